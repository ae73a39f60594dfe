/*
 * Keeps a phone-validation screen's views in step with a PhoneValidationViewModel and handles its
 * two click actions. executeBindings registers each observable or LiveData of the view model under
 * a local slot from 0 to 9. When one of them changes, onFieldChange ORs that slot's bit into
 * mDirtyFlags and a rebind follows. executeBindings takes and clears those flags under a lock,
 * reads only the values whose masks are hit, then writes the views. setVariable stores the view
 * model and sets bit 0x400, while invalidateAll sets bit 0x800, the only bit that also installs
 * listeners; clicks on the link text and submit button return through _internalCallbackOnClick as
 * source ids 1 and 2.
 */
package app.databinding

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.customviews.CustomToolbar
import com.solvelia.ui.forgotpassword.helper.ForgotPasswordBindingHelper
import com.solvelia.ui.productdescription.viewholder.CallbackDispatcher
import io.reactivex.Observable
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.myaccount.CallbackAdapter
import app.myaccount.PhoneTextWatcher
import app.myaccount.PhoneValidationBottomSheet
import app.myaccount.PhoneValidationViewModel
import app.address.util.setVisibleOrInvisible
import app.address.util.setValidationError
import app.dashboard.MultiCallback as InverseListener
import phonevalidation.InitialState
import app.di.modules.ModuleProvider as StateTransformer
import app.textspan.setClickableSpanText
import app.ui5.SessionNavigator
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui5.TextBindingAdapter
import app.address.util.setValidState
import app.bindingadapters.click.setOnClick
/**
 * Each superclass argument casts one slot of the array from mapBindings, and the slots are passed
 * out of numeric order, so an argument's position in this list, not its slot number, decides which
 * view it becomes.
 */
