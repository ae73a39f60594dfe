package com.solvelia.helpcenter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionBinding
import com.solvelia.R
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Readable
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The help centre on the store's server stand-in: a case sent from a topic's form shows its number and answer time, and is then listed among the customer's cases. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HelpCenterServerCaseTest {

    @Test
    fun aCaseSentFromATopicsFormIsListedAmongTheCases() = Backend().use { backend ->
        // Online, as a device that reaches the server is: the help centre shows its own toolbar (its error view shows offline).
        AppProcess.online()
        val host = HelpScreen.onServer()
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        Readable.check(host.requireActivity())
        // The topic's row, shown under the first one as each row is as tall as its content.
        assertTrue(OrderScreen.tap(dashboard.binding.firstList, "Pagos y reembolsos"))
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        val topics = (0 until page.childCount).map { page.getChildAt(it) }.first { it is RecyclerView } as RecyclerView
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppProcess.settle(3)
        assertEquals(R.id.caseForm, host.navController.currentDestination?.id)
        val form = host.childFragmentManager.primaryNavigationFragment as CreateCaseFragment
        Readable.check(host.requireActivity())
        // The form's fields under the binding's names (the fragment names them first name, last name, e-mail, phone, document, case text, send).
        form.binding.phoneInput.setText("Camila")
        form.binding.referenceInput.setText("Rojas")
        form.binding.cityInput.setText("cliente@example.com")
        form.binding.extraInput.setText("912345678")
        form.binding.lastNameInput.setText("11111111-1")
        form.binding.firstNameInput.setText("Me cobraron dos veces")
        form.binding.cancelButton.performClick()
        AppProcess.idleUntil(20) { host.navController.currentDestination?.id == R.id.caseSuccess }
        assertEquals(R.id.caseSuccess, host.navController.currentDestination?.id)
        val number = backend.log.firstNotNullOf { Regex("help-centre case (\\d+) created").find(it)?.groupValues?.get(1) }
        // The case-sent screen names the case and when it will be answered (the server's SLA in hours).
        val sent = DataBindingUtil.getBinding<ActionBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        assertEquals("Tu número de caso es $number", sent.footerText.text.toString())
        assertTrue(sent.titleText.text.toString(), Regex("Te responderemos en un plazo de \\d+ horas").containsMatchIn(sent.titleText.text))
        Readable.check(host.requireActivity())
        // Opened again, the dashboard lists the customer's cases as the server gives them.
        val again = HelpScreen.onServer().childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        assertTrue(AppProcess.idleUntil(10) { again.viewModel.cases.value.orEmpty().any { it.caseNumber == number } })
        AppProcess.settle(1)
        Readable.check(again.requireActivity())
    }
}
