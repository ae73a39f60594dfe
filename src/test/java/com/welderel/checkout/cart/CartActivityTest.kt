package com.welderel.checkout.cart

import android.view.View
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart as the dashboard's cart icon opens it. */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @Test
    fun offlineTheCartShowsItsErrorState() {
        val fragment = CartScreen.open()
        val vm = fragment.cartViewModel
        // No server here: the cart request fails and the screen shows the network or the service error.
        assertTrue(AppProcess.idleUntil(30) { vm.isNetworkError.get() || vm.isApiError.get() })
        val binding = fragment.viewDataBinding!!
        val (shown, hidden) = binding.networkErrorLayout.root to binding.apiErrorLayout.root
        assertEquals(View.VISIBLE, (if (vm.isNetworkError.get()) shown else hidden).visibility)
        assertEquals(View.GONE, (if (vm.isNetworkError.get()) hidden else shown).visibility)
    }
}
