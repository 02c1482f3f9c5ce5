// Stand-in for Firebase's Kotlin entry point: the object the ktx extensions (Firebase.analytics) hang on.
package com.google.firebase.ktx

/** Holds nothing itself; each Firebase service adds its own extension property. */
object Firebase
