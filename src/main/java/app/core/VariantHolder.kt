/*
 * Wraps one value with an integer kind tag. When that value is the phone-change view model, it
 * also acts as the visitor that turns phone validation states into UI updates. Each visit casts
 * value to that view model, so only a holder built with it can receive states. visitInitial turns
 * loading on; visitIdle turns it off and may open a bottom sheet for an unverified number;
 * visitError turns it off, shows the error and picks a message by error type. putLong and
 * putString instead treat value as a Bundle, as built for kind 22.
 */
package app.core

import android.os.Build
import android.os.Bundle
import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationResponse
import com.solvelia.ui.myaccount.changepassword.ChangePasswordApiService
import app.handlers.ApiCallback
import app.handlers.CustomerErrorState
import com.solvelia.customer.model.CustomerDetail
import app.ui.helpers.BottomSheetHelper
import app.ui.phonechange.PhoneChangeFragment as PhoneUpdateFragment
import app.ui.phonechange.PhoneChangeNavigator as PhoneUpdateNavigator
import app.ui.phonechange.PhoneChangeViewModel as PhoneUpdateViewModel
import phonevalidation.ErrorState as PhoneValidationError
import phonevalidation.IdleState as PhoneValidationIdle
import phonevalidation.InitialState as PhoneValidationLoading
import phonevalidation.PhoneValidationStateVisitor as PhoneValidationObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * value is mutable and untyped, and every member that reads it casts, so calling a method that
 * does not match the value throws ClassCastException rather than doing nothing.
 */
open class VariantHolder(@JvmField var value: Any?, @JvmField val kind: Int) : PhoneValidationObserver {

    /**
     * Each typed constructor fixes the kind for its value: 19 here, 12 for the boolean (wrapped in
     * a new AtomicBoolean) and 16 for the customer detail callback.
     */
    constructor(changePasswordApiService: ChangePasswordApiService) : this(changePasswordApiService, 19)

    constructor(initialValue: Boolean) : this(AtomicBoolean(initialValue), 12)

    constructor(customerDetailApiCallback: ApiCallback<CustomerErrorState, CustomerDetail>) : this(customerDetailApiCallback, 16)

    /**
     * kind picks the initial value: 22 gives an empty Bundle, and every other kind leaves value
     * null. The node set of kind 5 and the API-level objects of the other kinds are roles of
     * VariantHolderLibraryRoles.kt.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            7 -> {}
            22 -> value = Bundle()
        }
    }

    override fun visitInitial(loading: PhoneValidationLoading) {
        val viewModel: PhoneUpdateViewModel = this.value as PhoneUpdateViewModel
        viewModel.setIsLoading(true)
    }

    override fun visitIdle(idle: PhoneValidationIdle) {
        val viewModel: PhoneUpdateViewModel = this.value as PhoneUpdateViewModel
        viewModel.setIsLoading(false)
        // The sheet opens only when the response carries a new unverified phone and the view model
        // still has a navigator; otherwise only loading is cleared.
        val customerPhNumberResponse: PhoneNumberValidationResponse = idle.phoneNumberValidationResponse
        if (customerPhNumberResponse.newUnverifiedPhone != null) {
            val navigator: PhoneUpdateNavigator? = viewModel.getNavigator() as PhoneUpdateNavigator?
            if (navigator != null) {
                val newUnverifiedPhone: String = customerPhNumberResponse.newUnverifiedPhone
                // The navigator is taken to be the fragment itself, and the cast throws for any
                // other navigator.
                val fragment: PhoneUpdateFragment = navigator as PhoneUpdateFragment
                val bundle: Bundle = Bundle()
                bundle.putString("newUnverifiedPhone", newUnverifiedPhone)
                // The flag comes from the fragment's lazy value and must be a Boolean; reading it
                // here also initializes the lazy on first use.
                bundle.putBoolean("fromEditPersonalDetails", fragment.fromEditPersonalDetailsLazy.value as Boolean)
                BottomSheetHelper.showSheetFromHostWithArgs(fragment, bundle)
            }
        }
    }

    override fun visitError(errorType: PhoneValidationError) {
        val viewModel: PhoneUpdateViewModel = this.value as PhoneUpdateViewModel
        viewModel.setIsLoading(false)
        val navigator: PhoneUpdateNavigator? = viewModel.getNavigator() as PhoneUpdateNavigator?
        if (navigator != null) {
            val fragment: PhoneUpdateFragment = navigator as PhoneUpdateFragment
            // The error model goes to the fragment's own view model, while loading and the
            // in-progress flag are set on value. The message below is written to
            // fragment.mViewModel, and nothing is written if it or its errorMessage is null.
            fragment.getViewModel().showError(errorType.errorModel)
            // Ordinal 0 uses resource 2132084466, 2 uses 2132085713, 4 shows the error's own
            // errorCause text, 5 uses 2132084480, and any other ordinal gets 2132085244; for
            // example, ordinal 3 fails the 0, 2, 4 and 5 checks and ends in the last branch.
            val ordinal: Int = errorType.type.ordinal
            if (ordinal != 0) {
                if (ordinal == 2) {
                    val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                    if (mViewModel != null) {
                        val errorMessage = mViewModel.errorMessage
                        if (errorMessage != null) {
                            errorMessage.set(fragment.getString(2132085713))
                        }
                    }
                } else if (ordinal != 4) {
                    if (ordinal != 5) {
                        val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                        if (mViewModel != null) {
                            val errorMessage = mViewModel.errorMessage
                            if (errorMessage != null) {
                                errorMessage.set(fragment.getString(2132085244))
                            }
                        }
                    } else {
                        val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                        if (mViewModel != null) {
                            val errorMessage = mViewModel.errorMessage
                            if (errorMessage != null) {
                                errorMessage.set(fragment.getString(2132084480))
                            }
                        }
                    }
                } else {
                    val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                    if (mViewModel != null) {
                        val errorMessage = mViewModel.errorMessage
                        if (errorMessage != null) {
                            errorMessage.set(errorType.errorCause)
                        }
                    }
                }
            } else {
                val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                if (mViewModel != null) {
                    val errorMessage = mViewModel.errorMessage
                    if (errorMessage != null) {
                        errorMessage.set(fragment.getString(2132084466))
                    }
                }
            }
        }
        // Runs after every branch, including a null navigator, so validation is marked finished
        // whenever an error arrives.
        viewModel.validationInProgress.set(false)
    }

    /**
     * Requires value to be a Bundle, as kind 22 builds it; arguments come as value then key, the
     * reverse of putString.
     */
    fun putLong(value: Long, key: String) {
        (this.value as Bundle).putLong(key, value)
    }

    fun putString(key: String, value: String) {
        (this.value as Bundle).putString(key, value)
    }

    /**
     * Every kind falls through to the default toString.
     */
    override fun toString(): String {
        return when(kind){
            else-> super.toString()
        }
    }

}
