package app.imageloader;

import android.content.Context;

public final class ImageCacheProvider {

    public static final ImageCacheProvider instance = new ImageCacheProvider();

    private static s2.a_2 cache;

    /**
     * The cache is built once, under the class lock, in an image_cache folder from
     * ImageUtils.cacheDir. Later calls ignore their context.
     */
    public final synchronized s2.a_2 getCache(Context context) {
        s2.a_2 result = cache;
        if (result == null) {
            s2.a_2 builder = new s2.a_2.a_3()
                    .c(rb.f_2.k(ImageUtils.cacheDir(context), "image_cache"))
                    .a();
            result = builder;
            cache = result;
        }
        return result;
    }

    private ImageCacheProvider() {
    }
}
