/*
 * Chains up to three AdView loads so that a failure falls through to the next ad unit. The
 * constructor starts the chain by nesting callbacks: each loadAd receives, as its onFailed, a
 * lambda that starts the next load. The last lambda only logs that every unit failed. A success
 * runs no callback, so the chain stops at the first unit that loads.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a medium rectangle ad through the first, second and third ad units in turn, each one
 * tried only after the previous failed. A disabled instance loads nothing. The tag names the
 * latest caller in the log lines.
 */
public final class NativeMediumAd extends AdActivityTracker {
    private final Activity activity;
    /**
     * Read when each log line is written, not when loading starts. Until setTag is called, string
     * concatenation prints it as "null".
     */
    private String tag;

    public NativeMediumAd(Activity activity, boolean isEnabled, String firstId, String secondId, String thirdId) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(firstId, "firstId");
        Intrinsics.checkNotNullParameter(secondId, "secondId");
        Intrinsics.checkNotNullParameter(thirdId, "thirdId");
        this.activity = activity;
        // Returns before any loadAd, so a disabled instance makes no AdView and sends no request.
        if (!isEnabled) {
            Log.d("ADMOB_TAG_", "NativeMediumAd isEnabled:" + isEnabled);
            return;
        }
        // Loading starts at construction; results arrive later, so a tag set right after
        // construction already shows in the first result's log line.
        loadAd(firstId, () -> loadAd(secondId, () -> loadAd(thirdId, () -> {
            Log.d("ADMOB_TAG_", "native medium " + tag + " --- all units failed");
        })));
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * A new AdView per unit, since an AdView takes its unit id only once. onFailed runs when this
     * unit fails to load.
     */
    private void loadAd(String adUnitId, Runnable onFailed) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The listener captures this unit's id for its log lines and this unit's onFailed, so each
        // failure moves the chain forward by exactly one step.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("ADMOB_TAG_", "native medium " + tag + " --- onAdLoaded: " + adUnitId);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("ADMOB_TAG_", "native medium " + tag + " --- onAdFailedToLoad: " + adUnitId);
                // For the third unit, this runs the all-units-failed log line; after it nothing
                // further is tried.
                onFailed.run();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
