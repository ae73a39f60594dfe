/*
 * Binds a bottom-sheet card view to a MyCardsCustomBottomSheetVM. Four observable fields of the
 * view model fill the title, subtitle, action-button text and icon, and the close and action
 * buttons pass their clicks to the view model. setViewModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Bits 0x1 to 0x8 stand for the title, card
 * info, button text and icon fields, 0x10 for a new view model, and 0x20 for a full invalidation.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.R
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM

/**
 * mapBindings hands this constructor its view slots. Slots 1 to 5 are cast to the image, text and
 * button views passed to the base class, and slot 0 is the CardView whose tag init clears.
 */
class MyCardsBottomSheetBinding2 private constructor(root: View,
        bindings: Array<Any?>) : MyCardsBottomSheetBinding(root, bindings[2] as ImageView?,
        bindings[5] as TextView?, bindings[3] as TextView?, bindings[1] as TextView?,
        bindings[4] as AppCompatButton?, null), ClickCallback {

    /**
     * Starts with every bit set. init replaces this with 0x20 through invalidateAll, so the first
     * pass still refreshes every view and attaches the click listeners.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Each listener carries the number that _internalCallbackOnClick switches on: 2 leads to
     * dismissBottomSheet and 1 leads to deleteCard.
     */
    val mCallback2: ClickListener
    val mCallback1: ClickListener

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    /**
     * Clears the tags that mapBindings used to find these views. It builds the click listeners
     * before invalidateAll so that the first binding pass can attach them.
     */
    init {
        closeView.setTag(null)
        actionButton.setTag(null)
        iconView.setTag(null)
        (bindings[0] as CardView).setTag(null)
        subtitleView.setTag(null)
        titleView.setTag(null)
        setRootTag(root)
        mCallback2 = ClickListener(this, 2)
        mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Only variable id 25 is accepted. Any other id returns false, so the caller can tell that the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, Variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            25 -> {
                setViewModel(Variable as MyCardsCustomBottomSheetVM?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateRegistration: 0 is the title,
     * 1 the card info, 2 the button text and 3 the card icon. Only fieldId 0 marks a bit; other
     * ids return false and cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTitleText(fieldId)
            1 -> onChangeViewModelCardInfo(fieldId)
            2 -> onChangeViewModelButtonText(fieldId)
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    fun onChangeViewModelButtonText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCardInfo(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTitleText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so a change that arrives during the pass sets
     * a fresh bit for the next pass. Example: a title change sets 0x1. 0x1 & 0x31 is nonzero while
     * 0x1 & 0x32 is zero, so only titleView is rewritten.
     */
    override fun executeBindings() {
        var viewModelTitleTextGet: String? = null
        var viewModelCardInfoGet: String? = null
        var viewModelButtonTextGet: String? = null
        var viewModelCardIconGet: Drawable? = null

        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = this.mViewModel
        if (dirtyFlags and 0x3fL != 0L) {
            var viewModelTitleText: ObservableField<String>?
            if (dirtyFlags and 0x31L != 0L) {
                viewModelTitleText = viewModel?.titleText
                // Registering under slot 0 makes later changes to this field return through
                // onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelTitleText)
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get()
                }
            }
            var viewModelCardInfo: ObservableField<String>?
            if (dirtyFlags and 0x32L != 0L) {
                viewModelCardInfo = viewModel?.cardInfo
                updateRegistration(1, viewModelCardInfo)
                if (viewModelCardInfo != null) {
                    viewModelCardInfoGet = viewModelCardInfo.get()
                }
            }
            var viewModelButtonText: ObservableField<String>?
            if (dirtyFlags and 0x34L != 0L) {
                viewModelButtonText = viewModel?.buttonText
                updateRegistration(2, viewModelButtonText)
                if (viewModelButtonText != null) {
                    viewModelButtonTextGet = viewModelButtonText.get()
                }
            }
            var viewModelCardIcon: ObservableField<Drawable>?
            if (dirtyFlags and 0x38L != 0L) {
                viewModelCardIcon = viewModel?.cardIcon
                updateRegistration(3, viewModelCardIcon)
                if (viewModelCardIcon != null) {
                    viewModelCardIconGet = viewModelCardIcon.get()
                }
            }
        }
        // Listeners are attached only on a full invalidation. Swapping the view model needs no
        // reattachment, because the listeners read mViewModel when clicked.
        if (dirtyFlags and 0x20L != 0L) {
            this.closeView.setOnClickListener(mCallback2)
            this.actionButton.setOnClickListener(mCallback1)
        }
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextGet)
        }
        if (dirtyFlags and 0x38L != 0L) {
            // A null drawable leaves whatever icon the ImageView already shows.
            if (viewModelCardIconGet != null) {
                this.iconView.setImageDrawable(viewModelCardIconGet)
            }
        }
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelCardInfoGet)
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with 0x20 instead of adding to them. Every mask in executeBindings
     * includes 0x20, so the next pass rebinds all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * Stores the model before it sets 0x10, so the pass that requestRebind schedules reads the new
     * object. 0x10 is in all four field masks, so every field is read again and registered again
     * on the new model.
     */
    override fun setViewModel(viewModel: MyCardsCustomBottomSheetVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * With no view model bound, both clicks are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.dismissBottomSheet()
                }
            }
            1 -> {
                val viewModel1 = this.mViewModel
                if (viewModel1 != null) {
                    viewModel1.deleteCard()
                }
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.pointerView, 6)
        }
    }
}
