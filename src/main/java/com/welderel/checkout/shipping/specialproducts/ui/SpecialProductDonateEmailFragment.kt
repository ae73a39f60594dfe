/*
 * Checks the email typed on the donation screen and reports the result to the shared
 * SpecialProductViewModel. After the view is created, the fragment registers itself as
 * edtDonorName's listener. Each text or focus change then runs performValidation, which sets
 * isDonateEmailValid and shows or hides the field's error.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentSpecialProductDonateEmailCcBinding

/**
 * Implementing CustomEditTextListener lets the fragment receive edtDonorName's text and focus
 * callbacks directly.
 */
class SpecialProductDonateEmailFragment() :
    BaseMvvmFragmentCC<FragmentSpecialProductDonateEmailCcBinding,
            SpecialProductViewModel>(), BaseCustomEditText.CustomEditTextListener{

    override fun getLayoutId(): Int =
        R.layout.fragment_special_product_donate_email_cc

    override fun getBindingVariable(): Int =
        BR.specialProductViewModel

    override fun onTextChanged(label: String) {
        performValidation()
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        performValidation()
    }

    /**
     * Created lazily through viewModelFactory, and getViewModel returns this same instance.
     */
    private val specialProductViewModel: SpecialProductViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): SpecialProductViewModel = specialProductViewModel

    override fun buildToolbar(): FragmentToolbar =
        FragmentToolbar.Builder()
            .withType(1).withTitle("")
            .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        show(buildToolbar())

        // Until this runs, edits trigger no validation.
        viewDataBinding?.edtDonorName?.setListener(this)
    }

    /**
     * An empty, missing or malformed value such as "a@" counts as invalid, and so does a null
     * binding.
     */
    private fun performValidation() {
        val etMail = viewDataBinding?.edtDonorName?.getText()
        if(!etMail.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(etMail).matches()) {
            specialProductViewModel.isDonateEmailValid.set(true)
            viewDataBinding?.edtDonorName?.setErrorVisibility(false)
        } else {
            specialProductViewModel.isDonateEmailValid.set(false)
            viewDataBinding?.edtDonorName?.setErrorMessage(getString(R.string.error_intangible_invalid_email))
        }
    }
}
