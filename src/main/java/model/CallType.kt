/*
 * Each constant carries the title and icon of its row. Since screens pass a type by name, turning
 * it back needs valueOf, which throws IllegalArgumentException for a name no constant has.
 */
package model

import com.main.R

/**
 * The call types the main list shows, in this order. Screens pass a type between each other by
 * its name, so the constant names must stay as they are.
 */
enum class CallType(val titleRes: Int, val iconRes: Int) {
    CHAT(R.string.call_type_chat, R.drawable.ic_chat),
    VIDEO(R.string.call_type_video, R.drawable.ic_video),
    VOICE(R.string.call_type_voice, R.drawable.ic_voice),
    SETTINGS(R.string.call_type_settings, R.drawable.ic_settings)
}
