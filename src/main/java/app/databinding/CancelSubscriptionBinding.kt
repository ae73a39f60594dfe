/*
 * Binds a cancel-subscription sheet to SubscriptionViewModel. The isLoading LiveData switches
 * between the reasons layout and the confirm layout, and two debounced clicks drive a two-step
 * cancel through the navigator fragment. The dirty bits are 0x1 for isLoading, 0x2 for a new view
 * model and 0x4 for a full invalidate, and all three together make the mask 7. A first submit
 * press hides the reasons and shows the confirmation. A press while the confirmation is visible
 * sends the cancel request through the repository's API service, using an Rx chain whose states go
 * to CancelResultHandler on the main thread.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import subscription.SubscriptionViewModel
import app.ui5.NavigationHelper
import adapters.RxLambdaAdapter
import subscription.state.SubscriptionLoadingState as LoadingState
import helpers.StringBuilderAppender as RxComposeHelper
import app.subscription.CancelResultHandler
import app.transform.ResultTransformer
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import app.bindingadapters.click.setDebouncedClickListener

/**
 * viewModel comes from the base class. The base class receives the views in slots 1 to 4, 6, 11
 * and 14 of the mapped array.
 */
class CancelSubscriptionBinding private constructor(root: View, image: Array<Any?>) : ListBaseBinding(null, root, image[6] as ImageView, image[1] as ConstraintLayout, image[2] as ConstraintLayout, image[3] as ConstraintLayout, image[14] as RecyclerView, image[4] as TextView, image[11] as TextView), ClickCallback {
    var mDirtyFlags = -1L
    /**
     * Source id 2, attached to the submit layout.
     */
    val mCallback17: ClickListener
    /**
     * Source id 1, attached to the cancel layout.
     */
    val mCallback16: ClickListener

