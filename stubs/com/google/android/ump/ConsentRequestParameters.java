// Stand-in for the User Messaging Platform's ConsentRequestParameters: the settings of a consent info update.
package com.google.android.ump;

/** The stand-in's answer is the same for every request, so the settings are not kept. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
