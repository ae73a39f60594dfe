package app.navigation

import android.content.Context
import android.os.Bundle
import app.ui.base.CartMode
import app.ui5.SessionNavigator

/**
 * Opens the screen of [cartMode] from this context, as SessionNavigator.launchActivity does:
 * [bundle] goes in the intent's "key" extra, [clearTask] starts it in a new, cleared task and
 * [finishCurrent] finishes the calling activity afterwards.
 */
fun Context.launchActivity(
    cartMode: CartMode,
    finishCurrent: Boolean = false,
    bundle: Bundle = Bundle(),
    clearTask: Boolean = false,
) {
    SessionNavigator.launchActivity(this, cartMode, finishCurrent, bundle, clearTask)
}
