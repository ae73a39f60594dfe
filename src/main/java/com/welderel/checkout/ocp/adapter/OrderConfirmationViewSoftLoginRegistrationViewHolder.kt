/*
 * Renders the order-confirmation row where a guest creates an account by entering a password and
 * accepting consents. bind fills the consent view and email from the view state, then wires three
 * listeners. A text watcher revalidates the password through the CIAM repository on each keystroke
 * and recolors the rule labels. A consent listener updates the holder's own consent list. The
 * create button runs local identity checks before passing the password and validation state to the
 * navigator. The fields password, validationStatePassword and consentData are shared by these
 * listeners, and each change ends in enableRegisterBtn, which recomputes whether the create button
 * is enabled.
 */
package com.welderel.checkout.ocp.adapter

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.databinding.RowOrderConfirmationSoftLoginRegistrationCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import core.mobile.config.CoreRepositoryProvider
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConformationViewSoftLoginRegistrationViewState
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CiamPasswordValidationState

/**
 * The fields below are not reset by bind, so their values carry over when this holder is bound
 * again.
 */
class OrderConfirmationViewSoftLoginRegistrationViewHolder(
    private val layoutBinding: RowOrderConfirmationSoftLoginRegistrationCcBinding,
    private val context: Context,private val listener :OrderConfirmationNavigator,
    private val consentListener: ConsentView.ConsentClickListener?,private val chekoutUtility: CheckoutUtility
) : OrderConfirmationViewHolder(layoutBinding.root) {

    /**
     * Fetched once at construction and used for every password validation in this holder.
     */
    private val coreCiamRepo: CoreCiamRepository = CoreRepositoryProvider().getCoreCiamRepository()
    private lateinit var consentData: MutableList<CatalystConsentTemplateViewState>
    /**
     * Latest text from the password field, kept so enableRegisterBtn can check it for spaces
     * without reading the view.
     */
    private var password = ""
    /**
     * Stays null until the first keystroke or create click, and a null state keeps the button
     * disabled.
     */
    private var validationStatePassword: CiamPasswordValidationState? = null

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws if this holder is given any other component type.
        val component = viewState as FAOrderConformationViewSoftLoginRegistrationViewState
        // Filled only on the first bind, so consent toggles stored in the list survive later binds
        // instead of being reset from the new view state.
        if (!::consentData.isInitialized) {
            consentData = component.catalystConsentTemplateViewState.toMutableList()
        }
        layoutBinding.consentViewOC.setData(consentData,chekoutUtility )
        layoutBinding.tvEmail.setText(component.email)
        // On a fresh holder validationStatePassword is null, so the button starts disabled
        // whatever the consents are.
        enableRegisterBtn(consentData)

        layoutBinding.btnCreate.setOnClickListener {
            // A click with an empty password field does nothing.
            if (layoutBinding.etPasswordCiam.text.toString().isNotEmpty()) {
                // Revalidated from the current field text rather than reusing the state from the
                // last keystroke.
                validationStatePassword = coreCiamRepo.validatePassword(
                    component.email,layoutBinding.etPasswordCiam.text.toString()
                )
                // An empty string means none of the local identity checks matched; the navigator
                // is called only when the repository also returned a non-null state.
                if (passwordValidation(layoutBinding.etPasswordCiam.text.toString(),component).isEmpty()) {
                    validationStatePassword?.let { ciamPasswordValidationState->
                        listener.onEliminateGuestUserRegistrationButtonClick(component,
                            layoutBinding.etPasswordCiam.text.toString(),
                            ciamPasswordValidationState
                        )
                    }
                } else {
                    // Shows the first failing rule's message and disables the button until the
                    // next keystroke re-enables it through enableRegisterBtn.
                    layoutBinding.tlPassword.error = passwordValidation(layoutBinding.etPasswordCiam.text.toString(),component)
                    layoutBinding.btnCreate.isEnabled = false
                }
            }
        }

        consentListener?.let {
            layoutBinding.consentViewOC.setListener(it)
        }

        // Updates the local consent list before forwarding, so the button state reflects the
        // toggle before the outside listener runs.
        layoutBinding.consentViewOC.setListener(object :ConsentView.ConsentClickListener{
            override fun consentOptionClick(
                consentViewState: CatalystConsentTemplateViewState, isChecked: Boolean
            ) {
                updateConsentListState(consentViewState, isChecked)
                consentListener?.consentOptionClick(consentViewState, isChecked)

            }

            override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
                consentListener?.consentOptionLinkClick(consentViewState)
            }

        })
        layoutBinding.etPasswordCiam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Null text is treated as an empty password.
                password = s?.toString() ?: ""
                if (password.isNotEmpty()) {
                    // The rule list is revealed on the first non-empty input and is not hidden
                    // again here.
                    layoutBinding.passwordValidation.visibility = View.VISIBLE
                }
                validationStatePassword = coreCiamRepo.validatePassword(component.email, password)
                validationStatePassword?.let {
                    setColorForValidPassword(it, password)
                }
                // Clears any error left by a failed create click as soon as the user edits.
                layoutBinding.tlPassword.error=null
                enableRegisterBtn(consentData)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun enableRegisterBtn(catalystConsentTemplateViewState: List<CatalystConsentTemplateViewState>?) {
        // Both the password rules and every mandatory consent must pass.
        layoutBinding.btnCreate.isEnabled =
            isValidPassword(validationStatePassword, password) && isAllMandatoryConsentsEnabled(catalystConsentTemplateViewState)
    }

    private fun isValidPassword(
        validationState: CiamPasswordValidationState?, password: String
    ): Boolean {
        // A null state yields false. Example: all four flags true and containsIncorrectSymbols
        // false, yet the password "Abc 1234" still fails because of the space.
        return validationState?.let {
            validationState.containsNumber && validationState.containsUppercase && validationState.containsLowercase && validationState.containsMinimumDigits && !password.contains(
                " "
            ) && !validationState.containsIncorrectSymbols
        } ?: false
    }

    private fun isAllMandatoryConsentsEnabled(catalystConsentTemplateViewState: List<CatalystConsentTemplateViewState>?): Boolean {
        // A null list counts as satisfied, and so does an empty one, since the loop never runs.
        catalystConsentTemplateViewState ?: return true
        catalystConsentTemplateViewState.forEach {
            // One unchecked mandatory consent is enough to return false; optional consents are
            // ignored.
            if (it.isMandatory && !it.isSwitchEnabled) {
                return false
            }
        }
        return true
    }

    /**
     * Each rule label is colored from its own flag, so a partly valid password shows a mix of the
     * valid and error colors.
     */
    fun setColorForValidPassword(validationStatePassword: CiamPasswordValidationState, text: String) {
        when (validationStatePassword.containsNumber) {
            true -> layoutBinding.txtOneNumber.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.password_valid)
            )
            else -> layoutBinding.txtOneNumber.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.error_security_passsowrd_red)
            )
        }
        when (validationStatePassword.containsUppercase) {
            true -> layoutBinding.txtOneUppercase.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.password_valid)
            )
            else -> layoutBinding.txtOneUppercase.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.error_security_passsowrd_red)
            )
        }
        when (validationStatePassword.containsLowercase) {
            true -> layoutBinding.txtOneLowercase.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.password_valid)
            )
            else -> layoutBinding.txtOneLowercase.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.error_security_passsowrd_red)
            )
        }
        when (validationStatePassword.containsMinimumDigits) {
            true -> layoutBinding.txtMin8Char.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.password_valid)
            )
            else -> layoutBinding.txtMin8Char.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.error_security_passsowrd_red)
            )
        }
        // This check is inverted compared with the ones above: the label gets the valid color only
        // when the text has no space and the state reports no incorrect symbols.
        when (text.contains(" ") || validationStatePassword.containsIncorrectSymbols) {
            true -> layoutBinding.txtNoSpace.setTextColor(
                ContextCompat.getColor(context,  CheckoutResourceIds.color.error_security_passsowrd_red)
            )
            else -> layoutBinding.txtNoSpace.setTextColor(
                ContextCompat.getColor(context, CheckoutResourceIds.color.password_valid)
            )
        }
    }

    /**
     * Returns the message of the first matching check, or an empty string when none match; the
     * weak-password check runs before any name or email check.
     */
    private fun passwordValidation(password: String,registrationData:FAOrderConformationViewSoftLoginRegistrationViewState): String {
        return if (chekoutUtility.isWeakPassword(password)) {
            context.getString( CheckoutResourceIds.string.insecure_password)
        } else if (password.equals(registrationData.firstName, true)) {
            context.getString( CheckoutResourceIds.string.password_firstname_error)
        } else if (password.equals(registrationData.firstName+registrationData.lastName1, true)) {
            context.getString( CheckoutResourceIds.string.password_firstname_error)
        }else if (password.equals(registrationData.lastName1+registrationData.firstName, true)) {
            context.getString( CheckoutResourceIds.string.password_firstname_error)
        } else if (password.equals(registrationData.email, true)) {
            context.getString( CheckoutResourceIds.string.password_email_same_error)
        } else if (password.equals(registrationData.email.substringBefore('@'), true)) {
            context.getString( CheckoutResourceIds.string.password_email_same_error)
        } else if (password == registrationData.id) {
            context.getString(CheckoutResourceIds.string.password_document_error)
        } else {
            ""
        }
    }

    private fun updateConsentListState(
        consentViewState: CatalystConsentTemplateViewState, isChecked: Boolean
    ) {
        // An empty list skips the update, but the button state is still recomputed below.
        if (consentData.isNotEmpty()) {
            // Every entry with the matching template id is updated, not just the first.
            consentData.filter { it.templateId == consentViewState.templateId }
                .forEach {
                    it.isSwitchEnabled = isChecked
                }
        }
        enableRegisterBtn(consentData)
    }
}
