/*
 * Binds an order detail screen to an OrderDetailViewModel3. Seven observables on the model feed
 * two collapsible lists with their titles and arrow images and a loading layout. Three click
 * listeners toggle the two sections and start a repeat-order flow. Changes only OR bits into
 * mDirtyFlags under the lock and schedule a rebind. executeBindings clears the bits and re-reads,
 * re-registers and applies only the observables whose masks they hit. The repeat-order click
 * checks the age consent config, then either opens the consent sheet or calls onChatClick.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.address.util.addAdapterItems
import app.address.util.setVisibleOrInvisible
import app.bindingadapters.click.setDebouncedClickListener
import app.bundle.BundleFactory
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.orderdetail.viewmodel.OrderDetailViewModel3
import app.orderdetail.viewmodel.ProductListFragment
import app.ui.helpers.BottomSheetHelper
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.R
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.common.ageconsent.AgeConsentConfigModel
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity

/**
 * This class keeps slots 0 (NestedScrollView root), 6 (rootLayout) and 11 (ivRepeatOrder from
 * sViewsWithIds). All other slots go to the base, so their order in this call must match the
 * base's parameters.
 */
class OrderDetailBinding4 private constructor(`view`: View, bindings: Array<Any?>) :
    CardDetailBinding3(null, `view`, bindings[10] as RecyclerView, bindings[9] as ImageView,
        bindings[8] as TextView, bindings[7] as ConstraintLayout, bindings[5] as RecyclerView,
        bindings[4] as ImageView, bindings[3] as TextView, bindings[2] as ConstraintLayout,
        bindings[1] as AppCompatButton), ClickCallback {

    /**
     * Bits: 0x1 orderDate, 0x2 deliveryStatuses, 0x4 items, 0x8 showLoading, 0x10 showContent,
     * 0x20 showEmpty, 0x40 totalAmount, 0x80 view model replaced, 0x100 full invalidation, which
     * also installs listeners. invalidateAll in init replaces the initial -1 with 0x100.
     */
    var mDirtyFlags: Long = -1

    val rootLayout: ConstraintLayout

    val secondToggleListener: ClickListener

    val firstToggleListener: ClickListener

    val repeatOrderListener: ClickListener

    constructor(`view`: View) : this(`view`, mapBindings(null, `view`, 12, null, sViewsWithIds))

    init {
        this.list.setTag(null)
        this.image.setTag(null)
        this.title.setTag(null)
        this.container.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        this.rootLayout = bindings[6] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.secondList.setTag(null)
        this.secondImage.setTag(null)
        this.secondTitle.setTag(null)
        this.secondContainer.setTag(null)
        this.actionButton.setTag(null)
        setRootTag(`view`)
        // _internalCallbackOnClick switches on these ids: 2 toggles showContent, 3 toggles
        // showEmpty and 1 runs the repeat-order flow.
        this.secondToggleListener = ClickListener(this, 2)
        this.firstToggleListener = ClickListener(this, 3)
        this.repeatOrderListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Local field ids follow the updateRegistration calls in executeBindings, and each helper's
     * bit should be read from its body. For example, onChangeEnableState sets 0x1, the orderDate
     * bit. Only field id 0 notifications count.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeEnableState(fieldId)
            }
            1 -> {
                return onChangeLabelText(fieldId)
            }
            2 -> {
                return onChangeSubtitleText(fieldId)
            }
            3 -> {
                return onChangeOpenState(fieldId)
            }
            4 -> {
                return onChangeExpandedState(fieldId)
            }
            5 -> {
                return onChangeCollapsedState(fieldId)
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeLabelText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeSubtitleText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeEnableState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeCollapsedState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeOpenState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeExpandedState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and zeroed atomically, so notifications during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // Each observable is read and registered only when its dirty bit is set
        val orderDateKey = if ((dirtyFlags and 0x181L) != 0L) {
            val items = viewModel?.orderDate
            updateRegistration(0, items)
            items
        } else null
        val listTitleText = if ((dirtyFlags and 0x182L) != 0L) {
            val deliveryStatusesKey = viewModel?.deliveryStatuses
            updateRegistration(1, deliveryStatusesKey)
            deliveryStatusesKey?.get()
        } else null
        val labelKey = if ((dirtyFlags and 0x184L) != 0L) {
            val items = viewModel?.items
            updateRegistration(2, items)
            items?.get()
        } else null
        val showLoadingResult = if ((dirtyFlags and 0x188L) != 0L) {
            val showLoading = viewModel?.showLoading
            updateRegistration(3, showLoading)
            showLoading?.get() ?: false
        } else false
        // Example: showContent true gives secondList VISIBLE with secondImage at rotation 0. False
        // or null gives GONE with rotation 180, flipping the arrow.
        var showContentGetVisibility = 0
        var showContentViewRotation = 0f
        if ((dirtyFlags and 0x190L) != 0L) {
            val showContent = viewModel?.showContent
            updateRegistration(4, showContent)
            val showContentGet = showContent?.get() ?: false
            showContentGetVisibility = if (showContentGet) View.VISIBLE else View.GONE
            showContentViewRotation = if (showContentGet) 0f else 180f
        }
        var showEmptyGetVisibility = 0
        var showEmptyViewRotation = 0f
        if ((dirtyFlags and 0x1a0L) != 0L) {
            val showEmpty = viewModel?.showEmpty
            updateRegistration(5, showEmpty)
            val showEmptyGet = showEmpty?.get() ?: false
            showEmptyGetVisibility = if (showEmptyGet) View.VISIBLE else View.GONE
            showEmptyViewRotation = if (showEmptyGet) 0f else 180f
        }
        // Like orderDate, the registered object itself is kept, not its get() value, because it is
        // handed to the list as adapter items.
        val totalAmount = if ((dirtyFlags and 0x1c0L) != 0L) {
            val items = viewModel?.totalAmount
            updateRegistration(6, items)
            items
        } else null
        if ((dirtyFlags and 0x1a0L) != 0L) {
            this.list.setVisibility(showEmptyGetVisibility)
            // Rotation is applied only when the build SDK reported by the base is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.image.setRotation(showEmptyViewRotation)
            }
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // The object is cast to ArrayList, so it must be one or null; a null view model passes
            // null.
            addAdapterItems(this.list, totalAmount as ArrayList<Any>?)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.title, listTitleText)
        }
        // These listeners never change, so they are attached only on full invalidation. The repeat
        // button goes through the debouncing adapter.
        if ((dirtyFlags and 0x100L) != 0L) {
            this.container.setOnClickListener(this.firstToggleListener)
            this.secondContainer.setOnClickListener(this.secondToggleListener)
            setDebouncedClickListener(this.actionButton, this.repeatOrderListener)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            this.rootLayout.setVisibleOrInvisible(showLoadingResult)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            this.secondList.setVisibility(showContentGetVisibility)
            if (getBuildSdkInt() >= 11) {
                this.secondImage.setRotation(showContentViewRotation)
            }
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            addAdapterItems(this.secondList, orderDateKey as ArrayList<Any>?)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.secondTitle, labelKey)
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
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (176 == variableId) {
            // The view model is stored and marked 0x80 inline here rather than through a separate
            // setter.
            viewModel = variable as OrderDetailViewModel3?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(176)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * With no view model set, every click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val viewModel = this.viewModel
        when (sourceId) {
            // Writing back through the observable triggers its notification, which sets 0x20 and
            // rebinds the list visibility and image rotation on the next pass.
            3 -> {
                if (viewModel != null) {
                    val viewModelShowEmpty = viewModel.showEmpty
                    val showEmptyGet = viewModelShowEmpty.get()
                    viewModelShowEmpty.set(!showEmptyGet)
                }
            }
            // The same toggle for showContent sets 0x10 and rebinds secondList and secondImage.
            2 -> {
                if (viewModel != null) {
                    val showContentViewModelShowContent = viewModel.showContent
                    val showContentGet = showContentViewModelShowContent.get()
                    showContentViewModelShowContent.set(!showContentGet)
                }
            }
            1 -> {
                if (viewModel != null) {
                    // Requires the navigator to be a ProductListFragment or null, and its activity
                    // to be a non-null OrderDetailActivity; otherwise these casts throw.
                    val navigator = viewModel.navigator as ProductListFragment?
                    if (navigator != null) {
                        val activity = navigator.activity as OrderDetailActivity

                        val deliveryId = navigator.deliveryId
                        val isRepeatOrderInitialized = navigator.repeatOrderViewModel.initialized
                        activity.analyticsLogger.logNamedEvent("myaccount_misordenes_repetirorden", "click", Bundle())
                        val config: AgeConsentConfigModel? = activity.solveliaRemoteConfig.getAgeConsentConfig()

                        val pageName: PageName = PageName.REPEAT_ORDER
                        // The age consent sheet applies when a modal is enabled for this page
                        var ageRestricted = false
                        // The restriction applies only if the config exists and is enabled, and an
                        // entry matches the REPEAT_ORDER page id with enableModal set. The loop
                        // stops at the first such entry.
                        if (config != null && config.enableAgeRestriction) {
                            for (ageRestrictionModel in config.showAgeRestriction) {
                                if (ageRestrictionModel.pageName == pageName.pageId && ageRestrictionModel.enableModal) {
                                    ageRestricted = true
                                    break
                                }
                            }
                        }
                        // The sheet is shown only when the page is restricted, the repeat order
                        // view model is initialized and no consent is stored. Otherwise
                        // onChatClick runs. The bundle carries the delivery id and the page id.
                        if (ageRestricted && isRepeatOrderInitialized && !activity.preferencesHelper.isAgeConsentGiven()) {
                            val bundleA = BundleFactory.create("deliveryId", deliveryId)
                            bundleA.putString("pageName", pageName.pageId)
                            BottomSheetHelper.showAgeConsent(activity, activity, bundleA)
                        } else {
                            activity.onChatClick()
                        }
                        // This interaction is logged after either branch.
                        navigator.tagsAnalyticsManager.logUserInteraction("click", "order detail", "repetir pedido original")
                    }
                }
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.ivRepeatOrder, 11)
            }
        }
    }
}
