package com.solvelia.ui.countrychange

import android.view.View
import app.databinding.CountryChangeItemBinding
import app.databinding.RecyclerBindingBase
import androidx.databinding.DataBindingUtil
import app.home.HomeFragment
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import myaccount.AccountScreen
import myaccount.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The account's País on the store's server stand-in, signed in in Chile: the stored country is ticked; Perú tapped signs the
 * customer out, stores Peru and ticks it; back, the app goes on in Peru: its home, and the account's País row reads 'Perú'.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CountryChangeActivityTest {

    /**
     * Index 4 of the pager's fragments is taken as the account tab.
     */
    private fun accountTab(dashboard: DashBoardActivity): MyAccountFragment {
        dashboard.findViewById<View>(R.id.navigation_account).tap()
        AppProcess.settle(2)
        return dashboard.pagerAdapter!!.fragments[4] as MyAccountFragment
    }

    /**
     * childCount counts only attached views, so only rows the recycler has laid out are read.
     */
    private fun rows(screen: CountryChangeActivity): List<CountryChangeItemBinding> {
        val list = (screen.mViewDataBinding as RecyclerBindingBase).recyclerView
        return (0 until list.childCount).map { DataBindingUtil.getBinding<CountryChangeItemBinding>(list.getChildAt(it))!! }
    }

    @Test
    fun peruTappedTheAppGoesOnInPeru() = Backend().use { server ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val chile = Onboarding.signedIn()
        assertTrue(AccountScreen.tap(accountTab(chile), "País"))
        // Intents are drawn one at a time until the country screen's. When nextStarted returns
        // null the sequence ends, and first throws if no match came before that.
        val started = generateSequence { AppProcess.nextStarted(chile) }.first { it.component?.className == CountryChangeActivity::class.java.name }
        // visible() attaches the window so that Readable.check can draw it.
        val screen = Robolectric.buildActivity(CountryChangeActivity::class.java, started).setup().visible().get()
        AppProcess.settle(2)
        Readable.check(screen)
        assertEquals(listOf("Chile", "Perú"), rows(screen).map { it.mcountryItemName.text.toString() })
        // The title above the rows.
        val title = screen.findViewById<View>(R.id.toolbar_activity_country_change)
        // The title's bottom edge in the window (its y plus its height) must be at or above the
        // first row's top.
        assertTrue(IntArray(2).also { title.getLocationInWindow(it) }[1] + title.height <= IntArray(2).also { rows(screen)[0].root.getLocationInWindow(it) }[1])
        // Chile, the stored country, is ticked; Perú's tick keeps its space but is not shown.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows(screen).map { it.mcountrySelected.visibility })
        rows(screen)[1].mboundView0.tap()
        AppProcess.settle(1)
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        assertEquals("pe", prefs.getCountryName())
        // Changing the country signs the customer out.
        assertFalse(prefs.getIsLoggedIn())
        // The ticks have swapped: Perú is now ticked.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), rows(screen).map { it.mcountrySelected.visibility })
        // Back: the dashboard that started it for result 110 gets its result, and opens a new home.
        screen.onBackPressed()
        // The result is not passed on by Robolectric here. The country screen's result code and
        // intent go to the dashboard, tied to the intent that started it.
        shadowOf(chile).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val next = generateSequence { AppProcess.nextStarted(chile) }.first { it.component?.className == DashBoardActivity::class.java.name }
        val peru = Robolectric.buildActivity(DashBoardActivity::class.java, next).setup().visible().get()
        val home = peru.pagerAdapter!!.fragments[0] as HomeFragment
        // Waits until the new home's list shows "Ofertas de la semana", which proves Peru's home
        // content has loaded.
        assertTrue(AppProcess.idleUntil(20) { "Ofertas de la semana" in OrderScreen.texts(home.dataBinding!!.homeRecyclerView) })
        AppProcess.settle(1)
        assertTrue(server.log.any { "GET /home-config-prod/home_pe.json -> 200" in it })
        Readable.check(peru)
        val account = accountTab(peru)
        assertTrue(AccountScreen.shows(account, "País"))
        assertTrue("Perú" in OrderScreen.texts(account.requireView()))
        // Checked again, because the account tab is now the one drawn.
        Readable.check(peru)
    }
}
