package app.ui5

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Slides a toolbar view of a screen (the seller home's logo and cart icon) in and out as its list
 * scrolls by [delta] pixels, fading it with the platform's short animation time.
 */
object ViewAnimator {
    fun animateIn(fragment: Fragment, delta: Int, view: View) {
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).alpha(1f)
            .setDuration(fragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()).start()
    }

    fun animateOut(fragment: Fragment, delta: Int, view: View) {
        view.animate().translationY(-delta.toFloat()).alpha(0f)
            .setDuration(fragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .withEndAction { view.visibility = View.INVISIBLE }.start()
    }
}
