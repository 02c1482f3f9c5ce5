/*
 * Guards navigation calls made from a fragment. The controller is looked up only while the
 * fragment is added, and a block runs only when the current destination has the given id.
 */
package app.media;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHelper {

    public static NavController findNavController(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment that is not added yields null instead of a controller lookup.
        if (fragment.isAdded()) {
            return FragmentKt.findNavController(fragment);
        }
        return null;
    }

    public static void runIfCurrentDestination(Fragment fragment, int currentDestination, Function0<Unit> block) {
        NavDestination destination;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(block, "runSafely");
        NavController nav = findNavController(fragment);
        // If the controller or the current destination is missing, the block is skipped without
        // notice. For example, once a first tap has navigated away, a second tap sees a different
        // destination id and does nothing.
        if (nav == null || (destination = nav.getCurrentDestination()) == null) {
            return;
        }
        if (destination.getId() == currentDestination) {
            block.invoke();
        }
    }
}
