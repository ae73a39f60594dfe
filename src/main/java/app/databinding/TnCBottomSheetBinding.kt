/*
 * Binds a terms-and-conditions bottom sheet to a TnCBottomSheetFragViewModel. It covers a password
 * field bound both ways, a show/hide toggle, a validation panel, a progress group, and a continue
 * button whose enabled state comes from four LiveData flags. setVariable and the onFieldChange
 * handlers only OR bits into mDirtyFlags; executeBindings takes and clears them under a lock
 * before it touches any view. Bits 0x1 to 0x40 stand for the seven observed sources in slot order
 * 0 to 6, 0x80 stands for the view model and 0x100 for a full rebind. Typed text flows back
 * through passwordChangeListener, and the continue tap reaches the view model through
 * mContinueClickListener.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.solvelia.BR
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
import app.address.util.setGroupVisibility
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import com.solvelia.R
import com.solvelia.customviews.ProgressBarLayout
import com.solvelia.ui.login.helper.LoginBindingHelper
import com.solvelia.ui.registration.helper.RegistrationBindingHelper
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel
import com.solvelia.widget.SolveliaPasswordValidationLayout

/**
 * Views arrive as an 18-slot array from mapBindings, and each cast is nullable, so a slot the
 * layout does not fill arrives as null.
 */
