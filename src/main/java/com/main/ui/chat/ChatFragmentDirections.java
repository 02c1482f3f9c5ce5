/*
 * Builds the two navigation actions the chat screen uses, one to the video call destination and
 * one to the voice call destination, each carrying the chosen contact and three display flags.
 * ChatFragment calls the static factories and passes the result to NavController.navigate, which
 * reads getActionId for the target and getArguments for the bundle. The two action classes are
 * identical except for their action id and the label in toString, so a change to one normally
 * belongs in both.
 */
package com.main.ui.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.main.model.ContactModel;

import fa.ResourceIds;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions from the chat screen. Each action keeps its arguments in a map keyed by
 * argument name. Only the constructor writes to that map: contactModel and each flag's default,
 * which getArguments() and the getters read.
 */
public class ChatFragmentDirections
{
    /**
     * Throws IllegalArgumentException from the constructor when contactModel is null, even though
     * the annotation already declares it non-null.
     */
    @NonNull
    public static ToVideoCallAction toVideoCallAction(@NonNull ContactModel contactModel)
    {
        return new ToVideoCallAction(contactModel);
    }

    @NonNull
    public static ToVoiceCallAction toVoiceCallAction(@NonNull ContactModel contactModel)
    {
        return new ToVoiceCallAction(contactModel);
    }

    /**
     * Voice call action; equal to another instance only when the contact, each flag and the action
     * id match, and never equal to a ToVideoCallAction because equals compares classes.
     */
    public static class ToVoiceCallAction implements NavDirections
    {
        /**
         * Raw map from argument name to value: a ContactModel under contactModel and a Boolean
         * under each flag name; the getters cast on the way out.
         */
        private final HashMap arguments;

        /**
         * Private, so instances come only from the factory methods above. The null check runs
         * before the contact is stored, so a failed call yields no action at all.
         */
        private ToVoiceCallAction(@NonNull ContactModel contactModel)
        {
            this.arguments = new HashMap();
            if (contactModel == null) {
                throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("contactModel", contactModel);
            }
            // All three flags are stored here, so getArguments, the getters and equals always find
            // these keys.
            this.arguments.put("showToolbar", false);
            this.arguments.put("showNative", false);
            this.arguments.put("showBanner", true);
        }

        /**
         * Builds the argument bundle for the destination. The flags' defaults: showToolbar false,
         * showNative false, showBanner true. Changing a default changes what the voice call screen
         * receives on every navigation from chat.
         */
        @Override
        @NonNull
        public Bundle getArguments()
        {
            // A new bundle on each call, so a caller can change it without touching this action.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("contactModel")) {
                ContactModel contactModel = (ContactModel) this.arguments.get("contactModel");
                // The choice depends on the ContactModel class, not on the instance: if the class
                // is Parcelable the contact is written with putParcelable, and a null contact also
                // takes this branch because casting null succeeds. A non-null contact of a class
                // that is neither Parcelable nor Serializable ends in
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
                    bundle.putParcelable("contactModel", (Parcelable)Parcelable.class.cast(contactModel));
                } else {
                    if (!Serializable.class.isAssignableFrom(ContactModel.class)) {
                        throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("contactModel", (Serializable)Serializable.class.cast(contactModel));
                }
            }

            // The constructor always stores this key, so this else branch and its default are not
            // reached here; that default must still match the constructor's if either changes.
            if (this.arguments.containsKey("showToolbar")) {
                bundle.putBoolean("showToolbar", (Boolean)this.arguments.get("showToolbar"));
            } else {
                bundle.putBoolean("showToolbar", false);
            }

            if (this.arguments.containsKey("showNative")) {
                bundle.putBoolean("showNative", (Boolean)this.arguments.get("showNative"));
            } else {
                bundle.putBoolean("showNative", false);
            }

            if (this.arguments.containsKey("showBanner")) {
                bundle.putBoolean("showBanner", (Boolean)this.arguments.get("showBanner"));
            } else {
                bundle.putBoolean("showBanner", true);
            }

            return bundle;
        }

        /**
         * Resource id that NavController.navigate looks up to find where this action leads.
         */
        @Override
        public int getActionId()
        {
            return ResourceIds.action_to_voice_call;
        }

        /**
         * Casts the stored value back; it is never null, since the constructor rejects null.
         */
        @NonNull
        public ContactModel getContactModel()
        {
            return (ContactModel)this.arguments.get("contactModel");
        }

