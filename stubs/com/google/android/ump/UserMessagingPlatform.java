// Stand-in for the User Messaging Platform's UserMessagingPlatform: where consent information and forms come from.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A form loads later on the main looper; it is the stand-in form, which has nothing to ask. */
public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadConsentForm(Context context,
                                       OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
                                       OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        new Handler(Looper.getMainLooper()).post(() -> onConsentFormLoadSuccessListener.onConsentFormLoadSuccess(new ConsentForm()));
    }
}
