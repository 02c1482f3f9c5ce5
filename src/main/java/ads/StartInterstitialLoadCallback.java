/*
 * Load callback for a single StartInterstitialAd request; it remembers the configured ad unit id
 * of its step. Success stores the ad and calls the listener's onAdLoaded. A failure of the default
 * id sets the owner's failed flag and also calls onAdLoaded, while a failure at any other id runs
 * onFailed to move down the chain.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StartInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The configured id, not the one actually sent, so the default step is still recognized in a
     * debuggable app where every step sends the same fixed id.
     */
    final String adUnitId;
    final StartInterstitialAd startAd;
    final Function0<Unit> onFailed;

    StartInterstitialLoadCallback(final String adUnitId,
                                  final StartInterstitialAd startAd,
                                  final Function0<Unit> onFailed) {
        super();
        this.adUnitId = adUnitId;
        this.startAd = startAd;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("ADMOB_TAG_", "multipestartinters onAdLoaded: loadIntersAd onAdLoaded");
        StartInterstitialAd.setInterstitialAd(this.startAd, interstitialAd);
        StartInterstitialAd.StartInterstitialListener listener = StartInterstitialAd.getListener(this.startAd);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String errorMessage = "domain: " + adError.getDomain() +
                ", code: " + adError.getCode() +
                ", message: " + adError.getMessage();
        Log.d("ADMOB_TAG_", "multipestartinters onAdFailedToLoad: loadIntersAd " + errorMessage);

        // Example: with max, medium and default set to three different ids, failures at max and
        // medium run onFailed, and only the default failure lands here. If max equals the default
        // id, a max failure lands here already, and the medium and default steps are skipped.
        if (Intrinsics.areEqual(adUnitId, StartInterstitialAd.getDefaultId(startAd))) {
            StartInterstitialAd.setLoadFailed(this.startAd, true);
            StartInterstitialAd.StartInterstitialListener listener = StartInterstitialAd.getListener(this.startAd);
            if (listener != null) {
                // Here onAdLoaded signals that the chain has ended without an ad. showInterstitial
                // then completes at once because the flag is set.
                listener.onAdLoaded();
            }
        } else {
            this.onFailed.invoke();
        }
    }
}