        /**
         * Unboxes the stored Boolean; the constructor sets this key, so there is a value to unbox.
         */
        public boolean getShowBanner()
        {
            return (Boolean)this.arguments.get("showBanner");
        }

        public boolean getShowNative()
        {
            return (Boolean)this.arguments.get("showNative");
        }

        /**
         * Checks key presence before value for each argument, in the order contact, showToolbar,
         * showNative, showBanner, then the action id; two actions match only if they hold the same
         * keys with equal values.
         */
        @Override
        public boolean equals(Object object)
        {
            if (this == object)
            {
                return true;
            }
            else
            {
                if (object != null && this.getClass() == object.getClass())
                {
                    ToVoiceCallAction other = (ToVoiceCallAction)object;
                    if (this.arguments.containsKey("contactModel") != other.arguments.containsKey("contactModel"))
                    {
                        return false;
                    }
                    // Null-safe contact comparison: uses ContactModel.equals when this side has a
                    // contact, otherwise requires the other side to have none.
                    if (this.getContactModel() != null)
                    {
                        if (!this.getContactModel().equals(other.getContactModel()))
                        {
                            return false;
                        }
                    }
                    else if (other.getContactModel() != null)
                    {
                        return false;
                    }

                    if (this.arguments.containsKey("showToolbar") != other.arguments.containsKey("showToolbar"))
                    {
                        return false;
                    }
                    if (this.getShowToolbar() != other.getShowToolbar())
                    {
                        return false;
                    }
                    if (this.arguments.containsKey("showNative") != other.arguments.containsKey("showNative"))
                    {
                        return false;
                    }
                    if (this.getShowNative() != other.getShowNative())
                    {
                        return false;
                    }
                    if (this.arguments.containsKey("showBanner") != other.arguments.containsKey("showBanner"))
                    {
                        return false;
                    }
                    if (this.getShowBanner() != other.getShowBanner())
                    {
                        return false;
                    }
                    return this.getActionId() == other.getActionId();
                }
                else
                {
                    return false;
                }
            }
        }

        public boolean getShowToolbar()
        {
            return (Boolean)this.arguments.get("showToolbar");
        }

        /**
         * Mixes the same fields equals compares, so equal actions give equal hashes as long as
         * ContactModel keeps its own equals/hashCode contract; each flag counts as 1 for true and
         * 0 for false. Example: contact hash 1, showToolbar false, showNative false, showBanner
         * true gives ((((1 + 31) * 31 + 0) * 31 + 0) * 31 + 1) * 31 = 29552703, plus the action
         * id; larger values wrap around in int arithmetic.
         */
        @Override
        public int hashCode()
        {
            int showNative = 0;
            int modelHash;
            int showToolbar;
            if (this.getContactModel() != null)
            {
                modelHash = this.getContactModel().hashCode();
            }
            else {
                modelHash = 0;
            }

            if (this.getShowToolbar())
            {
                showToolbar = 1;
            }
            else {
                showToolbar = 0;
            }

            if (this.getShowNative())
            {
                showNative = 1;
            }

            return ((((modelHash + 31) * 31 + showToolbar) * 31 + showNative) * 31 + (this.getShowBanner() ? 1 : 0)) * 31 + this.getActionId();
        }

