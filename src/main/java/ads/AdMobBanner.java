/*
 * Places one adaptive banner AdView into a caller-supplied LinearLayout and drives its load and
 * lifecycle. When enabled, the constructor puts the AdView into the container and waits for a
 * global layout pass before loading, so sizing can use the container's laid-out width. Loading
 * registers lifecycle callbacks, picks the ad unit id, sizes the banner and requests an ad, and a
 * failed load is reported through the failed callback. The pause, resume and destroy overrides
 * forward to the AdView.
 */
package ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdMobBanner extends AdActivityTracker {
    private final Activity activity;
    private final boolean enabled;
    private final String bannerId;
    private final LinearLayout adContainer;
    /**
     * Invoked from onAdFailedToLoad only; when enabled is false no load starts, so it is never
     * called.
     */
    private final Function0<Unit> onFailed;
    private final AdView adView;
    /**
     * Set by the first global layout callback so later layout passes neither reload nor register
     * more lifecycle callbacks.
     */
    private boolean loadStarted;

    public AdMobBanner(Activity activity, boolean enabled, String bannerId, LinearLayout adContainerView, Function0<Unit> failed) {
        super(activity);
        this.activity = activity;
        this.enabled = enabled;
        this.bannerId = bannerId;
        this.adContainer = adContainerView;
        this.onFailed = failed;
        // Built even when disabled, so the lifecycle overrides always have a view to forward to.
        this.adView = new AdView(activity);
        setupAdView();
    }


    private void loadBannerAd() {
        activity.getApplication().registerActivityLifecycleCallbacks(createLifecycleCallbacks());
        // Debuggable builds use the fixed id in the literal instead of bannerId.
        adView.setAdUnitId(isDebuggable() ? "ca-app-pub-3940256099942544/6300978111" : bannerId);
        // Unit id and size are both set before loadAd, which the AdView needs before it can send a
        // request.
        adView.setAdSize(computeAdSize());
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                Log.d("ADMOB_TAG_", "banner --- onAdClicked: ");
            }

            @Override
            public void onAdClosed() {
                Log.d("ADMOB_TAG_", "banner --- onAdClosed: ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("ADMOB_TAG_", "banner --- onAdFailedToLoad: ");
                onFailed.invoke();
            }

            @Override
            public void onAdLoaded() {
                Log.d("ADMOB_TAG_", "banner --- onAdLoaded: ");
            }

            @Override
            public void onAdOpened() {
                Log.d("ADMOB_TAG_", "banner --- onAdOpened: ");
            }
        });
    }

    private AdSize adaptiveSizeFromDisplay() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392.72, passed as 392.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private AdSize computeAdSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            float widthPixels = adContainer.getWidth();
            // The container's width is 0 before it is laid out, so the whole window width from the
            // bounds is used instead.
            if (widthPixels == 0.0f) widthPixels = bounds.width();
            int adWidth = (int) (widthPixels / activity.getResources().getDisplayMetrics().density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        } else {
            // Below API 30 the container width is not consulted.
            return adaptiveSizeFromDisplay();
        }
    }

    private void setupAdView() {
        if (!enabled) {
            Log.d("ADMOB_TAG_", "MyBannerAd isEnabled:" + enabled);
            return;
        }
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // Load only once, after the first layout pass so the container width is known.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The listener stays registered and runs on every layout pass, so this flag is what
            // keeps the load to one.
            if (!loadStarted) {
                loadStarted = true;
                loadBannerAd();
            }
        });

    }

    @Override
    public void onPause() {
        Log.d("ADMOB_TAG_", "banner --- pause: ");
        adView.pause();
    }

    @Override
    public void onResume(Activity activity) {
        Log.d("ADMOB_TAG_", "banner --- resume: ");
        adView.resume();
    }

    @Override
    public void onDestroy() {
        Log.d("ADMOB_TAG_", "banner --- destroy: ");
        adView.destroy();
    }

}
