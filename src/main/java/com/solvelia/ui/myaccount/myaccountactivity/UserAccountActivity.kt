/*
 * Hosts the account screens (personal data, profile form, password change, saved cards, quick pay
 * web view and add-card error) in one container, and keeps the toolbar title and subtitle in the
 * injected LoadingViewModel. On creation it starts the customer profile fetch, observes the result
 * to fill the personal data screen or open its form, observes the saved cards view model for error
 * data, and picks the first screen from the "key" bundle extra. onAttachFragment gives each known
 * fragment a reference back to this activity, so the fragment can call its public methods. Quick
 * pay outcomes are first stored as view model flags, so an outcome that arrives while fragment
 * state is saved is replayed in onResume.
 */
package com.solvelia.ui.myaccount.myaccountactivity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import account.ErrorRetryCallback
import app.account.ui.LoadingViewModel
import addcard.AddCardErrorFragment
import analytics2.AnalyticsLogger
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragInteractor
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseFragment
import com.solvelia.core.base.BaseViewModel
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2
import app.handlers.CustomerViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.ContainerToolbarBinding
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import app.location.LocationViewModel
import app.parcel.KeyValue
import account.password.ChangePasswordFragment
import personaldata.PersonalDataFragment
import app.ui.phonechange.PhoneChangeFragment
import app.personaldata.ui.EditPersonalDataFragment
import remoteconfig.RemoteConfigManager
import app.dispatch2.StatusMessageView
import app.update.InAppUpdateManager

/**
 * Fragments get their injector from androidInjector, and the quick pay web view reports its
 * outcome through the QuickPayWebViewFragInteractor callbacks below.
 */
class UserAccountActivity : BaseActivity(), ErrorRetryCallback, HasAndroidInjector, QuickPayWebViewFragInteractor {

    companion object {

        const val DEFAULT_FLAGS = 0

    }

    /**
     * androidInjector returns this injector, so fragments attached here are injected from it.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Holds the title and subtitle, the pending quick pay flags and tokens, the loading flag, the
     * country and the customer source and LiveData; it is also the binding's view model through
     * getViewModel.
     */
    @Inject
    lateinit var userAccountActivityViewModel: LoadingViewModel

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Null until the profile observer in loadCustomerData gets a state that carries a detail;
     * openPersonalInfoEdit does nothing while it is null.
     */
    var customerDetail: CustomerDetail? = null

    var statusMessageView: StatusMessageView? = null

    val savedCardsViewModel: LocationViewModel by viewModels()

    /**
     * False when the intent, the "key" bundle or this exact key is missing.
     */
    val isCheckoutPaymentOperation: Boolean
        get() = intent?.getBundleExtra("key")
            ?.getBoolean("checkout_flow_payment_operationm") ?: false

    /** The missing personal data sheet of the cards screen opens this screen on the profile form. */
    private val isEditProfile: Boolean
        get() = intent?.getBundleExtra("key")?.getBoolean("isEditProfile") ?: false

