package app.address.util

import app.repo.DelayUtils

/**
 * Runs action with value only after an 800 ms delay.
 */
suspend fun <T> DelayedAction(value: T, action: (T) -> Unit) {
    DelayUtils.delay(800L)
    action(value)
}
