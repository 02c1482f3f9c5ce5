// Stand-in for Krate's withDefault (hu.autsoft): a non-null value for a preference whose key is missing.
@file:JvmName("DefaultKt")

package hu.autsoft.krate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Reads [default] while the key is missing; writes go to the key as before. */
fun <T : Any> KratePropertyProvider<T?>.withDefault(default: T): KratePropertyProvider<T> =
    KratePropertyProvider { thisRef, property ->
        val delegate = provideDelegate(thisRef, property)
        object : ReadWriteProperty<Krate, T> {
            override fun getValue(thisRef: Krate, property: KProperty<*>): T =
                delegate.getValue(thisRef, property) ?: default

            override fun setValue(thisRef: Krate, property: KProperty<*>, value: T) =
                delegate.setValue(thisRef, property, value)
        }
    }
