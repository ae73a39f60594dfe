/*
 * Collects a sender name and message for a Novios product during checkout shipping. It shows the
 * product's event name, date and code, and restores any previously saved name and message. Both
 * fields are validated as text changes or focus leaves, and the submit button is enabled only
 * while both are valid. On submit, delivery and custom info are stored in the view model and the
 * save request is sent. onViewCreated reads the navigation argument first, then configures the
 * fields, fills them and finally attaches listeners.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentSpecialProductNoviosDispatchDateRangeCcBinding
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment
import core.mobile.shipping.model.CustomInfo
import core.mobile.shipping.model.Novios
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.savedelivery.SavedCustomInfo

class SpecialNoviosDetailsFragment :
    BaseDeliveryOptionFragment<FragmentSpecialProductNoviosDispatchDateRangeCcBinding, SpecialProductViewModel>(),
    BaseCustomEditText.CustomEditTextListener,
    View.OnClickListener {

    /**
     * Scoped to this fragment and built with the base class's viewModelFactory.
     */
    private val specialProductViewModel: SpecialProductViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Assigned from navigation arguments in onViewCreated; while null, fillData leaves the event
     * fields untouched.
     */
    private var noviosProduct: ShippingProductViewState? = null

    override fun getViewModel() = specialProductViewModel

    override fun getLayoutId() = R.layout.fragment_special_product_novios_dispatch_date_range_cc

    override fun getBindingVariable() = BR.specialProductViewModel

    override fun buildToolbar() = FragmentToolbar.Builder().withTitle(R.string.novios_title).build()

    override fun fillData() {
        viewDataBinding?.run {
            noviosProduct?.run {
                // Finds the customInfo entry by name and takes its first value; a missing entry or
                // empty values list shows an empty string.
                txtEventname.text = customInfo.find { it.name == "eventName" }?.values?.firstOrNull().orEmpty()
                txtEventDate.text = customInfo.find { it.name == "eventDate" }?.values?.firstOrNull().orEmpty()
                txtEventId.text = viewModel.getFormattedNoviosEventCode(this@run)
            }
            // Saved text is restored only when the saved info differs from SavedCustomInfo.EMPTY;
            // each onTextChanged call runs validation so isFieldValid reflects the restored text.
            specialProductViewModel?.deliveryMethod?.savedDeliveryDetail?.savedCustomInfo.let {
                if (it != SavedCustomInfo.EMPTY) {
                    edtSenderName.setText(it?.noviosSenderName.orEmpty())
                    onTextChanged(edtSenderName.label)
                    edtMessage.setText(it?.noviosSenderMessage.orEmpty())
                    onTextChanged(edtMessage.label)
                }
            }
            // Runs after the restore above, so the button starts disabled even when restored
            // values passed, until the next validation call.
            btnSubmit.isEnabled = false
        }
    }

    private fun initViews() {
        viewDataBinding?.let { viewDataBinding ->
            with(viewDataBinding.edtSenderName) {
                inputType = InputType.TYPE_CLASS_TEXT
                setAlwaysShowAlertIcon()
                // The limit is 41 while isSenderNameValid rejects more than 40, so a 41-character
                // entry can be typed and shows the length error.
                setMaxChars(41)
                setTheme()
            }
            with(viewDataBinding.edtMessage) {
                inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
                setAlwaysShowAlertIcon()
                // Starts valid because an empty message passes isSenderMessageValid; the sender
                // name gets no such default.
                viewDataBinding.edtMessage.isFieldValid = true
                setMaxChars(251)
                setTheme()
            }
        }
    }

    private fun setListeners() {
        viewDataBinding?.run {
            btnSubmit.setOnClickListener(this@SpecialNoviosDetailsFragment)
            btnSubmit.setOnClickListener(this@SpecialNoviosDetailsFragment)
            edtSenderName.setListener(this@SpecialNoviosDetailsFragment)
            edtMessage.setListener(this@SpecialNoviosDetailsFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        // Listeners are attached after fillData, so text set there is validated only through its
        // explicit onTextChanged calls.
        val args: SpecialNoviosDetailsFragmentArgs by navArgs()
        noviosProduct = args.products
        initViews()
        fillData()
        setListeners()
    }

    /**
     * Checks run in order (empty, longer than 40, view model rule) and the first failure sets the
     * error. Length uses untrimmed text, so "  Ana" counts as 5 characters.
     */
    private fun isSenderNameValid(): Boolean {
        viewDataBinding?.let { viewDataBinding ->
            var errorMsg: String? = null
            val text = viewDataBinding.edtSenderName.getTextWithoutTrim()
            when {
                text.isEmpty() -> errorMsg = context?.getString(R.string.novios_sender_name_empty_msg)
                text.length > 40 -> errorMsg = context?.getString(R.string.novios_sender_message_max_chars_msg)
                !viewModel.isValidSenderName(text) -> errorMsg = context?.getString(R.string.novios_sender_name_invalid_msg)
                else -> { }
            }
            viewDataBinding.edtSenderName.setErrorMessage(errorMsg)
            viewDataBinding.edtSenderName.setErrorVisibility(!errorMsg.isNullOrEmpty())
            return errorMsg.isNullOrEmpty()
        }
        // No binding means the field cannot be checked, so it reports invalid.
        return false
    }

    /**
     * Length is the only rule, so an empty message is valid; 251 characters fails.
     */
    private fun isSenderMessageValid(): Boolean {
        viewDataBinding?.let { viewDataBinding ->
            var errorMsg: String? = null
            val text = viewDataBinding.edtMessage.getTextWithoutTrim()
            when {
                text.length > 250 -> errorMsg =
                    context?.getString(R.string.novios_sender_message_max_chars_msg)
                else -> {
                }
            }
            viewDataBinding.edtMessage.setErrorMessage(errorMsg)
            viewDataBinding.edtMessage.setErrorVisibility(!errorMsg.isNullOrEmpty())
            return errorMsg.isNullOrEmpty()
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmit -> {
                viewDataBinding?.let { viewDataBinding ->
                    if (viewDataBinding.edtSenderName.getText().isNotEmpty()) {
                        // A null or empty schedule list gives a null slotId. A first schedule of
                        // another type makes the cast throw.
                        val slotId = (viewDataBinding.specialProductViewModel?.deliveryMethod?.deliveryDaySchedules
                            ?.firstOrNull() as DeliveryExpressSchedule?)?.slotId
                        viewDataBinding.specialProductViewModel?.requestedByDeliveryInfo = RequestedByDeliveryInfo(
                            viewDataBinding.specialProductViewModel?.deliveryMethod?.promiseId,
                            slotId
                        )
                        // Name and message are trimmed here, unlike during validation.
                        viewDataBinding.specialProductViewModel?.customInfo = CustomInfo(
                            novios = Novios(
                                name = viewDataBinding.edtSenderName.getText().trim(),
                                message = viewDataBinding.edtMessage.getText().trim()
                            ),
                            promiseExpiry = deliveryOptionsViewModel.getPromiseExpiry(),
                            cfgDelivery = deliveryOptionsViewModel.getCfgDeliveryWith(),
                        )
                        // Runs after requestedByDeliveryInfo and customInfo are assigned, using
                        // the default address from deliveryOptionsViewModel.
                        saveDeliveryOptionInfo(viewModel.getSaveDeliveryInfoRequest(deliveryOptionsViewModel.defaultAddress))
                    }
                }
            }
        }
    }

    override fun onTextChanged(label: String) {
        performValidation(label)
    }

    /**
     * Losing focus revalidates even without a text change, so an untouched empty name still shows
     * its error.
     */
    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        if (!hasFocus) {
            performValidation(label)
        }
    }

    /**
     * Chooses the field by comparing the label with its string resource. An unmatched label
     * validates nothing but still recomputes the button from both fields' current isFieldValid.
     */
    private fun performValidation(label: String) {
        viewDataBinding?.let {
            when (label) {
                getString(R.string.write_message_for_couple) -> {
                    it.edtMessage.isFieldValid = isSenderMessageValid()
                }
                getString(R.string.who_is_sending_gift) -> {
                    it.edtSenderName.isFieldValid = isSenderNameValid()
                }
            }

            it.btnSubmit.isEnabled =
                it.edtSenderName.isFieldValid && it.edtMessage.isFieldValid
        }
    }
}