        /**
         * Debug text listing the action id and every argument; the contact part comes from
         * ContactModel.toString.
         */
        @Override
        public String toString()
        {
            int actionId = this.getActionId();
            return "ActionChatFragmentToVoiceCallFragment(actionId=" + actionId + "){contactModel=" + this.getContactModel() + ", showToolbar=" + this.getShowToolbar() + ", showNative=" + this.getShowNative() + ", showBanner=" + this.getShowBanner() + "}";
        }
    }

    /**
     * Video call action; built, compared and hashed like ToVoiceCallAction, differing only in its
     * action id and toString label.
     */
    public static class ToVideoCallAction implements NavDirections
    {
        private final HashMap arguments;

        /**
         * Rejects a null contact before storing anything; the flag values stored below are the
         * only ones this action ever carries, since it has no setters.
         */
        private ToVideoCallAction(@NonNull ContactModel contactModel)
        {
            this.arguments = new HashMap();
            if (contactModel == null) {
                throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("contactModel", contactModel);
            }
            this.arguments.put("showToolbar", false);
            this.arguments.put("showNative", false);
            this.arguments.put("showBanner", true);
        }

        /**
         * Writes the contact and all three flags under the same keys as the voice action, so a
         * destination that reads contactModel, showToolbar, showNative and showBanner works with
         * either action.
         */
        @Override
        @NonNull
        public Bundle getArguments()
        {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("contactModel")) {
                ContactModel contactModel = (ContactModel)this.arguments.get("contactModel");
                // A Parcelable ContactModel class or a null contact goes through putParcelable;
                // otherwise the class must be Serializable.
                if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
                    bundle.putParcelable("contactModel", (Parcelable)Parcelable.class.cast(contactModel));
                } else {
                    if (!Serializable.class.isAssignableFrom(ContactModel.class)) {
                        throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("contactModel", (Serializable)Serializable.class.cast(contactModel));
                }
            }

            if (this.arguments.containsKey("showToolbar")) {
                bundle.putBoolean("showToolbar", (Boolean)this.arguments.get("showToolbar"));
            } else {
                bundle.putBoolean("showToolbar", false);
            }

            if (this.arguments.containsKey("showNative")) {
                bundle.putBoolean("showNative", (Boolean)this.arguments.get("showNative"));
            } else {
                bundle.putBoolean("showNative", false);
            }

            if (this.arguments.containsKey("showBanner")) {
                bundle.putBoolean("showBanner", (Boolean)this.arguments.get("showBanner"));
            } else {
                bundle.putBoolean("showBanner", true);
            }

            return bundle;
        }

        /**
         * Apart from the toString label, the only value that differs from the voice action; equals
         * compares it last.
         */
        @Override
        public int getActionId()
        {
            return ResourceIds.action_to_video_call;
        }

        @NonNull
        public ContactModel getContactModel()
        {
            return (ContactModel)this.arguments.get("contactModel");
        }

        public boolean getShowBanner()
        {
            return (Boolean)this.arguments.get("showBanner");
        }

        public boolean getShowNative()
        {
            return (Boolean)this.arguments.get("showNative");
        }

        /**
         * Same field-by-field comparison as the voice action; an instance of any other class,
         * ToVoiceCallAction included, is unequal.
         */
        @Override
        public boolean equals(Object object)
        {
            if (this == object)
            {
                return true;
            }
            else
            {
                if (object != null && this.getClass() == object.getClass())
                {
                    ToVideoCallAction other = (ToVideoCallAction)object;
                    if (this.arguments.containsKey("contactModel") != other.arguments.containsKey("contactModel"))
                    {
                        return false;
                    }
                    if (this.getContactModel() != null)
                    {
                        if (!this.getContactModel().equals(other.getContactModel()))
                        {
                            return false;
                        }
                    }
                    else if (other.getContactModel() != null)
                    {
                        return false;
                    }

                    if (this.arguments.containsKey("showToolbar") != other.arguments.containsKey("showToolbar"))
                    {
                        return false;
                    }
                    if (this.getShowToolbar() != other.getShowToolbar())
                    {
                        return false;
                    }
                    if (this.arguments.containsKey("showNative") != other.arguments.containsKey("showNative"))
                    {
                        return false;
                    }
                    if (this.getShowNative() != other.getShowNative())
                    {
                        return false;
                    }
                    if (this.arguments.containsKey("showBanner") != other.arguments.containsKey("showBanner"))
                    {
                        return false;
                    }
                    if (this.getShowBanner() != other.getShowBanner())
                    {
                        return false;
                    }
                    return this.getActionId() == other.getActionId();
                }
                else
                {
                    return false;
                }
            }
        }

        public boolean getShowToolbar()
        {
            return (Boolean)this.arguments.get("showToolbar");
        }

        /**
         * Same formula as the voice action, so with equal contact and flags the two classes'
         * hashes differ only by the difference between their action ids.
         */
        @Override
        public int hashCode()
        {
            int showNative = 0;
            int modelHash;
            int showToolbar;
            if (this.getContactModel() != null)
            {
                modelHash = this.getContactModel().hashCode();
            }
            else {
                modelHash = 0;
            }

            if (this.getShowToolbar())
            {
                showToolbar = 1;
            }
            else {
                showToolbar = 0;
            }

            if (this.getShowNative())
            {
                showNative = 1;
            }

            return ((((modelHash + 31) * 31 + showToolbar) * 31 + showNative) * 31 + (this.getShowBanner() ? 1 : 0)) * 31 + this.getActionId();
        }

        @Override
        public String toString()
        {
            int actionId = this.getActionId();
            return "ActionChatFragmentToVideoCallFragment(actionId=" + actionId + "){contactModel=" + this.getContactModel() + ", showToolbar=" + this.getShowToolbar() + ", showNative=" + this.getShowNative() + ", showBanner=" + this.getShowBanner() + "}";
        }
    }
}
