/*
 * Collects a recipient's first name, surname and phone in a bottom sheet, validates them, and
 * hands the result back to the shipping flow. onViewCreated first sets field limits and listeners,
 * then prefills from the fragment arguments or from the nav-graph-shared delivery options view
 * model. Each keystroke, and each loss of focus, validates the matching field and then recomputes
 * the overall validity flag. That flag lives in UserDetailsViewModel and reaches the layout
 * through the binding variable. The select button posts a UserDetail to userNameLiveData and
 * dismisses the sheet; onDestroyView then copies the edited flag into the shared view model.
 */
package com.welderel.checkout.shipping.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.base.views.base.BaseCustomEditText.CustomEditTextListener
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.FragmentDeliveryUserDetailsCcBinding
import com.welderel.checkout.payment.util.ValidationUtil
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.session.common.CoreUserProfileHelper
import javax.inject.Inject

/**
 * Accepts one or more of: digits, plus, question mark, parentheses, hyphen, dot and whitespace, so
 * "+54 (11) 555-1234" matches and "12a" does not.
 */
private const val RECIPIENT_PHONE_REGEX = """^[+?0-9()\-.\s]+$"""

class UserDetailBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentDeliveryUserDetailsCcBinding, UserDetailsViewModel>(),
    CustomEditTextListener {

    companion object {
        const val USER_DETAIL: String = "user_detail"
        private const val MIN_NAME_CHARS = 2
        private const val MAX_NAME_CHARS = 20
        /**
         * The detail may be null; getUserDetail reads it back from the arguments under
         * USER_DETAIL.
         */
        fun newInstance(userDetail: UserDetail?) = UserDetailBottomSheetFragment().apply {
            arguments = bundleOf(
                USER_DETAIL to userDetail
            )
        }
    }

    override fun getBindingVariable(): Int {
        return BR.userDetailsViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_user_details_cc
    }

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper
    private lateinit var userDetailsViewModel: UserDetailsViewModel

    /**
     * Scoped to shipping_nav_graph_cc, so recipientUserDetail and the edited flag are shared with
     * other screens in that graph and outlive this sheet.
     */
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by navGraphViewModels(R.id.shipping_nav_graph_cc) { viewModelFactory }
    /**
     * Receives the UserDetail built when select is pressed; nothing in this class observes it.
     */
    val userNameLiveData: MutableLiveData<UserDetail> = MutableLiveData()
    /**
     * Only onSelectButtonClick sets this to true, so dismissing the sheet any other way reports
     * false in onDestroyView.
     */
    var isDetailsEdited = false

    override fun getViewModel(): UserDetailsViewModel {
        // This is the only place userDetailsViewModel is assigned, so prefillData and the listener
        // callbacks depend on it having run first.
        userDetailsViewModel = ViewModelProvider(this)[UserDetailsViewModel::class.java]
        return userDetailsViewModel
    }

    /**
     * The argument is used only when its firstName is non-empty. For example, an argument whose
     * firstName is "" falls back to the shared view model's recipientUserDetail.
     */
    private fun getUserDetail(): UserDetail? = arguments?.getParcelable<UserDetail>(USER_DETAIL)
            ?.takeIf {
        !it.firstName.isNullOrEmpty()
    } ?: deliveryOptionsViewModel.recipientUserDetail

    private fun initViews() {
        // Both name fields are mandatory, take 2 to 20 characters, and send their focus and text
        // callbacks to this fragment.
        viewDataBinding?.edtName?.run {
            isMandatory = true
            setMinChars(MIN_NAME_CHARS)
            setMaxChars(MAX_NAME_CHARS)
            setListener(this@UserDetailBottomSheetFragment)
        }
        viewDataBinding?.edtSurName?.run {
            isMandatory = true
            setMinChars(MIN_NAME_CHARS)
            setMaxChars(MAX_NAME_CHARS)
            setListener(this@UserDetailBottomSheetFragment)
        }
        viewDataBinding?.edtPhone?.run {
            isMandatory = true
            // The minimum and maximum both come from the same country lookup, so the phone field's
            // limits are one fixed length.
            setMinChars(
                    ShippingHelper.getMinPhoneDigitsByCountry(
                            coreUserProfileHelper.countryCode()
                    )
            )
            setMaxChars(
                    ShippingHelper.getMinPhoneDigitsByCountry(
                            coreUserProfileHelper.countryCode()
                    )
            )
            setPrefix(
                    ShippingHelper.getCellCodeByCountry(
                            coreUserProfileHelper.countryCode()
                    )
            )
            setListener(this@UserDetailBottomSheetFragment)
        }
        viewDataBinding?.btnSelect?.clickWithDebounce({
            onSelectButtonClick(it)
        })
    }

    private fun onSelectButtonClick(view: View?) {
        // Absent fields become empty strings; documentType is not editable here and is carried
        // over from the argument or shared detail.
        val userDetail = UserDetail(
                viewDataBinding?.edtName?.getText() ?: "",
                viewDataBinding?.edtSurName?.getText() ?: "",
                viewDataBinding?.edtPhone?.getText() ?: "",
                getUserDetail()?.documentType
        )
        // The detail is published and the edited flag set before dismiss, so both are in place
        // when onDestroyView runs.
        userNameLiveData.value = userDetail
        isDetailsEdited = true
        dismiss()
    }

    private fun isAllFieldsValid(): Boolean {
        val nameText = viewDataBinding?.edtName?.getText()
        val surNameText = viewDataBinding?.edtSurName?.getText()
        // Requires non-empty names at least as long as their field's minCharacters, and a phone
        // whose length equals the country digit count exactly. With a minimum of 2, "Al" and "Ng"
        // plus a phone of the right length give true, while "A" gives false.
        return (((nameText != null) && nameText.isNotEmpty() &&
                nameText.length >= (viewDataBinding?.edtName?.minCharacters ?: 0)) &&
                (((surNameText != null) && surNameText.isNotEmpty() &&
                        surNameText.length >= (viewDataBinding?.edtSurName?.minCharacters ?: 0))
                        &&
                        (viewDataBinding?.edtPhone?.getText()?.length ==
                                ShippingHelper.getMinPhoneDigitsByCountry(
                                        coreUserProfileHelper.countryCode()
                                ))))
    }

    /**
     * Checks run in order: mandatory-empty, then minimum length, then the phone pattern. The first
     * failure marks the field invalid and returns, so a field shows only one error at a time.
     */
    private fun performValidation(customEditText: BaseCustomEditText, message: Int) {
        if (customEditText.isMandatory && ValidationUtil.isFieldEmpty(
                        customEditText, message, true
                )
        ) {
            customEditText.isFieldValid = false
            return
        }
        if (customEditText.getText().length < customEditText.minCharacters) {
            // The localized label picks a field-specific message; any other label falls back to
            // the generic minimum-character message.
            val messageVal: Int = when (customEditText.label) {
                getString(R.string.nombre) -> {
                    R.string.shipping_name_invalid_msg
                }

                getString(R.string.surname) -> {
                    R.string.shipping_surname_invalid_msg
                }

                getString(R.string.cellular_number) -> {
                    R.string.shipping_phone_invalid_msg
                }

                else -> {
                    R.string.min_character_error
                }
            }
            if (!ValidationUtil.hasMinCharacters(
                            customEditText, messageVal, true
                    )
            ) {
                customEditText.isFieldValid = false
                return
            }
        }
        // The phone field is also checked against the allowed characters and shows the invalid message
        if (customEditText.label.equals(getString(R.string.cellular_number))) {
            // The phone is tested against the pattern only after passing the empty and length
            // checks.
            customEditText.isFieldValid = customEditText.getText().matches(RECIPIENT_PHONE_REGEX.toRegex())
            if (!customEditText.isFieldValid) {
                customEditText.setErrorMessage(getString(R.string.shipping_phone_invalid_msg))
            }
            return
        }
        customEditText.isFieldValid = true
    }

    /**
     * Only non-empty parts are copied; the mobile uses isNotBlank, so a whitespace-only number is
     * skipped.
     */
    private fun prefillData(userDetail: UserDetail?) {
        userDetail?.apply {
            if (userDetail.firstName.isNotEmpty()) {
                viewDataBinding?.edtName?.setText(userDetail.firstName)
            }
            if (userDetail.surName.isNotEmpty()) {
                viewDataBinding?.edtSurName?.setText(userDetail.surName)
            }
            if (userDetail.mobile.isNotBlank()) {
                viewDataBinding?.edtPhone?.setText(userDetail.mobile)
            }
        }
        // The overall flag is recomputed so it reflects the prefilled values before any edit.
        userDetailsViewModel.isAllFieldsValid().set(isAllFieldsValid())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view destruction and overwrites the shared flag with this sheet's
        // result.
        deliveryOptionsViewModel.isRecipientUserDetailEdited.value = isDetailsEdited
    }

    /**
     * Field validation runs only when focus is lost, but the overall flag is recomputed on every
     * focus change.
     */
    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        if (!hasFocus) {
            when (label) {
                getString(R.string.nombre) -> {
                    viewDataBinding?.edtName?.let {
                        performValidation(
                                it,
                                R.string.shipping_name_mandatory_msg
                        )
                    }
                }

                getString(R.string.surname) -> {
                    viewDataBinding?.edtSurName?.let {
                        performValidation(
                                it,
                                R.string.shipping_surname_mandatory_msg
                        )
                    }
                }

                getString(R.string.cellular_number) -> {
                    viewDataBinding?.edtPhone?.let {
                        performValidation(
                                it,
                                R.string.shipping_phone_mandatory_msg
                        )
                    }
                }

            }
        }
        userDetailsViewModel.isAllFieldsValid().set(isAllFieldsValid())
    }

    /**
     * Validates the field matching the label on each text change, then refreshes the overall flag.
     */
    override fun onTextChanged(label: String) {
        when (label) {
            getString(R.string.nombre) -> {
                viewDataBinding?.edtName?.let {
                    performValidation(
                            it,
                            R.string.shipping_name_mandatory_msg
                    )
                }
            }

            getString(R.string.surname) -> {
                viewDataBinding?.edtSurName?.let {
                    performValidation(
                            it,
                            R.string.shipping_surname_mandatory_msg
                    )
                }
            }

            getString(R.string.cellular_number) -> {
                viewDataBinding?.edtPhone?.let {
                    performValidation(
                            it,
                            R.string.shipping_phone_mandatory_msg
                    )
                }
            }
        }
        userDetailsViewModel.isAllFieldsValid().set(isAllFieldsValid())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Limits, prefix and listeners are set before prefilling, so prefilled text is checked
        // against the configured limits.
        initViews()
        prefillData(getUserDetail())
    }

}
