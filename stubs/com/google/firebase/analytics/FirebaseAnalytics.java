// Stand-in for Firebase Analytics' FirebaseAnalytics: an analytics service that writes each event to Logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** One instance for the whole app; it keeps no state, so the context is not needed. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /** Writes the event name and its parameters (null when there are none) under the tag FA. */
    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: name=" + name + ", params=" + params);
    }
}
