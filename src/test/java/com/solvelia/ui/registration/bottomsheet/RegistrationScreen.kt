package com.solvelia.ui.registration.bottomsheet

import app.databinding.RegistrationBottomSheetBinding
import bindings.ActivityWelcomeBinding
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Onboarding
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.DashBoardActivity
import org.robolectric.Robolectric

/** The registration sheet as the welcome screen's register button opens it on the home, and its consent rows. */
object RegistrationScreen {

    /** The sheet, with Remote Config as [remoteConfig] gives it once the welcome screen is up. */
    fun open(remoteConfig: () -> Unit): RegistrationBottomSheetBinding {
        val welcome = Onboarding.welcome()
        remoteConfig()
        AppProcess.settle(1)
        (welcome.mViewDataBinding as ActivityWelcomeBinding).registerButton.tap()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, AppProcess.nextStarted(welcome)).setup().visible().get()
        var sheet: RegistrationBottomSheetFragment? = null
        AppProcess.idleUntil(30) { sheet = home.supportFragmentManager.findFragmentByTag("RegistrationBottomSheetFragment") as RegistrationBottomSheetFragment?; sheet?.view != null }
        return sheet!!.mViewDataBinding as RegistrationBottomSheetBinding
    }

    fun consentRow(b: RegistrationBottomSheetBinding, position: Int) =
        b.optionList.findViewHolderForAdapterPosition(position) as RegistrationConsentAdapter.ViewHolder
}
