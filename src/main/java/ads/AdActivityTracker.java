package ads;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of the activity where ads are added. Subclasses can observe
 * activity lifecycle events through {@link #createLifecycleCallbacks()} callbacks. They are
 * called only for the tracked activity itself.
 */
public class AdActivityTracker {
    private final Activity activity;

    /** Creates an {@link AdActivityTracker}. */
    public AdActivityTracker(final Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");

        this.activity = act;
    }

    /* Returns whether the {@code activity} is the activity that this class is created with.
     */
    public static final boolean isSameActivity(
            final AdActivityTracker tracker, final Activity activity) {
        return tracker.isSameActivityInstance(activity);
    }

    private boolean isSameActivityInstance(final Activity activity) {
        // Compares instances, so another activity of the same class, or a recreated one, does not
        // match.
        return this.activity == activity;
    }

    /**
     * Called from the lifecycle callbacks when the tracked activity is destroyed. Subclasses
     * override it to drop their loaded ad.
     */
    public void onDestroy() {}

    public void onPause() {}

    public void onResume(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /*
     * Creates the activity lifecycle callbacks that forward events to this tracker.
     */
    public final Application.ActivityLifecycleCallbacks createLifecycleCallbacks() {
        // The returned callbacks do nothing until the caller registers them with the Application.
        // Destroying the tracked activity unregisters them, so onDestroy runs at most once per
        // registration.
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (AdActivityTracker.isSameActivity(AdActivityTracker.this, activity)) {
                    AdActivityTracker.this.onDestroy();
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Pause and resume are forwarded for the tracked activity only.
                if (AdActivityTracker.isSameActivity(AdActivityTracker.this, activity)) {
                    AdActivityTracker.this.onPause();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (AdActivityTracker.isSameActivity(AdActivityTracker.this, activity)) {
                    AdActivityTracker.this.onResume(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
        };
    }

    /**
     * Subclasses use this to swap in fixed ad unit ids for debuggable builds.
     */
    public final boolean isDebuggable() {
        ApplicationInfo applicationInfo = this.activity.getApplicationInfo();
        return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
