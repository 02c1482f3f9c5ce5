/*
 * Keeps one shared NativeMediumAd across calls: the first call builds it from that call's activity
 * and AdConfig's three native-medium values, and each later call returns the same object, so
 * activities passed later are never used to build an ad.
 */
package fa;

import android.app.Activity;
import android.util.Log;

import ads.NativeMediumAd;

import config.AdConfig;

import kotlin.jvm.internal.Intrinsics;

public final class NativeMediumProvider {

    public static final NativeMediumProvider INSTANCE = new NativeMediumProvider();

    // Shared instance, created on first request
    private static NativeMediumAd medium;

    private NativeMediumProvider() {
    }

    public static final NativeMediumAd getSecondActivityNativeMedium(Activity activity, String tag) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (medium == null) {
            Log.d("NativeHelper", "getSecondActivityNativeMedium: init");
            AdConfig config = AdConfig.INSTANCE;
            medium = new NativeMediumAd(activity, true, config.getNativeMediumFirst(), config.getNativeMediumSecond(), config.getNativeMediumThird());
        }
        Log.d("NativeHelper", "getSecondActivityNativeMedium: already initialized");
        NativeMediumAd current = medium;
        if (current != null) {
            // The tag is overwritten on every call, so the ad carries the latest caller's tag.
            current.setTag(tag);
        }
        return medium;
    }
}
