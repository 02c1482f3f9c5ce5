/*
 * Serves as the full-screen callback for the ad that StartInterstitialAd.showInterstitial shows;
 * each instance carries the continuation passed to that call.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps the caller's completion action so it runs once the shown interstitial is dismissed or
 * fails to show. Showing alone only logs.
 */
public final class StartInterstitialFullScreenCallback extends FullScreenContentCallback {
    final Function0<Unit> intersFinished;

    StartInterstitialFullScreenCallback(final Function0<Unit> intersFinished) {
        super();
        this.intersFinished = intersFinished;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ADMOB_TAG_", "multipestartinters onAdDismissedFullScreenContent: Inters ad is dismissed.");
        this.intersFinished.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        // The error is only logged. The caller gets no sign that the ad failed, just the same
        // continuation it gets after a dismissal.
        Log.d("ADMOB_TAG_", "multipestartinters onAdFailedToShowFullScreenContent: " + adError.getMessage());
        this.intersFinished.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ADMOB_TAG_", "multipestartinters onAdShowedFullScreenContent: Inters ad showed fullscreen content.");
    }
}
