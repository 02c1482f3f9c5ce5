/*
 * Builds the navigation requests the contact list hands to the NavController, one per target:
 * chat, voice call and video call. Each static factory rejects a null contact and returns an
 * action object whose private map holds the contact and three display flags. getArguments copies
 * that map into a new Bundle, and getActionId names the action; NavController reads both when
 * given one of these objects. All three actions carry the same defaults (toolbar off, native off,
 * banner on) and differ only in the action id they return and in their class, which equals relies
 * on.
 */
package com.main.ui.contactlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.main.model.ContactModel;

import fa.ResourceIds;

import java.io.Serializable;
import java.util.HashMap;

public class ContactListFragmentDirections {
  /**
   * This is the only way to get a chat action, since its constructor is private; a null contact
   * throws IllegalArgumentException there.
   */
  @NonNull
  public static ActionContactListFragmentToChatFragment toChatFragment(
      @NonNull ContactModel contactModel) {
    return new ActionContactListFragmentToChatFragment(contactModel);
  }

  /**
   * Voice-call counterpart of toChatFragment; the returned action differs only in its action id
   * and class.
   */
  @NonNull
  public static ActionContactListFragmentToVoiceCallFragment toVoiceCallFragment(
      @NonNull ContactModel contactModel) {
    return new ActionContactListFragmentToVoiceCallFragment(contactModel);
  }

  /**
   * Video-call counterpart, with the same null check and the same three flag defaults as the other
   * two factories.
   */
  @NonNull
  public static ActionContactListFragmentToVideoCallFragment toVideoCallFragment(
      @NonNull ContactModel contactModel) {
    return new ActionContactListFragmentToVideoCallFragment(contactModel);
  }

  /**
   * Holds the arguments for the chat action in a raw map keyed by argument name. The constructor
   * puts "contactModel" and the three flags' defaults into it.
   */
  public static class ActionContactListFragmentToChatFragment implements NavDirections {
    /**
     * Keyed by the same names later used as Bundle keys; the constructor fills all four entries
     * and nothing else in this class writes to the map, so every getter finds its key.
     */
    private final HashMap arguments = new HashMap();

