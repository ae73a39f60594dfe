package com.solvelia.ui.myaccount.myaccountactivity

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.cart.ui.ScreenDialogFragment
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 'Datos personales' of the account tab, opened offline: the account screen shows the app's no-connection sheet. */
@RunWith(RobolectricTestRunner::class)
class UserAccountActivityTest {

    @Test
    fun openedOfflineFromTheAccountTabItShowsTheNoConnectionSheet() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); isLoggedIng(true) }
        // As MyAccountFragment's ACC_PERSONAL_DETAILS row starts it (SessionNavigator, CartMode.USER_ACCOUNT_ACTIVITY).
        val intent = Intent(app, UserAccountActivity::class.java)
            .putExtra("key", bundleOf("selectedTitle" to "Datos personales", "layer" to "mi cuenta"))
        val account = Robolectric.buildActivity(UserAccountActivity::class.java, intent).setup().visible().get()
        AppProcess.idleUntil(2) { false }
        assertFalse(account.isFinishing)
        val sheet = account.supportFragmentManager.fragments.filterIsInstance<ScreenDialogFragment>().single()
        assertEquals("account", sheet.arguments?.getString("screen"))
    }
}
