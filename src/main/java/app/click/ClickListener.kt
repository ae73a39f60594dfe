package app.click

import android.view.View

/**
 * One listener class serves several views. type picks the branch, and a value outside 0 to 6 does
 * nothing on click.
 */
class ClickListener(private val type: Int) : View.OnClickListener {
    /** A listener that only takes the click, so that it does not reach what lies below the view. */
    constructor() : this(-1)

    override fun onClick(v: View?) {
        // type selects which handler this listener forwards the click to
        when (type) {
            // Types 0 to 6 stand in ClickListenerOtherRoles.kt (nothing builds them).
            else -> v?.let { ignoreClick(it) }
        }
    }

    private fun ignoreClick(v: View) {
    }
}
