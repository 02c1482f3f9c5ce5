// Stand-in for Krate's SimpleKrate (hu.autsoft): a Krate over one SharedPreferences file.
package hu.autsoft.krate

import android.content.Context
import android.content.SharedPreferences

/**
 * Uses the file [name], or without a name the app's default preferences file
 * (packageName_preferences). Java can call it with just the context.
 */
open class SimpleKrate @JvmOverloads constructor(context: Context, name: String? = null) : Krate {
    final override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(name ?: "${context.packageName}_preferences", Context.MODE_PRIVATE)
}
