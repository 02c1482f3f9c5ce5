/*
 * Builds the navigation action that moves from the main screen to the contact list. The action
 * carries one required string, callEnumName, and three boolean display flags. The static factory
 * calls a private constructor, which rejects a null name and sets the flags to showToolbar true,
 * showNative false and showBanner true. The navigation component reads getActionId and
 * getArguments, which copies the argument map into a Bundle. equals, hashCode and toString read
 * the same map plus the action id.
 */
package com.main.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import fa.ResourceIds;

import java.util.HashMap;

public class MainFragmentDirections {
  @NonNull
  public static ActionMainFragmentToContactListFragment actionMainFragmentToContactListFragment(
      @NonNull String callEnumName) {
    // This factory is the only way to create the action, because the constructor is private. A
    // null name throws IllegalArgumentException here rather than at navigation time.
    return new ActionMainFragmentToContactListFragment(callEnumName);
  }

  public static class ActionMainFragmentToContactListFragment implements NavDirections {
    /**
     * Holds the arguments: the constructor stores callEnumName and each flag's default.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainFragmentToContactListFragment(@NonNull String callEnumName) {
      // The @NonNull annotation is not checked at run time, so this test is what keeps a null out
      // of the map.
      if (callEnumName == null) {
        throw new IllegalArgumentException("Argument \"callEnumName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callEnumName", callEnumName);
      // No setters are shown, so every instance keeps these defaults: toolbar on, native off and
      // banner on.
      this.arguments.put("showToolbar", true);
      this.arguments.put("showNative", false);
      this.arguments.put("showBanner", true);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // callEnumName has no fallback value, so if its key were absent it would be left out of the
      // Bundle.
      if (arguments.containsKey("callEnumName")) {
        String callEnumName = (String) arguments.get("callEnumName");
        __result.putString("callEnumName", callEnumName);
      }
      // Each flag falls back to the same default the constructor uses. The constructor puts all
      // four keys and nothing removes them, so instances built here never reach the else branches.
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) arguments.get("showToolbar");
        __result.putBoolean("showToolbar", showToolbar);
      } else {
        __result.putBoolean("showToolbar", true);
      }
      if (arguments.containsKey("showNative")) {
        boolean showNative = (boolean) arguments.get("showNative");
        __result.putBoolean("showNative", showNative);
      } else {
        __result.putBoolean("showNative", false);
      }
      if (arguments.containsKey("showBanner")) {
        boolean showBanner = (boolean) arguments.get("showBanner");
        __result.putBoolean("showBanner", showBanner);
      } else {
        __result.putBoolean("showBanner", true);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return ResourceIds.actionMainFragmentToContactListFragment;
    }

    @NonNull
    public String getCallEnumName() {
      return (String) arguments.get("callEnumName");
    }

    public boolean getShowToolbar() {
      // The cast unboxes a Boolean. A missing key would yield null and throw NullPointerException,
      // which the constructor prevents by always setting the key.
      return (boolean) arguments.get("showToolbar");
    }

    public boolean getShowNative() {
      return (boolean) arguments.get("showNative");
    }

    public boolean getShowBanner() {
      return (boolean) arguments.get("showBanner");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMainFragmentToContactListFragment that = (ActionMainFragmentToContactListFragment) object;
      // Key presence is compared before the value.
      if (arguments.containsKey("callEnumName") != that.arguments.containsKey("callEnumName")) {
        return false;
      }
      // The comparison is null-safe: two null names count as equal, and otherwise String.equals
      // decides.
      if (getCallEnumName() != null ? !getCallEnumName().equals(that.getCallEnumName()) : that.getCallEnumName() != null) {
        return false;
      }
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
      // Folds each field in with the usual multiplier of 31, counting booleans as 1 or 0. For name
      // hash h and flags true, false, true the steps give 31+h, then 31(31+h)+1, then that times
      // 31 plus 0, then times 31 plus 1, and finally times 31 plus the action id.
      result = 31 * result + (getCallEnumName() != null ? getCallEnumName().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + (getShowNative() ? 1 : 0);
      result = 31 * result + (getShowBanner() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToContactListFragment(actionId=" + getActionId() + "){"
          + "callEnumName=" + getCallEnumName()
          + ", showToolbar=" + getShowToolbar()
          + ", showNative=" + getShowNative()
          + ", showBanner=" + getShowBanner()
          + "}";
    }
  }
}
