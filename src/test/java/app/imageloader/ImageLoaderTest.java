/*
 * Checks the image loading helpers against Coil's types: the drawable-to-bitmap conversion, the
 * two size policies, the decode options' defaults, and the shared disk cache and clock.
 */
package app.imageloader;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import coil.decode.ExifOrientationPolicy;
import coil.size.Dimension;
import coil.size.Scale;
import coil.size.Size;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private static Size size(int width, int height) {
        return new Size(new Dimension.Pixels(width), new Dimension.Pixels(height));
    }

    @Test
    public void toBitmapReusesAMatchingBitmapElseDrawsAScaledOne() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), source);
        drawable.setBounds(1, 2, 3, 4);
        DrawableToBitmap convert = DrawableToBitmap.instance;
        // The drawable already wraps a bitmap of a matching config, and Size.ORIGINAL asks for no
        // resize, so the same object comes back.
        assertSame("HARDWARE counts as ARGB_8888",
                source, convert.toBitmap(drawable, Bitmap.Config.HARDWARE, Size.ORIGINAL, Scale.FIT, false));
        // With the last argument true, the 200 by 100 bitmap is returned for a 100 by 100 target
        // without redrawing.
        assertSame(source, convert.toBitmap(drawable, Bitmap.Config.ARGB_8888, size(100, 100), Scale.FIT, true));

        // With it false the bitmap is redrawn to fit: 200 by 100 scaled by min(100 / 200, 100 /
        // 100) = 0.5 gives 100 by 50.
        Bitmap scaled = convert.toBitmap(drawable, Bitmap.Config.ARGB_8888, size(100, 100), Scale.FIT, false);
        assertNotSame(source, scaled);
        assertEquals(100, scaled.getWidth());
        assertEquals(50, scaled.getHeight());
        assertEquals(new Rect(1, 2, 3, 4), drawable.getBounds());

        // ColorDrawable reports no intrinsic size, so with no target the conversion falls back to
        // 512 by 512 in the config asked for.
        Bitmap unsized = convert.toBitmap(new ColorDrawable(), Bitmap.Config.RGB_565, Size.ORIGINAL, Scale.FILL, false);
        assertEquals(512, unsized.getWidth());
        assertEquals(512, unsized.getHeight());
        assertEquals(Bitmap.Config.RGB_565, unsized.getConfig());
    }

    @Test
    public void sizePoliciesNeedBothSidesOver100OrAnswerTheirValue() {
        ThresholdSizePolicy threshold = new ThresholdSizePolicy(null);
        assertTrue(threshold.isSizeSufficient(size(101, 101)));
        // Both sides must exceed 100: 150 by 100 fails on its height of exactly 100.
        assertFalse(threshold.isSizeSufficient(size(150, 100)));
        assertTrue("undefined sides are unbounded", threshold.isSizeSufficient(Size.ORIGINAL));
        assertTrue("few descriptors are open", threshold.isFixed());
        for (boolean value : new boolean[] {true, false}) {
            FixedSizePolicy fixed = new FixedSizePolicy(value);
            assertEquals(value, fixed.isSizeSufficient(size(1, 1)));
            assertEquals(value, fixed.isFixed());
        }
    }

    @Test
    public void decodeOptionsMaskSelectsTheDefaults() {
        // 0x1F sets the low five bits, one per parameter from allowHardware to
        // exifOrientationPolicy, so all five passed values give way to the defaults: true, true,
        // true, a sample size of 4 and RESPECT_PERFORMANCE.
        DecodeOptions defaults = new DecodeOptions(false, false, false, 1, ExifOrientationPolicy.IGNORE, 0x1F, null);
        assertTrue(defaults.getAllowHardware() && defaults.getAllowRgb565() && defaults.getAllowInexact());
        assertEquals(4, defaults.getSampleSize());
        assertEquals(ExifOrientationPolicy.RESPECT_PERFORMANCE, defaults.getExifOrientationPolicy());
        // 0x4 is only the third bit, so allowInexact takes its default true while the rest come
        // through as passed: false, false, 2 and IGNORE.
        DecodeOptions given = new DecodeOptions(false, false, false, 2, ExifOrientationPolicy.IGNORE, 0x4, null);
        assertFalse(given.getAllowHardware() || given.getAllowRgb565() || !given.getAllowInexact());
        assertEquals(2, given.getSampleSize());
        assertEquals(ExifOrientationPolicy.IGNORE, given.getExifOrientationPolicy());
    }

    @Test
    public void cacheIsBuiltOnceInTheCacheFolderAndClockTellsTheTime() {
        Context context = RuntimeEnvironment.getApplication();
        // Asked twice, the provider returns one instance, so the cache directory is set up once.
        coil.disk.DiskCache cache = ImageCacheProvider.instance.getCache(context);
        assertSame(cache, ImageCacheProvider.instance.getCache(context));
        assertEquals(new File(context.getCacheDir(), "image_cache"), cache.getDirectory().toFile());

        long before = System.currentTimeMillis();
        long now = Clock.instance.currentTimeMillis();
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
