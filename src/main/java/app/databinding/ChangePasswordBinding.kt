/*
 * Binds a change-password screen's three password inputs, their error views, a loading indicator
 * and a submit button to a ChangePasswordViewModel, and sends the change request when the button
 * is tapped. Observable fields of the view model are registered under local ids 0 to 7, and
 * onFieldChange turns a change in one of them into a bit in mDirtyFlags. setVariable and
 * invalidateAll set bits 256 and 512. executeBindings takes and clears those bits under the object
 * lock, re-reads only the fields whose mask matches, and pushes the values into the views. The
 * submit tap goes through mCallback1 to _internalCallbackOnClick, which encrypts the passwords,
 * builds the request and subscribes to the resulting stream.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.address.util.encryptWithRsa
import app.address.util.setEnabledState
import app.address.util.setHiddenVisibility
import app.address.util.setInputValidState
import app.bindingadapters.click.setOnClick
import app.bindings.CallbackHolder
import app.bindings.CallbackHolder2
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import app.callbacks5.CallbackHandler
import app.data.repository.AppDataRepository
import app.handlers.ChangePasswordResultHandler
import app.handlers.DispatchingCallback
import app.handlers.ErrorRecoveryTransformer
import app.handlers.LoadingState
import app.handlers.ResponseMapper
import app.network.ApiProvider
import io.reactivex.Observable
import app.scheduling.SchedulingStrategyFactory
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui5.TextBindingAdapter
import account.password.ChangePasswordFragment
import account.password.ChangePasswordViewModel
import account.password.PasswordTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.R
import com.solvelia.ui.myaccount.changepassword.ChangePasswordApiService
import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordRequestModel
import com.solvelia.ui.registration.bottomsheet.ResultCallbackFunction
import com.solvelia.ui.registration.helper.RegistrationBindingHelper
import com.solvelia.widget.SolveliaPasswordValidationLayout

/**
 * Views come from the mapBindings array by slot and are handed to the superclass in its
 * constructor order, so these slot numbers must match the slots mapBindings fills. Implementing
 * ClickCallback lets ClickListener call back into _internalCallbackOnClick.
 */