    private ActionContactListFragmentToChatFragment(@NonNull ContactModel contactModel) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what keeps a
      // null contact out of the map.
      if (contactModel == null) {
        throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
      }
      // Stores the reference it was given; getContactModel and getArguments hand back that same
      // object.
      this.arguments.put("contactModel", contactModel);
      // Flag defaults for the chat screen are toolbar and native hidden, banner shown;
      // getArguments falls back to these same values if a key is absent.
      this.arguments.put("showToolbar", false);
      this.arguments.put("showNative", false);
      this.arguments.put("showBanner", true);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing entries in the returned Bundle does not
      // change this action's map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contactModel")) {
        ContactModel contactModel = (ContactModel) arguments.get("contactModel");
        // The choice depends on the declared ContactModel class, not the runtime object. If
        // ContactModel implements Parcelable, the value is written with putParcelable, and
        // Parcelable wins over Serializable when both apply. A null value also goes down the
        // Parcelable branch.
        if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
          __outArguments.putParcelable("contactModel", (Parcelable) Parcelable.class.cast(contactModel));
        } else if (Serializable.class.isAssignableFrom(ContactModel.class)) {
          __outArguments.putSerializable("contactModel", (Serializable) Serializable.class.cast(contactModel));
        } else {
          // Reached only when ContactModel implements neither interface; the failure then surfaces
          // when arguments are built, not when the action is created.
          throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showToolbar")) {
        // Unboxes the stored Boolean; the map is raw, so this cast is what gives the value its
        // type.
        boolean showToolbar = (boolean) arguments.get("showToolbar");
        __outArguments.putBoolean("showToolbar", showToolbar);
      } else {
        __outArguments.putBoolean("showToolbar", false);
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
        // The fallback of true matches the constructor's showBanner entry, so a missing key and
        // the default produce the same Bundle.
        __outArguments.putBoolean("showBanner", true);
      }
      // With default flags the Bundle holds contactModel plus showToolbar=false, showNative=false
      // and showBanner=true.
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // NavController looks up the action by this id from the current destination; this id is what
      // separates chat from the voice and video actions.
      return ResourceIds.actionToChat;
    }

    @NonNull
    public ContactModel getContactModel() {
      // Returns the same reference the factory received, and the constructor's null check means it
      // is non-null here.
      return (ContactModel) arguments.get("contactModel");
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
      // Uses getClass rather than instanceof, so a chat action never equals a voice or video
      // action, even for the same contact and flags.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionContactListFragmentToChatFragment that = (ActionContactListFragmentToChatFragment) object;
      // Presence of a key is compared as well as its value.
      if (arguments.containsKey("contactModel") != that.arguments.containsKey("contactModel")) {
        return false;
      }
      // The comparison tolerates null and delegates to ContactModel.equals, so two distinct
      // contact objects that compare equal make the actions equal.
      if (getContactModel() != null ? !getContactModel().equals(that.getContactModel()) : that.getContactModel() != null) {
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
      // This always matches once the classes match, since each class returns a fixed id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the same fields in the same order as equals, so equal actions hash alike.
      result = 31 * result + (getContactModel() != null ? getContactModel().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + (getShowNative() ? 1 : 0);
      result = 31 * result + (getShowBanner() ? 1 : 0);
      // Worked example with default flags, contact hash h and action id a: 1 becomes 31+h, then
      // 961+31h, then 29791+961h, then 923522+29791h, and finally 28629182+923521h+a, with int
      // arithmetic wrapping on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The contact is printed through ContactModel.toString.
      return "ActionContactListFragmentToChatFragment(actionId=" + getActionId() + "){"
          + "contactModel=" + getContactModel()
          + ", showToolbar=" + getShowToolbar()
          + ", showNative=" + getShowNative()
          + ", showBanner=" + getShowBanner()
          + "}";
    }
  }

  /**
   * Uses the same map, defaults and serialization as the chat action; only the action id and the
   * class name used by equals and toString change.
   */
  public static class ActionContactListFragmentToVoiceCallFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactListFragmentToVoiceCallFragment(@NonNull ContactModel contactModel) {
      if (contactModel == null) {
        throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
      }
      // Same defaults as the chat action: toolbar off, native off, banner on.
      this.arguments.put("contactModel", contactModel);
      this.arguments.put("showToolbar", false);
      this.arguments.put("showNative", false);
      this.arguments.put("showBanner", true);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contactModel")) {
        ContactModel contactModel = (ContactModel) arguments.get("contactModel");
        // As in the chat action, Parcelable takes priority over Serializable, and the choice is
        // made from the declared class.
        if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
          __outArguments.putParcelable("contactModel", (Parcelable) Parcelable.class.cast(contactModel));
        } else if (Serializable.class.isAssignableFrom(ContactModel.class)) {
          __outArguments.putSerializable("contactModel", (Serializable) Serializable.class.cast(contactModel));
        } else {
          throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) arguments.get("showToolbar");
        __outArguments.putBoolean("showToolbar", showToolbar);
      } else {
        __outArguments.putBoolean("showToolbar", false);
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
        __outArguments.putBoolean("showBanner", true);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Apart from its class, this id is the only thing that separates this action from the other
      // two.
      return ResourceIds.actionToVoiceCall;
    }

    @NonNull
    public ContactModel getContactModel() {
      return (ContactModel) arguments.get("contactModel");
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
      // The cast is valid because the getClass check above has already returned for any other
      // class.
      ActionContactListFragmentToVoiceCallFragment that = (ActionContactListFragmentToVoiceCallFragment) object;
      if (arguments.containsKey("contactModel") != that.arguments.containsKey("contactModel")) {
        return false;
      }
      if (getContactModel() != null ? !getContactModel().equals(that.getContactModel()) : that.getContactModel() != null) {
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
      result = 31 * result + (getContactModel() != null ? getContactModel().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + (getShowNative() ? 1 : 0);
      result = 31 * result + (getShowBanner() ? 1 : 0);
      // Starts from the same 1 and 31 multiplier as the other actions, so with equal contact and
      // flags, the hashes of two action classes differ only through this last term.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactListFragmentToVoiceCallFragment(actionId=" + getActionId() + "){"
          + "contactModel=" + getContactModel()
          + ", showToolbar=" + getShowToolbar()
          + ", showNative=" + getShowNative()
          + ", showBanner=" + getShowBanner()
          + "}";
    }
  }

  /**
   * Video-call action; it mirrors the other two and is told apart only by its id and class.
   */
  public static class ActionContactListFragmentToVideoCallFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws on a null contact just as the other constructors do, so toVideoCallFragment never
     * returns an action without one.
     */
    private ActionContactListFragmentToVideoCallFragment(@NonNull ContactModel contactModel) {
      if (contactModel == null) {
        throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactModel", contactModel);
      this.arguments.put("showToolbar", false);
      this.arguments.put("showNative", false);
      // The banner is on by default, matching the true fallback in getArguments below.
      this.arguments.put("showBanner", true);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contactModel")) {
        ContactModel contactModel = (ContactModel) arguments.get("contactModel");
        // Same serialization rule as the others: declared-class check first, Parcelable before
        // Serializable, and UnsupportedOperationException otherwise.
        if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
          __outArguments.putParcelable("contactModel", (Parcelable) Parcelable.class.cast(contactModel));
        } else if (Serializable.class.isAssignableFrom(ContactModel.class)) {
          __outArguments.putSerializable("contactModel", (Serializable) Serializable.class.cast(contactModel));
        } else {
          throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) arguments.get("showToolbar");
        __outArguments.putBoolean("showToolbar", showToolbar);
      } else {
        __outArguments.putBoolean("showToolbar", false);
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
        __outArguments.putBoolean("showBanner", true);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // NavController uses this id together with the Bundle from getArguments when this action is
      // passed to navigate.
      return ResourceIds.actionToVideoCall;
    }

    @NonNull
    public ContactModel getContactModel() {
      return (ContactModel) arguments.get("contactModel");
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
      ActionContactListFragmentToVideoCallFragment that = (ActionContactListFragmentToVideoCallFragment) object;
      if (arguments.containsKey("contactModel") != that.arguments.containsKey("contactModel")) {
        return false;
      }
      // Contacts are compared with equals, not by identity.
      if (getContactModel() != null ? !getContactModel().equals(that.getContactModel()) : that.getContactModel() != null) {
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
      result = 31 * result + (getContactModel() != null ? getContactModel().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + (getShowNative() ? 1 : 0);
      result = 31 * result + (getShowBanner() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With the defaults this prints actionId, the contact and showToolbar=false,
      // showNative=false, showBanner=true.
      return "ActionContactListFragmentToVideoCallFragment(actionId=" + getActionId() + "){"
          + "contactModel=" + getContactModel()
          + ", showToolbar=" + getShowToolbar()
          + ", showNative=" + getShowNative()
          + ", showBanner=" + getShowBanner()
          + "}";
    }
  }
}
