/*
 * Opens UserAccountActivity on single rows of the account tab, either directly through an intent
 * naming the row title or from a signed-in home screen. The open helper marks the process online,
 * seeds a logged-in customer in "cl" and sets Remote Config defaults aimed at a LocalServer. The
 * texts helper flattens a view tree to its strings, so waits match content whatever the layout.
 * The phone case uses Backend instead, reading its log for the sent code and the confirmation.
 */
package com.solvelia.ui.myaccount.myaccountactivity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractTextPairBinding
import app.databinding.FormBinding
import app.databinding.FragmentBinding
import app.databinding.RecyclerSectionBinding
import app.ui.phonechange.PhoneChangeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.customer.deleteaccount.DeleteAccountActivity
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.LocalServer
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.DashBoardActivity
import myaccount.AccountScreen
import myaccount.MyAccountFragment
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

    /**
     * Preferences and Remote Config defaults are set, and the test settles, before the activity is
     * built, so the screen's first reads see the signed-in customer and the server address.
     */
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

    /**
     * Depth-first: a TextView yields its own text, a ViewGroup joins its children's results in
     * child order, and any other view yields an empty list.
     */
    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun personalDataListsTheProfileWhoseDeleteLinkOpensAccountDeletion() = LocalServer(mapOf("GET /customers/v1/c-1" to """{"firstName":"Ana","email":"ana@x.cl"}""")).use { srv ->
        val account = open(srv, "Datos personales")
        // The profile arrives asynchronously from the customers endpoint, so the container's texts
        // are polled instead of being read once.
        assertTrue(AppProcess.idleUntil(60) { texts(account.findViewById(R.id.container)).containsAll(listOf("Ana", "ana@x.cl")) })
        Readable.check(account.window.decorView, "personal data")
        val profile = account.supportFragmentManager.findFragmentById(R.id.container) as PersonalDataFragment
        assertEquals("Mi perfil", account.userAccountActivityViewModel.titleState.get())
        (profile.mViewDataBinding as RecyclerSectionBinding).footer.tap()
        // Only the started component's class name is compared, so any extras in that intent go
        // unchecked.
        assertEquals(DeleteAccountActivity::class.java.name, AppProcess.nextStarted(account)?.component?.className)
    }

    /** Datos personales as the account tab's row opens it, once it lists the customer's phone [phone]. */
    private fun personalData(home: DashBoardActivity, phone: String): UserAccountActivity {
        // The account fragment is taken from pager position 4, and the tap on the row titled Datos
        // personales must report success.
        assertTrue(AccountScreen.tap(home.pagerAdapter!!.fragments[4] as MyAccountFragment, "Datos personales"))
        // Drains started intents in order until the first one for UserAccountActivity. If the
        // queue empties first, the sequence ends and first throws NoSuchElementException.
        val opened = generateSequence { AppProcess.nextStarted(home) }.first { it.component?.className == UserAccountActivity::class.java.name }
        val account = Robolectric.buildActivity(UserAccountActivity::class.java, opened).setup().visible().get()
        assertTrue(AppProcess.idleUntil(60) { texts(account.findViewById(R.id.container)).contains(phone) })
        return account
    }

    @Test
    fun aNewPhoneConfirmedOnTheCodeSheetIsShownInPersonalData() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        home.findViewById<View>(R.id.navigation_account).tap()
        AppProcess.settle(2)
        // The personal data screen must first list 912345678, the phone the Backend holds for this
        // customer before the change.
        val account = personalData(home, "912345678")
        Readable.check(account.window.decorView, "personal data")
        // The phone row's edit icon opens the phone change; the new number, CONTINUAR.
        val list = ((account.supportFragmentManager.findFragmentById(R.id.container) as PersonalDataFragment).mViewDataBinding as RecyclerSectionBinding).list
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<AbstractTextPairBinding>(list.getChildAt(it)) }
            .single { it.item?.mKey == "Teléfono" }.phoneEditImage.tap()
        AppProcess.settle(1)
        // single fails when zero or several phone change fragments exist, so the edit tap must
        // have added exactly one.
        val form = account.supportFragmentManager.fragments.filterIsInstance<PhoneChangeFragment>().single().mViewDataBinding as FormBinding
        Readable.check(form.root.rootView, "phone change")
        form.inputField.setText("987654321")
        AppProcess.settle(1)
        form.submitButton.tap()
        // The code sheet; the code sent to the new number, typed.
        val sheet = { account.supportFragmentManager.fragments.filterIsInstance<PhoneOtpFragment>().singleOrNull()?.takeIf { it.isVisible } }
        // The last 12 backend log lines serve as the failure message, showing what the server saw
        // if the code sheet never appears.
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(30) { sheet() != null })
        val otp = sheet()!!.mViewDataBinding as FragmentBinding
        // The code is read from the backend's log rather than fixed in the test, and the group
        // captures only its digits.
        val sent = Regex("OTP (\\d+) for 987654321")
        assertTrue(AppProcess.idleUntil(30) { backend.log.any { sent.containsMatchIn(it) } })
        Readable.check(otp.root.rootView, "phone code")
        // For 987654321 the prompt keeps the first digit, then a space, four stars and the last
        // four digits.
        assertEquals("Ingresa el código que enviamos al celular por SMS: 9 ****4321", otp.descriptionText.text.toString())
        otp.otpInput.setDigits(backend.log.firstNotNullOf { sent.find(it)?.groupValues?.get(1) })
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(30) { backend.log.any { "phone of CUS-0001 changed to 987654321" in it } })
        // Confirmed: the sheets close, and Datos personales lists the new number.
        assertTrue(AppProcess.idleUntil(30) { sheet() == null && texts(account.findViewById(R.id.container)).contains("987654321") })
        // After confirmation, the phone change fragment must be gone as well as the code sheet.
        assertTrue(account.supportFragmentManager.fragments.none { it is PhoneChangeFragment })
        Readable.check(account)
    }

    @Test
    fun paymentListsTheSavedCardsTheServerHolds() = LocalServer(mapOf("GET /payment-hub/v2/payment-methods" to
        """{"fpayExtCC":{"cards":[{"id":"k-1","type":"CREDIT","number":"************4242","brand":"VISA","default":true}]}}""")).use { srv ->
        val account = open(srv, "Mis medios de pago")
        assertTrue(AppProcess.idleUntil(60) { texts(account.findViewById(R.id.container)).contains("**** 4242") })
    }
}
