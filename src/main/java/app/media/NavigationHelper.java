package app.media;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import core.Unit;

import navigation.NavController;
import navigation.NavDestination;

import app.functional.ZeroArgFunction;

import runtime.Checks;

public final class NavigationHelper {

    /**
     * Returns null instead of throwing when the fragment is not added, so callers must handle
     * null.
     */
    public static NavController findNavController(Fragment fragment) {
        Checks.requireNotNull(fragment, "<this>");
        if (fragment.isAdded()) {
            return FragmentKt.findNavController(fragment);
        }
        return null;
    }

    /**
     * Runs block only when the fragment is attached and the current destination id equals
     * currentDestination. Otherwise it silently does nothing.
     */
    public static void runIfCurrentDestination(Fragment fragment, int currentDestination, ZeroArgFunction<Unit> block) {
        NavDestination destination;
        Checks.requireNotNull(fragment, "<this>");
        Checks.requireNotNull(block, "runSafely");
        NavController nav = findNavController(fragment);
        if (nav == null || (destination = nav.getCurrentDestination()) == null) {
            return;
        }
        if (destination.getId() == currentDestination) {
            block.invoke();
        }
    }
}
