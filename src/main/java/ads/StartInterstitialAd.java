/*
 * Loads a single interstitial for the tracked activity through a chain of max, medium and default
 * ad unit ids, and shows it at most once. When isEnabled is true, the constructor starts the
 * chain. StartInterstitialLoadCallback stores a loaded ad and notifies the optional listener. When
 * the default id fails, it sets isLoadFailed and notifies the listener too, so onAdLoaded tells
 * the caller that the chain has ended either way. showInterstitial shows a stored ad with
 * StartInterstitialFullScreenCallback and then clears the field; otherwise it runs the caller's
 * continuation at once. Showing does not start another load.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StartInterstitialAd extends AdActivityTracker {
    private final Activity activity;
    private final String defaultIntersId;
    private final boolean isEnabled;
    private final String maxIntersId;
    private final String mediumIntersId;

    /**
     * Set by the load callback when the default id fails. While it is set, showInterstitial
     * completes at once without an ad.
     */
    private boolean isLoadFailed;

    private InterstitialAd interstitialAd;

    /**
     * Optional and null until setListener is called; the load callback checks for null before
     * using it.
     */
    private StartInterstitialListener listener;

    public interface StartInterstitialListener {
        void onAdLoaded();
    }

    /** Load an interstitial ad. */
    public StartInterstitialAd(final Activity activity,
                               final boolean isEnabled,
                               final String intersMaxId,
                               final String intersMediumId,
                               final String intersDefaultId) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intersMaxId, "intersMaxId");
        Intrinsics.checkNotNullParameter(intersMediumId, "intersMediumId");
        Intrinsics.checkNotNullParameter(intersDefaultId, "intersDefaultId");
        this.activity = activity;
        this.isEnabled = isEnabled;
        this.maxIntersId = intersMaxId;
        this.mediumIntersId = intersMediumId;
        this.defaultIntersId = intersDefaultId;
        this.loadMaxInterstitial();
    }

    /**
     * Loads an inter ad.
     *
     * @param adUnitId The ad unit ID.
     * @param onFailed The action performed if the ad fails to load.
     */
    private void loadInterstitial(final String adUnitId, final Function0<Unit> onFailed) {
        String actualAdId;

        if (this.isDebuggable()) {
            actualAdId = "ca-app-pub-3940256099942544/1033173712";
        } else {
            actualAdId = adUnitId;
        }

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

        // The callback gets the configured adUnitId, not actualAdId, because it compares that
        // value with defaultIntersId to recognize the last step. In a debuggable app all three
        // steps send the same fixed id, so actualAdId could not tell them apart.
        InterstitialAd.load(this.activity,
                actualAdId,
                adRequest,
                new StartInterstitialLoadCallback(adUnitId, this, onFailed));
    }

    private void loadDefaultInterstitial() {
        // The no-op failure action is not reached for this step, since the load callback treats
        // any failure of the default id as final before it looks at onFailed.
        this.loadInterstitial(this.defaultIntersId, NoOpAction.instance);
    }

    private void loadMaxInterstitial() {
        if (!isEnabled) {
            Log.d("ADMOB_TAG_", "MultipleStartIntersAd isEnabled:" + isEnabled);
            return;
        }

        this.loadInterstitial(this.maxIntersId, () -> {
            StartInterstitialAd.retryWithMedium(StartInterstitialAd.this);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void loadMediumInterstitial() {
        this.loadInterstitial(this.mediumIntersId, () -> {
            StartInterstitialAd.retryWithDefault(StartInterstitialAd.this);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        this.interstitialAd = null;
        super.onDestroy();
    }

    /**
     * Returns this so the call can follow the constructor. Loading has already started by then, so
     * a listener set after the chain ends gets no onAdLoaded call.
     */
    public final StartInterstitialAd setListener(StartInterstitialListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        return this;
    }

    public final void showInterstitial(Function0<Unit> intersFinished) {
        Intrinsics.checkNotNullParameter(intersFinished, "intersFinished");

        // A failed chain means there is no ad, so the caller continues at once.
        if (this.isLoadFailed) {
            Log.d("ADMOB_TAG_", "multipestartinters showIntersAd: showIntersAd isIntersLoadFailed:" + this.isLoadFailed + " ->> return");
            intersFinished.invoke();
        } else {
            if (this.interstitialAd != null) {
                // The full-screen callback holds intersFinished, so the caller continues only when
                // the ad is dismissed or fails to show.
                this.interstitialAd.setFullScreenContentCallback(new StartInterstitialFullScreenCallback(intersFinished));
                this.interstitialAd.show(this.activity);
                // An ad shows once, so it is dropped here and a later show completes at once.
                this.interstitialAd = null;
            } else {
                // No ad is stored (still loading, already shown, or isEnabled is false), so the caller
                // continues without an ad.
                intersFinished.invoke() ;
            }
        }
    }

    /**
     * Static accessors that let the load callback read and change this object's private state.
     */
    public static final String getDefaultId(final StartInterstitialAd owner) {
        return owner.defaultIntersId;
    }

    public static final StartInterstitialListener getListener(final StartInterstitialAd owner) {
        return owner.listener;
    }

    public static final void retryWithDefault(final StartInterstitialAd owner) {
        owner.loadDefaultInterstitial();
    }

    public static final void retryWithMedium(final StartInterstitialAd owner) {
        owner.loadMediumInterstitial();
    }

    public static final void setLoadFailed(final StartInterstitialAd owner, final boolean isLoadFailed) {
        owner.isLoadFailed = isLoadFailed;
    }

    public static final void setInterstitialAd(final StartInterstitialAd owner, final InterstitialAd ad) {
        owner.interstitialAd = ad;
    }


}
