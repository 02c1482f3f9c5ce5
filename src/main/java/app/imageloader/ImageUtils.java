/*
 * Static helpers that give a drawable's size in pixels, turn a Coil Dimension into a pixel count
 * for scale arithmetic, and return the cache folder. They hold no state, and the private
 * constructor keeps the class from being instantiated.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.size.Dimension;
import coil.size.Scale;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Size and folder helpers for the image loader's own classes.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * A BitmapDrawable is measured by its bitmap, whose size does not depend on the density the
     * drawable scales to; any other drawable, or one without a bitmap, by its intrinsic width.
     */
    public static int intrinsicWidth(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                return bitmap.getWidth();
            }
        }
        // A drawable with no intrinsic size, such as a ColorDrawable, answers -1 here.
        return drawable.getIntrinsicWidth();
    }

    /**
     * Same rule as intrinsicWidth, for the height.
     */
    public static int intrinsicHeight(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                return bitmap.getHeight();
            }
        }
        return drawable.getIntrinsicHeight();
    }

    /**
     * A pixel dimension gives its px. An undefined one gives the value that never limits the
     * scale: Integer.MAX_VALUE when fitting, Integer.MIN_VALUE when filling.
     */
    public static int toPx(Dimension dimension, Scale scale) {
        Intrinsics.checkNotNullParameter(dimension, "dimension");
        Intrinsics.checkNotNullParameter(scale, "scale");
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        // Example: an undefined dimension gives 2147483647 with Scale.FIT and -2147483648 with
        // Scale.FILL. A Dimension.Pixels of 300 gives 300 whatever the scale.
        return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }

    /**
     * The app's cache folder, created first when it is missing (the system may have cleared it).
     */
    public static File cacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File dir = context.getCacheDir();
        // The result of mkdirs is not checked. It answers false both when the folder already
        // exists and when it cannot be made, and the File is returned either way.
        dir.mkdirs();
        return dir;
    }
}
