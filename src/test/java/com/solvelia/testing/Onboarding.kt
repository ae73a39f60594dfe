package com.solvelia.testing

import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseBottomSheetFragment
import app.databinding.AccountItemBindingBase
import app.databinding.LoginBottomSheetBindingBase
import app.home.HomeFragment
import bindings.ActivityWelcomeBinding
import com.solvelia.SolveliaApplication
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.ui.welcome.WelcomeActivity
import org.robolectric.Robolectric

/** A first start, online: the welcome screen's country sheet, Chile chosen (or Peru, "pe"), then one of its buttons or its guest link; the home it opens. */
object Onboarding {

    fun welcome(country: String = "cl"): WelcomeActivity {
        val app = AppProcess.start()
        AppProcess.online()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val fm = welcome.supportFragmentManager
        AppProcess.idleUntil(5) { fm.findFragmentByTag("CountrySelectionFragment") != null }
        val countries = (fm.findFragmentByTag("CountrySelectionFragment") as BaseBottomSheetFragment<*, *>).mViewDataBinding as AccountItemBindingBase
        (if (country == "pe") countries.secondaryCardView else countries.cardView).tap()
        AppProcess.settle(1)
        countries.button.tap()
        AppProcess.settle(2)
        return welcome
    }

    /** The home as the welcome screen's [button] (login or register) starts it, and the sheet tagged [tag] that it shows. */
    fun <T : Fragment> sheet(button: (ActivityWelcomeBinding) -> View, tag: String): T {
        val welcome = welcome()
        button(welcome.mViewDataBinding as ActivityWelcomeBinding).tap()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, AppProcess.nextStarted(welcome)).create().start().resume().get()
        var sheet: Fragment? = null
        AppProcess.idleUntil(10) { sheet = home.supportFragmentManager.findFragmentByTag(tag); sheet?.view != null }
        @Suppress("UNCHECKED_CAST") return sheet as T
    }

    /** The home as the welcome screen's 'Explorar como invitado' starts it: a guest, with no address; drawn. */
    fun guest(): DashBoardActivity {
        val welcome = welcome()
        (welcome.mViewDataBinding as ActivityWelcomeBinding).guestText.tap()
        return Robolectric.buildActivity(DashBoardActivity::class.java, AppProcess.nextStarted(welcome)).setup().get()
    }

    /** The seeded customer signed in on the login sheet that [home] shows; returns once signed in and the sheet closed. */
    fun logIn(home: DashBoardActivity) {
        val sheet = { home.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") as LoginBottomSheetFragment? }
        AppProcess.idleUntil(10) { sheet()?.view != null }
        val login = sheet()!!.mViewDataBinding as LoginBottomSheetBindingBase
        login.inputEmailLogin.setText("cliente@example.com")
        login.passwordInput.setText("Clave1234")
        AppProcess.settle(1)
        login.loginBtn.tap()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        check(AppProcess.idleUntil(30) { prefs.getIsLoggedIn() }) { "the seeded customer is not signed in" }
        AppProcess.idleUntil(5) { sheet() == null }
    }

    /** The seeded customer signed in on the store's server stand-in from the welcome screen's login, the address chosen; the home, drawn. */
    fun signedIn(country: String = "cl"): DashBoardActivity {
        val welcome = welcome(country)
        (welcome.mViewDataBinding as ActivityWelcomeBinding).loginButton.tap()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, AppProcess.nextStarted(welcome)).setup().get()
        logIn(home)
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        // The seeded address chosen from the home: its address link opens the address list, which selects it.
        (home.pagerAdapter!!.fragments[0] as HomeFragment).dataBinding!!.header!!.addressLink!!.tap()
        val list = generateSequence { AppProcess.nextStarted(home) }.first { it.component?.className == CustomerAddressActivity::class.java.name }
        val addresses = Robolectric.buildActivity(CustomerAddressActivity::class.java, list).setup().get()
        check(AppProcess.idleUntil(20) { prefs.isAddressObjectSaved() }) { "no address chosen" }
        addresses.finish()
        return home
    }
}
