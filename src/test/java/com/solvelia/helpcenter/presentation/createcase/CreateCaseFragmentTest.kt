package com.solvelia.helpcenter.presentation.createcase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpcenter.nav.HelpCenterCallbacks
import com.solvelia.R
import com.solvelia.helpcenter.HelpScreen
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A help topic with a form: the case form opens; filled and sent, the served case ends on the success screen. */
@RunWith(RobolectricTestRunner::class)
class CreateCaseFragmentTest {

    @Test
    fun aSentCaseEndsOnTheSuccessScreen() = LocalServer(HelpScreen.answers("POST /help-center/v1/cases" to
        """{"caseNumber":"00012399","typificationId":"t-9","categoryName":"Pagos","createdAt":"2026-12-16T09:00:00.000Z"}""")).use { srv ->
        val host = HelpScreen.open(srv)
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        val topic = Children(key = "reembolso", name = "Quiero un reembolso", formEnabled = "YES", typificationId = "t-9")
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
        AppProcess.idleUntil(20) { host.navController.currentDestination?.id == R.id.caseSuccess }
        assertEquals(R.id.caseSuccess, host.navController.currentDestination?.id)
    }
}
