// Stand-in for Google Mobile Ads' AdView: a plain View that holds a banner's place in its container.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * There is no ad server: a load answers later on the main looper, never inside loadAd, failing
 * for a blank ad unit id and succeeding for any other. Once sized, the view measures to its AdSize.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Setting a size again just replaces it here, while the SDK's AdView throws
     * IllegalStateException once a size is already set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The unit id is taken now; the listener is read when the answer runs, so a listener set just
     * after loadAd still hears it.
     */
    public void loadAd(AdRequest adRequest) {
        // Loading with no size or unit id set goes ahead here, while the SDK throws
        // IllegalStateException because both must come first.
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (unitId == null || unitId.trim().isEmpty()) {
                // 1 is the SDK's invalid-request error code.
                adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is blank.", "com.google.android.gms.ads"));
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    /** Nothing plays or refreshes, so there is nothing to pause. */
    public void pause() {}

    public void resume() {}

    /** A destroyed view reports nothing more, not even a load still pending. */
    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
    }
}
