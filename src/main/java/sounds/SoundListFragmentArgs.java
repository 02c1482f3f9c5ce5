/*
 * Reads the sound list's one argument from the Bundle a navigation passes, failing early when it
 * is absent, and hands it out as a String for the screen to turn back into a CallType.
 */
package sounds;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The sound list's navigation arguments, as Navigation's Safe Args writes them. The call type
 * arrives as a CallType name under "callEnumName". Kotlin's navArgs() finds fromBundle by
 * reflection, so its name and signature must stay as they are.
 */
public final class SoundListFragmentArgs implements NavArgs {
    private final String callType;

    private SoundListFragmentArgs(String callType) {
        this.callType = callType;
    }

    @NonNull
    public static SoundListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Set before any read, so a Bundle that arrived as a parcel unmarshals its values with the
        // app's class loader.
        bundle.setClassLoader(SoundListFragmentArgs.class.getClassLoader());
        // The graph gives callEnumName no default, so a bundle without it is a navigation error.
        if (!bundle.containsKey("callEnumName")) {
            throw new IllegalArgumentException("Required argument \"callEnumName\" is missing and does not have an android:defaultValue");
        }
        return new SoundListFragmentArgs(bundle.getString("callEnumName"));
    }

    @NonNull
    public String getCallType() {
        return callType;
    }
}
