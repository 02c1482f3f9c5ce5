/*
 * Lists the sample contacts and, when one is tapped, opens a chat, video call or voice call for
 * it, chosen by the callType string in the fragment arguments. A tap navigates at once when the
 * host MainActivity's getNativeShown is true; otherwise it waits for the runWhenAdReady callback,
 * which sets that flag and then navigates. navigateByCallType checks first that the contact list
 * is still the current destination, because a deferred callback can arrive after the user has
 * moved on.
 */
package com.main.ui.contactlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.model.ContactModel;

import fa.Layouts;
import fa.ResourceIds;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import contactlistargs.ContactListFragmentArgs;

import model.CallType;

import app.media.CameraHelper;
import app.media.MediaHelper;

public class ContactListFragment extends Fragment
{

    ImageView backButton;

    LinearLayout bannerContainer;

    RecyclerView contactRecycler;

    ImageView voiceCallButton;

    /**
     * Takes the NavController found before the permission request, so the callback does not need
     * the view.
     */
    private static void navigateToVideoCall(NavController navController, com.main.model.ContactModel contactModel)
    {
        NavDirections action;
        action = ContactListFragmentDirections.toVideoCallFragment(contactModel);
        navController.navigate(action);
    }

    /**
     * Deferred path of onContactClick: sets the activity's native-shown flag so later taps
     * navigate at once, then navigates.
     */
    private void onInterstitialFinished(View view, com.main.model.ContactModel contactModel)
    {
        // The interstitial may finish after this screen is gone; there is nothing to open then.
        if (this.getView() == null) {
            return;
        }
        ((MainActivity) getActivity()).setNativeShown(true);
        navigateByCallType(view, contactModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(Layouts.fragment_contact_list, container, false);
    }

    @Override
    public void onResume()
    {
        // Hands the banner container to MainActivity on every resume, including each return to
        // this screen; the host activity must be a MainActivity or the cast fails.
        super.onResume();
        ((MainActivity) getActivity()).bindBannerContainer(this.bannerContainer);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        this.backButton = view.findViewById(ResourceIds.back_button);
        this.voiceCallButton = view.findViewById(ResourceIds.voice_call_button);
        this.contactRecycler = view.findViewById(ResourceIds.contact_recycler);
        this.bannerContainer = view.findViewById(ResourceIds.banner_container);
        // The RecyclerView's own size does not change with its contents.
        this.contactRecycler.setHasFixedSize(true);
        ContactAdapter contactAdapter = new ContactAdapter(MediaHelper.getSampleContacts(), model -> onContactClick(view, model));
        this.contactRecycler.setAdapter(contactAdapter);
    }

    private void onContactClick(View view, com.main.model.ContactModel contactModel)
    {
        if (this.getView() == null) {
            return;
        }
        // Once the flag is set, taps no longer wait for runWhenAdReady.
        if (((MainActivity) this.getActivity()).getNativeShown()) {
            navigateByCallType(view, contactModel);
        } else {
            ((MainActivity) this.getActivity()).runWhenAdReady(() -> onInterstitialFinished(view, contactModel));
        }
    }

    private void navigateByCallType(View view, com.main.model.ContactModel contactModel)
    {
        NavController navController = Navigation.findNavController(view);
        if (navController.getCurrentDestination() == null) {
            return;
        }

        // Only navigate while the contact list is still the current destination
        if (navController.getCurrentDestination().getId() != ResourceIds.contact_list_fragment) {
            return;
        }

        // Compares against enum names, so the argument must equal CallType.CHAT, VIDEO or VOICE as
        // given by name(); any other string leads to no navigation.
        String callType = ContactListFragmentArgs.fromBundle(this.getArguments()).getCallType();
        if (callType.equals(CallType.CHAT.name())) {
            navController.navigate(ContactListFragmentDirections.toChatFragment(contactModel));
        } else if (callType.equals(CallType.VIDEO.name())) {
            // Video needs the camera, so navigation happens inside the CameraHelper callback; chat
            // and voice navigate at once.
            CameraHelper.requestCameraPermission(view.getContext(), () -> navigateToVideoCall(navController, contactModel));
        } else {
            if (!callType.equals(CallType.VOICE.name())) {
                return;
            }
            navController.navigate(ContactListFragmentDirections.toVoiceCallFragment(contactModel));
        }
    }
}
