/*
 * Decides, from the number of file descriptors the process has open, whether the size policy may
 * be used. A single shared instance answers isEnabled by listing /proc/self/fd afresh on every
 * call. The method is synchronized, so concurrent callers count one after another.
 */
package app.imageloader;

import android.util.Log;

import java.io.File;

/**
 * Guards against running out of file descriptors: every hardware bitmap holds one, so the policy
 * is only allowed while the process has descriptors to spare.
 */
public final class SizePolicyCheck {

    public static final SizePolicyCheck instance = new SizePolicyCheck();

    private static final String TAG = "SizePolicyCheck";

    /** Open descriptors at or above this count switch the policy off. */
    private static final int FILE_DESCRIPTOR_LIMIT = 800;

    /**
     * Each entry in this folder is one descriptor that the process holds open.
     */
    private static final File FILE_DESCRIPTOR_DIR = new File("/proc/self/fd");

    private SizePolicyCheck() {
    }

    /**
     * Counts the entries of /proc/self/fd on every call. Under the limit it answers true; at or
     * over it, it logs a warning (when the logger takes WARN) and answers false. A system without
     * that folder counts as zero descriptors.
     */
    public synchronized boolean isEnabled(Logger logger) {
        String[] descriptors = FILE_DESCRIPTOR_DIR.list();
        int count = descriptors == null ? 0 : descriptors.length;
        // Example: 799 entries answer true, while 800 or more answer false.
        if (count < FILE_DESCRIPTOR_LIMIT) {
            return true;
        }
        if (logger != null && logger.getLevel() <= Log.WARN) {
            logger.log(TAG, Log.WARN, "Too many open file descriptors (" + count + " of "
                    + FILE_DESCRIPTOR_LIMIT + "); the size policy is disabled.", null);
        }
        return false;
    }
}
