/*
 * Plays chat tones through a single Ringtone kept in this object, so calls from anywhere in the
 * app replace one another.
 */
package audio

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri

/**
 * Sounds a chat tone once through Android's Ringtone, replacing one still sounding.
 */
object RingtoneSetter {

    private var ringtone: Ringtone? = null

    /**
     * uri is the raw resource id; the Ringtone reads it through its android.resource URI. The
     * application context is kept, so this object holds no activity.
     */
    fun setRingtone(context: Context, uri: Int) {
        // The previous tone is stopped before the new one is made, so it does not keep sounding
        // under the new one.
        ringtone?.stop()
        val appContext = context.applicationContext
        val soundUri = Uri.parse("android.resource://${appContext.packageName}/$uri")
        ringtone = RingtoneManager.getRingtone(appContext, soundUri)
        ringtone?.play()
    }
}
