/*
 * Binds a form layout (name fields, document type spinner, document number field, hint line,
 * progress bar and save button) to a RegistrationViewModel, and turns a save click into customer
 * update requests. Changes reach the views through a dirty-flag bitmask. Observable callbacks and
 * setVariable set bits, and requestRebind schedules executeBindings. executeBindings takes and
 * clears the bits, reads only the view-model fields whose bits are set and writes only the views
 * those fields affect. The save click goes from clickCallback to _internalCallbackOnClick, which
 * works through the activity held as the view model's navigator.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.customviews.CustomToolbar
import com.solvelia.ui.updatedocument.DocumentFormActivity
import com.solvelia.ui.updatedocument.data.model.DocumentRequestModel
import com.solvelia.utils.CustomSpinner
import java.util.Locale
import app.adapter.DispatchAdapter
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.callbacks.TaggedDelegate
import app.dashboard.MultiCallback
import app.handlers.CustomerInitialState
import app.registration.RegistrationViewModel
import androidx.core.content.ContextCompat
import app.address.util.setValidationError
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui5.TextBindingAdapter
import bindingadapters.ViewBindingAdapters
import app.address.util.setValidState
import app.bindingadapters.click.setOnClick

/**
 * The private constructor receives the views found by mapBindings as an array of 17 slots and
 * casts the slots to the superclass's view fields by index. The casts fail with ClassCastException
 * if the layout puts a different view type at one of these indices.
 */
