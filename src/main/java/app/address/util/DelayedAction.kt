/*
 * Suspends the caller for 800 milliseconds, then runs action on value.
 */
package app.address.util

import kotlinx.coroutines.delay

suspend fun <T> DelayedAction(value: T, action: (T) -> Unit) {
    delay(800L)
    action(value)
}
