/*
 * Reads which call type the contact list was opened for out of its argument bundle. fromBundle is
 * the only way to build an instance, and it throws when callEnumName is absent. getCallType
 * answers the stored string as it is, without checking it against CallType.
 */
package contactlistargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The call list's navigation arguments, as Navigation's Safe Args writes them. The call type
 * arrives as a CallType name under "callEnumName", both from the main screen's action and from
 * MainActivity's launcher shortcut.
 */
public final class ContactListFragmentArgs implements NavArgs {
    private final String callType;

    private ContactListFragmentArgs(String callType) {
        this.callType = callType;
    }

    @NonNull
    public static ContactListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // A String unparcels without a class loader; the call matches the other Args classes.
        bundle.setClassLoader(ContactListFragmentArgs.class.getClassLoader());
        // The graph gives callEnumName no default, so a bundle without it is a navigation error.
        if (!bundle.containsKey("callEnumName")) {
            throw new IllegalArgumentException("Required argument \"callEnumName\" is missing and does not have an android:defaultValue");
        }
        return new ContactListFragmentArgs(bundle.getString("callEnumName"));
    }

    @NonNull
    public String getCallType() {
        return callType;
    }
}
