/*
 * Lazily builds a single disk cache in an image_cache folder under the cache directory and returns
 * that same cache afterward.
 */
package app.imageloader;

import android.content.Context;

public final class ImageCacheProvider {

    public static final ImageCacheProvider instance = new ImageCacheProvider();

    private static coil.disk.DiskCache cache;

    /**
     * Synchronized so concurrent first calls build only one cache; later calls ignore the context.
     */
    public final synchronized coil.disk.DiskCache getCache(Context context) {
        coil.disk.DiskCache result = cache;
        if (result == null) {
            result = new coil.disk.DiskCache.Builder()
                    .directory(kotlin.io.FilesKt.resolve(ImageUtils.cacheDir(context), "image_cache"))
                    .build();
            cache = result;
        }
        return result;
    }

    private ImageCacheProvider() {
    }
}
