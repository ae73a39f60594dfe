package myaccount

import android.widget.TextView
import app.databinding.AbstractListScreenBinding
import app.databinding.LoginBottomSheetBindingBase
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import org.robolectric.Robolectric

/** The dashboard's account tab ('Mi cuenta'), chosen in the navigation bar; the rows it shows, its login button and rows. */
object AccountScreen {

    fun open(): Pair<DashBoardActivity, MyAccountFragment> {
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().visible().get()
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_account
        AppProcess.settle(2)
        return dashboard to dashboard.pagerAdapter!!.fragments[4] as MyAccountFragment
    }

    /** The seeded customer signs in on the login sheet that the tab's login button opens. */
    fun signIn(dashboard: DashBoardActivity, account: MyAccountFragment) {
        (account.mViewDataBinding as AbstractListScreenBinding).secondaryButton.tap()
        var sheet: LoginBottomSheetFragment? = null
        AppProcess.idleUntil(10) { sheet = dashboard.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") as LoginBottomSheetFragment?; sheet?.view != null }
        val login = sheet!!.mViewDataBinding as LoginBottomSheetBindingBase
        login.inputEmailLogin.setText("cliente@example.com")
        login.passwordInput.setText("Clave1234")
        AppProcess.settle(1)
        login.loginBtn.tap()
        // The sheet closes once the sign-in has stored the customer and their address.
        AppProcess.idleUntil(30) { dashboard.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") == null }
    }

    private fun list(account: MyAccountFragment) = (account.mViewDataBinding as AbstractListScreenBinding).recyclerView

    /** Scrolls the tab's list to the row titled [title], as a user does; false when the tab lists no such row. */
    private fun scrollTo(account: MyAccountFragment, title: String): Boolean {
        val position = account.accountListAdapter.items.indexOfFirst { it.title == title }
        if (position < 0) return false
        (list(account).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        AppProcess.settle(1)
        return true
    }

    /** Whether the tab's list shows the row titled [title] (scrolled to it), its title on screen. */
    fun shows(account: MyAccountFragment, title: String): Boolean =
        scrollTo(account, title) && OrderScreen.views(list(account)).any { it is TextView && it.text.toString() == title && it.isShown }

    /** Taps the row titled [title]. */
    fun tap(account: MyAccountFragment, title: String) = scrollTo(account, title) && OrderScreen.tap(list(account), title)
}
