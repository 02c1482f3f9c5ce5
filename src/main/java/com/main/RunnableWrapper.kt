/*
 * Wraps a Java Runnable as a Kotlin function that runs it.
 */
package com.main

class RunnableWrapper(private val runnable: Runnable) : () -> Unit {
    override operator fun invoke() {
        runnable.run()
    }
}