    fun setCardResultAndFinish(
        cardResponse: SavedCardsApiResponse? = null,
        cardsItem: CardsItem? = null,
        addPaymentMethodSuccess: Boolean = true,
        addCardErrorShown: Boolean = false, // used to determine if error fragment was shown while flow
    ) {
        // Prefers a non-empty id and falls back to catalystPaymentMethodId: an id of "" with
        // catalystPaymentMethodId "pm1" gives "pm1", and a null cardsItem gives null, which
        // orEmpty below turns into "".
        val cardToken = if (cardsItem?.id.isNullOrEmpty().not() && cardsItem != null) {
            cardsItem.id
        } else {
            cardsItem?.catalystPaymentMethodId
        }

        val resultIntent = Intent().apply {
            // continueWithNewCard false and continueWithExistingCard true are written on every
            // call, whatever the arguments are.
            putExtra("continueWithNewCard", false)
            putExtra("addPaymentMethodSuccess", addPaymentMethodSuccess)
            putExtra("addCardErrorShown", addCardErrorShown)
            putExtra("paymentOperationFlowData", cardResponse)
            putExtra("continueWithExistingCard", true)
            putExtra("latestSavedCardToken", cardToken.orEmpty())
            // Written only when a card item is given, so the receiver must check whether it is
            // present.
            cardsItem?.let { putExtra("selectedCardItem", it) }
        }
        // The result is RESULT_OK even when addPaymentMethodSuccess is false, so the caller tells
        // the outcomes apart by the extras.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * The fourth positional argument is addToBackStack. A new profile's form is pushed so back
     * returns to the previous screen; an edit form (isNewProfile false) replaces the container
     * without a back stack entry.
     */
    fun openPersonalInfoEdit(isNewProfile: Boolean) {
        customerDetail?.let { customer ->
            val args = Bundle().apply {
                putSerializable("customerDetail", customer)
                putBoolean("isEditProfile", !isNewProfile)
            }

            EditPersonalDataFragment().apply {
                arguments = args
            }.also {
                attachFragmentWithAnalytics(
                    it,
                    getString(R.string.js_page_title_account_personalInformation_edit),
                    getString(R.string.personal_data),
                    isNewProfile
                )
            }
        }
    }

    /**
     * @param subTitle pass empty string if not required
     */
    fun attachFragmentWithAnalytics(
        fragment: Fragment,
        title: String,
        subTitle: String = "",
        addToBackStack: Boolean = false,
        bundle: Bundle? = null
    ) {
        // The same event name and an empty bundle are logged for every fragment shown through this
        // method, not only for the edit form.
        appAnalyticsManager.logNamedEvent("account_personalinfoedit", "btn", Bundle())
        // The fragment is tagged with its simple class name, which the findFragmentByTag lookups
        // for EditPersonalDataFragment and MyCardsFragmentV2 depend on. The fallback tag is used
        // only when simpleName is null.
        attachFragment(
            R.id.container,
            fragment,
            fragment::class.simpleName ?: "current_fragment_tag",
            addToBackStack,
            bundle
        )
        setTitleAndSubtitle(title, subTitle)
    }

    /** Shows a fragment in the container as attachFragmentWithAnalytics does, without its event (callers log their own). */
    fun loadFragment(fragment: Fragment, title: String, subTitle: String = "", addToBackStack: Boolean = false, bundle: Bundle? = null) {
        attachFragment(R.id.container, fragment, fragment::class.simpleName ?: "current_fragment_tag", addToBackStack, bundle)
        setTitleAndSubtitle(title, subTitle)
    }

    /**
     * Both fields are overwritten together, so passing "" as subTitle replaces any earlier
     * subtitle instead of keeping it.
     */
    fun setTitleAndSubtitle(title: String, subTitle: String) {
        userAccountActivityViewModel.titleState.set(title)
        userAccountActivityViewModel.subtitleState.set(subTitle)
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_user_account

    override fun getViewModel(): BaseViewModel = userAccountActivityViewModel


    /**
     * Runs for every fragment attached to this activity, dialogs included. The second back button
     * argument is true only for ChangePasswordFragment.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Tweak toolbar based on current fragment
        getMViewDataBinding<ContainerToolbarBinding>()?.toolbar?.setBackButton(
            true,
            fragment is ChangePasswordFragment
        )

        // The title, the 20f size, the light font and the grey footer color are applied only for
        // the cards screen, and nothing here resets them when another fragment attaches.
        val isMyCardsFrag = fragment is MyCardsFragmentV2

        if (isMyCardsFrag) {
            getMViewDataBinding<ContainerToolbarBinding>()?.toolbar?.apply {
                this.setTitle(this@UserAccountActivity.getString(R.string.my_cards))
                this.setTitleTextSize(20f)

                // custom font and text color for the toolbar text
                val fontResId = R.font.roboto_light
                val typeFace = ResourcesCompat.getFont(context, fontResId)
                solveliaToolbar.footerText.setTypeface(typeFace, Typeface.NORMAL)
                solveliaToolbar.footerText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.charcoal_grey
                    )
                )
            }

        }

        // Fragment types not listed here get no reference to this activity.
        when (fragment) {
            is PersonalDataFragment -> {
                fragment.accountActivity = this
            }

            is EditPersonalDataFragment -> {
                fragment.userAccountActivity = this
            }

            is ChangePasswordFragment -> {
                fragment.setActivity(this)
            }

            is QuickPayWebViewFragment -> {
                fragment.quickPayWebViewFragInteractor = this
            }

            is MyCardsFragmentV2 -> {
                fragment.userAccountActivityNavigator = this
            }

            is AddCardErrorFragment ->  {
                fragment.userAccountActivity = this
            }
        }
    }


    override fun onBackPressed() {
        // super pops the back stack first, so the lookup below sees the fragment that is now
        // showing. Only personal data and cards restore their titles; any other screen keeps the
        // previous title.
        super.onBackPressed()
        val fragment = getCurrentFragmentById(R.id.container)
        val isChangePasswdFrag = fragment is ChangePasswordFragment

        // Set back button visibility for the current fragment
        getMViewDataBinding<ContainerToolbarBinding>()?.toolbar?.setBackButton(
            true,
            isChangePasswdFrag
        )

        if (fragment is PersonalDataFragment) {
            setTitleAndSubtitle(
                getString(R.string.my_profile),
                getString(R.string.js_page_title_account_personalInformation)
            )
        } else if (fragment is MyCardsFragmentV2) {
            setTitleAndSubtitle(getString(R.string.my_cards), "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)

        getMViewDataBinding<ContainerToolbarBinding>()?.fragment?.also {
            it.setNavigator(this)
        }

        // Registers the profile observer before the first screen is chosen, so a fetch result can
        // find that screen in the container.
        loadCustomerData()

        // Show the add card error screen when an error is reported
        savedCardsViewModel.locationLiveData.observe(this) { errorData ->
            val addPaymentErrorFragment = AddCardErrorFragment.newInstance(errorData)
            // Each emitted error pushes a new AddCardErrorFragment onto the back stack (true), so
            // back returns to the screen that was showing before it.
            attachFragment(
                R.id.container,
                addPaymentErrorFragment,
                AddCardErrorFragment::class.simpleName ?: "current_fragment_tag",
                true,
                null
            )
            // The title is the generic error string and the payment method string joined by a
            // space, with an empty subtitle.
            setTitleAndSubtitle(
                "${getString(R.string.error_generic)} ${
                    getString(
                        R.string.payment_method
                    )
                }",""
            )
        }

        // The screen the caller names by its row's title ("selectedTitle"): personal data, else the saved cards
        // (the account menu's payment row, checkout and subscription card selection).
        if (savedInstanceState == null) {
            // Runs only on a fresh start, because the fragment manager restores the container
            // after recreation. The caller's title is compared with the localized personal data
            // string. When isEditProfile is set and that title does not match, nothing is loaded
            // here; the profile observer opens the form once the container is still empty.
            if (intent.getBundleExtra("key")?.getString("selectedTitle") == getString(R.string.personal_data)) {
                loadFragment(PersonalDataFragment(), getString(R.string.my_profile), getString(R.string.js_page_title_account_personalInformation))
            } else if (!isEditProfile) {
                // The whole "key" bundle goes to the cards screen as its arguments.
                loadFragment(MyCardsFragmentV2.getInstance(), getString(R.string.my_cards), bundle = intent.getBundleExtra("key"))
            }
        }

        getMViewDataBinding<ContainerToolbarBinding>()?.toolbar?.apply {
            setOnRightTextClickListener {
                // ensures that it only executes if text is "Save"
                if (rightTextView == getString(R.string.save)) {
                    // Triggering `save` text click in EditPersonalDataFragment
                    val editPersonalDataFragment =
                        supportFragmentManager.findFragmentByTag(EditPersonalDataFragment::class.java.simpleName) as? EditPersonalDataFragment
                    // The tag lookup finds the form only because it was attached with its simple
                    // class name as the tag.
                    editPersonalDataFragment?.onSaveButtonClicked()
                }
            }
            // popBackStackImmediate returns false on an empty back stack, so the toolbar back
            // button never finishes the activity.
            setOnBackClickListener {
                // Close soft keyboard
                hideKeyboard()

                // Handle fragment back navigation
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * The flag is set before the check. If the activity is finishing or fragment state is saved,
     * the flag stays true and onResume replays this call.
     */
    override fun onQuickPayPaymentFailedAlertOkClicked() {
        userAccountActivityViewModel.quickPayFailedState.set(true)
        if (!isFinishing && !supportFragmentManager.isStateSaved) {
            userAccountActivityViewModel.quickPayFailedState.set(false)
            setTitleAndSubtitle(getString(R.string.my_cards), "")
            // The web view is popped before the lookup, so the cards screen found by its tag is
            // the one that is showing again.
            supportFragmentManager.popBackStackImmediate()
            (supportFragmentManager
                .findFragmentByTag(MyCardsFragmentV2::class.simpleName ?: "current_fragment_tag") as? MyCardsFragmentV2)
                ?.onQuickPayFailed()
        }
    }

    /**
     * The tokens are kept next to the flag, so a replay from onResume passes the same values.
     */
    override fun onQuickPaySuccessCallback(cardToken: String, paymentToken: String?) {
        userAccountActivityViewModel.quickPaySuccessState.set(true)
        userAccountActivityViewModel.secondaryTokenState.set(paymentToken)
        userAccountActivityViewModel.cardTokenState.set(cardToken)
        if (!isFinishing && !supportFragmentManager.isStateSaved) {
            userAccountActivityViewModel.quickPaySuccessState.set(false)
            setTitleAndSubtitle(getString(R.string.my_cards), "")
            supportFragmentManager.popBackStackImmediate()
            (supportFragmentManager
                .findFragmentByTag(MyCardsFragmentV2::class.simpleName ?: "current_fragment_tag") as? MyCardsFragmentV2)
                ?.onQuickPaySuccess(cardToken, paymentToken)
        }
    }

    override fun onResume() {
        super.onResume()

        // Replay a pending quick pay failure
        if (userAccountActivityViewModel.quickPayFailedState.get() == true
            && !isFinishing
        ) {
            onQuickPayPaymentFailedAlertOkClicked()

            // Replay a pending quick pay success
        } else if (userAccountActivityViewModel.quickPaySuccessState.get() == true && !isFinishing) {
            // A null stored card token is passed on as "".
            onQuickPaySuccessCallback(
                userAccountActivityViewModel.cardTokenState.get() ?: "",
                userAccountActivityViewModel.secondaryTokenState.get()
            )
        }

        // Show bottom sheet with no internet dialog if network is not available
        if (!isNetworkConnected()) {
            // Shown on every resume while the network is down.
            BottomSheetHelper.showSheetFromActivity(this@UserAccountActivity, bundleOf("screen" to "account"))
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    fun hideKeyboard() {
        this.currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A new phone confirmed on the code sheet (PhoneOtpFragment): the phone change sheet under it closes, and personal
     * data lists the profile fetched again (the profile observer fills a personal data screen without rows).
     */
    fun showConfirmedPhone() {
        // Dismisses every PhoneChangeFragment currently in the fragment manager. The new
        // PersonalDataFragment has no arguments, so the profile observer fills it when the new
        // fetch arrives.
        supportFragmentManager.fragments.filterIsInstance<PhoneChangeFragment>().forEach { it.dismiss() }
        loadFragment(PersonalDataFragment(), getString(R.string.my_profile), getString(R.string.js_page_title_account_personalInformation))
        customerViewModel.fetchCustomerDetails(userAccountActivityViewModel.customerDetailsSource, mapOf(), "account")
    }

    fun loadCustomerData() {
        // When offline, there is no fetch and no observer, so customerDetail stays null and the
        // loading flag is not changed.
        if (isNetworkConnected()) {
            // The flag is not reset here.
            userAccountActivityViewModel.isLoading.set(true)
            val prefHelper: IPrefrenceHelper = preferencesHelper
            userAccountActivityViewModel.country = prefHelper.getCountryName()
            customerViewModel.fetchCustomerDetails(userAccountActivityViewModel.customerDetailsSource,
                mapOf(), "account")

            // Keep the loaded profile for later edits
            userAccountActivityViewModel.customerLiveData.observe(this) { state ->
                state?.let { customerDetail = it.customerDetail }
                // The loaded profile becomes the personal data rows, or opens its form when the missing-data sheet asked for it.
                val customer = customerDetail ?: return@observe
                val shown = getCurrentFragmentById(R.id.container)
                // Null arguments mark the empty personal data screen. Its replacement carries
                // rows, so later emissions leave it alone instead of replacing it again.
                if (shown is PersonalDataFragment && shown.arguments == null) {
                    // The labels are fixed strings. A firstName "X" with a null lastName gives
                    // "X", and a null documentType gives the label "Documento".
                    val rows = arrayListOf(KeyValue("Nombre", listOfNotNull(customer.firstName, customer.lastName).joinToString(" ")), KeyValue("Correo", customer.email),
                        KeyValue(customer.documentType ?: "Documento", customer.documentNumber), KeyValue("Teléfono", customer.phone))
                    loadFragment(PersonalDataFragment(), getString(R.string.my_profile), getString(R.string.js_page_title_account_personalInformation), bundle = Bundle().apply { putParcelableArrayList("customerDetail", rows) })
                } else if (isEditProfile && shown == null) {
                    openPersonalInfoEdit(false)
                }
            }
        }
    }

}
