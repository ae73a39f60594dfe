/*
 * Binds an order-tracking view to an OrderTrackingViewModel. Seven observable fields supply the
 * title, subtitle, image URL, icon text, total, status and address, and two buttons close the
 * OrderTrackingFragment held as the view model's navigator. setVariable and onFieldChange only set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * rewrites only the affected views. Bits 0x1 to 0x40 match the seven fields in registration order,
 * 0x80 marks a new view model and 0x100 a full invalidation. A null status text is replaced by a
 * fixed string resource before it reaches statusView.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.google.android.material.button.MaterialButton
import com.solvelia.R
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import ordertracking.OrderTrackingFragment
import ordertracking.OrderTrackingViewModel
import app.address.util.loadImage

/**
 * Slots 0 to 9 from mapBindings are cast into the base class's view fields, with slot 0 as the
 * containing FrameLayout.
 */
class OrderDetailBinding3 private constructor(root: View, bindings: Array<Any?>) :
    ContactBindingBase(null, root, bindings[9] as MaterialButton?, bindings[1] as ImageView?, bindings[5] as ImageView?, bindings[0] as FrameLayout?, bindings[8] as TextView?, bindings[4] as TextView?, bindings[3] as TextView?, bindings[6] as TextView?, bindings[7] as TextView?, bindings[2] as TextView?), ClickCallback {

    /**
     * All bits start set. invalidateAll in init narrows this to 0x100, which every mask in
     * executeBindings includes, so the first pass still touches every view.
     */
    var mDirtyFlags: Long = -1L

    /** The bound view model, set through setVariable. */
    var mViewModel: OrderTrackingViewModel? = null
    /**
     * Listener 2 goes on primaryButton and listener 1 on secondaryButton. The number selects the
     * branch in _internalCallbackOnClick.
     */
    val mCallback2: ClickListener
    val mCallback1: ClickListener

    /**
     * Fifteen slots: 0 to 9 come from tagged views, and 10 to 14 come from the ids in
     * sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds))

    /**
     * Clears the tags left for mapBindings. It then builds the click listeners before
     * invalidateAll, so the first pass can attach them.
     */
    init {
        (primaryButton as MaterialButton).setTag(null)
        secondaryButton.setTag(null)
        imageView.setTag(null)
        containerLayout.setTag(null)
        subtitleView.setTag(null)
        totalView.setTag(null)
        addressView.setTag(null)
        statusView.setTag(null)
        titleView.setTag(null)
        iconTextView.setTag(null)
        setRootTag(root)
        mCallback2 = ClickListener(this, 2)
        mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Variable id 140 stores the view model and sets 0x80, which is in every field mask, so every
     * field is read again from the new model. It then notifies observers before it schedules a
     * rebind. Other ids return false.
     */
    override fun setVariable(variableId: Int, Variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            140 -> {
                mViewModel = Variable as OrderTrackingViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80
                }
                notifyPropertyChanged(140)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * localFieldId matches the updateRegistration slot in executeBindings, from 0 for the title to
     * 6 for the address. Only fieldId 0 sets a bit; for example, a status change sets 0x20.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTitleText(fieldId)
            1 -> onChangeViewModelSubtitle(fieldId)
            2 -> onChangeViewModelImageUrl(fieldId)
            3 -> onChangeViewModelIconText(fieldId)
            4 -> onChangeViewModelTotalText(fieldId)
            5 -> onChangeViewModelStatusText(fieldId)
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    fun onChangeViewModelSubtitle(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTotalText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIconText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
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

    fun onChangeViewModelImageUrl(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelStatusText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives mid-pass keeps its
     * bit for the next pass. Each field mask is its own bit plus 0x180. Example: a total-text
     * change sets 0x10, and of all the masks only 0x190 matches it, so only totalView is
     * rewritten.
     */
    override fun executeBindings() {
        var viewModelStatusTextGet: String? = null
        var viewModelAddressGet: String? = null
        var viewModelTotalTextGet: String? = null
        var viewModelIconTextGet: String? = null
        var viewModelTitleTextGet: String? = null
        var viewModelSubtitleGet: String? = null
        var viewModelImageUrlGet: String? = null
        var viewModelStatusTextIsNull = false

        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = this.mViewModel as OrderTrackingViewModel?
        if (dirtyFlags and 0x1ffL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                val viewModelTitleText = viewModel?.titleText
                // This slot number is the localFieldId that onFieldChange later receives for the
                // field.
                updateRegistration(0, viewModelTitleText)
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get()
                }
            }
            if (dirtyFlags and 0x182L != 0L) {
                val viewModelSubtitle = viewModel?.subtitle
                updateRegistration(1, viewModelSubtitle)
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get()
                }
            }
            if (dirtyFlags and 0x184L != 0L) {
                val viewModelImageUrl = viewModel?.imageUrl
                updateRegistration(2, viewModelImageUrl)
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get()
                }
            }
            if (dirtyFlags and 0x188L != 0L) {
                val viewModelIconText = viewModel?.iconText
                updateRegistration(3, viewModelIconText)
                if (viewModelIconText != null) {
                    viewModelIconTextGet = viewModelIconText.get()
                }
            }
            if (dirtyFlags and 0x190L != 0L) {
                val viewModelTotalText = viewModel?.totalText
                updateRegistration(4, viewModelTotalText)
                if (viewModelTotalText != null) {
                    viewModelTotalTextGet = viewModelTotalText.get()
                }
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                val viewModelStatusText = viewModel?.statusText
                updateRegistration(5, viewModelStatusText)
                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get()
                }
                // This is true for a null view model, for a null statusText field and for a field
                // holding null, because the value stays null in each case.
                viewModelStatusTextIsNull = viewModelStatusTextGet == null
                dirtyFlags = dirtyFlags or if (viewModelStatusTextIsNull) 0x400L else 0x200L
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                val viewModelAddress = viewModel?.address
                updateRegistration(6, viewModelAddress)
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get()
                }
            }
        }
        // A missing status text falls back to a fixed resource string
        val statusText: String? = if (dirtyFlags and 0x1a0L != 0L) {
            // Only null is replaced. Any non-null status from the view model is shown unchanged.
            if (viewModelStatusTextIsNull) statusView.resources.getString(2132083758) else viewModelStatusTextGet
        } else {
            null
        }
        // Listeners are attached only on a full invalidation, which init triggers. They read
        // mViewModel at click time, so a later view model needs no reattachment.
        if (dirtyFlags and 0x100L != 0L) {
            (primaryButton as MaterialButton).setOnClickListener(mCallback2)
            secondaryButton.setOnClickListener(mCallback1)
        }
        if (dirtyFlags and 0x184L != 0L) {
            // The URL can be null. It is passed to loadImage whenever the image field, the view
            // model or a full invalidation is dirty.
            loadImage(this.imageView, viewModelImageUrlGet)
        }
        if (dirtyFlags and 0x182L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet)
        }
        if (dirtyFlags and 0x190L != 0L) {
            TextViewBindingAdapter.setText(this.totalView, viewModelTotalTextGet)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddressGet)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            TextViewBindingAdapter.setText(this.statusView, statusText)
        }
        if (dirtyFlags and 0x181L != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet)
        }
        if (dirtyFlags and 0x188L != 0L) {
            TextViewBindingAdapter.setText(this.iconTextView, viewModelIconTextGet)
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

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    /**
     * Source 2 first tells an OrderDetailActivity host that the tracking sheet closed, then
     * dismisses the sheet. Source 1 only dismisses. Nothing happens when the view model or its
     * navigator is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            2 -> {
                val viewModel = this.mViewModel as OrderTrackingViewModel?
                if (viewModel != null) {
                    val navigator = viewModel.navigator as OrderTrackingFragment?
                    if (navigator != null) {
                        // The is check fails for other host types. Those hosts skip the
                        // notification but still get the dismiss below.
                        if (navigator.activity != null && navigator.activity is OrderDetailActivity) {
                            (navigator.activity as OrderDetailActivity).onTrackingSheetClosed()
                        }
                        // dismissAllowingStateLoss closes the sheet even after the host's state
                        // has been saved, and accepts that this change may not be kept.
                        navigator.dismissAllowingStateLoss()
                    }
                }
            }
            1 -> {
                val viewModel1 = this.mViewModel as OrderTrackingViewModel?
                if (viewModel1 != null) {
                    val navigator1 = viewModel1.navigator as OrderTrackingFragment?
                    navigator1?.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Maps layout ids to binding slots 10 to 14. These views are found by id rather than by tag.
     */
    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.bottom, 10)
            sViewsWithIds.put(R.id.primary_button, 11)
            sViewsWithIds.put(R.id.address_view, 12)
            sViewsWithIds.put(R.id.order_number_view, 13)
            sViewsWithIds.put(R.id.seller_image_view, 14)
        }
    }
}
