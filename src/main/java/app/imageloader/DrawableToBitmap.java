/*
 * Converts a drawable into a bitmap with a requested config and size. It returns the drawable's
 * own bitmap when the drawable is a BitmapDrawable whose config matches and whose size already
 * fits. Otherwise it draws the drawable into a new bitmap, scaled by the multiplier from
 * DecodeUtils.computeSizeMultiplier.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.decode.DecodeUtils;
import coil.size.Scale;
import coil.size.Size;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

// Helper object for converting drawables to bitmaps.
public final class DrawableToBitmap {

    public static final DrawableToBitmap instance = new DrawableToBitmap();

    private DrawableToBitmap() {
    }

    public final Bitmap toBitmap(Drawable drawable, Bitmap.Config config, Size size, Scale scale, boolean allowInexactSize) {
        Bitmap bitmap;

        Bitmap drawableBitmap;
        if (drawable instanceof BitmapDrawable
                && isConfigMatching(drawableBitmap = ((BitmapDrawable) drawable).getBitmap(), config)
                && isSizeMatching(allowInexactSize, drawableBitmap, size, scale)) {
            return drawableBitmap;
        }
        Drawable result = drawable.mutate();
        int width = ImageUtils.intrinsicWidth(result);
        // A drawable with no intrinsic size on a side (0 or below) is treated as 512 pixels on
        // that side.
        if (width <= 0) {
            width = 512;
        }
        int height = ImageUtils.intrinsicHeight(result);
        if (height <= 0) {
            height = 512;
        }
        // When size is Size.ORIGINAL, the source's own width and height are passed as the target.
        double scalingFactor = DecodeUtils.computeSizeMultiplier(width, height, Size.ORIGINAL.equals(size) ? width : ImageUtils.toPx(size.getWidth(), scale), Size.ORIGINAL.equals(size) ? height : ImageUtils.toPx(size.getHeight(), scale), scale);
        // For example, a 512x512 source with a multiplier of 0.5 yields a 256x256 bitmap;
        // roundToInt rounds each side to the nearest integer.
        int outputWidth = MathKt.roundToInt(width * scalingFactor);
        int outputHeight = MathKt.roundToInt(height * scalingFactor);
        bitmap = Bitmap.createBitmap(outputWidth, outputHeight, ConfigMapper.normalize(config));
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");
        Rect bounds = result.getBounds();
        // The original bounds are saved so they can be restored after drawing, since the drawable
        // must be stretched to the output size while it draws into the bitmap.
        int prevLeft = bounds.left;
        int prevTop = bounds.top;
        int prevRight = bounds.right;
        int prevBottom = bounds.bottom;
        result.setBounds(0, 0, outputWidth, outputHeight);
        result.draw(new Canvas(bitmap));
        result.setBounds(prevLeft, prevTop, prevRight, prevBottom);
        return bitmap;
    }

    private final boolean isConfigMatching(Bitmap bitmap, Bitmap.Config config) {
        // ConfigMapper.normalize is applied here in the same way as when a bitmap is created, so a
        // reused bitmap and a new one agree on config.
        return bitmap.getConfig() == ConfigMapper.normalize(config);
    }

    /**
     * With allowInexactSize any size passes. Otherwise computeSizeMultiplier must return exactly 1.0 for the
     * bitmap's own dimensions.
     */
    private final boolean isSizeMatching(boolean allowInexactSize, Bitmap bitmap, Size size, Scale scale) {
        return allowInexactSize || DecodeUtils.computeSizeMultiplier(bitmap.getWidth(), bitmap.getHeight(),
                Size.ORIGINAL.equals(size) ? bitmap.getWidth() : ImageUtils.toPx(size.getWidth(), scale),
                Size.ORIGINAL.equals(size) ? bitmap.getHeight() : ImageUtils.toPx(size.getHeight(), scale),
                scale) == 1.0d;
    }
}
