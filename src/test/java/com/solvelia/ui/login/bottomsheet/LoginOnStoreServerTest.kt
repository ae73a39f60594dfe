package com.solvelia.ui.login.bottomsheet

import app.databinding.LoginBottomSheetBindingBase
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.fetchRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signing in with e-mail and password on the store's server stand-in, from the login sheet that the welcome screen opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginOnStoreServerTest {

    @Test
    fun theSeededCustomerSignsIn() = Backend().use {
        // The splash's fetch, before the welcome screen.
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val b = Onboarding.sheet<LoginBottomSheetFragment>({ it.loginButton }, "LoginBottomSheetFragment").mViewDataBinding as LoginBottomSheetBindingBase
        AppProcess.settle(1)
        Readable.check(b.root.rootView, "login sheet")
        b.inputEmailLogin.setText("cliente@example.com")
        b.passwordInput.setText("Clave1234")
        AppProcess.settle(1)
        b.loginBtn.performClick()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        assertTrue(AppProcess.idleUntil(30) { prefs.getIsLoggedIn() })
        assertEquals("CUS-0001", prefs.getCustomerId())
        // The customer's seeded address is chosen.
        assertTrue(AppProcess.idleUntil(20) { prefs.isAddressObjectSaved() })
        assertEquals("ADDR-0001", prefs.getSavedAddressObject().id)
        // Then its delivery zones: those of its comuna (Providencia) and of the express stores near it (stores.json).
        AppProcess.idleUntil(20) { !prefs.getSolveliaYaZones().isNullOrEmpty() }
        assertEquals("ZONE-CL-1,ZONE-CL-2", prefs.getSolveliaYaZones())
    }
}
