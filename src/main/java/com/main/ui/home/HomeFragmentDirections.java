/*
 * Builds the single navigation request the home screen uses to reach the main screen; HomeFragment
 * passes it to NavController.navigate only while the current destination is the home destination.
 * The action takes no contact, only three display flags preset to toolbar on, native off and
 * banner off. getArguments copies these into a new Bundle under the same keys.
 */
package com.main.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import fa.ResourceIds;

import java.util.HashMap;

public class HomeFragmentDirections {
  @NonNull
  public static ActionHomeFragmentToMainFragment toMainFragment() {
    // Takes no arguments, so every call yields an action equal to every other one.
    return new ActionHomeFragmentToMainFragment();
  }

  public static class ActionHomeFragmentToMainFragment implements NavDirections {
    /**
     * The constructor stores each flag's default, the values getArguments writes below.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToMainFragment() {
      // These defaults differ from the contact list actions: here the toolbar is shown and the
      // banner hidden.
      this.arguments.put("showToolbar", true);
      this.arguments.put("showNative", false);
      this.arguments.put("showBanner", false);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) arguments.get("showToolbar");
        __outArguments.putBoolean("showToolbar", showToolbar);
      } else {
        // The fallback of true mirrors the constructor's showToolbar entry, so both paths write
        // the same value.
        __outArguments.putBoolean("showToolbar", true);
      }
      if (arguments.containsKey("showNative")) {
        boolean showNative = (boolean) arguments.get("showNative");
        __outArguments.putBoolean("showNative", showNative);
      } else {
        __outArguments.putBoolean("showNative", false);
      }
      if (arguments.containsKey("showBanner")) {
        boolean showBanner = (boolean) arguments.get("showBanner");
        __outArguments.putBoolean("showBanner", showBanner);
      } else {
        __outArguments.putBoolean("showBanner", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // NavController resolves this id from the current destination and pairs it with the Bundle
      // from getArguments.
      return ResourceIds.actionToMain;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      return (boolean) arguments.get("showToolbar");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowNative() {
      return (boolean) arguments.get("showNative");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBanner() {
      return (boolean) arguments.get("showBanner");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The getClass check above guarantees this cast succeeds.
      ActionHomeFragmentToMainFragment that = (ActionHomeFragmentToMainFragment) object;
      if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
        return false;
      }
      if (getShowToolbar() != that.getShowToolbar()) {
        return false;
      }
      if (arguments.containsKey("showNative") != that.arguments.containsKey("showNative")) {
        return false;
      }
      if (getShowNative() != that.getShowNative()) {
        return false;
      }
      if (arguments.containsKey("showBanner") != that.arguments.containsKey("showBanner")) {
        return false;
      }
      if (getShowBanner() != that.getShowBanner()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + (getShowNative() ? 1 : 0);
      result = 31 * result + (getShowBanner() ? 1 : 0);
      // With the fixed defaults the flags turn 1 into 32, then 992, then 30752, so the hash is
      // always 953312 plus the action id, wrapped to int.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the three flags; there is no contact to print.
      return "ActionHomeFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "showToolbar=" + getShowToolbar()
          + ", showNative=" + getShowNative()
          + ", showBanner=" + getShowBanner()
          + "}";
    }
  }
}