class ChangePasswordBinding private constructor(root: View, bindings: Array<Any?>) :
    AddressFieldBinding(null, root, bindings[2] as TextInputEditText?, bindings[1] as TextInputLayout?, bindings[5] as TextInputEditText?, bindings[4] as TextInputLayout?, bindings[3] as TextView?, bindings[11] as ProgressBar?, bindings[8] as TextInputEditText?, bindings[7] as TextInputLayout?, bindings[9] as TextView?, bindings[10] as AppCompatButton?, bindings[6] as SolveliaPasswordValidationLayout?), ClickCallback {
    // text change listeners
    val mboundView1 = CallbackHolder(this, 8)
    /**
     * These objects, with the one above, are installed as the text-change handlers of the old, new
     * and confirm inputs, in that order, and only on a full rebind (bit 512).
     */
    val mboundView6 = CallbackHolder2(this, 7)
    val mboundView5 = CallbackHandler(this, 8)

    // dirty flags
    var mDirtyFlags: Long = -1L
    /**
     * These hold the watchers last attached to the three inputs. executeBindings removes them
     * before adding the view model's current ones, so swapping the view model does not leave the
     * old watcher on the field.
     */
    private var attachedOldPasswordWatcher: PasswordTextWatcher? = null
    private var attachedNewPasswordWatcher: PasswordTextWatcher? = null
    private var attachedConfirmPasswordWatcher: PasswordTextWatcher? = null

    // listeners
    val mCallback1: ClickListener

    /**
     * Builds the binding from a root view. mapBindings walks the layout into 13 slots (0 to 12)
     * with no included layouts, and slot 12 is the scroll view listed in sViewsWithIds.
     */
    constructor(root: View) : this(root, mapBindings(
        null, root, 13,
        null, sViewsWithIds
    )
    )

    /**
     * Property initializers have already run here, so mDirtyFlags starts at -1. invalidateAll
     * below replaces it with 512, which still matches every mask in executeBindings and forces a
     * complete first bind.
     */
    init {
        // Clears the binding tags that mapBindings read to locate each view. Slot 0 is the root
        // ConstraintLayout.
        oldPasswordInput.setTag(null)
        oldPasswordLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        newPasswordInput.setTag(null)
        newPasswordLayout.setTag(null)
        oldPasswordError.setTag(null)
        loadingIndicator.setTag(null)
        confirmPasswordInput.setTag(null)
        confirmPasswordLayout.setTag(null)
        confirmPasswordError.setTag(null)
        submitButton.setTag(null)
        passwordValidationLayout.setTag(null)
        setRootTag(root)
        // listeners
        this.mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * sourceId is not checked, since mCallback1 is the only ClickListener this binding creates.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // localize variables for thread safety
        val viewModel = this.viewModel
        // A null view model ignores the tap.
        if (viewModel != null) {
            val prefrenceHelper = viewModel.prefrenceHelper
            val confirmPassword = viewModel.confirmPassword
            val confirmPasswordValue = confirmPassword.get()
            // The request is sent only when confirmPassword is non-null and equal to newPassword.
            // For example, new "abc" with confirm "abd" leaves the tap with no effect, and
            // isLoading is not set.
            if (confirmPasswordValue?.equals(viewModel.newPassword.get()) == true) {
                // isLoading is set before the request is built, so the next pass shows the loading
                // indicator through registration 2.
                viewModel.isLoading.set(true)
                // both passwords are encrypted with the country name before they are sent
                val oldPassword = viewModel.oldPassword.get()
                // A null password goes into the request as null and is not passed to
                // encryptWithRsa.
                val encryptedOldPassword = if (oldPassword != null) {
                    encryptWithRsa(oldPassword, prefrenceHelper.getCountryName())
                } else null
                // The new password is read from confirmPassword, which at this point equals
                // newPassword.
                val newPassword = confirmPassword.get()
                val encryptedNewPassword = if (newPassword != null) {
                    encryptWithRsa(newPassword, prefrenceHelper.getCountryName())
                } else null
                val changePasswordRequestModel = ChangePasswordRequestModel(
                    encryptedOldPassword, encryptedNewPassword
                )
                // A non-null navigator of any other type throws ClassCastException at this cast.
                val navigator = viewModel.navigator as ChangePasswordFragment?
                if (navigator != null) {
                    (navigator.getActivity() as? UserAccountActivity)?.hideKeyboard()
                    val fragmentViewModel = navigator.changePasswordFragViewModel
                    val customerCallback = navigator.changePasswordFragViewModel.changePasswordHandler
                    val repository = fragmentViewModel.changePasswordRepository
                    // startWith puts this LoadingState ahead of the mapped response, so
                    // subscribers receive a loading item before the result.
                    val loading = Observable.just(LoadingState())
                    val apiProvider = repository.e as ApiProvider
                    // The customer id comes from the preferences of repository.d, and
                    // changePassword is called for that id with the encrypted request.
                    val customerId = (repository.d as AppDataRepository).preferences.getCustomerId()
                    val response = (apiProvider.apiService as ChangePasswordApiService)
                        .changePassword(customerId, changePasswordRequestModel).toObservable()
                        .map(repository.f as ResponseMapper).startWith(loading)
                        .compose(ErrorRecoveryTransformer(0))
                    val scheduled = response.compose((repository.g as SchedulingStrategyFactory).create<Any>())
                    val resultHandler = ChangePasswordResultHandler(2, fragmentViewModel, customerCallback)
                    val onResult = DispatchingCallback(resultHandler, 26)
                    val errorHandler = ResultCallbackFunction(customerCallback, 10)
                    // Results go through a DispatchingCallback wrapping
                    // ChangePasswordResultHandler, built with the fragment view model and its
                    // changePasswordHandler. Errors go through a DispatchingCallback wrapping
                    // ResultCallbackFunction, built with the same handler.
                    scheduled.subscribe(onResult, DispatchingCallback(errorHandler, 27))
                }
            }
        }
    }

    /**
     * Bits in mDirtyFlags: 1 submitEnabled, 2 oldPasswordFilled, 4 isLoading, 8 passwordsMatch, 16
     * newPasswordValid, 32 confirmPassword, 64 newPassword, 128 oldPassword, 256 a new view model,
     * 512 a full rebind. Every mask below includes 0x300, so a view model swap or full rebind
     * refreshes everything. For example, a change to isLoading alone gives 4, which matches only
     * 0x304 and updates only the loading indicator.
     */
    override fun executeBindings() {
        // dirty flag
        var dirtyFlags = 0L
        // Reading and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var submitEnabled = false
        var submitTextColor = 0
        var oldPasswordFilled: Boolean? = null
        var oldPasswordWatcher: PasswordTextWatcher? = null
        var confirmPasswordWatcher: PasswordTextWatcher? = null
        var newPasswordWatcher: PasswordTextWatcher? = null
        var loadingVisibility = 0
        var passwordsMatch: Boolean? = null
        var newPasswordValid: Boolean? = null
        var confirmPassword: String? = null
        var newPassword: String? = null
        var oldPassword: String? = null

        // 0x3ff covers all ten bits, so the reads run only if some field or the view model
        // changed.
        if (dirtyFlags and 0x3ffL != 0L) {
            val submitEnabledFlags = dirtyFlags and 0x301L
            if (submitEnabledFlags != 0L) {
                // read viewModel.submitEnabled
                val submitEnabledField = viewModel?.submitEnabled
                // updateRegistration moves listener 0 onto the current view model's field, or
                // drops it when the view model is null. Ids 1 to 7 below work the same way, and
                // each id is the localFieldId that onFieldChange later receives.
                updateRegistration(0, submitEnabledField)
                // A null view model or field reads as false, which disables the button.
                submitEnabled = submitEnabledField?.get() ?: false
                if (submitEnabledFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (submitEnabled) 0x2000L else 0x1000L
                }
                // The text colour is picked from one of two colour resources by submitEnabled. It
                // is applied together with the enabled state at the end.
                submitTextColor = getColorFromResource(
                    this.submitButton,
                    if (submitEnabled) 2131101829 else 2131101830
                )
            }
            if (dirtyFlags and 0x302L != 0L) {
                // read viewModel.oldPasswordFilled
                val oldPasswordFilledField = viewModel?.oldPasswordFilled
                updateRegistration(1, oldPasswordFilledField)
                // This stays null when the view model or field is null, and null is then passed to
                // setInputValidState and setHiddenVisibility.
                oldPasswordFilled = oldPasswordFilledField?.get()
            }
            // The watchers are plain view model properties, not observables, so they are re-read
            // only on a view model change or a full rebind. With a null view model they stay null.
            if (dirtyFlags and 0x300L != 0L && viewModel != null) {
                oldPasswordWatcher = viewModel.oldPasswordWatcher
                confirmPasswordWatcher = viewModel.confirmPasswordWatcher
                newPasswordWatcher = viewModel.newPasswordWatcher
            }
            val loadingFlags = dirtyFlags and 0x304L
            if (loadingFlags != 0L) {
                // read viewModel.isLoading
                val isLoading = viewModel?.isLoading
                updateRegistration(2, isLoading)
                val loading = isLoading?.get() ?: false
                if (loadingFlags != 0L) {
                    dirtyFlags = if (loading) {
                        dirtyFlags or 0x800L
                    } else {
                        dirtyFlags or 0x400L
                    }
                }
                // read (viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                loadingVisibility = if (!loading) {
                    8
                } else {
                    0
                }
            }
            if (dirtyFlags and 0x308L != 0L) {
                // read viewModel.passwordsMatch
                val passwordsMatchField = viewModel?.passwordsMatch
                updateRegistration(3, passwordsMatchField)
                passwordsMatch = passwordsMatchField?.get()
            }
            if (dirtyFlags and 0x310L != 0L) {
                // read viewModel.newPasswordValid
                val newPasswordValidField = viewModel?.newPasswordValid
                updateRegistration(4, newPasswordValidField)
                newPasswordValid = newPasswordValidField?.get()
            }
            if (dirtyFlags and 0x320L != 0L) {
                // read viewModel.confirmPassword
                val confirmPasswordField = viewModel?.confirmPassword
                updateRegistration(5, confirmPasswordField)
                confirmPassword = confirmPasswordField?.get()
            }
            if (dirtyFlags and 0x340L != 0L) {
                // read viewModel.newPassword
                val newPasswordField = viewModel?.newPassword
                updateRegistration(6, newPasswordField)
                newPassword = newPasswordField?.get()
            }
            if (dirtyFlags and 0x380L != 0L) {
                // read viewModel.oldPassword
                val oldPasswordField = viewModel?.oldPassword
                updateRegistration(7, oldPasswordField)
                oldPassword = oldPasswordField?.get()
            }
        }
        // Each block below writes only the views tied to the bits that changed, using the values
        // read above. Values that were not re-read keep their defaults and are not applied.
        if (dirtyFlags and 0x380L != 0L) {
            TextViewBindingAdapter.setText(oldPasswordInput, oldPassword)
        }
        if (dirtyFlags and 0x300L != 0L) {
            // Removing the previous watchers before adding the new ones leaves one view-model
            // watcher per input after a swap.
            oldPasswordInput.removeTextChangedListener(attachedOldPasswordWatcher)
            newPasswordInput.removeTextChangedListener(attachedNewPasswordWatcher)
            confirmPasswordInput.removeTextChangedListener(attachedConfirmPasswordWatcher)
            oldPasswordInput.addTextChangedListener(oldPasswordWatcher)
            newPasswordInput.addTextChangedListener(newPasswordWatcher)
            confirmPasswordInput.addTextChangedListener(confirmPasswordWatcher)
            attachedOldPasswordWatcher = oldPasswordWatcher
            attachedNewPasswordWatcher = newPasswordWatcher
            attachedConfirmPasswordWatcher = confirmPasswordWatcher
        }
        // Bit 512 is set only by invalidateAll, so the text-change handlers and the click listener
        // are attached once per full rebind. They do not depend on the view model.
        if (dirtyFlags and 0x200L != 0L) {
            TextBindingAdapter.setTextWatcher(oldPasswordInput, null, mboundView1)
            TextBindingAdapter.setTextWatcher(newPasswordInput, null, mboundView6)
            TextBindingAdapter.setTextWatcher(confirmPasswordInput, null, mboundView5)
            setOnClick(submitButton, mCallback1)
        }
        if (dirtyFlags and 0x302L != 0L) {
            // The layout state and the error view follow the same oldPasswordFilled value, null
            // included.
            oldPasswordLayout.setInputValidState(oldPasswordFilled, null)
            oldPasswordError.setHiddenVisibility(oldPasswordFilled)
        }
        if (dirtyFlags and 0x340L != 0L) {
            TextViewBindingAdapter.setText(newPasswordInput, newPassword)
            // The validation layout is refreshed from the same new-password text that is written
            // into its input.
            RegistrationBindingHelper.onPasswordValueChanges(passwordValidationLayout, newPassword)
        }
        if (dirtyFlags and 0x310L != 0L) {
            newPasswordLayout.setInputValidState(newPasswordValid, null)
        }
        if (dirtyFlags and 0x304L != 0L) {
            this.loadingIndicator.setVisibility(loadingVisibility)
        }
        if (dirtyFlags and 0x320L != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordInput, confirmPassword)
        }
        if (dirtyFlags and 0x308L != 0L) {
            confirmPasswordLayout.setInputValidState(passwordsMatch, null)
            confirmPasswordError.setHiddenVisibility(passwordsMatch)
        }
        if (dirtyFlags and 0x301L != 0L) {
            setEnabledState(submitButton, submitEnabled)
            submitButton.setTextColor(submitTextColor)
        }
    }

    /**
     * Returns true while any bit is waiting, including bits set after the last pass started.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * This overwrites the flags instead of ORing them. 512 alone already matches every mask, so no
     * pending change is lost.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512L
        }
        requestRebind()
    }

    /**
     * Bit 8 belongs to registration 3, passwordsMatch. Each handler of this kind accepts only
     * fieldId 0, the whole-object change an observable field reports, and returns false otherwise
     * so no rebind is scheduled.
     */
    fun onConfirmVisibilityChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    /**
     * Sets bit 1, which belongs to registration 0, submitEnabled.
     */
    fun onShowPasswordChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Sets bit 2, which belongs to registration 1, oldPasswordFilled.
     */
    fun onOldPasswordChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Sets bit 64, which belongs to registration 6, newPassword.
     */
    fun onNewPasswordChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        return true
    }

    /**
     * Sets bit 16, which belongs to registration 4, newPasswordValid.
     */
    fun onErrorChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        return true
    }

    /**
     * Sets bit 32, which belongs to registration 5, confirmPassword.
     */
    fun onButtonEnabledChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        return true
    }

    /**
     * Sets bit 4, which belongs to registration 2, isLoading.
     */
    fun onLoadingChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and ids 0 to 7 map to
     * bits 1 to 128. For example, id 7 (oldPassword) sets 128. Unknown ids and non-zero fieldIds
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onShowPasswordChanged(fieldId)
            1 -> return this.onOldPasswordChanged(fieldId)
            2 -> return this.onLoadingChanged(fieldId)
            3 -> return this.onConfirmVisibilityChanged(fieldId)
            4 -> return this.onErrorChanged(fieldId)
            5 -> return this.onButtonEnabledChanged(fieldId)
            6 -> return this.onNewPasswordChanged(fieldId)
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 128L
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 219 is the only variable id accepted, and it carries the view model. Any other id is
        // rejected with false.
        if (219 == variableId) {
            this.mViewModel = variable as ChangePasswordViewModel?
            synchronized(this) {
                // Bit 256 makes the next pass re-read every field from the new view model and
                // register on it.
                this.mDirtyFlags = this.mDirtyFlags or 256L
            }
            this.notifyPropertyChanged(219)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {
        // views
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // password_scroll_view has an id but no binding expression. It takes slot 12, the last
            // of the 13 slots.
            sViewsWithIds.put(R.id.password_scroll_view, 12)
        }
    }
}
