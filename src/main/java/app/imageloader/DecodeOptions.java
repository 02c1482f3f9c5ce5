/*
 * Holds the immutable settings for one decode: whether hardware and RGB_565 bitmaps are allowed,
 * whether inexact sizes are accepted, a sample size and an EXIF orientation policy. The second
 * constructor picks a default for each parameter selected by a bit mask and then delegates to the
 * first.
 */
package app.imageloader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import coil.decode.ExifOrientationPolicy;

public final class DecodeOptions {

    private final boolean allowHardware;
    private final boolean allowRgb565;
    private final boolean allowInexact;
    private final int sampleSize;
    private final ExifOrientationPolicy exifOrientationPolicy;

    public DecodeOptions(boolean allowHardware, boolean allowRgb565, boolean allowInexact, int sampleSize, ExifOrientationPolicy exifOrientationPolicy) {
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.allowInexact = allowInexact;
        this.sampleSize = sampleSize;
        this.exifOrientationPolicy = exifOrientationPolicy;
    }

    // Each set bit in mask selects the default value for the matching parameter.
    public DecodeOptions(boolean allowHardware, boolean allowRgb565, boolean allowInexact, int sampleSize, ExifOrientationPolicy exifOrientationPolicy, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 0x10 map in order to the five parameters; for example mask 0x18
        // keeps the three flags as passed but uses sample size 4 and RESPECT_PERFORMANCE.
        this((mask & 1) != 0 ? true : allowHardware, (mask & 2) != 0 ? true : allowRgb565, (mask & 4) == 0 ? allowInexact : true, (mask & 8) != 0 ? 4 : sampleSize,
                (mask & 0x10) != 0 ? ExifOrientationPolicy.RESPECT_PERFORMANCE : exifOrientationPolicy);
    }

    public final boolean getAllowHardware() {
        return allowHardware;
    }

    public final ExifOrientationPolicy getExifOrientationPolicy() {
        return exifOrientationPolicy;
    }

    public final int getSampleSize() {
        return sampleSize;
    }

    public final boolean getAllowRgb565() {
        return allowRgb565;
    }

    public final boolean getAllowInexact() {
        return allowInexact;
    }

}
