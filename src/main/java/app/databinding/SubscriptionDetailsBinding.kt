/*
 * Binds a subscription details screen that holds three included card layouts, and routes taps on
 * them to a SubscriptionDetailsFragment. The constructor fills 16 slots through mapBindings,
 * taking the cards from sIncludes and plain views from sViewsWithIds. executeBindings attaches the
 * three click listeners only on a full rebind and then runs the included bindings on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the same three cards.
 * Taps arrive as ClickListener ids in _internalCallbackOnClick, which reads the navigator of the
 * ProfileViewModel and calls the matching navigation method.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.bindingadapters.click.setOnClick
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import app.profile.ProfileViewModel
import subscriptiondetails.SubscriptionDetailsNavigator
import androidx.navigation.fragment.findNavController
import com.solvelia.R
import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment
import com.solvelia.ui.subscription.widget.plandetails.PlanDetailsView

/**
 * Slots 3, 4 and 5 hold the bindings of the included cards, in the order sIncludes lists them. The
 * other casts read views from the slots in sViewsWithIds, so changing either table means changing
 * these indexes.
 */
class SubscriptionDetailsBinding private constructor(root: View, bindings: Array<Any?>) :
    PlanDetailsBinding(
        null, root,
        bindings[10] as ConstraintLayout?,
        bindings[4] as CardContainerBinding?,
        bindings[5] as BaseViewBinding2?,
        bindings[11] as ImageView?,
        bindings[9] as PlanDetailsView?,
        bindings[3] as AbstractCardBinding?,
        bindings[2] as TextView?,
        bindings[13] as TextView?,
        bindings[12] as TextView?,
        bindings[15] as TextView?,
        bindings[8] as TextView?
    ), ClickCallback {

    /**
     * Bits 1, 2 and 4 belong to registrations 0, 1 and 2, bit 8 marks a new view model and bit 16
     * a full rebind. Of these, executeBindings reads only 16.
     */
    var mDirtyFlags: Long = -1L

    // listeners
    val mCallback1: ClickListener
    /**
     * Ids 1 to 3 each report back to this binding's _internalCallbackOnClick.
     */
    val mCallback2: ClickListener
    val mCallback3: ClickListener

    /**
     * mapBindings builds 16 slots, inflating the included layouts listed in sIncludes and finding
     * the id views listed in sViewsWithIds.
     */
    constructor(root: View) : this(
        root,
        mapBindings(
            null,
            root,
            16,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        // Registers each included card binding as a child of this binding.
        setContainedBinding(changePlanCard)
        setContainedBinding(transactionsCard)
        (bindings[0] as ScrollView).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        setContainedBinding(resubscribeCard)
        descriptionTextView.setTag(null)
        setRootTag(root)
        // listeners
        this.mCallback1 = ClickListener(this, 1)
        this.mCallback2 = ClickListener(this, 2)
        this.mCallback3 = ClickListener(this, 3)
        // invalidateAll replaces the initial -1 with 16 and also invalidates the three cards, so
        // the first pass attaches the listeners and binds each card.
        invalidateAll()
    }

    /**
     * Click ids follow the ClickListener numbers: 1 is on resubscribeCard, 2 on changePlanCard and
     * 3 on descriptionTextView. A null viewModel or navigator ignores the tap. A navigator that is not a
     * SubscriptionDetailsFragment throws ClassCastException.
     */
    override fun _internalCallbackOnClick(callbackId: Int, callBackView: View?) {
        // An id outside 1 to 3 matches no branch and does nothing.
        when (callbackId) {
            1 -> {
                // localize variables for thread safety
                val subscriptionViewModel = viewModel
                if (subscriptionViewModel != null) {
                    val navigator =
                        subscriptionViewModel.navigator as SubscriptionDetailsNavigator?
                    if (navigator != null) {
                        (navigator as SubscriptionDetailsFragment).navigateToChangePlan(false)
                    }
                }
            }

            // The lookup is the same as for id 1. Only the flag passed to navigateToChangePlan
            // differs: true here, false for the resubscribe card.
            2 -> {
                // localize variables for thread safety
                val subscriptionViewModel = viewModel
                if (subscriptionViewModel != null) {
                    val navigator =
                        subscriptionViewModel.navigator as SubscriptionDetailsNavigator?
                    if (navigator != null) {
                        val fragment = navigator as SubscriptionDetailsFragment
                        // Opens the plan selection to change the plan, as the card's row does.
                        fragment.navigateToChangePlan(true)
                    }
                }
            }

            // A tap on descriptionTextView opens the cancel flow through navigateToCancel.
            3 -> {
                // localize variables for thread safety
                val cancelViewModel = viewModel
                if (cancelViewModel != null) {
                    val cancelNavigator =
                        cancelViewModel.navigator as SubscriptionDetailsNavigator?
                    if (cancelNavigator != null) {
                        (cancelNavigator as SubscriptionDetailsFragment).navigateToCancel()
                    }
                }
            }
        }
    }

    // binding
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are read and cleared together under the lock, so a change made during the pass
        // waits for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        // Only a full rebind (16) attaches the listeners. A new view model sets 8 and needs
        // nothing here, because the click handler reads viewModel at tap time.
        if (dirtyFlags and 0x10L != 0L) {
            setOnClick(this.changePlanCard.root, this.mCallback2)
            setOnClick(this.resubscribeCard.root, this.mCallback1)
            setOnClick(this.descriptionTextView, this.mCallback3)
        }
        // The cards run their own pending bindings on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(resubscribeCard)
        executeBindingsOn(changePlanCard)
        executeBindingsOn(transactionsCard)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        // Pending work in any card counts as pending for this binding, so a rebind of the parent
        // also flushes the cards.
        return this.resubscribeCard.hasPendingBindings()
                || this.changePlanCard.hasPendingBindings()
                || this.transactionsCard.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 16 alone covers the only mask executeBindings checks.
            this.mDirtyFlags = 16L
        }
        this.resubscribeCard.invalidateAll()
        this.changePlanCard.invalidateAll()
        this.transactionsCard.invalidateAll()
        requestRebind()
    }

    /**
     * Sets bit 2 for registration 1. fieldId 0 is the whole-object change, and any other fieldId
     * returns false.
     */
    fun onPlanDetailsChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Sets bit 1 for registration 0, with the same fieldId rule.
     */
    fun onToolbarChanged(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Ids 0 to 2 set bits 1, 2 and 4. Other ids and non-zero fieldIds return false and schedule
     * nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onToolbarChanged(fieldId)
            1 -> return this.onPlanDetailsChanged(fieldId)
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * The same lifecycle owner is handed to each card, so the cards observe under the owner this
     * binding uses.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.resubscribeCard.setLifecycleOwner(lifecycleOwner)
        this.changePlanCard.setLifecycleOwner(lifecycleOwner)
        this.transactionsCard.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 198 is the view model's variable id, and other ids return false. The stored view model
        // is read by the click handler at tap time.
        if (198 == variableId) {
            this.viewModel = variable as ProfileViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            this.notifyPropertyChanged(198)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {

        /**
         * Sized to 16 slots, matching the count passed to mapBindings.
         */
        private val sIncludes: IncludedLayouts = IncludedLayouts(16)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slot 1, the inner ConstraintLayout, includes three layouts. Names, target slots and
            // layout resources are matched by position, so resubscribe lands in slot 3, change
            // plan in 4 and transactions in 5.
            sIncludes.setIncludes(
                1,
                arrayOf<String>(
                    "widget_resubscribe_subscription_details",
                    "widget_change_plan_subscription_details",
                    "widget_your_transactions_subscription_details"
                ),
                intArrayOf(3, 4, 5),
                intArrayOf(
                    R.layout.widget_resubscribe_subscription_details,
                    R.layout.widget_change_plan_subscription_details,
                    R.layout.widget_your_transactions_subscription_details
                )
            )
            // Ids without binding expressions take slots 6 to 15, which the superclass casts read
            // by number. For example, plan_details in slot 9 becomes the PlanDetailsView.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.cancel_button, 7)
            sViewsWithIds.put(R.id.spine, 8)
            sViewsWithIds.put(R.id.plan_details, 9)
            sViewsWithIds.put(R.id.cancel_view, 10)
            sViewsWithIds.put(R.id.payment_history_button, 11)
            sViewsWithIds.put(R.id.change_plan_cancel, 12)
            sViewsWithIds.put(R.id.change_plan_payment_history, 13)
            sViewsWithIds.put(R.id.change_plan_divider, 14)
            sViewsWithIds.put(R.id.reasons_list, 15)
        }
    }

}
