/*
 * Connects a reset-password screen's views to a ResetPasswordViewModel through a bitmask of dirty
 * flags. Observable changes (onFieldChange), a new view model (setVariable) and invalidateAll each
 * set bits. executeBindings then takes and clears the mask, rereads only the observables whose
 * bits are set, re-registers them, and pushes the values into the views. Edits flow back through
 * the two InverseBindingListeners into the view model's text observables. The submit button's
 * debounced click arrives at _internalCallbackOnClick, which calls onResetPasswordClick.
 */
package app.databinding

import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.R
import app.address.util.setHiddenVisibility
import app.address.util.setInputValidState
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.customviews.CustomToolbar
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordViewModel
import com.solvelia.ui.registration.helper.RegistrationBindingHelper
import com.solvelia.widget.SolveliaPasswordValidationLayout

/**
 * The 6 passed to ViewDataBinding is the count of local observable slots, matching the
 * registration ids 0 to 5 used in executeBindings and onFieldChange.
 */
class ResetPasswordBinding private constructor(root: View, bindings: Array<Any?>) : ViewDataBinding(null, root, 6), ClickHandler {

    /**
     * mapBindings fills 10 slots from the inflated tree with no id table; slot 0 is the root
     * ConstraintLayout, which gets no property.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 10, null, null))

    val progressBar: ContentLoadingProgressBar = bindings[9] as ContentLoadingProgressBar
    val confirmPasswordLayout: TextInputLayout = bindings[5] as TextInputLayout
    val confirmPasswordEditText: TextInputEditText = bindings[6] as TextInputEditText
    val toolbar: CustomToolbar = bindings[1] as CustomToolbar
    val passwordEditText: TextInputEditText = bindings[3] as TextInputEditText
    val passwordLayout: TextInputLayout = bindings[2] as TextInputLayout
    val confirmPasswordValidationTextView: TextView = bindings[7] as TextView
    val submitButton: AppCompatButton = bindings[8] as AppCompatButton
    val passwordValidationLayout: SolveliaPasswordValidationLayout = bindings[4] as SolveliaPasswordValidationLayout
    var viewModel: ResetPasswordViewModel? = null
    /**
     * Bit layout: 0x1 confirm text, 0x2 loading, 0x4 both-valid, 0x8 password valid, 0x10 confirm
     * valid, 0x20 password text, 0x40 view model replaced, 0x80 full invalidate. Every read mask,
     * such as 0xc1, adds 0x40 and 0x80 to its own bit.
     */
    var dirtyFlags: Long = -1L
    /**
     * Holds the watchers currently on the edit texts, so a later pass can remove them before
     * adding the new ones.
     */
    private var attachedConfirmpwdWatcher: TextWatcher? = null
    private var attachedPwdWatcher: TextWatcher? = null

