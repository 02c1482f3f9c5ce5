/*
 * Toggles the visibility of the activity's banner container and forwards interstitial requests to
 * MainActivity. pause and resume look the container up by id on every call, so they work only
 * while the activity's content holds my_layout_banner_container. showInterstitial is static and
 * keeps no state; the instance holds the activity only for the banner calls.
 */
package ads;

import android.app.Activity;
import android.view.View;

import com.main.MainActivity;
import com.main.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the activity's banner while a call rings and shows it again once the call is answered,
 * and runs actions behind the activity's interstitial step.
 */
public final class AdHelper {
    private final Activity activity;

    public AdHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no space in the layout.
     */
    public void pause() {
        activity.findViewById(R.id.my_layout_banner_container).setVisibility(View.GONE);
    }

    public void resume() {
        activity.findViewById(R.id.my_layout_banner_container).setVisibility(View.VISIBLE);
    }

    /**
     * The activity must be MainActivity: the action runs once its interstitial has been shown
     * and closed, or at once when none is ready.
     */
    public static void showInterstitial(Activity activity, Runnable action) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(action, "action");
        ((MainActivity) activity).runWhenAdReady(action);
    }
}
