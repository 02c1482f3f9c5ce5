/*
 * Loads an app-open ad through a three-step chain of ad unit ids and shows it as soon as one of
 * them loads. The constructor starts with the max id. A failed load moves on to the medium id,
 * then to the default id, and a failure there reports onAdFailed to the listener. Each successful
 * load stores the ad in the appOpenAd field through setAppOpenAd and then calls showAd. showAd
 * attaches a full-screen callback, shows the ad over the activity, and clears the field again when
 * the ad is dismissed or fails to show. Every step runs from the ad library's callbacks, so the
 * caller learns the outcome only through AppOpenAdListener.
 */
package ads;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdLoader {

    private final Activity activity;
    private final String defaultAppOpenId;
    private final String maxAppOpenId;
    private final String mediumAppOpenId;
    private final AppOpenAdListener listener;

    /**
     * Holds the most recently loaded ad from onAdLoaded until the end of its full-screen run. It
     * is null before any load and after a dismissal or a failed show, and showAd reports a null
     * value as a failure.
     */
    private AppOpenAd appOpenAd;

    /**
     * Carries the only outcomes of the loader. onAdFailed comes when the default id fails to load,
     * when showAd finds no stored ad, or when the ad fails to show. onAdDismissed comes after a
     * shown ad is closed.
     */
    public interface AppOpenAdListener {
        void onAdFailed();
        void onAdDismissed();
    }

    /** Request an ad. */

    public AppOpenAdLoader(final Activity activity,
                           final String maxAppOpenId,
                           final String mediumAppOpenId,
                           final String defaultAppOpenId,
                           final AppOpenAdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(maxAppOpenId, "maxAppOpenId");
        Intrinsics.checkNotNullParameter(mediumAppOpenId, "mediumAppOpenId");
        Intrinsics.checkNotNullParameter(defaultAppOpenId, "defaultAppOpenId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.maxAppOpenId = maxAppOpenId;
        this.mediumAppOpenId = mediumAppOpenId;
        this.defaultAppOpenId = defaultAppOpenId ;
        this.listener = listener ;

        // All fields are assigned before this call because the load callbacks read activity, the
        // ids and listener.
        this.loadMaxAd();
    }

    /**
     * True when ApplicationInfo.FLAG_DEBUGGABLE is set in the flags.
     */
    private boolean isDebuggable() {

        final ApplicationInfo ai = activity.getApplicationInfo();
        // Treated as debuggable when the application info is unavailable.
        return ai == null || (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Last step of the chain. Unlike the max and medium steps, a failed load here ends the chain
     * and tells the listener onAdFailed instead of trying another id.
     */
    private void loadDefaultAd() {
        Log.d("MultipleAppOpenLog", "loadDefaultAd: started");
        final AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

        // When the app is debuggable, the fixed ad unit id in the string is requested instead of
        // defaultAppOpenId. The other two load methods make the same choice.
        AppOpenAd.load(activity,
                this.isDebuggable() ? "ca-app-pub-3940256099942544/9257395921" : this.defaultAppOpenId,
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        Log.d("MultipleAppOpenLog", "loadDefaultAd: ");
                        // The ad must be stored before showAd runs, since showAd reads the field
                        // and would report onAdFailed if it were still null.
                        AppOpenAdLoader.setAppOpenAd(AppOpenAdLoader.this, ad);
                        showAd();
                    }

                    @Override
                    public void onAdFailedToLoad(final LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        listener.onAdFailed();
                        Log.d("MultipleAppOpenLog", "onAdFailedToLoad: loadDefaultAd" + loadAdError.getMessage());
                    }
                 }
        );
    }

    /**
     * First step of the chain, called only from the constructor. A failed load hands over to
     * loadMediumAd through retryWithMediumAd.
     */
    private void loadMaxAd() {
        Log.d("MultipleAppOpenLog", "loadMaxAd: started");
        final AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        AppOpenAd.load(activity,
                this.isDebuggable() ? "ca-app-pub-3940256099942544/9257395921" : this.maxAppOpenId,
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        Log.d("MultipleAppOpenLog", "onAdLoaded loadMaxAd: ");
                        AppOpenAdLoader.setAppOpenAd(AppOpenAdLoader.this, ad);
                        showAd();
                    }

                    @Override
                    public void onAdFailedToLoad(final LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        retryWithMediumAd(AppOpenAdLoader.this);
                        Log.d("MultipleAppOpenLog", "onAdFailedToLoad: loadMaxAd "+loadAdError.getMessage());
                    }
                }
        );
    }

    /**
     * Second step, reached only after the max id fails. Its own failure falls through to
     * loadDefaultAd.
     */
    private void loadMediumAd() {
        Log.d("MultipleAppOpenLog", "loadMediumAd: started");
        final AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

        AppOpenAd.load(activity,
                this.isDebuggable() ? "ca-app-pub-3940256099942544/9257395921" : mediumAppOpenId,
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        Log.d("MultipleAppOpenLog", "loadMediumAd: ");
                        AppOpenAdLoader.setAppOpenAd(AppOpenAdLoader.this, ad);
                        showAd();
                    }

                    @Override
                    public void onAdFailedToLoad(final LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        retryWithDefaultAd(AppOpenAdLoader.this);
                        Log.d("MultipleAppOpenLog", "onAdFailedToLoad: loadMediumAd "+loadAdError.getMessage());
                    }
                }
        );
    }

    public final AppOpenAdListener getListener() {
        return listener;
    }

    /**
     * Shows the stored ad at once. Calling it with no stored ad, for example after an earlier ad
     * was dismissed, reports onAdFailed and returns without showing anything.
     */
    public void showAd() {

        if (this.appOpenAd == null) {
            Log.d("MultipleAppOpenLog", "appOpenAd == null");
            this.listener.onAdFailed();
            return ;
        }

        Log.d("MultipleAppOpenLog", "Will show ad.");
        // The callback is set before show so that dismissal and show failure are both caught. Each
        // of them clears the stored ad, so a later showAd finds null.
        this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenAdLoader.setAppOpenAd(AppOpenAdLoader.this, null);
                Log.d("MultipleAppOpenLog", "onAdDismissedFullScreenContent.");
                listener.onAdDismissed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("MultipleAppOpenLog", "onAdShowedFullScreenContent.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(final AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                AppOpenAdLoader.setAppOpenAd(AppOpenAdLoader.this, null);
                Log.d("MultipleAppOpenLog", "onAdFailedToShowFullScreenContent: "+adError.getMessage());
                listener.onAdFailed();
            }
        });
        // show needs the activity that hosts the full-screen ad. The listener hears nothing
        // further until one of the callbacks above fires.
        this.appOpenAd.show(activity);
    }

    /**
     * Static helpers called from the anonymous callbacks; each one forwards to a private method or
     * field of the given loader.
     */
    public static final void retryWithDefaultAd(final AppOpenAdLoader loader) {
        loader.loadDefaultAd();
    }

    public static final void retryWithMediumAd(final AppOpenAdLoader loader) {
        loader.loadMediumAd();
    }

    public static final void setAppOpenAd(final AppOpenAdLoader loader, final AppOpenAd nullableAppOpenAd) {
        loader.appOpenAd = nullableAppOpenAd;
    }
}