class UpdateDocumentFormBinding private constructor(v: View, bindings: Array<Any?>) : DocumentFormBinding(
    null,
    v,
    bindings[14] as ContentLoadingProgressBar,
    bindings[0] as ConstraintLayout,
    bindings[13] as MaterialButton,
    bindings[15] as CustomToolbar,
    bindings[10] as TextInputLayout,
    bindings[11] as TextInputEditText,
    bindings[12] as TextView,
    bindings[7] as TextView,
    bindings[8] as CustomSpinner,
    bindings[2] as EditText,
    bindings[1] as TextInputLayout,
    bindings[5] as EditText,
    bindings[4] as TextInputLayout,
    bindings[9] as ImageView
), ClickHandler {
    /**
     * Handed to TextBindingAdapter.setTextAlt for etDocumentNumber only during a full invalidation
     * (bit 0x8000).
     */
    val multiCallback = MultiCallback(this, 5)
    /**
     * Handed to TextBindingAdapter.setTextAlt for etFirstName only during a full invalidation (bit
     * 0x8000).
     */
    val dispatchAdapter = DispatchAdapter(this, 8)
    /**
     * Handed to TextBindingAdapter.setTextAlt for etLastName only during a full invalidation (bit
     * 0x8000).
     */
    val taggedDelegate = TaggedDelegate(this, 6)
    /**
     * Pending work as bits. Bit 1 shl n stands for local observable id n (0 to 13), 0x4000 for a
     * newly set view model and 0x8000 for a full invalidation. Every write and the swap in
     * executeBindings happen under synchronized(this). The all-ones start value is overwritten by
     * invalidateAll in init.
     */
    var dirtyFlags = -0x1L
    /**
     * View at binding index 3, which the superclass has no field for; executeBindings passes it to
     * setValidState with the first-name validity.
     */
    val mboundView3: TextView
    /**
     * View at binding index 6; executeBindings passes it to setValidState with the last-name
     * validity.
     */
    val mboundView6: TextView
    /**
     * Created in init with source id 1 and this binding as handler, then set on btnSave during a
     * full bind, so save clicks arrive at _internalCallbackOnClick below.
     */
    val clickCallback: ClickListener
    /**
     * Remembers the watcher currently added to etDocumentNumber so the next rebind can remove it
     * before adding the view model's current one.
     */
    private var attachedDocumentNumberWatcher: TextWatcher? = null
    private var attachedFirstNameWatcher: TextWatcher? = null
    private var attachedLastNameWatcher: TextWatcher? = null

    /**
     * Removes the old watcher, adds the new one and returns the new one for the caller to store.
     * With a null new watcher the view ends with none attached. Passing the same watcher as old
     * and new removes it and adds it back, so it is never attached twice.
     */
    private fun swapWatcher(view: TextView, old: TextWatcher?, new: TextWatcher?): TextWatcher? {
        if (old != null) view.removeTextChangedListener(old)
        if (new != null) view.addTextChangedListener(new)
        return new
    }

    /**
     * Public entry point; mapBindings fills 17 slots from the view tree, using viewsWithIds for
     * the two views placed by id.
     */
    constructor(v: View) : this(v, ViewDataBinding.mapBindings(null, v, 17, null, viewsWithIds))

    /**
     * Assigns rather than ORs 0x8000, dropping earlier bits. This is enough for a full rebind
     * because every read and write mask in executeBindings includes 0x8000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L
        }
        requestRebind();
    }
    /**
     * Any bit left, including a lone 0x4000 from setVariable, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Only variable id 219 is accepted, and its value must be a RegistrationViewModel or null, or
     * the cast throws. Bit 0x4000 then makes the next executeBindings re-read every view-model
     * field, because all masks include 0xc000. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (219 == variableId) {
            mViewModel = variable as RegistrationViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            notifyPropertyChanged(219)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * Maps a change on local observable id n to bit 1 shl n; for example, id 9 (documentCount)
     * becomes 0x200. Only BR._all notifications mark anything; other field ids return false and
     * the binding is not dirtied.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeEnabledFlag(fieldId)
            }
            1 -> {
                return onChangeValidityFlag(fieldId)
            }
            2 -> {
                return onChangeIdValue(fieldId)
            }
            3 -> {
                return onChangeFirstValue(fieldId)
            }
            4 -> {
                return onChangeNameValue(fieldId)
            }
            5 -> {
                return onChangeSecondValue(fieldId)
            }
            6 -> {
                return onChangeLoadingFlag(fieldId)
            }
            7 -> {
                return onChangeActiveFlag(fieldId)
            }
            8 -> {
                return onChangeTitleField(fieldId)
            }
            9 -> {
                return onChangeSpinnerValue(fieldId)
            }
            10 -> {
                return onChangeHintField(fieldId)
            }
            11 -> {
                return onChangeLoadingState(fieldId)
            }
            12 -> {
                return onChangeLiveValue(fieldId)
            }
            13 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Local id 0 is registered to firstNameState, so this bit reruns the first-name layout
     * visibility. Each handler below follows the same pattern with its own bit.
     */
    fun onChangeEnabledFlag(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeValidityFlag(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 2 is documentType, registered only when the document type is not selectable, so
     * this bit reruns the document number hint.
     */
    fun onChangeIdValue(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 3 is documentNumber in executeBindings, so despite the handler's name this bit
     * re-sets the document number text.
     */
    fun onChangeFirstValue(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 4 is isLoading(), so this bit re-runs showLoading on the progress bar.
     */
    fun onChangeNameValue(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 5 is documentList, which drives the spinner enabling, the document row visibility
     * and the hint.
     */
    fun onChangeSecondValue(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    fun onChangeLoadingFlag(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    fun onChangeActiveFlag(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 8 is message, so this bit reruns the hint text, icon and color and the three
     * validation errors.
     */
    fun onChangeTitleField(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 9 is documentCount, read as the selected index that gates the save button.
     */
    fun onChangeSpinnerValue(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    fun onChangeHintField(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 11 is the documentValidity LiveData, registered with updateLiveDataRegistration
     * rather than updateRegistration.
     */
    fun onChangeLoadingState(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 12 is emailState, used here as the document section visibility.
     */
    fun onChangeLiveValue(fieldNumber: Int): Boolean {
        when (fieldNumber) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    // Either starts the name and document updates or marks each of them as not called
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Without a view model or navigator the click does nothing.
        val registrationVm = viewModel
        if (registrationVm != null) {
            val uiHandler = registrationVm.navigator

            if (uiHandler != null) {
                // The navigator must be a DocumentFormActivity, or the cast throws
                // ClassCastException.
                val activity = uiHandler as DocumentFormActivity
                val initialState = CustomerInitialState

                // The check is != false, so a null flag counts like true. When neither name flag
                // is false, no name request is sent and the status becomes "not_called". Otherwise
                // loading is switched on and the names are sent. Either way the document check
                // below still runs in the same click.
                if (activity.firstNameValidated != false && activity.lastNameValidated != false) {
                    val formViewModel = activity.documentDetailFormViewModel
                    formViewModel.nameUpdateStatus = "not_called"
                    activity.navigateHomeIfCalled()
                }
                else {
                    activity.documentDetailFormViewModel.isLoading().set(true)
                    val customerViewModel = activity.customerViewModel
                    val callback = activity.documentDetailFormViewModel.nameUpdateCallback
                    val model = DocumentRequestModel(
                        firstName = activity.documentDetailFormViewModel.firstName.get(),
                        lastName = activity.documentDetailFormViewModel.lastName.get()
                    )
                    // The store sends CustomerInitialState ahead of the mapped answer.
                    customerViewModel.onCustomerUpdate(customerViewModel.customerRepository.updateCustomerName(model), callback, activity)
                }
                // Same rule for the document flags. Skipping here returns at once; otherwise the
                // loading flag is set again and a second request goes out, so one click can start
                // both requests.
                if (activity.documentTypeValidated != false && activity.documentNumberValidated != false) {
                    val formViewModel = activity.documentDetailFormViewModel
                    formViewModel.documentUpdateStatus = "not_called"
                    activity.navigateHomeIfCalled()
                    return
                }
                activity.documentDetailFormViewModel.isLoading().set(true)
                val documentType = activity.documentDetailFormViewModel.documentType.get()
                // Locale.ROOT keeps the lowercasing independent of the device language, e.g.
                // "PASSPORT" becomes "passport" even on a Turkish locale; a null type stays null.
                val normalizedType: String? = documentType?.lowercase(Locale.ROOT)
                val customerViewModel = activity.customerViewModel
                val callback = activity.documentDetailFormViewModel.documentUpdateCallback
                val model = DocumentRequestModel(
                    documentType = normalizedType,
                    documentNumber = activity.documentDetailFormViewModel.documentNumber.get()
                )
                customerViewModel.onCustomerUpdate(customerViewModel.customerRepository.updateCustomerDocument(model), callback, activity)
            }
        }
    }
    /**
     * Copies and clears dirtyFlags under the lock, so changes arriving during the pass set fresh
     * bits for the next one. Phase one reads each view-model field whose mask matches and
     * registers it under its local id so later changes call onFieldChange. Phase two writes the
     * computed values to the views under the same masks. Bits above 0xffff are added to the local
     * copy only, to carry decisions between steps of this pass.
     */
    override fun executeBindings(): Unit  {
        var flag = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }

        val registrationVm = this.viewModel
        var lastNameText: String? = null
        var documentNumberWatcher: TextWatcher? = null
        var documentNumberValid: Boolean? = null
        var messageColor = 0
        var hasMessage = false
        var lastNameVisibility = 0
        var firstNameWatcher: TextWatcher? = null
        var messageIcon: Drawable? = null
        var documentTypeSelectable = false
        var loading = false
        var documentVisibility = 0
        var lastNameWatcher: TextWatcher? = null
        var documentNumberText: String? = null
        var selectedIndex = 0
        var documentVisible = false
        var messageEmpty = false
        var firstNameVisibility = 0
        var firstNameText: String? = null
        var messageText: String? = null
        var documentTypeEnabledField: ObservableBoolean? = null
        var documentTypeEnabled = false
        var firstNameValid: Boolean? = null
        var lastNameValid: Boolean? = null

        // 0xffff covers all stored bits: the fourteen field bits, the view model bit and the
        // invalidation bit.
        if ((0xffffL and flag) != 0L) {
            // Watchers are fetched only for a new view model or full invalidation, matching the
            // 0xc000 swap at the end.
            if ((flag and 0xc000L) != 0L && registrationVm != null) {
                firstNameWatcher = registrationVm.firstNameWatcher
                documentNumberWatcher = registrationVm.documentNumberWatcher
                lastNameWatcher = registrationVm.lastNameWatcher
            }

            val firstNameVisibleDirty = flag and 0xc001L
            if (firstNameVisibleDirty != 0L) {
                val firstNameVisibleField = registrationVm?.firstNameState
                updateRegistration(0, firstNameVisibleField)
                // safeUnbox turns a missing view model or a null value into false, so the
                // first-name layout is hidden in that case.
                val visible = ViewDataBinding.safeUnbox(firstNameVisibleField?.get())
                if (firstNameVisibleDirty != 0L) {
                    // These branch bits live only in the local copy and are not written back to
                    // dirtyFlags.
                    flag = flag or (if (visible) 8388608L else 4194304L)
                }
                firstNameVisibility = if (!visible) View.GONE else View.VISIBLE
            }

            val lastNameVisibleDirty = flag and 0xc002L
            if (lastNameVisibleDirty != 0L) {
                val lastNameVisibleField = registrationVm?.lastNameState
                updateRegistration(1, lastNameVisibleField)
                val visible = ViewDataBinding.safeUnbox(lastNameVisibleField?.get())
                if (lastNameVisibleDirty != 0L) {
                    flag = flag or (if (visible) 33554432L else 16777216L)
                }
                lastNameVisibility = if (!visible) View.GONE else View.VISIBLE
            }

            if ((flag and 0xc008L) != 0L) {
                val documentNumberField = registrationVm?.documentNumber
                updateRegistration(3, documentNumberField)
                documentNumberText = documentNumberField?.get()
            }

            if ((flag and 0xc010L) != 0L) {
                val loadingField = registrationVm?.isLoading()
                updateRegistration(4, loadingField)
                loading = loadingField?.get() ?: false
            }

            // Runs when documentList (0x20) or documentType (0x4) changed. A true value adds
            // 0x80000000 and a false one adds 0x40000000; the latter later makes the hint fall
            // back to the documentType text.
            if ((flag and 0xc024L) != 0L) {
                documentTypeEnabledField = registrationVm?.documentList
                updateRegistration(5, documentTypeEnabledField)
                documentTypeEnabled = documentTypeEnabledField?.get() ?: false
                if ((flag and 0xc020L) != 0L) {
                    flag = flag or (if (documentTypeEnabled) 0x8000000L else 0x4000000L)
                }
                if ((flag and 0xc024L) != 0L) {
                    flag = flag or (if (documentTypeEnabled) 0x80000000L else 0x40000000L)
                }
                // When only documentType changed, documentTypeEnabled is cleared. The spinner's
                // isEnabled is written only under the same 0xc020 mask, so the cleared value never
                // reaches the view.
                if ((flag and 0xc020L) != 0L) {
                    documentTypeSelectable = documentTypeEnabled
                } else {
                    documentTypeSelectable = documentTypeEnabled
                    documentTypeEnabled = false
                }
            }

            // All three validity values are read together because the save button needs all of
            // them whenever any one changes; each stays null when the view model or value is
            // missing.
            if ((flag and 0xcbc0L) != 0L) {
                val lastNameValidField = registrationVm?.lastNameValidity
                val firstNameValidField = registrationVm?.firstNameValidity
                val documentNumberValidData = registrationVm?.documentValidity
                updateRegistration(6, lastNameValidField)
                updateRegistration(7, firstNameValidField)
                updateLiveDataRegistration(11, documentNumberValidData)
                lastNameValid = lastNameValidField?.get()
                firstNameValid = firstNameValidField?.get()
                documentNumberValid = documentNumberValidData?.value
            }

            if ((flag and 0xc9c0L) != 0L) {
                val messageField = registrationVm?.message
                updateRegistration(8, messageField)
                messageText = messageField?.get()
                // isEmpty treats both null and "" as no message, so hasMessage is false for
                // either.
                messageEmpty = TextUtils.isEmpty(messageText)
                if ((flag and 0xc100L) != 0L) {
                    // Branch bits for the local copy only.
                    flag = flag or (if (messageEmpty) 34898706432L else 17449353216L)
                }
                // Picks one drawable and one color for an empty message and another pair for a
                // non-empty one, both resolved from tvDocumentHint's context.
                if ((flag and 0xc100L) != 0L) {
                    if (messageEmpty) {
                        messageIcon = ResourceImage.getDrawable(tvDocumentHint.context, 2131231772)
                    } else {
                        messageIcon = ResourceImage.getDrawable(tvDocumentHint.context, 2131231868)
                    }
                    if (messageEmpty) {
                        messageColor = ViewDataBinding.getColorFromResource(tvDocumentHint, 2131101841)
                    } else {
                        messageColor = ViewDataBinding.getColorFromResource(tvDocumentHint, 2131099654)
                    }
                }
                hasMessage = !messageEmpty
            }

            if ((flag and 0xcac0L) != 0L) {
                val selectedIndexField = registrationVm?.documentCount
                updateRegistration(9, selectedIndexField)
                // With no view model or null count the index is 0, which the save button treats as
                // a selection.
                selectedIndex = selectedIndexField?.get() ?: 0
            }

            if ((flag and 0xc400L) != 0L) {
                val firstNameField = registrationVm?.firstName
                updateRegistration(10, firstNameField)
                firstNameText = firstNameField?.get()
            }

            // Runs when emailState (0x1000) or documentList (0x20) changed. Bit 0x200000000
            // records a visible document section for the re-read of documentList below.
            if ((flag and 0xd020L) != 0L) {
                val documentVisibleField = registrationVm?.emailState
                updateRegistration(12, documentVisibleField)
                documentVisible = ViewDataBinding.safeUnbox(documentVisibleField?.get())
                if ((flag and 0xd000L) != 0L) {
                    flag = flag or (if (documentVisible) 524288L else 262144L)
                }
                if ((flag and 0xd020L) != 0L) {
                    flag = flag or (if (documentVisible) 0x200000000L else 0x100000000L)
                }
                // The computed visibility is used only when emailState or a full bind is dirty.
                // The 0 in the other branch is never applied, since the write below needs the same
                // 0xd000 mask.
                if ((flag and 0xd000L) != 0L) {
                    documentVisibility = if (documentVisible) View.VISIBLE else View.GONE
                } else {
                    documentVisibility = 0
                }
            }

            if ((flag and 0xe000L) != 0L) {
                val lastNameField = registrationVm?.lastName
                updateRegistration(13, lastNameField)
                lastNameText = lastNameField?.get()
            }
        }

        // An empty message is replaced by a fixed string resource. Without bit 0x100 the text is
        // nulled but not written, because the hint write needs that bit too.
        if ((flag and 0xc100L) != 0L) {
            if (messageEmpty) {
                messageText = tvDocumentHint.resources.getString(2132085893)
            }
        } else {
            messageText = null
        }

        // Covers a pass where only emailState changed. In that case documentTypeSelectable would
        // still hold its default false. Example: emailState turns true (flag 0x1000) and
        // documentList is true. Then 0x200000000 is set, documentList is read again and selectable
        // becomes true, so the row below becomes VISIBLE.
        if ((flag and 0x200000000L) != 0L) {
            if (registrationVm != null) {
                documentTypeEnabledField = registrationVm.documentList
            }
            updateRegistration(5, documentTypeEnabledField)
            if (documentTypeEnabledField != null) {
                documentTypeSelectable = documentTypeEnabledField.get()
            }
            if ((flag and 0xc020L) != 0L) {
                flag = flag or (if (documentTypeSelectable) 0x8000000L else 0x4000000L)
            }
            if ((flag and 0xc024L) != 0L) {
                flag = flag or (if (documentTypeSelectable) 0x80000000L else 0x40000000L)
            }
        }

        val documentRowDirty = flag and 0xd020L
        val documentRowVisibility: Int
        if (documentRowDirty != 0L) {
            // The document row shows only when the section is visible and the type is selectable.
            // For example, visible true and selectable false gives GONE.
            val showDocumentRow = if (documentVisible) documentTypeSelectable else false
            if (documentRowDirty != 0L) {
                flag = flag or (if (showDocumentRow) 131072L else 65536L)
            }
            documentRowVisibility = if (!showDocumentRow) View.GONE else View.VISIBLE
        } else {
            documentRowVisibility = 0
        }

        var documentNumberHint: String? = null
        // Bit 0x40000000 means the type was not selectable. Only then is documentType registered
        // under id 2 and its text used as the hint.
        if ((flag and 0x40000000L) != 0L) {
            val documentTypeField = registrationVm?.documentType
            updateRegistration(2, documentTypeField)
            documentNumberHint = documentTypeField?.get()
        }
        val documentNumberHintDirty = (flag and 0xc024L) != 0L
        if (documentNumberHintDirty) {
            // A selectable type replaces the hint with a fixed string. Otherwise the documentType
            // text read above remains, or null if it was not read.
            if (documentTypeSelectable) {
                documentNumberHint = tilDocumentNumber.resources.getString(2132083545)
            }
        } else {
            documentNumberHint = null
        }

        if ((flag and 0xc010L) != 0L) {
            ViewBindingAdapters.showLoading(progressBar, loading)
        }
        // Only a full invalidation, including the first bind from init, sets the click listener
        // and the three text callbacks; a new view model alone does not re-set them.
        if ((flag and 0x8000L) != 0L) {
            setOnClick(btnSave, this.clickCallback)
            TextBindingAdapter.setTextAlt(etDocumentNumber, null, this.multiCallback)
            TextBindingAdapter.setTextAlt(etFirstName, null, this.dispatchAdapter)
            TextBindingAdapter.setTextAlt(etLastName, null, this.taggedDelegate)
        }
        if ((flag and 0xcac0L) != 0L) {
            val button = btnSave
            val firstValid = firstNameValid ?: false
            val lastValid = lastNameValid ?: false
            val numberValid = documentNumberValid ?: false
            // Null validities count as invalid, but only an index of -1 blocks saving. So a
            // missing documentCount, read as 0, still allows the button.
            val typeSelected = selectedIndex != -1
            if (button != null) {
                button.isEnabled = firstValid && lastValid && numberValid && typeSelected
            }
            if (button != null) {
                // The text color follows isEnabled as just set, choosing one of two color
                // resources.
                button.setTextColor(ContextCompat.getColor(button.context, if (button.isEnabled) 2131101829 else 2131101830))
            }
        }
        if (documentNumberHintDirty) {
            tilDocumentNumber.hint = documentNumberHint
        }
        if ((flag and 0xd000L) != 0L) {
            tilDocumentNumber.visibility = documentVisibility
            tvDocumentTypeLabel.visibility = documentVisibility
        }
        // Reruns on a message change (0x100) or a document validity change (0x800); hasMessage is
        // passed with the validity to setValidationError.
        if ((flag and 0xc900L) != 0L) {
            setValidationError(tilDocumentNumber, documentNumberValid, hasMessage)
        }
        if ((flag and 0xc008L) != 0L) {
            TextViewBindingAdapter.setText(etDocumentNumber, documentNumberText)
        }
        if ((flag and 0xc000L) != 0L) {
            // The watchers come from the view model, so they replace the earlier ones whenever the
            // view model is set or everything is invalidated.
            attachedDocumentNumberWatcher = swapWatcher(etDocumentNumber, attachedDocumentNumberWatcher, documentNumberWatcher)
            attachedFirstNameWatcher = swapWatcher(etFirstName, attachedFirstNameWatcher, firstNameWatcher)
            attachedLastNameWatcher = swapWatcher(etLastName, attachedLastNameWatcher, lastNameWatcher)
        }
        if ((flag and 0xc100L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(tvDocumentHint, messageIcon)
            TextViewBindingAdapter.setText(tvDocumentHint, messageText)
            tvDocumentHint.setTextColor(messageColor)
        }
        // Depends only on documentValidity, so a message change alone does not rerun it.
        if ((flag and 0xc800L) != 0L) {
            setValidState(tvDocumentHint, documentNumberValid)
        }
        if ((flag and 0xc020L) != 0L) {
            spinnerDocumentType.isEnabled = documentTypeEnabled
        }
        // The spinner and the arrow image share the row visibility, so they always show and hide
        // together.
        if ((flag and 0xd020L) != 0L) {
            spinnerDocumentType.visibility = documentRowVisibility
            ivDocumentTypeArrow.visibility = documentRowVisibility
        }
        if ((flag and 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(etFirstName, firstNameText)
        }
        if ((flag and 0xc001L) != 0L) {
            tilFirstName.visibility = firstNameVisibility
        }
        // The first-name error follows its validity (0x80) and the message (0x100); the last-name
        // error below uses 0x40 and 0x100.
        if ((flag and 0xc180L) != 0L) {
            setValidationError(tilFirstName, firstNameValid, hasMessage)
        }
        if ((flag and 0xe000L) != 0L) {
            TextViewBindingAdapter.setText(etLastName, lastNameText)
        }
        if ((flag and 0xc002L) != 0L) {
            tilLastName.visibility = lastNameVisibility
        }
        if ((flag and 0xc140L) != 0L) {
            setValidationError(tilLastName, lastNameValid, hasMessage)
        }
        if ((flag and 0xc080L) != 0L) {
            setValidState(mboundView3, firstNameValid)
        }
        if ((flag and 0xc040L) != 0L) {
            setValidState(mboundView6, lastNameValid)
        }
        return
    }

    /**
     * Clears the tags the layout uses to locate bound views, then marks the root as belonging to
     * this binding. clickCallback is assigned before invalidateAll so it exists when the first
     * full bind puts it on btnSave.
     */
    init {
        progressBar.setTag(null)
        layoutRoot.setTag(null)
        btnSave.setTag(null)
        tilDocumentNumber.setTag(null)
        etDocumentNumber.setTag(null)
        tvDocumentHint.setTag(null)
        tvDocumentTypeLabel.setTag(null)
        spinnerDocumentType.setTag(null)
        etFirstName.setTag(null)
        tilFirstName.setTag(null)
        etLastName.setTag(null)
        tilLastName.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        ivDocumentTypeArrow.setTag(null)
        setRootTag(v)
        this.clickCallback = ClickListener(this, 1)
        invalidateAll()
    }
    /**
     * Holds the two view ids that mapBindings places at array indices 15 and 16.
     */
    companion object {
        val viewsWithIds: SparseIntArray

        init {
            val sparseIntegerArr = SparseIntArray()
            sparseIntegerArr.put(R.id.documentNumberText, 15)
            sparseIntegerArr.put(R.id.spinnerDocumentType, 16)
            viewsWithIds = sparseIntegerArr
        }
    }
}
