/*
 * Stores the app's user settings in SharedPreferences through Krate property delegates and turns
 * stored sound ids back into IconItem entries. Each sound pairs a private Int? preference with a
 * public IconItem? property. The setter writes the item's uri, and the getter looks that id up in
 * MediaHelper's lists on every read.
 */
package audio

import android.content.Context
import app.media.MediaHelper
import com.main.R
import hu.autsoft.krate.SimpleKrate
import hu.autsoft.krate.booleanPref
import hu.autsoft.krate.intPref
import hu.autsoft.krate.stringPref
import hu.autsoft.krate.withDefault
import items.IconItem

/**
 * The user's stored choices: the sound switch, one sound per call type, the user's name and the
 * ad policy. Sounds are stored by their raw resource id and read back as the equal entry of
 * MediaHelper's lists, so an id that no list holds any more reads as no choice.
 */
class RingtoneProvider(context: Context) : SimpleKrate(context) {

    var enabled: Boolean by booleanPref("enabled").withDefault(true)

    /**
     * Int? so that an absent key reads as null, meaning no sound has been chosen.
     */
    private var chatSoundId: Int? by intPref("chatSound")
    private var videoSoundId: Int? by intPref("videoSound")
    private var voiceSoundId: Int? by intPref("voiceSound")

    /** Null until a chat sound is saved; saving null clears it. */
    var chatSound: IconItem?
        get() = findSound(chatSoundId)
        set(value) {
            chatSoundId = value?.uri
        }

    var videoSound: IconItem?
        get() = findSound(videoSoundId)
        set(value) {
            videoSoundId = value?.uri
        }

    var voiceSound: IconItem?
        get() = findSound(voiceSoundId)
        set(value) {
            voiceSoundId = value?.uri
        }

    /**
     * The default string is read from resources once, when the instance is built, and is used
     * while no userName is stored.
     */
    val userName: String by stringPref("userName")
        .withDefault(context.getString(R.string.default_user_name))

    /** The video call's ring: the stored video sound, else the first primary sound. */
    val selectedRingtone: IconItem
        get() = videoSound ?: MediaHelper.getPrimaryItems()[0]

    private val adPolicyEnabled: Boolean by booleanPref("adPolicyEnabled").withDefault(true)

    fun isAdPolicyEnabled(): Boolean = adPolicyEnabled

    private fun findSound(uri: Int?): IconItem? {
        if (uri == null) return null
        // The primary list comes first in the combined list, so an id found in both lists resolves
        // to the primary entry.
        return (MediaHelper.getPrimaryItems() + MediaHelper.getSecondaryItems())
            .firstOrNull { it.uri == uri }
    }
}
