/*
 * Gives the settings fragment typed fields for its views, found once on a view it has already
 * inflated. The call-type rows come as pairs of a clickable layout and a title text, one pair per
 * call type.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.main.R;

/**
 * View binding for settings_fragment.xml, bound to a view the fragment has already inflated.
 */
public final class SettingsFragmentBinding {
    public final SwitchCompat soundSwitch;

    /** One row a call type; each row shows the stored sound's title below its label. */
    public final LinearLayout chatButton;

    public final TextView chatTitle;

    public final LinearLayout videoButton;

    public final TextView videoTitle;

    public final LinearLayout voiceButton;

    public final TextView voiceTitle;

    public final LinearLayout nativeLayout;

    private SettingsFragmentBinding(View rootView) {
        // findViewById searches the whole tree under rootView. An id the layout lacks leaves its
        // field null, and nothing here checks for that.
        this.soundSwitch = rootView.findViewById(R.id.sound_switch);
        this.chatButton = rootView.findViewById(R.id.chat_button);
        this.chatTitle = rootView.findViewById(R.id.chat_title);
        this.videoButton = rootView.findViewById(R.id.video_button);
        this.videoTitle = rootView.findViewById(R.id.video_title);
        this.voiceButton = rootView.findViewById(R.id.voice_button);
        this.voiceTitle = rootView.findViewById(R.id.voice_title);
        this.nativeLayout = rootView.findViewById(R.id.native_layout);
    }

    public static SettingsFragmentBinding bind(View rootView) {
        return new SettingsFragmentBinding(rootView);
    }
}
