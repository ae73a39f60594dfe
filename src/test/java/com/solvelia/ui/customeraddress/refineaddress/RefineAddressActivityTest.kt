package com.solvelia.ui.customeraddress.refineaddress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.core.graphics.drawable.toBitmap
import app.databinding.RefineAddressBinding
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.CustomerAddressEnum
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** 'Refine the location' in the address detail opens the refine map; closing it goes back to the detail; its controls can be read and tapped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RefineAddressActivityTest {

    /** The refine map as the address detail's 'refine' opens it, shown. */
    private fun open(): RefineAddressActivity {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        val host = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.settle(1)
        host.loadFragment(CustomerAddressEnum.ADDRESS_DETAIL, true, Bundle().apply { putString("selected_place_id", "p-1") })
        AppProcess.settle(1)
        (host.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressDetailFragment).onRefineLocationClick()
        val refine = AppProcess.nextStarted(host)!!
        assertEquals(RefineAddressActivity::class.java.name, refine.component?.className)
        val screen = Robolectric.buildActivity(RefineAddressActivity::class.java, refine).setup().visible().get()
        AppProcess.settle(1)
        return screen
    }

    @Test
    fun theDetailOpensTheRefineMapAndItsCloseReturns() {
        val screen = open()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theRefineMapIsReadableAndItsIconsAnswerTaps() {
        val screen = open()
        val views = screen.mViewDataBinding as RefineAddressBinding
        views.addressInput.setText("Av. Apoquindo 3000")
        AppProcess.settle(1)
        // The address and 'Confirmar ubicación' span the screen, as on the address selection's map step.
        assertEquals(listOf(views.root.width, views.root.width), listOf(views.addressInput.width, views.confirmButton.width))
        Readable.check(screen)
        // Clear, my location and close each draw in a colour of their own, and none lies over another.
        val icons = listOf(views.clearIcon, views.locationIcon, views.closeIcon)
        assertEquals(3, icons.map { it.drawable.toBitmap().run { getPixel(width / 2, height / 2) } }.distinct().size)
        val places = icons.map { icon -> Rect().also { icon.getGlobalVisibleRect(it) } }
        assertTrue(places.toString(), listOf(0 to 1, 0 to 2, 1 to 2).none { (a, b) -> Rect.intersects(places[a], places[b]) })
        // The clear icon empties the address; my location asks for the location permission; the close icon closes.
        views.clearIcon.tap()
        AppProcess.settle(1)
        assertEquals("", views.addressInput.text.toString())
        views.locationIcon.tap()
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(screen).lastRequestedPermission.requestedPermissions)
        views.closeIcon.tap()
        assertTrue(screen.isFinishing)
    }
}
