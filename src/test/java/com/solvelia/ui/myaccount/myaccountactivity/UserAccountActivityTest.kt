package com.solvelia.ui.myaccount.myaccountactivity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractTextPairBinding
import app.databinding.FormBinding
import app.databinding.RecyclerSectionBinding
import app.ui.phonechange.PhoneChangeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.customer.deleteaccount.DeleteAccountActivity
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import personaldata.PersonalDataFragment
import phonevalidation2.PhoneOtpFragment

/** The account tab's rows (SessionNavigator, CartMode.USER_ACCOUNT_ACTIVITY, the row's title), signed in, online. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserAccountActivityTest {

    private fun open(srv: LocalServer, title: String): UserAccountActivity {
        val app = AppProcess.start()
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); setCustomerId("c-1"); isLoggedIng(true) }
        // The card providers the account lists, and how many cards it shows.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "payment_cl" to """{"Fpay PSP":true}""", "saved_cards_view_count_cl" to "3"))
        AppProcess.settle(1)
        val intent = Intent(app, UserAccountActivity::class.java).putExtra("key", bundleOf("selectedTitle" to title, "layer" to "mi cuenta"))
        return Robolectric.buildActivity(UserAccountActivity::class.java, intent).setup().visible().get()
    }

    private val phoneProfile = "GET /customers/v1/c-1" to """{"firstName":"Ana","phone":"912345678"}"""

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun personalDataListsTheProfileWhoseDeleteLinkOpensAccountDeletion() = LocalServer(mapOf("GET /customers/v1/c-1" to """{"firstName":"Ana","email":"ana@x.cl"}""")).use { srv ->
        val account = open(srv, "Datos personales")
        assertTrue(AppProcess.idleUntil(60) { texts(account.findViewById(R.id.container)).containsAll(listOf("Ana", "ana@x.cl")) })
        Readable.check(account.window.decorView, "personal data")
        val profile = account.supportFragmentManager.findFragmentById(R.id.container) as PersonalDataFragment
        assertEquals("Mi perfil", account.userAccountActivityViewModel.titleState.get())
        (profile.mViewDataBinding as RecyclerSectionBinding).footer.performClick()
        assertEquals(DeleteAccountActivity::class.java.name, AppProcess.nextStarted(account)?.component?.className)
    }

    /** The personal data of a profile with a phone, whose phone row's edit icon, shown and readable, is tapped once the number is listed. */
    private fun phoneChange(srv: LocalServer): UserAccountActivity {
        val account = open(srv, "Datos personales")
        assertTrue(AppProcess.idleUntil(60) { texts(account.findViewById(R.id.container)).contains("912345678") })
        val list = ((account.supportFragmentManager.findFragmentById(R.id.container) as PersonalDataFragment).mViewDataBinding as RecyclerSectionBinding).list
        val edit = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<AbstractTextPairBinding>(list.getChildAt(it)) }
            .single { it.item?.mKey == "Teléfono" }.phoneEditImage
        assertTrue(edit.isShown)
        Readable.check(account.window.decorView, "personal data")
        edit.performClick()
        AppProcess.settle(1)
        return account
    }

    @Test
    fun thePhoneRowOfPersonalDataOpensThePhoneChange() = LocalServer(mapOf(phoneProfile)).use { srv ->
        val account = phoneChange(srv)
        assertTrue(account.supportFragmentManager.fragments.any { it is PhoneChangeFragment && it.isVisible })
    }

    @Test
    fun aNewNumberOfThePhoneChangeAwaitsItsOneTimeCode() = LocalServer(mapOf(phoneProfile,
        "PATCH /customers/v1/c-1/phone" to """{"newUnverifiedPhone":"987654321"}""")).use { srv ->
        val account = phoneChange(srv)
        val sheet = account.supportFragmentManager.fragments.filterIsInstance<PhoneChangeFragment>().single()
        (sheet.mViewDataBinding as FormBinding).apply { inputField.setText("987654321"); submitButton.performClick() }
        assertTrue(AppProcess.idleUntil(60) { account.supportFragmentManager.fragments.any { it is PhoneOtpFragment && it.isVisible } })
        assertEquals("987654321", account.supportFragmentManager.fragments.filterIsInstance<PhoneOtpFragment>().single().arguments?.getString("newUnverifiedPhone"))
    }

    @Test
    fun paymentListsTheSavedCardsTheServerHolds() = LocalServer(mapOf("GET /payment-hub/v2/payment-methods" to
        """{"fpayExtCC":{"cards":[{"id":"k-1","type":"CREDIT","number":"************4242","brand":"VISA","default":true}]}}""")).use { srv ->
        val account = open(srv, "Mis medios de pago")
        assertTrue(AppProcess.idleUntil(60) { texts(account.findViewById(R.id.container)).contains("**** 4242") })
    }
}
