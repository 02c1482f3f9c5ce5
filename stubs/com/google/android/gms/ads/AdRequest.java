// Stand-in for Google Mobile Ads' AdRequest: an ad request with nothing to configure.
package com.google.android.gms.ads;

/** The request the ad loads pass along; the stand-in service asks nothing of it. */
public class AdRequest {
    AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
