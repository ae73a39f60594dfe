package com.welderel.checkout.cart.softlogin.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solvelia.testing.AppProcess
import com.welderel.checkout.cart.CartScreen

/** The soft login's steps as the cart's guest checkout reaches them, each step opening the next with its caller's arguments. */
object SoftLoginSteps {

    fun emailStep(): SoftLoginValidateEmailFragment {
        val cart = CartScreen.open()
        cart.checkIfLoggedInUserAndNavigateToShipping()
        AppProcess.idleUntil(5) { cart.parentFragmentManager.primaryNavigationFragment is SoftLoginValidateEmailFragment }
        return cart.parentFragmentManager.primaryNavigationFragment as SoftLoginValidateEmailFragment
    }

    /** Opens the next step from [from] through [action], as [from] navigates with [args]. */
    inline fun <reified T : Fragment> next(from: Fragment, action: Int, args: Bundle): T {
        from.findNavController().navigate(action, args)
        AppProcess.idleUntil(5) { from.parentFragmentManager.primaryNavigationFragment is T }
        return from.parentFragmentManager.primaryNavigationFragment as T
    }
}
