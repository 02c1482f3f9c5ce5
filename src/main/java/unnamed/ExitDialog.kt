/*
 * Builds a new two-button dialog on every call to show, tied to the given activity; nothing is
 * kept between calls, so each call opens one more dialog.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.main.R

/**
 * Asks whether to leave the app: yes finishes the activity, no closes the dialog.
 */
class ExitDialog(private val activity: Activity) {

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.exit_title)
            .setMessage(R.string.exit_message)
            .setPositiveButton(R.string.exit_yes) { _, _ -> activity.finish() }
            .setNegativeButton(R.string.exit_no) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