class TnCBottomSheetBinding private constructor(
    rootView: View,
    intBindings: Array<Any?>
) :
    BindingBase(null, rootView, intBindings[4] as AppCompatButton?,
        intBindings[0] as ConstraintLayout?, intBindings[1] as TextInputEditText?,
        intBindings[12] as TextInputLayout?, intBindings[2] as ImageView?, intBindings[6] as ImageView?,
        intBindings[5] as ProgressBarLayout?, intBindings[14] as RecyclerView?,
        intBindings[3] as SolveliaPasswordValidationLayout?, intBindings[15] as TextView?,
        intBindings[16] as TextView?, intBindings[11] as TextView?, intBindings[10] as TextView?,
        intBindings[9] as TextView?, intBindings[17] as View?
    ), ClickCallback {

    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 18, null, sViewsWithIds))

    // Two-way text: what is typed in the password field goes back into passwordObservable.
    val passwordChangeListener: InverseBindingListener = InverseBindingListener {
        // Writing into passwordObservable raises bit 0x1, which leads executeBindings to write the
        // same text back into the field. Nothing is stored when there is no view model.
        val text = TextViewBindingAdapter.getTextString(tncPasswordEdtTxt)
        mViewModel?.passwordObservable?.value = text
    }
    /**
     * Holds -1 only until init calls invalidateAll, which replaces it with the full-rebind bit
     * 0x100.
     */
    var mDirtyFlags: Long = -1
    /**
     * Keeps the watcher now on the password field so a later pass can remove it before adding the
     * view model's new one.
     */
    private var attachedPwdWatcher: TextWatcher? = null
    val mContinueClickListener: ClickListener

    init {
        tncContinueBtn.setTag(null)
        tncRootLyt.setTag(null)
        tncPasswordEdtTxt.setTag(null)
        tncPasswordVisiblity.setTag(null)
        tncProgressBarLyt.setTag(null)
        tncPwdValidationLyt.setTag(null)
        setRootTag(rootView)
        // listeners
        mContinueClickListener = ClickListener(this, 1)
        // Schedules the first full pass, which attaches the click listener and the inverse text
        // watcher.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x100. Every mask in executeBindings includes it, so one pass refreshes all views
     * and re-registers every source.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * Only id 219 is accepted. A new view model raises 0x80, which re-reads all its sources and
     * swaps the password watcher.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            219 -> {
                mViewModel = variable as TnCBottomSheetFragViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                notifyPropertyChanged(219)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    /**
     * Slot n is the index passed to updateLiveDataRegistration or updateRegistration and maps to
     * dirty bit 1 shl n. Slots 3 and 6 are ObservableBoolean and the other slots are LiveData.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onPasswordObservableChanged(fieldId)
            }
            1 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onPasswordValidChanged(fieldId)
            }
            2 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onCbCheckedChanged(fieldId)
            }
            3 -> {
                `object` as ObservableBoolean?
                onPasswordVisibleChanged(fieldId)
            }
            4 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onRecaptureConsentChanged(fieldId)
            }
            5 -> {
                `object` as LiveData<*>?
                onButtonEnableChanged(fieldId)
            }
            6 -> {
                `object` as ObservableBoolean?
                onProgressVisibilityChanged(fieldId)
            }
            else -> false
        }
    }

    /**
     * Each handler marks its bit only for BR._all and returns true to ask for a rebind; other
     * field ids are ignored. Slot 0 is passwordObservable.
     */
    fun onPasswordObservableChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onPasswordValidChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onCbCheckedChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 3 is the password-visibility ObservableBoolean, bit 0x8.
     */
    fun onPasswordVisibleChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onRecaptureConsentChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onButtonEnableChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onProgressVisibilityChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * For example, typing one character sets 0x1. Only the 385 mask (0x100 + 0x80 + 0x1) then
     * matches, so the pass rewrites the text and re-runs password validation and leaves the
     * button, watcher, icon and progress group alone.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var passwordValue: String? = null
        var passwordValid: Boolean? = null
        var cbChecked: Boolean? = null
        var recaptureConsent: Boolean? = null
        var buttonEnable: Boolean? = null
        var pwdWatcher: TextWatcher? = null
        var passwordVisible = false
        var passwordVisibilityIcon: Drawable? = null
        var loading = false

        if ((dirtyFlags and 511L) != 0L) {
            if ((dirtyFlags and 385L) != 0L) {
                val passwordObservable = viewModel?.passwordObservable
                updateLiveDataRegistration(0, passwordObservable)
                passwordValue = passwordObservable?.value
            }
            // The four button flags are read together under mask 438 (0x100 + 0x80 + 0x20 + 0x10 +
            // 0x4 + 0x2), because the enabled state needs all of them whenever any one changes.
            if ((dirtyFlags and 438L) != 0L) {
                val passwordValidData = viewModel?.isPasswordValid
                val cbCheckedData = viewModel?.isCBChecked
                val recaptureConsentData = viewModel?.isRecaptureConsent
                val buttonEnableData = viewModel?.isButtonEnableObserver
                updateLiveDataRegistration(1, passwordValidData)
                updateLiveDataRegistration(2, cbCheckedData)
                updateLiveDataRegistration(4, recaptureConsentData)
                updateLiveDataRegistration(5, buttonEnableData)
                passwordValid = passwordValidData?.value
                cbChecked = cbCheckedData?.value
                recaptureConsent = recaptureConsentData?.value
                buttonEnable = buttonEnableData?.value
            }
            // pwdWatcher is a plain property that is not observed, so it is re-read only when the
            // view model is set or on a full rebind.
            if ((dirtyFlags and 384L) != 0L) {
                pwdWatcher = viewModel?.pwdWatcher
            }
            if ((dirtyFlags and 392L) != 0L) {
                // A null view model or observable counts as not visible.
                val passwordVisibleObservable = viewModel?.isPasswordVisisble
                updateRegistration(3, passwordVisibleObservable)
                passwordVisible = passwordVisibleObservable?.get() ?: false
                if ((dirtyFlags and 392L) != 0L) {
                    if (passwordVisible) {
                        dirtyFlags = dirtyFlags or 1024L
                    } else {
                        dirtyFlags = dirtyFlags or 512L
                    }
                }
                // The icon follows the visibility flag: ic_show_pw_icon_ar when visible,
                // ic_hide_pw_icon_ar otherwise.
                passwordVisibilityIcon = ResourceImage.loadDrawable(
                    tncPasswordVisiblity.context,
                    if (passwordVisible) R.drawable.ic_show_pw_icon_ar else R.drawable.ic_hide_pw_icon_ar
                )
            }
            if ((dirtyFlags and 448L) != 0L) {
                val loadingObservable = viewModel?.isLoading
                updateRegistration(6, loadingObservable)
                // loading defaults to false when nothing is bound, and that value is passed to
                // setGroupVisibility.
                loading = loadingObservable?.get() ?: false
            }
        }
        // Only a full rebind attaches the click listener and the inverse text watcher. Neither
        // depends on the view model instance, because both read mViewModel when they fire.
        if ((dirtyFlags and 256L) != 0L) {
            tncContinueBtn.setOnClickListener(mContinueClickListener)
            TextViewBindingAdapter.setTextWatcher(tncPasswordEdtTxt, null, null, null, passwordChangeListener)
        }
        // The enabled state needs cbChecked true, either passwordValid or recaptureConsent true,
        // and buttonEnable exactly false. A null flag, as before its LiveData has a value, counts
        // as not met.
        if ((dirtyFlags and 438L) != 0L) {
            val continueBtn = tncContinueBtn
            if (continueBtn != null) {
                continueBtn.setEnabled(cbChecked == true && (passwordValid == true || recaptureConsent == true)
                        && buttonEnable == false)
            }
            if (continueBtn != null) {
                continueBtn.setTextColor(ContextCompat.getColor(continueBtn.context, 2131101829))
            }
        }
        if ((dirtyFlags and 385L) != 0L) {
            // The text is written back even when it came from typing, and onPasswordValueChanges
            // passes the same value to the validation layout.
            TextViewBindingAdapter.setText(tncPasswordEdtTxt, passwordValue)
            RegistrationBindingHelper.onPasswordValueChanges(tncPwdValidationLyt, passwordValue)
        }
        if ((dirtyFlags and 384L) != 0L) {
            // Removing the earlier watcher before adding the new one keeps watchers from piling up
            // on the field across view model changes.
            tncPasswordEdtTxt.removeTextChangedListener(attachedPwdWatcher)
            tncPasswordEdtTxt.addTextChangedListener(pwdWatcher)
            attachedPwdWatcher = pwdWatcher
        }
        if ((dirtyFlags and 392L) != 0L) {
            // setPasswordVisisble gets the same flag that chose the icon, so the field and the
            // toggle image stay in step.
            LoginBindingHelper.setPasswordVisisble(tncPasswordEdtTxt, passwordVisible)
            tncPasswordVisiblity.setImageDrawable(passwordVisibilityIcon)
        }
        if ((dirtyFlags and 448L) != 0L) {
            setGroupVisibility(tncProgressBarLyt, loading)
        }
    }

    /**
     * Only one click source, id 1, exists, so sourceId is not checked. A tap before a view model
     * is set does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.onContinueClick()
        }
    }

    /**
     * Lists the views found by resource id instead of binding tag, with their slot in the 18-slot
     * array. Slots 0 to 5 are not listed here; those are the six views whose tags init clears.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tncPasswordHeaderTxt, 6)
            sViewsWithIds.put(R.id.tncTermsNConditionsHdrTxt, 7)
            sViewsWithIds.put(R.id.tncTermsNConditionsDescTxt, 8)
            sViewsWithIds.put(R.id.tncHeadingTxt, 9)
            sViewsWithIds.put(R.id.tncDescriptionTxt, 10)
            sViewsWithIds.put(R.id.mProgressError, 11)
            sViewsWithIds.put(R.id.tnc_password_input_lyt, 12)
            sViewsWithIds.put(R.id.tncPasswordVisiblity, 13)
            sViewsWithIds.put(R.id.rvTncList, 14)
            sViewsWithIds.put(R.id.tncTnCChb, 15)
            sViewsWithIds.put(R.id.tncTnCTxt, 16)
            sViewsWithIds.put(R.id.tncContinueBtn, 17)
        }
    }
}