    override fun executeBindings() {
        // Reads and clears the mask under the lock, so a change arriving during this pass sets a
        // bit for the next pass instead of being lost.
        var flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val viewModel = this.viewModel
        var confirmPassword: String? = null
        var loadingVisibility = 0
        var passwordConfirmpwdValid = false
        var passwordValid: Boolean? = null
        var confirmpasswordValid: Boolean? = null
        var password: String? = null
        var confirmpwdWatcher: TextWatcher? = null
        var pwdWatcher: TextWatcher? = null

        if (flags and 0xffL != 0L) {
            if (flags and 0xc1L != 0L) {
                val confirmPasswordObservable = viewModel?.confirmPasswordObservable
                // Binds slot 0 to the current observable so its changes reach onFieldChange with
                // id 0. With a null view model, null is registered and the text stays null.
                updateRegistration(0, confirmPasswordObservable)
                confirmPassword = confirmPasswordObservable?.get()
            }
            if (flags and 0xc0L != 0L && viewModel != null) {
                confirmpwdWatcher = viewModel.confirmpwdWatcher
                pwdWatcher = viewModel.pwdWatcher
            }
            val loadingFlags = flags and 0xc2L
            if (loadingFlags != 0L) {
                val loading = viewModel?.isLoading
                updateRegistration(1, loading)
                // A missing view model or observable counts as not loading, so the progress bar
                // ends up GONE.
                val isLoading = loading?.get() ?: false
                if (loadingFlags != 0L) {
                    // Example: flags 0x02 and loading true gives 0x202. Only bits up to 0x80 are
                    // tested afterwards.
                    flags = flags or (if (isLoading) 512L else 256L)
                }
                loadingVisibility = if (!isLoading) View.GONE else View.VISIBLE
            }
            if (flags and 0xc4L != 0L) {
                val passwordConfirmpwdValidObservable = viewModel?.passwordConfirmpwdValid
                updateRegistration(2, passwordConfirmpwdValidObservable)
                // safeUnbox turns a null value into false, so the submit button stays disabled
                // until the view model reports both fields valid.
                passwordConfirmpwdValid = ViewDataBinding.safeUnbox(passwordConfirmpwdValidObservable?.get())
            }
            if (flags and 0xc8L != 0L) {
                val passwordValidObservable = viewModel?.passwordValid
                updateRegistration(3, passwordValidObservable)
                passwordValid = passwordValidObservable?.get()
            }
            if (flags and 0xd0L != 0L) {
                val confirmpasswordValidObservable = viewModel?.confirmpasswordValid
                updateRegistration(4, confirmpasswordValidObservable)
                confirmpasswordValid = confirmpasswordValidObservable?.get()
            }
            if (flags and 0xe0L != 0L) {
                val passwordObservable = viewModel?.passwordObservable
                updateRegistration(5, passwordObservable)
                password = passwordObservable?.get()
            }
        }

        if (flags and 0xc2L != 0L) {
            progressBar.visibility = loadingVisibility
        }
        if (flags and 0xd0L != 0L) {
            // Both the layout state and the hint visibility come from the same nullable
            // confirm-valid value.
            confirmPasswordLayout.setInputValidState(confirmpasswordValid, null)
            confirmPasswordValidationTextView.setHiddenVisibility(confirmpasswordValid)
        }
        if (flags and 0xc0L != 0L) {
            // Removing the old watchers first keeps a replaced view model from leaving its
            // watchers attached beside the new ones.
            confirmPasswordEditText.removeTextChangedListener(attachedConfirmpwdWatcher)
            passwordEditText.removeTextChangedListener(attachedPwdWatcher)
            confirmPasswordEditText.addTextChangedListener(confirmpwdWatcher)
            passwordEditText.addTextChangedListener(pwdWatcher)
            attachedConfirmpwdWatcher = confirmpwdWatcher
            attachedPwdWatcher = pwdWatcher
        }
        if (flags and 0xc1L != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is already equal. This
            // stops the write-back listener's own update from resetting the cursor or looping.
            TextViewBindingAdapter.setText(confirmPasswordEditText, confirmPassword)
        }
        if (flags and 0x80L != 0L) {
            // Runs only on a full invalidate. The InverseBindingListener is passed as the
            // text-changed callback, so it fires on each edit, not on focus.
            TextViewBindingAdapter.setTextWatcher(confirmPasswordEditText, null, null, null, confirmFocusListener)
            val title = toolbar.resources.getString(R.string.reset_password_heading)
            toolbar.setTitle(title)
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordFocusListener)
            setDebouncedClickListener(submitButton, submitClickListener)
        }
        if (flags and 0xe0L != 0L) {
            TextViewBindingAdapter.setText(passwordEditText, password)
            // The validation layout is refreshed from the same password value that was just
            // written to the edit text.
            RegistrationBindingHelper.onPasswordValueChanges(passwordValidationLayout, password)
        }
        if (flags and 0xc8L != 0L) {
            passwordLayout.setInputValidState(passwordValid, null)
        }
        if (flags and 0xc4L != 0L) {
            // Example: both-valid true gives an enabled button; null or false disables it.
            submitButton.isEnabled = passwordConfirmpwdValid
        }
    }

    /**
     * Maps each local slot to its dirty bit and returns true only when fieldId is 0, the
     * whole-object change that ObservableField and ObservableBoolean send.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                val observable = value as ObservableField<*>
                onChangeConfirmPasswordObservable(fieldId)
            }
            1 -> {
                val observable = value as ObservableBoolean
                onChangeLoading(fieldId)
            }
            2 -> {
                val observable = value as ObservableField<*>
                onChangePasswordConfirmPasswordValid(fieldId)
            }
            3 -> {
                val observable = value as ObservableField<*>
                onChangePasswordValid(fieldId)
            }
            4 -> {
                val observable = value as ObservableField<*>
                onChangeConfirmPasswordValid(fieldId)
            }
            5 -> {
                val observable = value as ObservableField<*>
                // Slot 5 (password text) sets bit 0x20 inline rather than through a helper method.
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
                    true
                } else false
            }
            else -> false
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the whole mask with 0x80. Every read and write mask includes 0x80, so this
     * refreshes every view and also performs the one-time setup.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x80L }
        requestRebind()
    }

    fun onChangeConfirmPasswordObservable(i: Int): Boolean {
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            true
        } else false
    }

    fun onChangeConfirmPasswordValid(i: Int): Boolean {
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
            true
        } else false
    }

    fun onChangeLoading(i: Int): Boolean {
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            true
        } else false
    }

    fun onChangePasswordConfirmPasswordValid(i: Int): Boolean {
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 4L }
            true
        } else false
    }

    fun onChangePasswordValid(i: Int): Boolean {
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 8L }
            true
        } else false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable id 177 is the view model. Bit 0x40 rereads every observable and swaps the
        // watchers, but it skips the 0x80-only setup.
        return if (177 == variableId) {
            viewModel = value as ResetPasswordViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
            notifyPropertyChanged(177)
            super.requestRebind()
            true
        } else false
    }

    /**
     * The two text listeners write edits back into the view model; source id 1 is submit.
     */
    val confirmFocusListener = InverseBindingListener {
        // Two-way text: the typed confirmation goes back into the view model.
        val text = TextViewBindingAdapter.getTextString(confirmPasswordEditText)
        viewModel?.confirmPasswordObservable?.set(text)
    }
    /**
     * Writes the password text back the same way; when no view model is set, the typed text is
     * simply not stored.
     */
    val passwordFocusListener = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(passwordEditText)
        viewModel?.passwordObservable?.set(text)
    }
    val submitClickListener = ClickListener(this, 1)

    /**
     * sourceId is not checked, since submit is the only ClickListener created here. Without a view
     * model, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.onResetPasswordClick()
        }
    }

    /**
     * Placed after the listener properties so they already exist when invalidateAll requests the
     * first pass. The tags that mapBindings relied on are cleared, and setRootTag links this
     * binding to root.
     */
    init {
        dirtyFlags = -1L
        progressBar.tag = null
        confirmPasswordLayout.tag = null
        confirmPasswordEditText.tag = null
        toolbar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        passwordEditText.tag = null
        passwordLayout.tag = null
        confirmPasswordValidationTextView.tag = null
        submitButton.tag = null
        passwordValidationLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