    /**
     * mapBindings fills 19 slots from the view tree.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds))

    init {
        reasonsLayout.tag = null
        confirmLayout.tag = null
        cancelLayout.tag = null
        (image[0] as NestedScrollView).tag = null
        submitLayout.tag = null
        setRootTag(root)
        mCallback17 = ClickListener(this, 2)
        mCallback16 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Cancel click: records the cancel with a string resource and an empty reason, then
            // leaves the sheet with navigateUp.
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator as CancelSubscriptionBottomSheetFragment?
                    if (navigator != null) {
                        val string = navigator.getString(2132084076)
                        navigator.trackCancelReason(string, "")
                        NavigationHelper.navController(navigator).navigateUp()
                    }
                }
            }
            2 -> {
                val viewModel2 = this.viewModel
                if (viewModel2 != null) {
                    val navigator = viewModel2.navigator as CancelSubscriptionBottomSheetFragment?
                    if (navigator != null) {
                        val binding = navigator.mViewDataBinding
                        if (binding != null) {
                            val confirmView = binding.confirmLayout
                            // Second step: the confirmation is showing, so the cancellation is sent
                            if (confirmView != null && confirmView.visibility == View.VISIBLE) {
                                // With a null subscription id, no request is sent, but the return
                                // still skips the first-step code below.
                                val subscriptionId = navigator.sharedViewModel().subscriptionId
                                if (subscriptionId != null) {
                                    // Falls back to the text "reason not selected" when no reason
                                    // was picked. The same value goes to tracking and to the
                                    // request body.
                                    val reason = navigator.cancelViewModel().selectedReason ?: "reason not selected"
                                    val string = navigator.getString(2132084098)
                                    navigator.trackCancelReason(string, reason)
                                    val cancelViewModel = navigator.cancelViewModel()
                                    val repository = cancelViewModel.repository
                                    // startWith puts this loading state ahead of the API result,
                                    // so the handler sees loading first.
                                    val loading = Observable.just(LoadingState())
                                    val dataSource = repository.remoteDataSource
                                    val request = dataSource.apiService
                                        .cancelSubscriptionPlan(subscriptionId, mapOf("reason" to reason)).toObservable()
                                        .map(repository.mapper).startWith(loading).compose(ResultTransformer(13))
                                    // After the helper applies the repository's scheduling, work
                                    // runs on the io scheduler and results arrive on the main
                                    // thread, where the handler updates the view model.
                                    val scheduled = RxComposeHelper.applyScheduling(repository.schedulerProvider, request, "compose(...)")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                    val handler = CancelResultHandler(cancelViewModel, 0)
                                    // The handler receives each emitted state through the adapter.
                                    scheduled.subscribe(RxLambdaAdapter(handler, 13))
                                }
                                return
                            }
                        }
                        // First step, reached when the binding is null or the confirm layout is
                        // not visible. It records the step with an empty reason, hides the reasons
                        // and shows the confirmation, so the next submit press takes the request
                        // branch above.
                        val string = navigator.getString(2132084098)
                        navigator.trackCancelReason(string, "")
                        val reasonsBinding = navigator.mViewDataBinding
                        if (reasonsBinding != null) {
                            val reasonsView = reasonsBinding.reasonsLayout
                            if (reasonsView != null) {
                                reasonsView.visibility = View.GONE
                            }
                        }
                        val confirmBinding = navigator.mViewDataBinding
                        if (confirmBinding != null) {
                            val confirmView = confirmBinding.confirmLayout
                            if (confirmView != null) {
                                confirmView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var reasonsLayoutVisibilityRgetVisibility3: Boolean
        var visibilityConfirmLayoutGroupLKotlin0: Int
        var visibilityReasonsLayoutVisibilityRgetVisibility = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // Mask 7 holds isLoading (0x1), the view model (0x2) and a full invalidate (0x4).
        val dirtyProductUserState = dirtyFlags and 7L
        if (dirtyProductUserState != 0L) {
            val isLoading = viewModel?.isLoading
            updateLiveDataRegistration(0, isLoading)
            // safeUnbox turns a null view model or null value into false.
            reasonsLayoutVisibilityRgetVisibility3 = ViewDataBinding.safeUnbox(isLoading?.value)
            if (dirtyProductUserState != 0L) {
                if (reasonsLayoutVisibilityRgetVisibility3) {
                    dirtyFlags = dirtyFlags or 80L
                } else {
                    dirtyFlags = dirtyFlags or 40L
                }
            }
            // Example: when isLoading is true, confirm gets 0 (VISIBLE) and reasons gets 8 (GONE).
            // When it is false or null, confirm gets 8 and reasons keeps 0.
            if (reasonsLayoutVisibilityRgetVisibility3) {
                visibilityConfirmLayoutGroupLKotlin0 = 0
            } else {
                visibilityConfirmLayoutGroupLKotlin0 = 8
            }
            if (reasonsLayoutVisibilityRgetVisibility3) {
                visibilityReasonsLayoutVisibilityRgetVisibility = 8
            }
        } else {
            // This value is used only when the mask has no bit from 7, and then setVisibility is
            // skipped anyway.
            visibilityConfirmLayoutGroupLKotlin0 = 0
        }
        if (dirtyFlags and 7L != 0L) {
            reasonsLayout.setVisibility(visibilityReasonsLayoutVisibilityRgetVisibility)
            confirmLayout.setVisibility(visibilityConfirmLayoutGroupLKotlin0)
        }
        // The click listeners depend on no field, so they are attached only on a full invalidate.
        // Both get the debounced listener.
        if (dirtyFlags and 0x4L != 0L) {
            setDebouncedClickListener(cancelLayout, mCallback16)
            setDebouncedClickListener(submitLayout, mCallback17)
        }
    }

    /**
     * Checks only this binding's own mask; there is no child binding to ask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 lies within 7, so a full invalidate reapplies both visibilities and attaches the
            // listeners.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only slot 0, the isLoading LiveData, is ever registered. A change marks bit 0x1 only when it
     * is a BR._all change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        `object` as LiveData<*>?
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 24 is accepted; any other id returns false.
            24 -> {
                viewModel = variable as SubscriptionViewModel?
                synchronized(this) {
                    // 0x2 lies in mask 7, so a new view model re-registers isLoading and
                    // recomputes both layouts.
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(24)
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
            sViewsWithIds.put(R.id.to_pay_arrow, 5)
            sViewsWithIds.put(R.id.to_pay_header, 6)
            sViewsWithIds.put(R.id.to_pay_title, 7)
            sViewsWithIds.put(R.id.promotion_method, 8)
            sViewsWithIds.put(R.id.save_header, 9)
            sViewsWithIds.put(R.id.save_arrow, 10)
            sViewsWithIds.put(R.id.save_title, 11)
            sViewsWithIds.put(R.id.renovate_title, 12)
            sViewsWithIds.put(R.id.capacity_bag_image, 13)
            sViewsWithIds.put(R.id.benefits_list, 14)
            sViewsWithIds.put(R.id.renewal_bottom_text, 15)
            sViewsWithIds.put(R.id.confirm_header, 16)
            sViewsWithIds.put(R.id.confirm_cancel_title, 17)
            sViewsWithIds.put(R.id.confirm_cancel_body, 18)
        }

    }
}
