// Stand-in for Firebase Analytics' Kotlin extension: Firebase.analytics, the same FirebaseAnalytics the Java callers get.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The stand-in's single instance ignores the context, so none is passed. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
