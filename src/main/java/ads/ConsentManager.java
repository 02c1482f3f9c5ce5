/*
 * Runs the User Messaging Platform consent flow and then hands control back through afterConsent.
 * gatherConsent stores the ConsentInformation in a static field and requests a consent info
 * update. On success it loads the consent form when one is available, and it shows that form only
 * while the consent status is REQUIRED. Every failure, and every branch that needs no form, ends
 * by invoking afterConsent as well, so the caller goes on whether or not consent was collected.
 * The static handlers all read the shared consentInformation field, which gatherConsent must set
 * first.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    public static final ConsentManager instance = new ConsentManager();

    /**
     * Shared by all static handlers. It is set only in gatherConsent, so a handler that reads it
     * before any gatherConsent call throws the uninitialized-property exception.
     */
    private static ConsentInformation consentInformation;

    private ConsentManager() {}

    private void loadConsentForm(final Activity activity, final Function0<Unit> afterConsent) {
        UserMessagingPlatform.loadConsentForm(activity,
                (final ConsentForm consentForm) -> ConsentManager.showFormIfRequired(activity, afterConsent, consentForm),
                (final FormError formError) -> ConsentManager.onConsentFormLoadFailed(afterConsent, formError));
    }

    private static void showFormIfRequired(final Activity activity,
                                           final Function0<Unit> afterConsent,
                                           final ConsentForm consentForm) {
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        }

        // The form is shown only when consent is REQUIRED. Otherwise the loaded form is dropped
        // and the flow continues.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity,
                    (final FormError formError) -> ConsentManager.onConsentFormDismissed(afterConsent, formError));
        } else {
            afterConsent.invoke();
        }
    }

    private static void onConsentFormDismissed(final Function0<Unit> afterConsent, final FormError formError) {
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        }

        consentInformation.getConsentStatus();
        // afterConsent runs whether the form closed normally or with an error, since formError is
        // not checked.
        afterConsent.invoke();
    }

    private static void onConsentFormLoadFailed(final Function0<Unit> afterConsent,
                                                final FormError formError) {
        afterConsent.invoke();
    }

    public static void gatherConsent(final Activity activity,
                                     final Function0<Unit> afterConsent) {

        // Each request marks the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Assigned before the update request so the callbacks below find it set.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> ConsentManager.onConsentInfoUpdated(activity, afterConsent),
                (final FormError formError) -> ConsentManager.onConsentInfoUpdateFailed(afterConsent, formError));
    }

    private static void onConsentInfoUpdated(final Activity activity, final Function0<Unit> afterConsent) {
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        }

        // With no form available there is nothing to show, so the flow continues directly.
        if (consentInformation.isConsentFormAvailable()) {
            instance.loadConsentForm(activity, afterConsent);
        } else {
            afterConsent.invoke();
        }
    }

    private static void onConsentInfoUpdateFailed(final Function0<Unit> afterConsent, final FormError formError) {
        // Update failures are not passed on; the caller simply proceeds.
        afterConsent.invoke();
    }
}
