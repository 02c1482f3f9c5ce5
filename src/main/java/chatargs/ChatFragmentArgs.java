/*
 * Reads the contact the chat screen was opened for out of its argument bundle. fromBundle is the
 * only way to build an instance and fails fast when contactModel is absent. getContactModel
 * answers what the bundle held under that key.
 */
package chatargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.main.model.ContactModel;

/**
 * The chat's navigation arguments, as Navigation's Safe Args writes them: the contact, parcelled
 * under "contactModel" by the Directions that lead here.
 */
public final class ChatFragmentArgs implements NavArgs {
    private final ContactModel contactModel;

    private ChatFragmentArgs(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

    @NonNull
    public static ChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader lets a bundle that was parcelled (a restored fragment) rebuild the
        // ContactModel.
        bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
        // With no default in the graph there is nothing to fall back on, so a missing contact
        // throws here instead of surfacing later as a null.
        if (!bundle.containsKey("contactModel")) {
            throw new IllegalArgumentException("Required argument \"contactModel\" is missing and does not have an android:defaultValue");
        }
        return new ChatFragmentArgs(bundle.getParcelable("contactModel"));
    }

    @NonNull
    public ContactModel getContactModel() {
        return contactModel;
    }
}
