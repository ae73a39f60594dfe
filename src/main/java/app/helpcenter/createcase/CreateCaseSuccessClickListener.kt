/*
 * Handles clicks on the case-creation success screen: kind 0 restarts the session activity in home
 * cart mode, finishing the current one and clearing the top, and any other kind navigates to the
 * bottomNav destination.
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.R

import android.view.View

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment

import app.ui.base.CartMode
import app.ui5.SessionNavigator

internal class CreateCaseSuccessClickListener(
    private val fragment: CreateCaseSuccessFragment, private val kind: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                // requireContext throws if the fragment is no longer attached, so a click that
                // arrives after detach fails here.
                val ctx = fragment.requireContext()
                SessionNavigator.launchActivity(
                    context = ctx,
                    cartMode = CartMode.HOME,
                    finishCurrent = true,
                    clearTop = true
                )
            }
            else -> {
                val directions = ActionOnlyNavDirections(R.id.bottomNav)
                fragment.findNavController().navigate(directions)
            }
        }
    }
}
