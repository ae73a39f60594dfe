/*
 * Binds an account item layout to AccountItemViewModel: two LiveData strings fill the title and
 * subtitle views, and two clicks act through the view model's navigator. A long bit mask records
 * what changed: 0x1 and 0x2 for the two LiveData values, 0x4 for a new view model and 0x8 for a
 * full invalidate. onFieldChange, setVariable and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock, then updates only the
 * views whose bits were set. The close click dismisses the sheet, and the customer-service click
 * opens help chosen by remote config.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.os.bundleOf
import couponsheet.MaxCouponAttemptsBottomSheet
import couponsheet.MaxCouponAttemptsNavigator
import app.myaccount.AccountItemViewModel
import com.solvelia.ui.webview.WebViewActivity
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.helpcenter.HelpCenterActivity

/**
 * The array holds the views that mapBindings found. Slots 0 to 4 are the tagged views passed to
 * the base class, and the higher slots come from sViewsWithIds. The class is its own click
 * callback, so each listener reports back to _internalCallbackOnClick with its source id.
 */
class AccountItemBinding private constructor(root: View, image: Array<Any?>) : AccountItemBindingBase(null, root, image[4] as TextView, image[0] as ConstraintLayout, image[1] as ImageView, image[3] as TextView, image[2] as TextView), ClickCallback {
    /**
     * Starts with every bit set, so a pending check is true from the start; init then narrows the
     * mask to 0x8 through invalidateAll.
     */
    var mDirtyFlags = -1L

    /** The bound view model, set through setVariable. */
    var viewModel: AccountItemViewModel? = null
    /**
     * Source id 1, attached to the close icon in executeBindings.
     */
    val mCallback17: ClickListener
    /**
     * Source id 2, attached to the customer-service text in executeBindings.
     */
    val mCallback18: ClickListener

    /**
     * mapBindings walks the view tree into 14 slots, with no include table.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds))

    init {
        // These tags only let mapBindings find the views, so they are cleared once the views are
        // held.
        customerServiceText.tag = null
        rootLayout.tag = null
        closeIcon.tag = null
        titleText.tag = null
        subtitleText.tag = null
        setRootTag(root)
        // The listeners are created before invalidateAll, because the first executeBindings
        // attaches them under bit 0x8.
        mCallback17 = ClickListener(this, 1)
        mCallback18 = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Dispatches on the listener's source id. A missing view model or navigator makes either click
     * do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The navigator must be a MaxCouponAttemptsBottomSheet, because the cast throws for any
                    // other type.
                    val navigator = viewModel.navigator as MaxCouponAttemptsNavigator?
                    if (navigator != null) {
                        (navigator as MaxCouponAttemptsBottomSheet).dismissAllowingStateLoss()
                    }
                }
            }
            2 -> {
                val viewModel2 = this.viewModel
                if (viewModel2 != null) {
                    val navigator = viewModel2.navigator as MaxCouponAttemptsNavigator?
                    if (navigator != null) {
                        val dialog = navigator as MaxCouponAttemptsBottomSheet
                        val remoteConfig = dialog.solveliaRemoteConfig
                        val response = remoteConfig.getMyAccountResponse()
                        // Only the second section (index 1) is searched, so a response with zero
                        // or one section does nothing.
                        if (response.sections.size > 1) {
                            for (item in response.sections[1]) {
                                // Every matching item is handled, so duplicate entries with this
                                // id would each act.
                                if (item.id == "ACC_CUSTOMER_SERVICE") {
                                    if (item.isNativeEnabled) {
                                        // The activity starts only while the sheet is at least
                                        // STARTED. The continue skips the URL fallback even when
                                        // the start was skipped.
                                        if (dialog.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                            dialog.startActivity(Intent(dialog.requireContext(), HelpCenterActivity::class.java))
                                        }
                                        continue
                                    }
                                    // The web fallback needs a non-blank URL; an empty or
                                    // whitespace URL does nothing.
                                    if (item.url.length > 0 && !item.url.isBlank()) {
                                        val context = dialog.requireContext()
                                        // Opens the item's URL with its title, plus two extras
                                        // that name the view types for the web page.
                                        WebViewActivity.open(
                                            context, item.url, item.title,
                                            if (item.id == "ACC_CUSTOMER_SERVICE")
                                                bundleOf(
                                                    "order_view_type" to "order_view_type_webview",
                                                    "account_view_type" to "ACC_CUSTOMER_SERVICE"
                                                )
                                            else null
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True while any dirty bit remains, including bits set after the last executeBindings took the
     * mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than adding to it. Bit 0x8 lies in both 0xd and 0xe, so
            // this alone rereads both texts and reattaches the listeners.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local ids match the registration slots in executeBindings: 0 for title and 1 for subtitle.
     * Only a BR._all change sets a bit; any other change returns false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                return onChangeViewModelTitle(fieldId)
            }
            1 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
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

    override fun executeBindings() {
        val dirtyFlags: Long
        var viewModelTitle: String? = null
        var viewModelData: String? = null
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel

        if (dirtyFlags and 0xfL != 0L) {
            // 0xd is the title bit, the view-model bit or the invalidate bit. For example, a
            // subtitle-only change (0x2) skips this block because 0x2 and 0xd share no bit.
            if (dirtyFlags and 0xdL != 0L) {
                val titleData = viewModel?.title
                // Re-registering slot 0 moves observation to the current view model's LiveData. A
                // null view model leaves the title text null.
                updateLiveDataRegistration(0, titleData)
                viewModelTitle = titleData?.value
            }
            if (dirtyFlags and 0xeL != 0L) {
                val itemVisibleData = viewModel?.subtitle
                updateLiveDataRegistration(1, itemVisibleData)
                viewModelData = itemVisibleData?.value
            }
        }
        // The listeners depend on no field, so they are set only on a full invalidate.
        if (dirtyFlags and 0x8L != 0L) {
            customerServiceText.setOnClickListener(mCallback18)
            closeIcon.setOnClickListener(mCallback17)
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModelTitle)
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(subtitleText, viewModelData)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 113 is accepted. Any other id returns false, so the caller knows
            // nothing was set.
            113 -> {
                this.viewModel = variable as AccountItemViewModel?
                synchronized(this) {
                    // Bit 0x4 is in both 0xd and 0xe, so a new view model rereads and re-registers
                    // both LiveData values.
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(113)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.titleAccountBarrier, 5)
            sViewsWithIds.put(R.id.tvAccountTitle, 6)
            sViewsWithIds.put(R.id.subtitleAccountBarrier, 7)
            sViewsWithIds.put(R.id.tvAccountSubtitle, 8)
            sViewsWithIds.put(R.id.dash1, 9)
            sViewsWithIds.put(R.id.tvFrequentQuestions, 10)
            sViewsWithIds.put(R.id.dash2, 11)
            sViewsWithIds.put(R.id.faq, 12)
            sViewsWithIds.put(R.id.banking_support, 13)
        }
    }
}