class ForgotPasswordBinding private constructor(root: View, bindings: Array<Any?>) : PhoneValidationBinding(
    null,
    root,
    bindings[10] as ContentLoadingProgressBar?,
    bindings[8] as View?,
    bindings[0] as ConstraintLayout?,
    bindings[11] as CustomToolbar?,
    bindings[13] as ImageView?,
    bindings[6] as TextView?,
    bindings[3] as TextInputEditText?,
    bindings[2] as TextInputLayout?,
    bindings[5] as TextView?,
    bindings[4] as TextView?,
    bindings[9] as AppCompatButton?,
    bindings[1] as TextView?,
    bindings[7] as TextView?,
    bindings[15] as TextView?,
    bindings[16] as TextView?,
    bindings[14] as TextView?,
    bindings[17] as View?
), ClickCallback {

    /**
     * mapBindings collects 18 views from the root: views found by binding tag fill their own
     * slots, and views whose IDs appear in sViewIndexes fill slots 11 to 17.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewIndexes))

    /**
     * Given to TextBindingAdapter.setTextWatcher for the phone input in executeBindings, and only
     * when bit 0x800 is pending.
     */
    @JvmField
    val phoneTextWatcher = InverseListener(this, 10)

    /**
     * Pending-change bits: 0x1 to 0x200 stand for the ten registered view-model fields by slot,
     * 0x400 for the view model itself and 0x800 for a full invalidate, while higher bits are added
     * only inside executeBindings. The starting -1 is replaced by 0x800 when init calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Remembers the watcher last added to the phone input, so that the next view-model change can
     * remove it before adding the new one.
     */
    private var attachedPhoneWatcher: PhoneTextWatcher? = null

    /**
     * Source id 1, set on linkText; its click opens the default bottom sheet.
     */
    @JvmField
    val onPrimaryClick: ClickListener

    /**
     * Source id 2, set on submitButton; its click runs the phone check in
     * _internalCallbackOnClick.
     */
    @JvmField
    val onSecondaryClick: ClickListener

    init {
        // Views located by binding tag have their tags cleared once mapping is done.
        progressBar.setTag(null)
        phoneDivider.setTag(null)
        rootLayout.setTag(null)
        messageText.setTag(null)
        phoneInput.setTag(null)
        phoneInputLayout.setTag(null)
        validationText.setTag(null)
        countryCodeText.setTag(null)
        submitButton.setTag(null)
        titleText.setTag(null)
        linkText.setTag(null)
        setRootTag(root)
        // listeners
        onPrimaryClick = ClickListener(this, 1)
        onSecondaryClick = ClickListener(this, 2)
        // Sets only bit 0x800, so the first executeBindings pass recomputes every value and also
        // attaches the click and text listeners.
        invalidateAll()
    }

    /**
     * Handles both ClickListener instances: id 1 shows the default sheet from the view model's
     * navigator and id 2 runs the submit logic. Nothing happens when the view model or navigator
     * is null, and any other id is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // The entered number must equal the registered one exactly, with a
                    // case-sensitive comparison.
                    val registeredPhone = viewModel.registeredPhone.get()
                    val phoneNumberField = viewModel.phoneNumber
                    // Numbers differ: mark the input invalid and show the error
                    if (!registeredPhone.equals(phoneNumberField.get(), ignoreCase = false)) {
                        viewModel.isPhoneValid.set(false)
                        val navigator = viewModel.navigator
                        if (navigator != null) {
                            // The navigator must be a PhoneValidationBottomSheet; any other type
                            // makes this cast throw.
                            val bottomSheet = navigator as PhoneValidationBottomSheet
                            // The error text goes into the sheet's own delegate view model, not
                            // into this binding's view model.
                            bottomSheet.viewModelDelegate.value.errorMessage.set(bottomSheet.getString(2132083165))
                        }
                        viewModel.showPhoneError.set(true)
                        return
                    }
                    // While no success message is set, a click checks the number for duplicates;
                    // once one is set, the same click leaves the screen. executeBindings picks the
                    // button label from this same emptiness test.
                    val successMessage = viewModel.successMessage.get()
                    if (successMessage == null || successMessage.length <= 0) {
                        val repository = viewModel.phoneRepository
                        val phone = phoneNumberField.get().toString()
                        val initialState = Observable.just(InitialState)
                        val dataSource = repository.dataSource
                        // The stream emits InitialState first and then the mapped API response,
                        // and both pass through StateTransformer(4) before the repository's
                        // scheduler transformer is applied.
                        val duplicateCheck = dataSource.api.checkDuplicateNumber(phone).toObservable()
                            .map(repository.responseMapper)
                            .startWith(initialState)
                            .compose(StateTransformer(4))
                        val scheduled = duplicateCheck.compose(repository.schedulersTransformer.create<Any>())
                        val callback = CallbackDispatcher(viewModel, 12)
                        // Results reach the view model through CallbackDispatcher wrapped in
                        // CallbackAdapter.
                        scheduled.subscribe(CallbackAdapter(0, callback))
                        return
                    }
                    val navigator = viewModel.navigator
                    if (navigator != null) {
                        // If the sheet has no activity, the click does nothing.
                        val activity = (navigator as PhoneValidationBottomSheet).activity
                        if (activity != null) {
                            // The rest of the arguments keep their defaults.
                            SessionNavigator.launchActivity(
                                activity,
                                CartMode.HOME,
                                true,
                                clearTask = true
                            )
                            return
                        }
                    }
                }
            }
        } else {
            val viewModel = mViewModel
            if (viewModel != null) {
                val navigator = viewModel.navigator
                if (navigator != null) {
                    BottomSheetHelper.showDefaultSheetFromFragment(navigator as PhoneValidationBottomSheet, null)
                }
            }
        }
    }

    /**
     * Each block runs only when its mask meets the dirty bits, and every mask contains 0xc00, so a
     * new view model or a full invalidate refreshes everything. For example, flags of 0x8 alone
     * (title changed) pass only 0xfff and 0xc08, so only titleText is written.
     */
    public override fun executeBindings() {
        // Taking and clearing the flags under the same lock the onChange methods use means a
        // change arriving later in this pass sets fresh bits for the next pass instead of being
        // lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        val phoneCompleteValue: Boolean?
        val phoneWatcher: PhoneTextWatcher?
        var phoneValidValue: Boolean?
        var phoneValidField: ObservableField<Boolean>?
        val countryLabel: String?
        val buttonText: String?
        val titleValue: String?
        val dividerColor: Int
        val phoneCompleteUnboxed: Boolean
        val errorMessageValue: String?
        val phoneNumberValue: String?
        var successMessageValue: String?
        val labelColor: Int
        val errorMessageEmpty: Boolean
        val messageSpan: ClickableSpan?
        val progressVisibility: Int
        var successMessageField: ObservableField<String>?
        if ((dirtyFlags and 0xfffL) != 0L) {
            if ((dirtyFlags and 0xc41L) != 0L) {
                // The slot given to each registration must match the slot handled in
                // onFieldChange, so that a change event maps to the right bit; passing null clears
                // that slot's registration.
                val messageSpanData = viewModel?.messageSpan
                successMessageField = viewModel?.successMessage
                updateLiveDataRegistration(0, messageSpanData)
                updateRegistration(6, successMessageField)
                messageSpan = messageSpanData?.value
                successMessageValue = successMessageField?.get()
                if ((dirtyFlags and 0xc40L) != 0L) {
                    val successMessageEmpty = TextUtils.isEmpty(successMessageValue)
                    // This block and later ones add bits that record which branch was taken, but
                    // only 0x20000 and 0x200000 are tested again below.
                    dirtyFlags = dirtyFlags or (if (successMessageEmpty) 0x2000L else 0x1000L)
                    // An empty or null success message picks the first label; any other value
                    // picks the second.
                    buttonText = submitButton.resources.getString(if (successMessageEmpty) 2132083288 else 2132083313)
                } else {
                    buttonText = null
                }
            } else {
                messageSpan = null
                buttonText = null
                successMessageField = null
                successMessageValue = null
            }
            if ((dirtyFlags and 0xc02L) != 0L) {
                val countryCodeData = viewModel?.countryName
                updateLiveDataRegistration(1, countryCodeData)
                val countryCodeValue = countryCodeData?.value
                // Only a value equal to "cl", ignoring case, picks the first label; null or any
                // other value picks the second.
                val isChile = countryCodeValue?.equals("cl", ignoreCase = true) ?: false
                dirtyFlags = dirtyFlags or (if (isChile) 0x800000L else 0x400000L)
                countryLabel = countryCodeText.resources.getString(if (isChile) 2132083160 else 2132084730)
            } else {
                countryLabel = null
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                phoneValidField = viewModel?.isPhoneValid
                updateRegistration(2, phoneValidField)
                phoneValidValue = phoneValidField?.get()
            } else {
                phoneValidField = null
                phoneValidValue = null
            }
            // The view model's watcher is taken only when the view model itself or a full
            // invalidate is pending.
            phoneWatcher = if ((dirtyFlags and 0xc00L) != 0L && viewModel != null) viewModel.phoneTextWatcher else null
            if ((dirtyFlags and 0xc08L) != 0L) {
                val titleField = viewModel?.title
                updateRegistration(3, titleField)
                titleValue = titleField?.get()
            } else {
                titleValue = null
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                val loading = viewModel?.isLoading
                updateRegistration(4, loading)
                // A null loading field counts as false, which hides the progress bar with GONE
                // rather than INVISIBLE.
                val loadingValue = loading?.get() ?: false
                dirtyFlags = dirtyFlags or (if (loadingValue) 0x8000L else 0x4000L)
                progressVisibility = if (!loadingValue) View.GONE else View.VISIBLE
            } else {
                progressVisibility = 0
            }
            if ((dirtyFlags and 0xc60L) != 0L) {
                val errorMessageField = viewModel?.errorMessage
                updateRegistration(5, errorMessageField)
                errorMessageValue = errorMessageField?.get()
                // The error and success groups share mask 0xc60 because the message shown depends
                // on both values.
                errorMessageEmpty = TextUtils.isEmpty(errorMessageValue)
                dirtyFlags = dirtyFlags or (if (errorMessageEmpty) 0x20000L else 0x10000L)
            } else {
                errorMessageEmpty = false
                errorMessageValue = null
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val showPhoneErrorField = viewModel?.showPhoneError
                updateRegistration(7, showPhoneErrorField)
                // safeUnbox turns a null Boolean into false, so a missing flag gives the normal
                // colors.
                val showPhoneError = ViewDataBinding.safeUnbox(showPhoneErrorField?.get())
                dirtyFlags = dirtyFlags or (if (showPhoneError) 34078720L else 17039360L)
                labelColor = ViewDataBinding.getColorFromResource(linkText, if (showPhoneError) 2131100296 else 2131100319)
                dividerColor = ViewDataBinding.getColorFromResource(phoneDivider, if (showPhoneError) 2131100296 else 2131100342)
            } else {
                dividerColor = 0
                labelColor = 0
            }
            if ((dirtyFlags and 0xd00L) != 0L) {
                val phoneNumberField = viewModel?.phoneNumber
                updateRegistration(8, phoneNumberField)
                phoneNumberValue = phoneNumberField?.get()
            } else {
                phoneNumberValue = null
            }
            if ((dirtyFlags and 0xe04L) != 0L) {
                val phoneCompleteField = viewModel?.phoneComplete
                updateRegistration(9, phoneCompleteField)
                phoneCompleteValue = phoneCompleteField?.get()
                // When the number is complete, bit 0x200000 is added so that isPhoneValid is read
                // below even if its own bit was not dirty.
                phoneCompleteUnboxed = ViewDataBinding.safeUnbox(phoneCompleteValue)
                dirtyFlags = dirtyFlags or (if (phoneCompleteUnboxed) 0x200000L else 0x100000L)
            } else {
                phoneCompleteUnboxed = false
                phoneCompleteValue = null
            }
        } else {
            phoneWatcher = null
            phoneNumberValue = null
            phoneCompleteValue = null
            dividerColor = 0
            progressVisibility = 0
            titleValue = null
            messageSpan = null
            buttonText = null
            labelColor = 0
            successMessageField = null
            successMessageValue = null
            countryLabel = null
            phoneValidField = null
            phoneValidValue = null
            errorMessageValue = null
            phoneCompleteUnboxed = false
            errorMessageEmpty = false
        }
        val phoneValidUnboxed: Boolean
        // Example: only phoneComplete changed (0x200) and is now true. The 0xc04 block was
        // skipped, so phoneValidValue is still null here and must be fetched and registered again
        // before the button can be enabled.
        if ((dirtyFlags and 0x200000L) != 0L) {
            if (viewModel != null) {
                phoneValidField = viewModel.isPhoneValid
            }
            updateRegistration(2, phoneValidField)
            if (phoneValidField != null) {
                phoneValidValue = phoneValidField.get()
            }
            phoneValidUnboxed = ViewDataBinding.safeUnbox(phoneValidValue)
        } else {
            phoneValidUnboxed = false
        }
        // The same applies to the message: if only the error changed (0x20) and it is now empty,
        // the success text is fetched here so it can be shown instead.
        if ((dirtyFlags and 0x20000L) != 0L) {
            if (viewModel != null) {
                successMessageField = viewModel.successMessage
            }
            updateRegistration(6, successMessageField)
            if (successMessageField != null) {
                successMessageValue = successMessageField.get()
            }
        }
        val messageChanged = (dirtyFlags and 0xc60L) != 0L
        // The error message wins; the success message shows only when there is no error
        val messageValue = if (messageChanged) (if (errorMessageEmpty) successMessageValue else errorMessageValue) else null
        val buttonEnabledChanged = (dirtyFlags and 0xe04L) != 0L
        // Enabled only when the number is both complete and valid; a null value for either counts
        // as false.
        val buttonEnabled = if (buttonEnabledChanged) (if (phoneCompleteUnboxed) phoneValidUnboxed else false) else false
        if ((dirtyFlags and 0xc10L) != 0L) {
            progressBar.visibility = progressVisibility
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            phoneDivider.background = ColorDrawable(dividerColor)
            linkText.setTextColor(labelColor)
        }
        if (messageChanged) {
            TextViewBindingAdapter.setText(messageText, messageValue)
        }
        if ((dirtyFlags and 0xc41L) != 0L) {
            // Runs after the plain setText, so when a span exists the clickable text built from
            // the success message replaces that text.
            messageSpan?.let { setClickableSpanText(messageText, it, successMessageValue) }
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, phoneNumberValue)
        }
        if ((dirtyFlags and 0xc00L) != 0L) {
            // Runs on every view-model change, not just once. Each call removes the previously
            // attached watcher and attaches the current view model's watcher.
            phoneInput.removeTextChangedListener(attachedPhoneWatcher)
            phoneInput.addTextChangedListener(phoneWatcher)
            attachedPhoneWatcher = phoneWatcher
        }
        // Bit 0x800 comes only from invalidateAll, so these listeners are set on the first pass
        // and after later invalidations, but not on a view-model change.
        if ((dirtyFlags and 0x800L) != 0L) {
            TextBindingAdapter.setTextWatcher(phoneInput, null, phoneTextWatcher)
            setOnClick(submitButton, onSecondaryClick)
            setOnClick(linkText, onPrimaryClick)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            setValidationError(phoneInputLayout, phoneValidValue, null)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            validationText.setVisibleOrInvisible(phoneCompleteValue)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(countryCodeText, countryLabel)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, buttonText)
        }
        if (buttonEnabledChanged) {
            // Runs whenever phoneComplete or isPhoneValid changed, passing false when the view
            // model is null.
            ForgotPasswordBindingHelper.enablephoneValidationButton(submitButton, buttonEnabled)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue)
        }
    }

    /**
     * True while any bit is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags rather than OR-ing into them; 0x800 on its own still meets every mask,
     * because each mask contains 0xc00.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Each onChange method ORs its slot's bit (slot n sets 1 shl n) only for fieldId 0, a change
     * of the whole field; any other id returns false and no bit is set.
     */
    fun onChangeViewModelSuccessMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelMessageSpan(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCountryCode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelShowPhoneError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Called with the local slot given at registration; the result tells the framework whether a
     * rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                data as LiveData<*>?
                return onChangeViewModelMessageSpan(fieldId)
            }
            1 -> {
                data as LiveData<*>?
                return onChangeViewModelCountryCode(fieldId)
            }
            2 -> {
                data as ObservableField<*>?
                return onChangeViewModelPhoneValid(fieldId)
            }
            3 -> {
                data as ObservableField<*>?
                return onChangeViewModelTitle(fieldId)
            }
            4 -> {
                data as ObservableBoolean?
                return onChangeViewModelIsLoading(fieldId)
            }
            5 -> {
                data as ObservableField<*>?
                return onChangeViewModelErrorMessage(fieldId)
            }
            6 -> {
                data as ObservableField<*>?
                return onChangeViewModelSuccessMessage(fieldId)
            }
            7 -> {
                data as ObservableField<*>?
                return onChangeViewModelShowPhoneError(fieldId)
            }
            8 -> {
                data as ObservableField<*>?
                return onChangeViewModelPhoneNumber(fieldId)
            }
            // Slot 9, phoneComplete, has no separate method and sets 0x200 here.
            9 -> {
                data as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeViewModelPhoneValid(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelPhoneNumber(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelErrorMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (219 == variableId) {
            // Setting 0x400 without 0x800 recomputes every value and swaps the text watcher but
            // leaves the click listeners as they are; any other variable id returns false.
            mViewModel = variable as PhoneValidationViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            notifyPropertyChanged(219)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewIndexes = SparseIntArray()

        /**
         * Views located by ID rather than by tag, placed in slots 11 to 17.
         */
        init {
            sViewIndexes.put(2131428178, 11)
            sViewIndexes.put(2131430823, 12)
            sViewIndexes.put(2131428975, 13)
            sViewIndexes.put(2131430810, 14)
            sViewIndexes.put(2131430845, 15)
            sViewIndexes.put(2131430851, 16)
            sViewIndexes.put(2131431141, 17)
        }
    }
}
