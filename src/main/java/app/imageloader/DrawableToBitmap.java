package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import b3.b_2;
import b3.h_2;
import b3.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import r2.f_2;

// Helper object for converting drawables to bitmaps.
public final class DrawableToBitmap {

    public static final DrawableToBitmap instance = new DrawableToBitmap();

    private DrawableToBitmap() {
    }

    public final Bitmap toBitmap(Drawable drawable, Bitmap.Config config, i_2 size, h_2 scale, boolean allowInexactSize) {
        Bitmap bitmap;

        Bitmap bitmap1;
        // A BitmapDrawable's own bitmap is returned, not a copy, when its config equals the
        // normalized config and isSizeMatching passes.
        if (drawable instanceof BitmapDrawable
                && isConfigMatching(bitmap1 = ((BitmapDrawable) drawable).getBitmap(), config)
                && isSizeMatching(allowInexactSize, bitmap1, size, scale)) {
            return bitmap1;
        }
        Drawable result = drawable.mutate();
        int width = ImageUtils.intrinsicWidth(result);
        // Drawables without a positive intrinsic size are drawn at 512 px on that side.
        if (width <= 0) {
            width = 512;
        }
        int height = ImageUtils.intrinsicHeight(result);
        if (height <= 0) {
            height = 512;
        }
        // When b_2.a(size) holds, the source's own width and height are passed as the target.
        double scalingFactor = f_2.c(width, height, b_2.a(size) ? width : ImageUtils.toPx(size.b(), scale), b_2.a(size) ? height : ImageUtils.toPx(size.a(), scale), scale);
        // For example, a 200x100 source with a factor of 0.5 gives a 100x50 bitmap.
        int outputWidth = MathKt.roundToInt(width * scalingFactor);
        int outputHeight = MathKt.roundToInt(height * scalingFactor);
        bitmap = Bitmap.createBitmap(outputWidth, outputHeight, ConfigMapper.normalize(config));
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");
        Rect bounds = result.getBounds();
        // getBounds() may return the drawable's live Rect, so its fields are copied before
        // setBounds overwrites them.
        int prevLeft = bounds.left;
        int prevTop = bounds.top;
        int prevRight = bounds.right;
        int prevBottom = bounds.bottom;
        result.setBounds(0, 0, outputWidth, outputHeight);
        result.draw(new Canvas(bitmap));
        // The caller's bounds are restored, so drawing here leaves its layout unchanged.
        result.setBounds(prevLeft, prevTop, prevRight, prevBottom);
        return bitmap;
    }

    private final boolean isConfigMatching(Bitmap bitmap, Bitmap.Config config) {
        return bitmap.getConfig() == ConfigMapper.normalize(config);
    }

    /**
     * With allowInexactSize any size passes. Otherwise f_2.c must return exactly 1.0 for the
     * bitmap's own dimensions.
     */
    private final boolean isSizeMatching(boolean allowInexactSize, Bitmap bitmap, i_2 size, h_2 scale) {
        return allowInexactSize || f_2.c(bitmap.getWidth(), bitmap.getHeight(),
                b_2.a(size) ? bitmap.getWidth() : ImageUtils.toPx(size.b(), scale),
                b_2.a(size) ? bitmap.getHeight() : ImageUtils.toPx(size.a(), scale),
                scale) == 1.0d;
    }
}
