package utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.base.CartMode
import app.ui5.SessionNavigator

/**
 * Opens the screen that a bundle names under "openActivityEnum" (a [CartMode]), handing it the
 * bundle. A bundle without a screen, or a fragment without a context, opens nothing.
 */
object ActivityLauncher {

    @JvmStatic
    fun launch(fragment: Fragment, bundle: Bundle) {
        val context = fragment.context ?: return
        val screen = bundle.getSerializable("openActivityEnum") as? CartMode ?: return
        SessionNavigator.launchActivity(context, screen, false, bundle)
    }
}
