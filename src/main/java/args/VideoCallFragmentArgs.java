/*
 * Reads the contact a call screen was opened for out of its argument bundle. fromBundle is the
 * only way to build an instance, and it throws when the key is absent. getContact answers whatever
 * the bundle held under contactModel.
 */
package args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.main.model.ContactModel;

/**
 * The video call's navigation arguments, as Navigation's Safe Args writes them: the contact,
 * parcelled under "contactModel" by the Directions that lead here. The voice call reads its
 * contact through this class too.
 */
public final class VideoCallFragmentArgs implements NavArgs {
    private final ContactModel contact;

    private VideoCallFragmentArgs(ContactModel contact) {
        this.contact = contact;
    }

    @NonNull
    public static VideoCallFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader lets a bundle that was parcelled (a restored fragment) rebuild the
        // ContactModel.
        bundle.setClassLoader(VideoCallFragmentArgs.class.getClassLoader());
        // Checked before reading, so a navigation path that never set the contact fails here with
        // a clear message rather than somewhere later.
        if (!bundle.containsKey("contactModel")) {
            throw new IllegalArgumentException("Required argument \"contactModel\" is missing and does not have an android:defaultValue");
        }
        return new VideoCallFragmentArgs(bundle.getParcelable("contactModel"));
    }

    @NonNull
    public ContactModel getContact() {
        return contact;
    }
}
