// Stand-in for Krate's SimpleKrate (hu.autsoft): a Krate over one SharedPreferences file.
package hu.autsoft.krate

import android.content.Context
import android.content.SharedPreferences

/** Uses the app's default preferences file (packageName_preferences). */
open class SimpleKrate(context: Context) : Krate {
    final override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
