/*
 * Load callback for a single MultipleInterstitialAd request. A loaded ad is stored on the owner. A
 * failure is logged with its domain, code and message, and then control passes to onFailed, which
 * is either the owner's next step in its id chain or the setting of its failed flag.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    final Function0<Unit> onFailed;
    final MultipleInterstitialAd owner;

    MultipleInterstitialLoadCallback(final Function0<Unit> onFailed, final MultipleInterstitialAd owner) {
        super();
        this.onFailed = onFailed;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("ADMOB_TAG_", "onAdLoaded: loadIntersAd");
        // Success only stores the ad; the owner shows it later from showInterstitial.
        MultipleInterstitialAd.setInterstitialAd(owner, interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String errorMessage = "domain: " + adError.getDomain() +
                ", code: " + adError.getCode() +
                ", message: " + adError.getMessage();
        Log.d("ADMOB_TAG_", "onAdFailedToLoad: error:" + errorMessage);
        // onFailed decides what a failure means, so the same callback class works for every step
        // of the chain.
        this.onFailed.invoke();
    }
}
