/*
 * Shows a bottom sheet after a failed payment, fed by fragment arguments (case, error message and
 * code, and the selected payment method and interface) and by a host activity that implements
 * CheckoutPaymentSelector. onViewCreated first reads the arguments in setErrorMessage, because the
 * stored case string then decides which sections are visible, how the main button looks and what
 * each click does. Payment options come from PaymentMethodFailureVM, using prices the host
 * supplies, and are shown in a horizontal list. Clicks either hand control back to the host to
 * reselect a method or retry, or leave checkout for the multi-seller cart.
 */
package com.solvelia.checkoutv2.presentation.paymentmethodfail

import com.solvelia.R
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import app.config.ConfigRepository
import app.databinding.ListSectionBinding
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.checkoutv2.presentation.CheckoutPaymentSelector
import com.solvelia.checkoutv2.presentation.adapter.paymentmethodfail.PaymentMethodsHorizontalAdapter
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.myaccount.mycards.constants.MyCardsErrorMessages
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import javax.inject.Inject

class PaymentMethodFailureFragment :
    BaseBottomSheetFragment<ListSectionBinding, PaymentMethodFailureVM>() {

    private lateinit var adapter : PaymentMethodsHorizontalAdapter
    @Inject
    lateinit var preference: IPrefrenceHelper

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    /**
     * Set only in onAttach, and only when the host context implements CheckoutPaymentSelector;
     * otherwise it stays null, and the price lookup, reselect and retry calls do nothing through
     * their safe calls.
     */
    private var checkoutPaymentSelector: CheckoutPaymentSelector? = null

    /**
     * Filled from arguments in setErrorMessage and compared with the nullable-String equals, so a
     * null case matches none of the named cases and falls into every else branch.
     */
    private var case: String? = null
    private var errorMessage: String? = null
    private var errorCode: String? = null
    private var selectedPaymentMethod: String? = null
    private var selectedPaymentInterface: String? = null
    @Inject
    lateinit var viewmodelPaymentMethodFailure : PaymentMethodFailureVM

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var paymentsUtils: PaymentUtils

    companion object{
        fun newInstance() = PaymentMethodFailureFragment()
    }

    /**
     * Prices come from the host; with no selector they are null, and each item then gets empty
     * price strings from the view model.
     */
    private fun getPaymentOptionsList(){
        val options = viewmodelPaymentMethodFailure.getSolveliaPaymentAdapterItem(checkoutPaymentSelector?.getPrices())
        adapter = PaymentMethodsHorizontalAdapter()
        mViewDataBinding?.sectionList?.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mViewDataBinding?.sectionList?.adapter = adapter
        adapter.updateItems(options)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckoutPaymentSelector) {
            checkoutPaymentSelector = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Reacting only to ACTION_UP runs the cart navigation once per press rather than on both
        // key down and key up, and returning true consumes the event so the dialog's default back
        // handling does not run.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                navigateToCart()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        setErrorMessage()
        getPaymentOptionsList()
        setOnClickListener()
        setBottomSheetCustomHeight(0.75)
        // The list section shows for TRY_AGAIN and TRY_DIFFERENT_PAYMENT_METHOD, but the retry
        // footer shows only for TRY_AGAIN, so a retry is offered only in that case.
        mViewDataBinding?.sectionLayout?.visibility =
            if (case.equals("TRY_AGAIN") || case.equals("TRY_DIFFERENT_PAYMENT_METHOD"))
                View.VISIBLE
            else View.GONE
        mViewDataBinding?.sectionFooter?.visibility =
            if (case.equals("TRY_AGAIN"))
                View.VISIBLE
            else View.GONE
        // The button style is chosen by case: TRY_DIFFERENT_PAYMENT_METHOD gives the secondary
        // style with the continue title, OTHER_ERRORS, Default and delivery_slot_expiry give the
        // secondary style with the accept label, and anything else, including TRY_AGAIN and a null
        // case, gives the primary blue continue button.
        if(case.equals("TRY_DIFFERENT_PAYMENT_METHOD")){
            setPaymentButtonUI(
                context?.getColor(R.color.text)!!,
                context?.getDrawable(R.drawable.continue_button_background_secondary)!!,
                context?.getString(R.string.continue_button_title)!!
            )
        } else if(
            case.equals("OTHER_ERRORS") ||
            case.equals("Default") ||
            case.equals("delivery_slot_expiry")
        ) {
            setPaymentButtonUI(
                context?.getColor(R.color.text)!!,
                context?.getDrawable(R.drawable.continue_button_background_secondary)!!,
                context?.getString(R.string.TD_R_Generico_Btn_Aceptar)!!
            )
        } else {
            setPaymentButtonUI(
                context?.getColor(R.color.primary_blue)!!,
                context?.getDrawable(R.drawable.continue_button_background)!!,
                context?.getString(R.string.continue_button_title)!!
            )
        }
    }

    /**
     * Stores every argument in fields before any other setup reads them; the click listeners and
     * logging methods use these fields later.
     */
    private fun setErrorMessage(){
        errorMessage = arguments?.getString("errorMessage")
        errorCode = arguments?.getString("errorCode")
        case = arguments?.getString("case")
        selectedPaymentMethod = arguments?.getString("selected_payment_method")
        selectedPaymentInterface = arguments?.getString("selected_payment_interface")
        // The Default case ignores the passed message and shows the general issue text instead.
        mViewDataBinding?.sectionSubtitle?.text =
            if (case.equals("Default")) getString(R.string.general_issue_message)
            else errorMessage.toString()
        // With no errorCode argument, the PSP_CREDIT error code from MyCardsErrorMessages is
        // formatted into the title.
        mViewDataBinding?.sectionTitle?.text =
            String.format(
                getString(R.string.payment_method_error),
                errorCode ?: MyCardsErrorMessages.PSP_CREDIT.errorCode
            )
    }

    private fun setPaymentButtonUI(
        textColor: Int,
        background: Drawable,
        buttonTitle: CharSequence
    ){
        mViewDataBinding?.sectionCaption?.setTextColor(textColor)
        mViewDataBinding?.sectionCaption?.background = background
        mViewDataBinding?.sectionCaption?.text = buttonTitle
    }

    fun setOnClickListener(){
        // For the two retryable cases the main button sends the user back to method selection
        // through the host; for every other case it goes to the cart, without dismissing the sheet
        // here.
        mViewDataBinding?.sectionCaption?.setOnClickListener {
            if (case.equals("TRY_AGAIN") || case.equals("TRY_DIFFERENT_PAYMENT_METHOD")) {
                logContinueWithOtherPaymentClicked()
                checkoutPaymentSelector?.navigateToPaymentMethodReselectFragment()
            } else {
                navigateToCart()
            }
        }

        // The image opens the cart and also dismisses the sheet, unlike the main button's cart
        // path.
        mViewDataBinding?.sectionImage?.setOnClickListener {
            navigateToCart()
            dismiss()
        }

        // The footer is visible only for TRY_AGAIN, so in practice this retry path runs only in
        // that case.
        mViewDataBinding?.sectionFooter?.setOnClickListener {
            logRetryPaymentClicked()
            checkoutPaymentSelector?.retryPayment()
            dismiss()
        }
    }

    override fun getBindingVariable(): Int {
        return 148
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_method_failure
    }

    override fun getViewModel(): PaymentMethodFailureVM {
        return viewmodelPaymentMethodFailure
    }

    /**
     * A missing payment method is logged as an empty string.
     */
    private fun logContinueWithOtherPaymentClicked(){
        tagsAnalyticsManager.logUserInteraction(
            action = "click", layer = errorMessage.toString(),
            label = "cambiar metodo de pago",
            shipping_type = "express",
            payment_method = selectedPaymentMethod ?: "", payment_interface = selectedPaymentInterface
        )
    }

    /**
     * Unlike the reselect log, this event sends no shipping type and always sends a null payment
     * interface.
     */
    private fun logRetryPaymentClicked(){
        tagsAnalyticsManager.logUserInteraction(
            action = "click", layer = errorMessage.toString(),
            label = "reintentar pago",
            payment_method = selectedPaymentMethod ?: "", payment_interface = null
        )
    }

    /**
     * requireContext throws if the fragment is no longer attached; the cart opens in multi-seller
     * mode.
     */
    private fun navigateToCart(){
        SessionNavigator.launchActivity(requireContext(), CartMode.MULTI_SELLER_CART, false)
    }
}
