/*
 * Binds the password-recovery screen's views to a PasswordRecoveryViewModel using a bit set of
 * pending changes. Each observable the view model exposes is registered under a local id, and a
 * change to it sets one bit in mDirtyFlags. executeBindings takes a snapshot of those bits, clears
 * them, reads only the values whose bits are set, and writes the results into the views. Three
 * ClickListener instances route clicks to _internalCallbackOnClick, which toggles password
 * visibility, sends the reset request, or asks for a new code. Nothing but defaults is shown until
 * setVariable supplies the view model; invalidateAll in init schedules the first full pass.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.customviews.CustomToolbar
import com.solvelia.ui.forgotpassword.ForgotPasswordRequestModel
import com.solvelia.ui.login.helper.LoginBindingHelper
import com.solvelia.ui.passwordRecovery.PasswordRecoveryRequestModel
import com.solvelia.ui.registration.helper.RegistrationBindingHelper
import com.solvelia.widget.SolveliaPasswordValidationLayout
import com.belnefen.zone.ZoneCallbackAdapter
import app.bindings.CallbackHolder
import app.callbacks5.CallbackHandler
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.bindingadapters.click.setClickListener
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui5.TextBindingAdapter
import app.address.util.encryptWithRsa
import app.address.util.setVisible
import app.address.util.setValidationError
import androidx.core.content.ContextCompat
import analytics2.AnalyticsEventType
import app.passwordrecovery.core.PasswordRecoveryViewModel
import app.passwordrecovery.core.PasswordRecoveryInitial as PasswordRecoveryLoading
import app.passwordrecovery.core.PasswordFieldWatcher
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import app.passwordrecovery.core.ViewModelAction
import io.reactivex.Observable
import flags.FlagProvider

/**
 * The private constructor receives the array filled by mapBindings, one view per position, and
 * casts each position to the view type the base class expects. Changing an index here binds a
 * different view to that property, or fails the cast.
 */
