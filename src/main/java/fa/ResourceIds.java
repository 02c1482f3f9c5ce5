/*
 * Collects the view, menu, navigation destination and action ids the screens use, grouped by
 * screen, under field names that other code refers to. Each field only copies a generated R value;
 * nothing is computed, and a field's name can differ from its resource's name, as
 * contact_list_fragment does.
 */
package fa;

import com.main.R;

/**
 * View, destination, action and menu item ids. Each is the generated R constant, so the values
 * stay compile-time constants that callers inline and may use as case labels.
 */
public final class ResourceIds {
    // Chat screen
    public static final int send_button = R.id.send_button;
    public static final int chat_recycler = R.id.chat_recycler;
    public static final int back_button = R.id.back_button;
    public static final int video_call_button = R.id.video_call_button;
    public static final int voice_call_button = R.id.voice_call_button;
    public static final int chat_contact_name = R.id.chat_contact_name;
    public static final int contact_image = R.id.contact_image;
    public static final int message_input = R.id.message_input;

    // Contact list screen and its rows
    public static final int contact_recycler = R.id.contact_recycler;
    public static final int banner_container = R.id.banner_container;
    public static final int contact_avatar = R.id.contact_avatar;
    public static final int contact_name = R.id.contact_name;
    public static final int contact_number = R.id.contact_number;

    // Video call screen
    public static final int nameText = R.id.nameText;
    public static final int callImage = R.id.callImage;
    public static final int statusText = R.id.statusText;
    public static final int endCallLayout = R.id.endCallLayout;
    public static final int endCallButton = R.id.endCallButton;
    public static final int startCallButton = R.id.startCallButton;
    public static final int videoView = R.id.videoView;
    public static final int buttonsLayout = R.id.buttonsLayout;
    public static final int previewView = R.id.previewView;
    public static final int ringingLayout = R.id.ringingLayout;
    public static final int mediaButton = R.id.mediaButton;

    // Menu items
    public static final int menuRateApp = R.id.menuRateApp;
    public static final int menuShareApp = R.id.menuShareApp;
    public static final int menuSave = R.id.menuSave;

    // Navigation destinations; the contact list is the call list destination call_fragment.
    public static final int homeDestination = R.id.home_fragment;
    /**
     * main_fragment and home_fragment are separate destinations; MediaTest runs
     * NavigationHelper.runIfCurrentDestination with both ids on the starting screen and expects
     * the action to run once, for whichever is current.
     */
    public static final int mainFragment = R.id.main_fragment;
    public static final int contact_list_fragment = R.id.call_fragment;

    // Navigation actions
    public static final int actionToMain = R.id.actionToMain;
    /**
     * A NavController resolves an action from the current destination and its graph, so each
     * action works only from the screens that declare it; navigating with one it cannot resolve
     * throws IllegalArgumentException.
     */
    public static final int actionToSettings = R.id.actionToSettings;
    public static final int actionMainFragmentToContactListFragment = R.id.actionMainFragmentToContactListFragment;
    public static final int actionSettingsFragmentToSoundListFragment = R.id.actionSettingsFragmentToSoundListFragment;
    public static final int actionToChat = R.id.actionToChat;
    public static final int actionToVoiceCall = R.id.actionToVoiceCall;
    public static final int actionToVideoCall = R.id.actionToVideoCall;
    /**
     * action_to_voice_call and action_to_video_call are their own R ids, not aliases of
     * actionToVoiceCall and actionToVideoCall, so which of a pair to use depends on where the
     * navigation starts.
     */
    public static final int action_to_voice_call = R.id.action_to_voice_call;
    public static final int action_to_video_call = R.id.action_to_video_call;
}
