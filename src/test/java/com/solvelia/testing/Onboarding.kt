package com.solvelia.testing

import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseBottomSheetFragment
import app.databinding.AccountItemBindingBase
import bindings.ActivityWelcomeBinding
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.welcome.WelcomeActivity
import org.robolectric.Robolectric

/** A first start, online: the welcome screen's country sheet, Chile chosen, then one of its buttons; the home it opens. */
object Onboarding {

    fun welcome(): WelcomeActivity {
        val app = AppProcess.start()
        AppProcess.online()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val fm = welcome.supportFragmentManager
        AppProcess.idleUntil(5) { fm.findFragmentByTag("CountrySelectionFragment") != null }
        val countries = (fm.findFragmentByTag("CountrySelectionFragment") as BaseBottomSheetFragment<*, *>).mViewDataBinding as AccountItemBindingBase
        countries.cardView.performClick()
        countries.button.performClick()
        AppProcess.settle(2)
        return welcome
    }

    /** The home as the welcome screen's [button] (login or register) starts it, and the sheet tagged [tag] that it shows. */
    fun <T : Fragment> sheet(button: (ActivityWelcomeBinding) -> View, tag: String): T {
        val welcome = welcome()
        button(welcome.mViewDataBinding as ActivityWelcomeBinding).performClick()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, AppProcess.nextStarted(welcome)).create().start().resume().get()
        var sheet: Fragment? = null
        AppProcess.idleUntil(10) { sheet = home.supportFragmentManager.findFragmentByTag(tag); sheet?.view != null }
        @Suppress("UNCHECKED_CAST") return sheet as T
    }
}
