package app.base.viewmodel

import android.view.View
import app.address.util.onThrottledClick

/** Click listeners that ignore the repeated taps of one quick burst (see [onThrottledClick]). */
object SafeClick {
    @JvmStatic
    fun set(view: View, action: () -> Unit) {
        view.onThrottledClick(action)
    }
}
