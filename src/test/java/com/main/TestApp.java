/*
 * Gives the tests one way to start MainActivity and to read the navigation state. Every start runs
 * the full lifecycle through setup() and then idles the main looper, so posted work has finished
 * before a test looks. current() also idles first, so a navigation queued by a click is committed
 * before the fragment is read.
 */
package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android does and reaches into its navigation, for the tests. */
public final class TestApp {
    /**
     * No instances; every member is static.
     */
    private TestApp() {}

    public static Intent launcher() {
        // The class name is set explicitly, so the intent names MainActivity the way a launcher
        // tap does.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.main", MainActivity.class.getName());
    }

    public static ActivityController<MainActivity> start(Intent intent) {
        // setup() runs create, start, post-create and resume; the idle that follows runs what
        // those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    public static MainActivity start() {
        return start(launcher()).get();
    }

    /** Runs what the app and the stand-ins posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shuts CameraX down after a test whose video call started it: it keeps one provider a process,
     * and its threads end with the test, so the next test's app starts it anew.
     */
    public static void shutDownCamera() throws Exception {
        // Both waits are limited to five seconds, so a stuck provider fails the test with a
        // timeout instead of hanging it.
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get(5, TimeUnit.SECONDS)
                .shutdownAsync().get(5, TimeUnit.SECONDS);
    }

    public static NavController nav(MainActivity activity) {
        return navHost(activity).getNavController();
    }

    public static Fragment current(MainActivity activity) {
        idle();
        // The nav host makes the current destination's fragment its primary navigation fragment,
        // so this is the screen on top.
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavHostFragment navHost(MainActivity activity) {
        // The cast holds because the activity's layout puts a NavHostFragment at
        // nav_host_fragment.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}
