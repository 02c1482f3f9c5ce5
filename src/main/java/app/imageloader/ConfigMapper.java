/*
 * Holds one static conversion used wherever a bitmap config must suit drawing with a Canvas. The
 * private constructor keeps the class from being instantiated.
 */
package app.imageloader;

import android.graphics.Bitmap;

/**
 * Maps a requested bitmap config to one that software drawing can use.
 */
public final class ConfigMapper {

    private ConfigMapper() {
    }

    /**
     * A Canvas cannot draw into a HARDWARE bitmap, so HARDWARE, like a missing config, becomes
     * ARGB_8888. Every other config is kept.
     */
    public static Bitmap.Config normalize(Bitmap.Config config) {
        if (config == null || config == Bitmap.Config.HARDWARE) {
            return Bitmap.Config.ARGB_8888;
        }
        return config;
    }
}
