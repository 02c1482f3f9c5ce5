// Stand-in for Google Mobile Ads' AdListener: the banner events, each doing nothing until overridden.
package com.google.android.gms.ads;

/** AdView reports its load to this; the stand-in never clicks, opens or closes an ad. */
public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError adError) {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
