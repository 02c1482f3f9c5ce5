/*
 * Keeps one interstitial ad ready to show again and again in the tracked activity, loading it
 * through a chain of max, medium and default ad unit ids. When isEnabled is true, the constructor
 * starts the chain. Each load passes a MultipleInterstitialLoadCallback, which stores a loaded ad
 * through setInterstitialAd or, on failure, runs the next step; a failure of the default id sets
 * isLoadFailed. showInterstitial shows a stored ad and reloads from the max id after the ad is
 * dismissed or fails to show. If isLoadFailed is set, it instead clears the flag and starts a new
 * chain. The caller's continuation runs in every branch of showInterstitial, either right away or
 * after the ad closes.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleInterstitialAd extends AdActivityTracker {
    private final Activity activity;
    private final String defaultIntersId;
    private final boolean isEnabled;
    private final String maxIntersId;
    private final String mediumIntersId;

    /**
     * Set only by the failure action of the default step. While it is set, the next
     * showInterstitial shows nothing, clears the flag and restarts the chain.
     */
    private boolean isLoadFailed;

    private int loadAttempts;

    /**
     * The ad that is ready to show. It is null while loading, after a show, after onDestroy, or
     * when loading is disabled.
     */
    private InterstitialAd interstitialAd;

    public MultipleInterstitialAd(final Activity activity,
                                  final boolean isEnabled,
                                  final String intersIdMax,
                                  final String intersIdMedium,
                                  final String intersIdDefault) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intersIdMax, "intersIdMax");
        Intrinsics.checkNotNullParameter(intersIdMedium, "intersIdMedium");
        Intrinsics.checkNotNullParameter(intersIdDefault, "intersIdDefault");
        this.activity = activity;
        this.isEnabled = isEnabled;
        this.maxIntersId = intersIdMax;
        this.mediumIntersId = intersIdMedium;
        this.defaultIntersId = intersIdDefault;
        this.loadAttempts = 1;
        // Loading starts here. With isEnabled false nothing loads, and every showInterstitial call
        // completes at once.
        this.loadMaxInterstitial();
    }

    /**
     * Shared by all three steps: it picks the ad unit id and hands onFailed to the load callback,
     * which runs it only when this load fails.
     */
    private void loadInterstitial(final String adUnitId, final Function0<Unit> onFailed) {
        String adId;

        // A debuggable app requests the fixed ad unit id in the string instead of adUnitId.
        if (this.isDebuggable()) {
            adId = "ca-app-pub-3940256099942544/1033173712";
        } else {
            adId = adUnitId;
        }

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        InterstitialAd.load(this.activity,
            adId,
            adRequest,
            new MultipleInterstitialLoadCallback(onFailed, this));
    }

    /**
     * Final step. A failure here marks the chain as failed instead of retrying, which leaves the
     * next showInterstitial to restart from max.
     */
    private void loadDefaultInterstitial() {
        this.loadInterstitial(this.defaultIntersId, () ->  {
            MultipleInterstitialAd.setLoadFailed(MultipleInterstitialAd.this, true);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void loadMaxInterstitial() {
        // Every chain start passes through this check, including the reloads after a show, so a
        // disabled instance never requests an ad.
        if (!this.isEnabled) {
            Log.d("ADMOB_TAG_", "MultipleMyIntersAd isEnabled:" + this.isEnabled);
            return;
        }

        this.loadInterstitial(this.maxIntersId, () -> {
            MultipleInterstitialAd.retryWithMedium(MultipleInterstitialAd.this);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void loadMediumInterstitial() {
        this.loadInterstitial(this.mediumIntersId, () ->  {
            MultipleInterstitialAd.retryWithDefault(MultipleInterstitialAd.this);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        this.interstitialAd = null;
        super.onDestroy();
    }

    public final void showInterstitial(Function0<Unit> intersFinished) {
        Intrinsics.checkNotNullParameter(intersFinished, "intersFinished");

        // After a full chain failure this call shows nothing. It clears the flag, starts a fresh
        // chain from max, and lets the caller continue at once.
        if (this.isLoadFailed) {
            Log.d("ADMOB_TAG_", "showIntersAd: showIntersAd isIntersLoadFailed:" + this.isLoadFailed + " ->> return");
            this.isLoadFailed = false;
            this.loadMaxInterstitial();
            intersFinished.invoke();
            return ;
        }

        if (this.interstitialAd != null) {
            // The callback captures intersFinished, so the caller continues only after the ad
            // closes or fails to show. Both of those paths start the next load from max.
            this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("ADMOB_TAG_", "onAdDismissedFullScreenContent: Inters ad is dismissed.");
                    MultipleInterstitialAd.retryWithMax(MultipleInterstitialAd.this);
                    intersFinished.invoke();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(final AdError adError) {
                    Log.d("ADMOB_TAG_", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    // A failed show reloads from max as well, and the caller goes on without the ad.
                    MultipleInterstitialAd.retryWithMax(MultipleInterstitialAd.this);
                    intersFinished.invoke();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("ADMOB_TAG_", "onAdShowedFullScreenContent: Inters ad showed fullscreen content.");
                }

            });
            this.interstitialAd.show(this.activity);
            // An ad shows once, so it is dropped here and the next show waits for the reload.
            this.interstitialAd = null;
        } else {
            // No ad is stored (still loading, reloading after a show, or isEnabled is false), so the
            // caller continues without an ad.
            intersFinished.invoke() ;
        }

    }

    /**
     * Static helpers that the load lambdas and the full-screen callback use to reach private
     * methods and fields.
     */
    public static final void retryWithDefault(final MultipleInterstitialAd owner) {
        owner.loadDefaultInterstitial();
    }

    public static final void retryWithMax(final MultipleInterstitialAd owner) {
        owner.loadMaxInterstitial();
    }

    public static final void retryWithMedium(final MultipleInterstitialAd owner) {
        owner.loadMediumInterstitial();
    }

    public static final void setLoadFailed(final MultipleInterstitialAd owner, final boolean isLoadFailed) {
        owner.isLoadFailed = isLoadFailed;
    }

    public static final void setInterstitialAd(final MultipleInterstitialAd owner, final InterstitialAd interstitialAd) {
        owner.interstitialAd = interstitialAd;
    }
}
