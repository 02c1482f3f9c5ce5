/*
 * Makes sure the notification channel exists, with a name read from the resources at each call, so
 * it follows the current locale.
 */
package notifications

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.main.R

/**
 * Sets up the app's notification channel once notifications are allowed.
 */
object NotificationHelper {

    /**
     * The system keys a channel's user settings by this id; a new id makes a new channel and
     * leaves the old one in place.
     */
    private const val CHANNEL_ID = "calls"

    /**
     * Creates the channel; creating it again only updates its name. Below API 26 there are no
     * channels and this does nothing.
     */
    fun enable(context: Context) {
        val channel = NotificationChannelCompat.Builder(
            CHANNEL_ID,
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        )
            .setName(context.getString(R.string.notification_channel_name))
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }
}
