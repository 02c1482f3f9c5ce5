// Stand-in for Krate's intPref (hu.autsoft): an Int? preference delegate.
@file:JvmName("IntPrefKt")

package hu.autsoft.krate

/** The Int stored under [key], or null while the key is missing. */
fun Krate.intPref(key: String): KratePropertyProvider<Int?> =
    nullablePref(key, { getInt(it, 0) }, { k, value -> putInt(k, value) })