class PasswordRecoveryBindingImpl private constructor(
    view: View,
    os: Array<Any?>
) : FragmentPasswordRecoveryBinding(
    null,
    view,
    os[12] as ContentLoadingProgressBar,
    os[0] as ConstraintLayout,
    os[13] as CustomToolbar,
    os[7] as ImageView,
    os[14] as ConstraintLayout,
    os[3] as TextView,
    os[2] as TextInputEditText,
    os[1] as TextInputLayout,
    os[6] as TextView,
    os[5] as TextInputEditText,
    os[4] as TextInputLayout,
    os[9] as AppCompatButton,
    os[8] as SolveliaPasswordValidationLayout,
    os[10] as TextView
), ClickCallback {

    // Listeners
    val mCallback1: ClickListener
    /**
     * Each click listener carries the id (1, 2 or 3) that _internalCallbackOnClick switches on.
     */
    val mCallback2: ClickListener
    val mCallback3: ClickListener
    /**
     * Installed on codeInput during the full-refresh pass only (bit 0x1000), together with
     * mPasswordTextWatcher on passwordInput.
     */
    val mCodeTextWatcher: CallbackHolder = CallbackHolder(this, 9)
    val mPasswordTextWatcher: CallbackHandler = CallbackHandler(this, 10)

    // Each bit marks a bound value that has to be evaluated again
    var mDirtyFlags: Long = -1L

    // Password watcher currently attached to passwordInput
    private var mOldPasswordWatcher: PasswordFieldWatcher? = null

    /**
     * Declared in this class, not the base class, so it is assigned in init from array position
     * 11.
     */
    val timerText: TextView

    /**
     * Scans the view tree for 16 binding slots. sViewIdValues supplies the slots that are found by
     * view id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewIdValues))


    /**
     * Clears the tag on every mapped view, then attaches this binding to the root. Listeners are
     * created before invalidateAll so that the first pass has them to install.
     */
    init {
        this.progressBar.tag = null
        this.container.tag = null
        this.icon.tag = null
        timerText = os[11] as TextView
        this.timerText.tag = null
        this.label.tag = null
        this.codeInput.tag = null
        this.codeLayout.tag = null
        this.statusText.tag = null
        this.passwordInput.tag = null
        this.passwordLayout.tag = null
        this.submitButton.tag = null
        this.passwordValidation.tag = null
        this.resendText.tag = null
        setRootTag(view)
        // listeners
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        invalidateAll()
    }


    /**
     * sourceId is the id a ClickListener was built with. Every branch does nothing while viewModel
     * is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Clears the code field, then rebuilds the code request from the current email. If the
            // email is null, the previous forgotPasswordRequest is reused, and if none was ever
            // built, nothing is sent. Results reach the recovery view model through
            // ViewModelAction with argument 1.
            3 -> {
                // resend the code
                val vm = viewModel
                if (vm != null) {
                    // A navigator of any other type throws ClassCastException here; only null
                    // passes and skips the branch.
                    val navigator = vm.navigator as PasswordRecoveryCodeFragment?
                    if (navigator != null) {
                        navigator.mViewDataBinding?.codeInput?.setText("")
                        val recoveryViewModel = navigator.viewModel
                        val email = recoveryViewModel.email.value
                        if (email != null) {
                            recoveryViewModel.forgotPasswordRequest = ForgotPasswordRequestModel(email, "otp_forget_pass")
                        }
                        val request = recoveryViewModel.forgotPasswordRequest
                        if (request != null) {
                            val repository = recoveryViewModel.repository
                            // startWith makes subscribers receive the loading state before the
                            // network response, which is mapped through repository.responseMapper.
                            val initial = Observable.just(PasswordRecoveryLoading)
                            val remoteSource = repository.remoteSource
                            val otpRequest = remoteSource.apiService.requestOTPApi(request).toObservable()
                                .map<Any>(repository.responseMapper)
                                .startWith(initial)
                                .compose(FlagProvider(4))
                            otpRequest.compose(repository.schedulerTransformer.create<Any>())
                                .subscribe(ZoneCallbackAdapter(ViewModelAction(recoveryViewModel, 1), 22))
                            return
                        }
                    }
                }
            }
            // The toggle leaves a null value null, so the field only flips once it holds true or
            // false. Setting it reaches onFieldChange as local id 10, which sets bit 0x400 and
            // rebinds the icon and the input's visibility.
            1 -> {
                // toggle password visibility
                val vm = viewModel
                if (vm != null) {
                    val value2 = vm.isPasswordVisible

                    val value = value2.get()
                    value2.set(if (value != null) !value else null)
                }
            }
            // Logs the interaction and builds a PasswordRecoveryRequestModel. The email and
            // password are passed through encryptWithRsa with the stored country name, while the
            // code is sent as read. toString turns an absent LiveData value into the text "null".
            // The loading-then-response stream goes to ViewModelAction with argument 0.
            2 -> {
                // change password
                val vm = viewModel
                if (vm != null) {
                    val eventType = AnalyticsEventType.APP_UPDATE
                    vm.tagsAnalyticsManager.logUserInteraction("continuar", "recuperación de contraseña", "user_interaction")
                    val code = vm.code.value.toString()
                    val email = vm.email.value.toString()
                    val preferenceHelper = vm.preferenceHelper
                    val formattedEmail = encryptWithRsa(email, preferenceHelper.getCountryName())
                    val formattedPassword = encryptWithRsa(vm.password.value.toString(), preferenceHelper.getCountryName())
                    val model = PasswordRecoveryRequestModel(code, formattedEmail, formattedPassword)
                    val repository = vm.repository
                    val initial = Observable.just(PasswordRecoveryLoading)
                    val remoteSource = repository.remoteSource
                    val resetRequest = remoteSource.apiService.resetPasswordApi(model).toObservable()
                        .map<Any>(repository.responseMapper)
                        .startWith(initial)
                        .compose(FlagProvider(4))
                    resetRequest.compose(repository.schedulerTransformer.create<Any>())
                        .subscribe(ZoneCallbackAdapter(ViewModelAction(vm, 0), 21))
                }
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so changes arriving during evaluation set
     * fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var hasErrorMessage = false
        var infoMessageEmpty = false
        var resendTextColor = 0
        var infoMessage: String? = null
        var passwordToggleDrawable: Drawable? = null
        var showPasswordToggle = false
        var counterFinished = false
        var errorMessageEmpty = false
        var labelDrawable: Drawable? = null
        var labelTextColor = 0
        var passwordVisible = false
        var progressVisibility = 0
        var counterValue: String? = null
        var passwordWatcher: PasswordFieldWatcher? = null
        var isCodeValidField: ObservableField<Boolean>? = null
        var isCodeValid: Boolean? = null
        var statusVisibility = 0
        var codeLiveData: LiveData<String>? = null
        var code: String? = null
        var statusMessage: String? = null
        var password: String? = null
        var isPasswordValid: Boolean? = null
        // 0x1fff covers bits 0 through 12, which means any observable, a new view model, or a full
        // refresh. Each inner mask is its own bit plus 0x800 and 0x1000; for example, 0x1801 is
        // password, view model, or full refresh.
        if (dirtyFlags and 0x1fffL != 0L) {
            if (dirtyFlags and 0x1801L != 0L) {
                val passwordLiveData = viewModel?.password
                // Moves the observation to whatever LiveData the current view model holds, so that
                // later changes to it arrive as local id 0.
                updateLiveDataRegistration(0, passwordLiveData)
                password = passwordLiveData?.value
            }
            if (dirtyFlags and 0x1802L != 0L) {
                codeLiveData = viewModel?.code
                updateLiveDataRegistration(1, codeLiveData)
                code = codeLiveData?.value
            }
            // Code validity, error message and password validity are read together because the
            // submit button needs all three. 0x1834 is the union of their bits 0x4, 0x10 and 0x20
            // with 0x800 and 0x1000.
            if (dirtyFlags and 0x1834L != 0L) {
                isCodeValidField = viewModel?.isCodeValid
                val errorMessageField = viewModel?.errorMessage
                val isPasswordValidField = viewModel?.isPasswordValid
                updateRegistration(2, isCodeValidField)
                updateRegistration(4, errorMessageField)
                updateRegistration(5, isPasswordValidField)
                isCodeValid = isCodeValidField?.get()
                val errorMessage = errorMessageField?.get()
                isPasswordValid = isPasswordValidField?.get()
                errorMessageEmpty = TextUtils.isEmpty(errorMessage)
                hasErrorMessage = !errorMessageEmpty
            }
            // passwordWatcher is a plain property, not an observable, so it is re-read only on a
            // view-model change or a full refresh.
            if (dirtyFlags and 0x1800L != 0L && viewModel != null) {
                passwordWatcher = viewModel.passwordWatcher
            }
            if (dirtyFlags and 0x1808L != 0L) {
                val showPasswordToggleField = viewModel?.showPasswordToggle
                updateRegistration(3, showPasswordToggleField)
                showPasswordToggle = ViewDataBinding.safeUnbox(showPasswordToggleField?.get())
            }
            // An empty status message gives INVISIBLE rather than GONE, so statusText keeps its
            // space in the layout.
            val statusDirty = dirtyFlags and 0x1840L
            if (statusDirty != 0L) {
                val statusMessageField = viewModel?.statusMessage
                updateRegistration(6, statusMessageField)
                statusMessage = statusMessageField?.get()
                val statusMessageEmpty = TextUtils.isEmpty(statusMessage)
                if (statusDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (statusMessageEmpty) 65536L else 32768L)
                }
                statusVisibility = if (statusMessageEmpty) View.INVISIBLE else View.VISIBLE
            }
            // The mask includes the code (0x2) and code-valid (0x4) bits because label visibility
            // depends on them. The label's drawable, text and colour depend only on bit 0x80
            // (0x1880).
            val infoDirty = dirtyFlags and 0x1886L
            if (infoDirty != 0L) {
                val infoMessageField = viewModel?.infoMessage
                updateRegistration(7, infoMessageField)
                infoMessage = infoMessageField?.get()
                infoMessageEmpty = TextUtils.isEmpty(infoMessage)
                if (infoDirty != 0L) {
                    dirtyFlags = if (infoMessageEmpty) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
                if (dirtyFlags and 0x1880L != 0L) {
                    dirtyFlags = dirtyFlags or (if (infoMessageEmpty) 1141899264L else 570949632L)
                }
                if (dirtyFlags and 0x1880L != 0L) {
                    // The drawable and the text colour each choose between two fixed resources,
                    // depending on whether the info message is empty.
                    labelDrawable = ResourceImage.loadDrawable(this.label.context, if (infoMessageEmpty) 2131231600 else 2131231602)
                    labelTextColor = if (infoMessageEmpty) {
                        ViewDataBinding.getColorFromResource(this.label, 2131101841)
                    } else {
                        ViewDataBinding.getColorFromResource(this.label, 2131099654)
                    }
                }
            }
            // A missing isLoading counts as false, giving progress visibility GONE.
            val loadingDirty = dirtyFlags and 0x1900L
            if (loadingDirty != 0L) {
                val loading: ObservableBoolean? = viewModel?.isLoading
                updateRegistration(8, loading)
                val isLoading = loading?.get() ?: false
                progressVisibility = if (isLoading) View.VISIBLE else View.GONE
                dirtyFlags = if (loadingDirty != 0L) dirtyFlags or (if (isLoading) 4194304L else 2097152L) else dirtyFlags
            }
            // A missing counter is treated as 0, which counts as finished. For example, counter 30
            // gives "30" and not finished, so bit 0x2000 is set and the resend colour is the
            // running one; counter 0 takes the finished branch.
            val counterDirty = dirtyFlags and 0x1a00L
            if (counterDirty != 0L) {
                val counterField: ObservableInt? = viewModel?.counter
                updateRegistration(9, counterField)
                counterValue = (counterField?.get() ?: 0).toString()
                counterFinished = counterValue.equals("0", ignoreCase = true)
                if (counterDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (counterFinished) 4294983680L else 2147491840L)
                }
                resendTextColor = if (counterFinished) {
                    ViewDataBinding.getColorFromResource(this.resendText, 2131101718)
                } else {
                    ViewDataBinding.getColorFromResource(this.resendText, 2131100310)
                }
            }
            // safeUnbox turns a null visibility flag into false, which selects the second icon.
            val passwordVisibleDirty = dirtyFlags and 0x1c00L
            if (passwordVisibleDirty != 0L) {
                val passwordVisibleField = viewModel?.isPasswordVisible
                updateRegistration(10, passwordVisibleField)
                passwordVisible = ViewDataBinding.safeUnbox(passwordVisibleField?.get())
                if (passwordVisibleDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (passwordVisible) 268435456L else 134217728L)
                }
                passwordToggleDrawable = if (passwordVisible) {
                    ResourceImage.loadDrawable(icon.context, 2131232056)
                } else {
                    ResourceImage.loadDrawable(icon.context, 2131232055)
                }
            }
        }
        // Bit 0x40000 is set only when the info message is empty; in that case hideLabel takes the
        // code-valid value.
        var hideLabel = false
        if (dirtyFlags and 0x40000L != 0L) {
            if (viewModel != null) {
                isCodeValidField = viewModel.isCodeValid
            }
            updateRegistration(2, isCodeValidField)
            if (isCodeValidField != null) {
                isCodeValid = isCodeValidField.get()
            }
            hideLabel = ViewDataBinding.safeUnbox(isCodeValid)
        }
        var timerTextValue: String? = null
        // Bit 0x2000 comes only from the counter-running branch. For example, counter 45 gives "45
        // " followed by a string resource.
        if (dirtyFlags and 0x2000L != 0L) {
            val counterWithSpace = counterValue?.plus(" ")
            timerTextValue = counterWithSpace?.plus(timerText.resources.getString(2132082689))
        }
        // An empty info message shows a fixed string resource in its place.
        val labelText = if (dirtyFlags and 0x1880L != 0L) {
            if (infoMessageEmpty) this.label.resources.getString(2132084649) else infoMessage
        } else {
            null
        }
        // A finished counter blanks the timer text. When the counter is not dirty, the value is
        // not applied anyway.
        if (dirtyFlags and 0x1a00L != 0L) {
            if (counterFinished) {
                timerTextValue = ""
            }
        } else {
            timerTextValue = null
        }
        // A non-empty info message always shows the label unless the code is empty. Otherwise bit
        // 0x800000 marks that code emptiness still has to be read.
        val infoDirty = dirtyFlags and 0x1886L
        if (infoDirty != 0L) {
            if (!infoMessageEmpty) {
                hideLabel = false
            }
            if (infoDirty != 0L) {
                dirtyFlags = if (hideLabel) {
                    dirtyFlags or 0x1000000L
                } else {
                    dirtyFlags or 0x800000L
                }
            }
        } else {
            hideLabel = false
        }
        var codeEmpty = false
        // Worked cases: with an empty info message and a valid code, hideLabel forces INVISIBLE.
        // With the info message set and code "", codeEmpty gives INVISIBLE. With the info message
        // set and code "1234", the label is VISIBLE.
        if (dirtyFlags and 0x800000L != 0L) {
            if (viewModel != null) {
                codeLiveData = viewModel.code
            }
            updateLiveDataRegistration(1, codeLiveData)
            if (codeLiveData != null) {
                code = codeLiveData.value
            }
            codeEmpty = TextUtils.isEmpty(code)
        }
        val labelDirty = dirtyFlags and 0x1886L
        var labelVisibility = 0
        if (labelDirty != 0L) {
            if (hideLabel) {
                codeEmpty = true
            }
            if (labelDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (codeEmpty) 17179869184L else 8589934592L)
            }
            labelVisibility = if (codeEmpty) View.INVISIBLE else View.VISIBLE
        }
        // From here the views are written, each only when its own mask matches. Masks without a
        // value bit, such as 0x1000, run only on a full refresh.
        if (dirtyFlags and 0x1900L != 0L) {
            progressBar.visibility = progressVisibility
        }
        if (dirtyFlags and 0x1c00L != 0L) {
            icon.setImageDrawable(passwordToggleDrawable)
            LoginBindingHelper.setPasswordVisisble(this.passwordInput, passwordVisible)
        }
        // Listeners and text watchers are installed only on a full refresh; replacing the view
        // model does not reinstall them.
        if (dirtyFlags and 0x1000L != 0L) {
            setClickListener(icon, mCallback1)
            TextBindingAdapter.setTextWatcher(this.codeInput, null, mCodeTextWatcher)
            TextBindingAdapter.setTextWatcher(this.passwordInput, null, mPasswordTextWatcher)
            setClickListener(this.submitButton, mCallback2)
        }
        if (dirtyFlags and 0x1808L != 0L) {
            setVisible(icon, showPasswordToggle)
        }
        // The resend listener is set on every counter update, but timerText and resendText are
        // clickable only once the counter reaches 0.
        if (dirtyFlags and 0x1a00L != 0L) {
            timerText.isClickable = counterFinished
            TextViewBindingAdapter.setText(timerText, timerTextValue)
            this.resendText.setTextColor(resendTextColor)
            val resendView: View = this.resendText
            resendView.setOnClickListener(mCallback3)
            resendView.isClickable = counterFinished
        }
        if (dirtyFlags and 0x1880L != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.label, labelDrawable)
            TextViewBindingAdapter.setText(this.label, labelText)
            this.label.setTextColor(labelTextColor)
        }
        if (dirtyFlags and 0x1886L != 0L) {
            this.label.visibility = labelVisibility
        }
        if (dirtyFlags and 0x1802L != 0L) {
            // The text adapter leaves the field alone when the text already matches, so the value
            // echoing back from the code watcher does not loop.
            TextViewBindingAdapter.setText(this.codeInput, code)
        }
        if (dirtyFlags and 0x1814L != 0L) {
            setValidationError(codeLayout, isCodeValid, hasErrorMessage)
        }
        if (dirtyFlags and 0x1840L != 0L) {
            TextViewBindingAdapter.setText(statusText, statusMessage)
            statusText.visibility = statusVisibility
        }
        if (dirtyFlags and 0x1801L != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, password)
            RegistrationBindingHelper.onPasswordValueChanges(this.passwordValidation, password)
        }
        // The previous watcher is removed before the new one is added, so a replaced view model's
        // watcher never stays attached. On the first pass the old watcher is null.
        if (dirtyFlags and 0x1800L != 0L) {
            this.passwordInput.removeTextChangedListener(mOldPasswordWatcher)
            this.passwordInput.addTextChangedListener(passwordWatcher)
            mOldPasswordWatcher = passwordWatcher
        }
        if (dirtyFlags and 0x1830L != 0L) {
            setValidationError(this.passwordLayout, isPasswordValid, hasErrorMessage)
        }
        // A null validity counts as false, so the button is enabled only when both fields are
        // valid and there is no error message. The text colour follows the enabled state just set.
        if (dirtyFlags and 0x1834L != 0L) {
            val button = this.submitButton
            val passwordValid = isPasswordValid ?: false
            val codeValid = isCodeValid ?: false
            if (button != null) {
                button.isEnabled = passwordValid && codeValid && errorMessageEmpty
            }
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(button.context, if (button.isEnabled) 2131101829 else 2131101830))
            }
        }
    }

    /**
     * Reports pending work while any bit remains from a change not yet evaluated.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x1000. Every evaluation and apply mask includes that bit, so the
     * next pass recomputes and rewrites everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096L
        }
        requestRebind()
    }

    /**
     * Only fieldId 0, a change of the whole object, marks bit 0x10. Other property ids return
     * false, and no rebind follows.
     */
    fun onChangeErrorMessage(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 drives the progress bar block.
     */
    fun onChangeLoading(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 drives the visibility of the password-toggle icon.
     */
    fun onChangeShowPasswordToggle(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 drives the label's drawable, text, colour and visibility.
     */
    fun onChangeInfoMessage(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 drives the code input text and the label's visibility.
     */
    fun onChangeCode(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 drives the code-layout error, the submit button and the label's visibility.
     */
    fun onChangeCodeValid(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 drives the status text and its visibility.
     */
    fun onChangeStatusMessage(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 1 drives the password input text and the validation layout.
     */
    fun onChangePassword(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 drives the password-layout error and the submit button.
     */
    fun onChangePasswordValid(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200 drives the timer text, the resend colour and clickability.
     */
    fun onChangeCounter(index: kotlin.Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. The casts only assert the type: null passes and a wrong type throws. Id 10,
     * the password-visibility field, is handled inline with bit 0x400.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangePassword(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeCode(fieldId)
            }
            2 -> {
                `object` as ObservableField<*>?
                return onChangeCodeValid(fieldId)
            }
            3 -> {
                `object` as ObservableField<*>?
                return onChangeShowPasswordToggle(fieldId)
            }
            4 -> {
                `object` as ObservableField<*>?
                return onChangeErrorMessage(fieldId)
            }
            5 -> {
                `object` as ObservableField<*>?
                return onChangePasswordValid(fieldId)
            }
            6 -> {
                `object` as ObservableField<*>?
                return onChangeStatusMessage(fieldId)
            }
            7 -> {
                `object` as ObservableField<*>?
                return onChangeInfoMessage(fieldId)
            }
            8 -> {
                `object` as ObservableBoolean?
                return onChangeLoading(fieldId)
            }
            9 -> {
                `object` as ObservableInt?
                return onChangeCounter(fieldId)
            }
            10 -> {
                `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = mDirtyFlags or 0x400L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only variable id 219 is accepted. Bit 0x800 makes every block that reads from the view model
     * run again and move its registrations to the new observables. Any other id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (219 == variableId) {
            this.mViewModel = variable as PasswordRecoveryViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            notifyPropertyChanged(219)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        /**
         * Maps view ids to array positions for views found by id rather than by binding tag.
         * Positions 13 and 14 feed the toolbar and a ConstraintLayout in the constructor.
         */
        val sViewIdValues: SparseIntArray = SparseIntArray()

        init {
            sViewIdValues.put(2131428178, 13)
            sViewIdValues.put(2131429167, 14)
            sViewIdValues.put(2131430855, 15)
        }
    }
}
