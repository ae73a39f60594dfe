/*
 * Shows an email entry screen in a soft-login checkout flow and routes the user on from the result
 * of an email-existence check. On view creation it fills the tenant logo and hint text, restores a
 * saved email from shared preferences, shows the toolbar, registers observers and sends an
 * open-screen analytics event. The fragment-scoped SoftLoginViewModel holds the email field, its
 * error text and the check result. When the check succeeds, the result's available flag picks the
 * next destination, and the email and flag travel in the fragment's arguments.
 */
package com.welderel.checkout.cart.softlogin.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welderel.base.common.Tenants
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.hideKeyboard
import com.welderel.checkout.base.utils.setupClearButtonWithAction
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.analytics.helper.SoftLoginAnalyticsHelper
import core.mobile.cart.model.CartProduct
import com.welderel.checkout.cart.softlogin.SessionFieldState
import com.welderel.checkout.cart.softlogin.composeview.LogoSequenceAsPerTenantView
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel
import com.welderel.checkout.databinding.FragmentSoftLoginValidateEmailCcBinding
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.config.ConfigManager
import core.mobile.session.viewstate.CatalystIsEmailExistsViewState

class SoftLoginValidateEmailFragment : BaseMvvmFragmentCC<FragmentSoftLoginValidateEmailCcBinding, SoftLoginViewModel>() {

    /**
     * Initialisation.
     */

    lateinit var checkoutAnalyticsHelper: SoftLoginAnalyticsHelper

    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    /**
     * `softLoginViewModel` is scoped to this fragment, while `cartViewModel` is scoped to the
     * activity and shared across its screens.
     */
    private val softLoginViewModel: SoftLoginViewModel by viewModels { viewModelFactory }
    private val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }

    /**
     * Returns the same instance as softLoginViewModel, so the base class's viewModel used in
     * initObserver and the softLoginViewModel used in navigateToNextScreen are one object.
     */
    override fun getViewModel() = softLoginViewModel

    /**
     * Override methods.
     */

    override fun getLayoutId(): Int =
        R.layout.fragment_soft_login_validate_email_cc

    override fun getBindingVariable(): Int =
        BR.softLoginViewModel

    /**
     * Creates a new toolbar on every call; onViewCreated shows the instance it gets back.
     */
    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withType(7)
            .build()
    }

    /**
     * View creation.
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics runs last and reads arguments and cartViewModel, and checkoutAnalyticsHelper
        // must already be assigned by then or the lateinit access throws.
        initIconsAndDescription()
        addEndIconClickListeners()
        captureArguments()
        buildToolbar().show()
        initObserver()
        onOpenSoftLoginEmailValidationAnalytics()
    }

    private fun addEndIconClickListeners() {
        viewDataBinding?.apply {
            // Clearing the field through the end icon also shows the enter-email message as an
            // error, not a blank state.
            tlEmailGuestLogin.setEndIconOnClickListener {
                tlEmailGuestLogin.error = getString(R.string.enter_email_session)
                etEmailGuestLogin.text = null
            }
        }
    }

    private fun captureArguments() {
        // Reads the same "EMAIL" key that navigateToNextScreen writes when available is true; a
        // null or empty value leaves the field as the layout set it.
        val email = checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")
        if (!email.isNullOrEmpty()) {
            viewDataBinding?.etEmailGuestLogin?.setText(email)
        }
    }

    private fun initIconsAndDescription() {
        viewDataBinding?.tenantIconCompose?.setContent {
            LogoSequenceAsPerTenantView(
                coreUserProfileHelper.countryCode()
            )
        }

        // The view is hidden only for country code "CO", but its text is still set below.
        viewDataBinding?.txtVwIfAlreadyRegistered?.isVisible = (coreUserProfileHelper.countryCode() != "CO")

        // Only WELDEREL and SODIMAC have their own strings; every other tenant gets the solvelia
        // text.
        when (ConfigManager.tenantId) {
            Tenants.WELDEREL -> {
                viewDataBinding?.txtVwIfAlreadyRegistered?.text = getText(R.string.use_email_if_already_registered_welderel)
            }
            Tenants.SODIMAC -> {
                viewDataBinding?.txtVwIfAlreadyRegistered?.text = getText(R.string.use_email_if_already_registered_sodimac)
            }
            else -> {
                viewDataBinding?.txtVwIfAlreadyRegistered?.text = getText(R.string.use_email_if_already_registered_solvelia)
            }
        }
    }

    /**
     * Observer.
     */

    private fun initObserver() {
        // The keyboard is hidden on every emission, before the event is unwrapped.
        viewModel.isEmailExistsLiveData.observe(viewLifecycleOwner) {
            hideKeyboard()
            // The when runs only if getContentIfNotHandled returns non-null content.
            it.getContentIfNotHandled()?.apply {
                when (this) {
                    is ResponseState.Loading -> showProgressDialog()
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        navigateToNextScreen(this.response)
                    }
                    is ResponseState.Error -> {
                        // On error the progress dialog is dismissed and nothing else is shown or
                        // navigated.
                        dismissProgressDialog()
                    }
                    else -> Unit
                }
            }
        }

        // InValid sets the error from errorRes and switches to a red clear button, Valid clears
        // the error, and NotRequired shows the enter-email message.
        viewModel.emailFieldLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.apply {
                when (this) {
                    is SessionFieldState.InValid -> {
                        viewModel.emailError.set(getString(errorRes))
                        viewDataBinding?.apply {
                            tlEmailGuestLogin.setupClearButtonWithAction(
                                etEmailGuestLogin,
                                drawable = R.drawable.ic_cross_red
                            )
                        }
                    }

                    is SessionFieldState.Valid -> viewModel.emailError.set(null)
                    is SessionFieldState.NotRequired -> viewModel.emailError.set(getString(R.string.enter_email_session))
                }
            }
        }
    }

    private fun navigateToNextScreen(response: CatalystIsEmailExistsViewState) {
        // orFalse turns a null available into false for the bundle, although null triggers no
        // navigation below.
        val bundle = bundleOf(
            "keyAlreadyRegisteredUser" to response.available.orFalse(),
            "EMAIL" to softLoginViewModel.emailField.get()
        )

        // With no arguments set, nothing is merged and null is passed to navigate.
        arguments?.putAll(bundle)

        // A null available matches neither branch, so the user stays here and no email is saved.
        when {
            response.available == false -> {
                findNavController().navigate(
                    R.id.action_softLoginValidateFragment_to_softLoginFragment,
                    arguments,
                    null
                )
            }

            response.available == true -> {
                // The email is persisted only on this branch, which is what lets captureArguments
                // prefill it next time.
                checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                    "EMAIL",
                    softLoginViewModel.emailField.get() as String?
                )
                findNavController().navigate(
                    R.id.action_softLoginValidateFragment_to_shipping_nav_graph,
                    arguments,
                    null
                )
            }
        }
    }


    // Analytics

    private fun onOpenSoftLoginEmailValidationAnalytics() {
        val cartProducts = arguments?.run {
            // API 33 (TIRAMISU) and up use the typed overload; older versions use the untyped one.
            // Missing arguments or key give an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelableArrayList(
                    "cartProducts",
                    CartProduct::class.java
                )
            } else
                this.getParcelableArrayList("cartProducts")
        } ?: emptyList()
        // Cart id and alerts come from the activity-scoped CartViewModel shared with the other
        // cart screens.
        checkoutAnalyticsHelper.onOpenSoftLoginEmailValidation(
            cartId = cartViewModel.cartId,
            cartProducts = cartProducts,
            cartAlerts = cartViewModel.cartAlerts
        )
    }
}
