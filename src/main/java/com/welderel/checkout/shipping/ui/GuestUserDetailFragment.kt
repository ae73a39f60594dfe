/*
 * Collects a guest shopper's email, keeps the view model's validity flag in step with each edit,
 * and on submit stores the email and moves on to address entry. In onViewCreated the fragment
 * registers itself as the listener for both the email field and the submit button, so neither
 * callback fires before that. onTextChanged recomputes isEmailValid from the field's current text.
 * onClick saves that text and navigates with a bundle marking the address as a shipping address,
 * picking the autocomplete or the manual create-address destination by a feature flag.
 */
package com.welderel.checkout.shipping.ui

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentGuestUserDetailCcBinding
import app.ui5.NavigationHelper

class GuestUserDetailFragment :
    BaseMvvmFragmentCC<FragmentGuestUserDetailCcBinding, GuestUserViewModel>(),
    BaseCustomEditText.CustomEditTextListener, View.OnClickListener {

    /**
     * Read only in onClick; it is lateinit, so a click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
    /**
     * Built by viewModelFactory on first access and scoped to this fragment; getViewModel returns
     * this same instance, so the binding and the callbacks share one isEmailValid.
     */
    private val guestUserViewModel: GuestUserViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int {
        return CheckoutResourceIds.layout.fragment_guest_user_detail_cc
    }

    override fun getViewModel(): GuestUserViewModel = guestUserViewModel

    override fun getBindingVariable(): Int = BR.guestUserViewModel

    override fun buildToolbar() = FragmentToolbar.Builder()
        .withType(7)
        .withTitle("")
        .build()


    override fun onTextChanged(label: String) {

        val emailToValidate = viewDataBinding?.edtGuestEmail?.getText()
        guestUserViewModel.isEmailValid.set(emailToValidate != null && emailToValidate.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailToValidate).matches())
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
    }

    override fun onClick(view: View?) {
        if (view?.id == CheckoutResourceIds.ViewIds.btnSubmitEmail) {
            // orEmpty turns a missing binding into an empty string, and this path saves without
            // checking isEmailValid.
            val enteredEmail = viewDataBinding?.edtGuestEmail?.getText().orEmpty()
            guestUserViewModel.saveGuestEmailInPrefs(enteredEmail)
            val data = bundleOf("isShippingAddress" to true)
            if (checkoutFeatureFlagHelper.isGoogleAutoCompleteEnabled) {
                NavigationHelper.navigator(this).navigate(CheckoutResourceIds.ViewIds.action_guestUserDetailFragment_to_addressAutoCompleteFragment, data, null)
            } else {
                NavigationHelper.navigator(this).navigate(CheckoutResourceIds.ViewIds.action_guestUserDetailFragment_to_createAddressFragment2, data, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        viewDataBinding?.edtGuestEmail?.setListener(this)
        viewDataBinding?.btnSubmitEmail?.setOnClickListener(this)
    }
}
