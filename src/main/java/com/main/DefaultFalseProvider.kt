/*
 * Stateless function object whose invocation always returns false.
 */
package com.main

object DefaultFalseProvider : () -> Boolean {
    override operator fun invoke(): Boolean = false
}
