// Stand-in for Krate's KratePropertyProvider (hu.autsoft): what `by booleanPref("key")` and the like delegate through.
package hu.autsoft.krate

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Gives the property delegate for a property of a Krate. */
fun interface KratePropertyProvider<T> {
    operator fun provideDelegate(thisRef: Krate, property: KProperty<*>): ReadWriteProperty<Krate, T>
}

/**
 * A delegate for the value under [key]: null while the key is missing, and setting null removes
 * the key.
 */
internal fun <T : Any> nullablePref(
    key: String,
    read: SharedPreferences.(String) -> T?,
    write: SharedPreferences.Editor.(String, T) -> Unit,
): KratePropertyProvider<T?> = KratePropertyProvider { _, _ ->
    object : ReadWriteProperty<Krate, T?> {
        override fun getValue(thisRef: Krate, property: KProperty<*>): T? =
            if (thisRef.sharedPreferences.contains(key)) thisRef.sharedPreferences.read(key) else null

        override fun setValue(thisRef: Krate, property: KProperty<*>, value: T?) {
            val editor = thisRef.sharedPreferences.edit()
            if (value == null) editor.remove(key) else editor.write(key, value)
            editor.apply()
        }
    }
}
