package com.solvelia.ui.customeraddress

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.AddressAddItemBinding
import app.databinding.AddressItemBinding2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.LocalServer
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * 'Mis direcciones' from the account of a signed-in user: the address list under the account's title. The answer's last
 * address (chosen, shown first) is valid; the other lacks its political ids, so its row shows the label 'Dirección
 * incorrecta', apart from its address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomerAddressActivityTest {

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theListShowsTheCustomersAddressesAboveTheAddRow() = LocalServer(mapOf(
        "GET /customers/v1/cust-1/addresses" to javaClass.getResource("addresses.json")!!.readText())).use { srv ->
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { isLoggedIng(true); setCustomerId("cust-1") }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { defaults.isComplete }
        // As MyAccountFragment starts CartMode.CUSTOMER_ADDRESS for 'ACC_DIRECTIONS'.
        val key = Bundle().apply { putString("toolbarTitle", "Mis direcciones"); putString("className", "MyAccountFragment") }
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", key)).setup().get()
        val list = (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment).mViewDataBinding!!.addressList
        assertTrue(AppProcess.idleUntil(20) { list.childCount == 3 })
        Readable.check(screen.window.decorView, "addresses")
        assertEquals("GET /customers/v1/cust-1/addresses?addrVer=v1", srv.paths().single())
        val texts = texts(list.getChildAt(0))
        assertTrue(texts.toString(), texts.any { it.contains("Avenida Apoquindo 3000") })
        val flagged = (0..1).map { DataBindingUtil.getBinding<AddressItemBinding2>(list.getChildAt(it))!!.phoneText }
        assertEquals(listOf(View.GONE, View.VISIBLE), flagged.map { it.visibility })
        assertEquals("Dirección incorrecta", flagged[1].text.toString())
        assertTrue(DataBindingUtil.getBinding<AddressAddItemBinding>(list.getChildAt(2)) is AddressAddItemBinding)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("ScreenDialogFragment") == null)
    }
}
