// Stand-in for Krate's Krate (hu.autsoft): something that keeps its preference delegates in one SharedPreferences file.
package hu.autsoft.krate

import android.content.SharedPreferences

/** The preference delegates read and write the sharedPreferences of the Krate they sit in. */
interface Krate {
    val sharedPreferences: SharedPreferences
}
