// Stand-in for Krate's booleanPref (hu.autsoft): a Boolean? preference delegate.
@file:JvmName("BooleanPrefKt")

package hu.autsoft.krate

/** The Boolean stored under [key], or null while the key is missing. */
fun Krate.booleanPref(key: String): KratePropertyProvider<Boolean?> =
    nullablePref(key, { getBoolean(it, false) }, { k, value -> putBoolean(k, value) })
