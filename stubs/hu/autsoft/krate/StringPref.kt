// Stand-in for Krate's stringPref (hu.autsoft): a String? preference delegate.
@file:JvmName("StringPrefKt")

package hu.autsoft.krate

/** The String stored under [key], or null while the key is missing. */
fun Krate.stringPref(key: String): KratePropertyProvider<String?> =
    nullablePref(key, { getString(it, null) }, { k, value -> putString(k, value) })
