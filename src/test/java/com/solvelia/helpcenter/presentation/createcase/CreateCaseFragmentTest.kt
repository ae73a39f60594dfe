package com.solvelia.helpcenter.presentation.createcase

import android.content.Intent
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.helpcenter.nav.HelpCenterCallbacks
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A help topic with a form: the case form opens; sent offline, the case fails and the failure sheet shows. */
@RunWith(RobolectricTestRunner::class)
class CreateCaseFragmentTest {

    @Test
    fun aCaseSentOfflineEndsOnTheFailureSheet() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, Intent(app, HelpCenterActivity::class.java)).setup().get()
        AppProcess.idleUntil(3) { false }
        val host = help.supportFragmentManager.fragments.first() as NavHostFragment
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        val topic = Children(key = "reembolso", name = "Quiero un reembolso", formEnabled = "YES")
        HelpCenterCallbacks(dashboard, 0)(Children(key = "pagos", name = "Pagos", children = listOf(topic)))
        AppProcess.idleUntil(3) { false }
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        val topics = (0 until page.childCount).map { page.getChildAt(it) }.first { it is RecyclerView } as RecyclerView
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppProcess.idleUntil(3) { false }
        assertEquals(R.id.caseForm, host.navController.currentDestination?.id)
        val form = host.childFragmentManager.primaryNavigationFragment as CreateCaseFragment
        // The form's fields under the binding's names (the fragment names them first name, last name, e-mail, phone, document, case text, send).
        form.binding.phoneInput.setText("Ana")
        form.binding.referenceInput.setText("Rojas")
        form.binding.cityInput.setText("ana.rojas@example.com")
        form.binding.extraInput.setText("912345678")
        form.binding.lastNameInput.setText("12345678-5")
        form.binding.firstNameInput.setText("El producto llegó dañado")
        form.binding.cancelButton.performClick()
        AppProcess.idleUntil(20) { host.navController.currentDestination?.id == R.id.caseComError }
        assertEquals(R.id.caseComError, host.navController.currentDestination?.id)
    }
}
