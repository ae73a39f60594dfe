/*
 * Binds a delete-account password form to a RemoteConfigViewModel. executeBindings registers four
 * observables: an enable value for the submit button, a flag that switches the eye icon and
 * password visibility, a loading flag, and the typed password text. A change to any of them sets
 * its bit through onFieldChange and triggers a partial rebind. Tapping the icon flips the
 * visibility flag. Tapping submit encrypts the typed text, stores it on the view model and
 * navigates on, carrying it as an argument. Replacing the view model also rewires the text
 * watcher, title message and logo.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.bindingadapters.click.setDebouncedClickListener
import app.bindings.CallbackHolder
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.customer.deleteaccount.DeleteAccountFragment
import com.solvelia.ui.login.helper.LoginBindingHelper
import app.deleteaccount.ui.RemoteConfigViewModel
import navigation.NavDirectionsWithArgs
import app.ui5.NavigationHelper
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui5.TextBindingAdapter
import app.address.util.PublicKeys
import app.address.util.ViewTextWatcher
import app.address.util.encryptWithRsa
import app.address.util.loadImage
import app.address.util.setViewVisibility

/**
 * Slots 0 to 6 of bindings are tagged views, and slots 7 and 8 come from the ids in sViewsWithIds.
 */
class DeleteAccountPasswordBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : AbstractInputFormBinding(
    null as DataBindingComponent?,
    view,
    bindings[1] as AppCompatTextView,
    bindings[6] as ContentLoadingProgressBar,
    bindings[4] as ImageView,
    bindings[2] as AppCompatImageView,
    bindings[5] as AppCompatButton,
    bindings[3] as TextInputEditText,
    bindings[8] as TextInputLayout
), ClickCallback {

    /**
     * Handed to TextBindingAdapter.setTextWatcher on each full rebind; the 12 is passed to
     * CallbackHolder as it stands.
     */
    val editTextWatcher = CallbackHolder(this, 12)
    /**
     * Bits: 1 enable value, 2 visibility flag, 4 loading, 8 password text, 16 new view model, 32
     * full rebind. It is always accessed under synchronized(this).
     */
    var dirtyFlags = -1L
    val deleteClickListener: ClickListener
    val togglePasswordClickListener: ClickListener
    /**
     * The watcher currently attached to inputField, kept so it can be removed before a different
     * one is added.
     */
    private var boundTextWatcher: ViewTextWatcher? = null

    init {
        val headerTextView = bindings[7] as AppCompatTextView
        titleView.setTag(null)
        progressBar.setTag(null)
        imageView.setTag(null)
        closeIcon.setTag(null)
        submitButton.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        inputField.setTag(null)
        setRootTag(view)
        deleteClickListener = ClickListener(this, 2)
        togglePasswordClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 32L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Only this layout's variable id is accepted. Bit 16 makes the next pass re-read every view
     * model field and move the registrations to the new observables.
     */
    override fun setVariable(variable: Int, value: Any?): Boolean {
        if (219 == variable) {
            viewModel = value as RemoteConfigViewModel?
            synchronized(this) {
                val flag = dirtyFlags or 16L
                dirtyFlags = flag
            }
            notifyPropertyChanged(219)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * Field id 0 marks loading with bit 4; any other field id reports no change.
     */
    fun onChangeViewModelIsLoading(field: Int): Boolean {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for the visibility flag in slot 1, which sets bit 2.
     */
    fun onChangeViewModelShowError(field: Int): Boolean {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for the enable value in slot 0, which sets bit 1.
     */
    fun onChangeViewModelDeliveryTime(field: Int): Boolean {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * The index is the slot from updateRegistration: 0 enable value, 1 visibility flag, 2 loading,
     * 3 password text. Returning true asks the library for a rebind.
     */
    public override fun onFieldChange(index: Int, any: Any?, field: Int): Boolean = when (index) {
        0 -> { // VM delete enabled
            val vm = any as ObservableField<*>?
            onChangeViewModelDeliveryTime(field)
        }
        1 -> { // VM password visible
            val vm = any as ObservableBoolean?
            onChangeViewModelShowError(field)
        }
        2 -> { // VM loading
            val vm = any as ObservableBoolean?
            onChangeViewModelIsLoading(field)
        }
        3 -> { // VM password text
            val vm = any as ObservableField<*>?
            if (field == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    /**
     * Source 1 is the eye icon and source 2 is the submit button. Both do nothing without a view
     * model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val showError = viewModel.showError
                    // The flipped flag comes back through slot 1, and the next pass swaps the icon
                    // and calls setPasswordVisisble with the new value.
                    showError.set(!showError.get())
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val zoneAddress = viewModel.zoneAddress
                    // The typed password is read from zoneName, the same observable that
                    // executeBindings copies into inputField.
                    val password = viewModel.zoneName.get() as String?
                    val encryptedValue: String?
                    if (password != null) {
                        val publicKey = PublicKeys.publicKeyPrimary
                        encryptedValue = encryptWithRsa(
                            password,
                            viewModel.preferenceHelper.getCountryName()
                        )
                    } else {
                        encryptedValue = null
                    }
                    zoneAddress.set(encryptedValue)
                    // The navigator must be a DeleteAccountFragment or null. When it is null,
                    // navigation is skipped but the encrypted value stays stored.
                    val navigator = viewModel.getNavigator() as DeleteAccountFragment?
                    if (navigator != null) {
                        val viewModelLazy = navigator.viewModelLazy
                        val navDirection = NavDirectionsWithArgs(2131427524)
                        // The value is read back from the fragment's lazily resolved view model,
                        // not from the bound one. The two must be the same instance for the text
                        // just encrypted to be passed on.
                        val encryptedPassword: String? =
                            (viewModelLazy.value as RemoteConfigViewModel).zoneAddress.get() as String?
                        val bundle: BaseBundle = navDirection.arguments
                        bundle.putString("ENCRYPTED_PASSWORD", encryptedPassword)
                        bundle.putString("INFO_MESSAGE", (viewModelLazy.value as RemoteConfigViewModel).infoMessage)
                        // Both arguments are written into the direction's own bundle, so they must
                        // be set before navigate is called.
                        NavigationHelper.findNavController(navigator).navigate(navDirection)
                    }
                }
            }
        }
    }

    /**
     * Copies and clears the bits under the lock, so changes made during the pass set fresh bits
     * and schedule another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var zoneValue: String? = null
        var drawable: Drawable? = null
        var activeFlags: Boolean? = null
        var infoMessageValue: String? = null
        var logoUrlValue: String? = null
        var textWatcher: ViewTextWatcher? = null
        var showErrorValue = false
        var isLoadingValue = false
        if ((dirtyFlags and 63L) != 0L) {
            // 48 is 16 plus 32. The watcher, logo and message come from plain properties with no
            // registration, so they are refreshed only when the view model changes or on a full
            // rebind.
            if ((dirtyFlags and 48L) != 0L) {
                val endpointConfig = if (viewModel != null) {
                    textWatcher = viewModel.textWatcher
                    logoUrlValue = viewModel.logoUrl
                    viewModel.endpointConfig
                } else null
                infoMessageValue = endpointConfig?.message
            }

            if ((dirtyFlags and 49L) != 0L) {
                val deliveryTime = if (viewModel != null) viewModel.deliveryTime else null
                updateRegistration(0, deliveryTime)
                activeFlags = deliveryTime?.get() as Boolean? // VM delete enabled
            }

            val passwordFlag = dirtyFlags and 50L
            if (passwordFlag != 0L) {
                val showError = if (viewModel != null) {
                    viewModel.showError
                } else null
                updateRegistration(1, showError)
                showErrorValue = showError?.get() ?: false
                if (passwordFlag != 0L) {
                    dirtyFlags = dirtyFlags or
                            if (showErrorValue) 128L else 64L
                }

                val context = imageView.context
                // A true flag selects the first drawable resource and false the second; it is
                // loaded with the image view's context.
                val iconRes = if (showErrorValue) {
                    2131231607
                } else {
                    2131231608
                }
                drawable = ResourceImage.loadDrawable(context, iconRes)
            }

            if ((dirtyFlags and 52L) != 0L) {
                val isLoading = if (viewModel != null) viewModel.isLoading else null
                updateRegistration(2, isLoading)
                isLoadingValue = isLoading?.get() ?: false
            }

            // The password text from slot 3 is copied into inputField further down.
            if ((dirtyFlags and 56L) != 0L) {
                val zoneName = if (viewModel != null) viewModel.zoneName else null
                updateRegistration(3, zoneName)
                zoneValue = zoneName?.get() as String?
            }
        }

        if ((dirtyFlags and 48L) != 0L) {
            TextViewBindingAdapter.setText(titleView, infoMessageValue)
            loadImage(closeIcon, logoUrlValue)
            // The identity check stops the same watcher from being added twice, and the old one is
            // removed before a new one is attached. A null watcher just detaches the old one.
            if (textWatcher !== boundTextWatcher) {
                boundTextWatcher?.let { inputField.removeTextChangedListener(it) }
                if (textWatcher != null) inputField.addTextChangedListener(textWatcher)
                boundTextWatcher = textWatcher
            }
        }
        if ((dirtyFlags and 52L) != 0L) {
            setViewVisibility(progressBar, isLoadingValue)
        }
        // The icon and the field's visibility follow the same flag, so they stay in step. For
        // example, a true flag gives the first icon and setPasswordVisisble(inputField, true).
        if ((dirtyFlags and 50L) != 0L) {
            imageView.setImageDrawable(drawable)
            LoginBindingHelper.setPasswordVisisble(inputField, showErrorValue)
        }
        // The click listeners and the holder's watcher are attached only on a full rebind.
        if ((dirtyFlags and 32L) != 0L) {
            setDebouncedClickListener(imageView, togglePasswordClickListener)
            submitButton.setOnClickListener(deleteClickListener)
            TextBindingAdapter.setTextWatcher(inputField, null, editTextWatcher)
        }
        if ((dirtyFlags and 49L) != 0L) {
            // The middle argument is always true. The enable value is null when there is no view
            // model.
            LoginBindingHelper.enableDeleteButton(submitButton, true, activeFlags)
        }
        if ((dirtyFlags and 56L) != 0L) {
            TextViewBindingAdapter.setText(inputField, zoneValue)
        }
    }

    /**
     * Maps two layout ids to slots 7 and 8 of the bindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131428444, 7)
            put(2131429593, 8)
        }
    }
}
