/*
 * Binds a seller cart's price block to a SellerCartModel, filling totals, subtotals, labels, start
 * icons and visibility. setSellerCart marks bit 0x2, a change to the priceSummaryExpanded LiveData
 * marks 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings clears those bits
 * under the lock and reads the model when 0x2 or 0x4 is set. It then adds more bits to its local
 * copy, and these decide whether the model's comparison flags are read at all. The summary group
 * follows the LiveData, while every other view follows the model.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.solvelia.R
import com.solvelia.cartv2.presentation.model.SellerCartModel
import app.address.util.setGroupVisibility
import app.address.util.setViewVisibility

/**
 * The views arrive as constructor arguments and pass straight to LoadingIndicatorView; no
 * mapBindings call happens here.
 */
class SellerCartPriceBinding(
    bindingComponent: DataBindingComponent?,
    root: View?,
    button: MaterialButton?,
    layout: ConstraintLayout?,
    groupSummary: ConstraintLayout?,
    groupCmr: ConstraintLayout?,
    divider: View?,
    discountText: TextView?,
    discountIcon: TextView?,
    cmrLabelText: TextView?,
    subTotalCmrText: TextView?,
    subTotalText: TextView?,
    totalCmrText: TextView?,
    cmrIcon: TextView?,
    totalText: TextView?,
    totalLabelText: TextView?,
    taxLabel: TextView?,
    summaryTaxLabel: TextView?
) : LoadingIndicatorView(bindingComponent, root, button, layout, groupSummary, groupCmr, divider,
    discountText, discountIcon, cmrLabelText, subTotalCmrText, subTotalText, totalCmrText, cmrIcon,
    totalText, totalLabelText, taxLabel, summaryTaxLabel) {

    /**
     * Starts clear, so nothing is pending until setSellerCart, the LiveData or invalidateAll sets
     * a bit.
     */
    var mDirtyFlags: Long = 0

    /**
     * Stores the model first, so the pass scheduled by requestRebind reads it. The 0x2 bit reruns
     * every model-driven step of executeBindings.
     */
    override fun setSellerCart(sellerCart: SellerCartModel?) {
        this.mSellerCart = sellerCart
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(182)
        super.requestRebind()
    }

    /**
     * Only variable id 182 is handled, through setSellerCart. Other ids return false.
     */
    override fun setVariable(variableId: Int, Variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            182 -> {
                setSellerCart(Variable as SellerCartModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Slot 0 is the priceSummaryExpanded LiveData registered in executeBindings. Its change sets
     * 0x1, which reruns only the summary-group visibility.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * The local dirtyFlags copy gains bits during the pass that never reach mDirtyFlags. It gets
     * 0x1150 or 0x8a8 depending on cmrAvailable, then 0x400 or 0x200 depending on
     * cmrLessThanSubTotal.
     */
    override fun executeBindings() {
        var cmrIconDrawable = 0
        var cmrAvailable = false
        var discountAvailable = false
        var discountLabel: String? = null
        var cmrLabel: String? = null
        var totalLabel: String? = null
        var subTotalValue: String? = null
        var subTotalCmrValue: String? = null
        var totalValue: String? = null
        var totalCmrValue: String? = null
        var priceSummaryExpandedSafeUnbox = false

        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val sellerCart = this.sellerCart
        if (dirtyFlags and 0x7L != 0L) {
            if (dirtyFlags and 0x6L != 0L) {
                var discount: String? = null
                if (sellerCart != null) {
                    discount = sellerCart.discount
                    cmrIconDrawable = sellerCart.cmrIconDrawable
                    cmrAvailable = sellerCart.isCmrAvailable
                    totalCmrValue = sellerCart.totalCmr
                    discountAvailable = sellerCart.isDiscountAvailable
                    subTotalValue = sellerCart.subTotal
                    subTotalCmrValue = sellerCart.subTotalCmr
                    totalValue = sellerCart.total
                }
                // 0x1150 includes 0x100 and 0x1000, which control whether isCmrLessThanTotal and
                // isCmrLessThanSubTotal are read below. 0x8a8 includes neither, so when cmr is
                // unavailable both comparisons stay false.
                dirtyFlags = if (cmrAvailable) {
                    dirtyFlags or 0x1150L
                } else {
                    dirtyFlags or 0x8a8L
                }
                // With a null model, discount stays null and is still passed as the format
                // argument.
                discountLabel = discountText.resources.getString(2132083516, discount)
                val cmrLabelResources = cmrLabelText.resources
                // Both labels pick from the same two string resources, chosen by cmrAvailable.
                cmrLabel = if (cmrAvailable) {
                    cmrLabelResources.getString(2132084650)
                } else {
                    cmrLabelResources.getString(2132085493)
                }
                totalLabel = if (cmrAvailable) {
                    totalLabelText.resources.getString(2132084650)
                } else {
                    totalLabelText.resources.getString(2132085493)
                }
            }
            val sellerCartPriceSummaryExpanded = sellerCart?.priceSummaryExpanded
            // Registers the LiveData in slot 0 whenever this block runs, so its later updates
            // return through onFieldChange. safeUnbox turns a null value into false, which hides
            // the summary group.
            updateLiveDataRegistration(0, sellerCartPriceSummaryExpanded)
            priceSummaryExpandedSafeUnbox =
                ViewDataBinding.safeUnbox(sellerCartPriceSummaryExpanded?.value)
        }
        var cmrLessThanTotal = false
        if (dirtyFlags and 0x100L != 0L && sellerCart != null) {
            cmrLessThanTotal = sellerCart.isCmrLessThanTotal
        }
        var cmrLessThanSubTotal = false
        if (dirtyFlags and 0x1000L != 0L && sellerCart != null) {
            cmrLessThanSubTotal = sellerCart.isCmrLessThanSubTotal
        }
        // The comparisons are only read on a model update. A pass with only 0x1 set forces both to
        // false, but the views that use them are written only when 0x6 is set.
        if (dirtyFlags and 0x6L != 0L) {
            if (!cmrAvailable) {
                cmrLessThanTotal = false
            }
            if (!cmrAvailable) {
                cmrLessThanSubTotal = false
            }
            if (cmrLessThanSubTotal) {
                dirtyFlags = dirtyFlags or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x200L
            }
        } else {
            cmrLessThanTotal = false
            cmrLessThanSubTotal = false
        }
        var subTotalCmrVisible = false
        // Worked case: cmrAvailable, isCmrLessThanSubTotal and isDiscountAvailable all true give
        // bits 0x1000 and then 0x400, so subTotalCmrVisible becomes true and discountIcon and
        // subTotalCmrText show. With cmrAvailable false it stays false.
        if (dirtyFlags and 0x400L != 0L && sellerCart != null) {
            subTotalCmrVisible = sellerCart.isDiscountAvailable
        }
        if (dirtyFlags and 0x6L == 0L || !cmrLessThanSubTotal) {
            subTotalCmrVisible = false
        }
        if (dirtyFlags and 0x7L != 0L) {
            setGroupVisibility(groupSummary, priceSummaryExpandedSafeUnbox)
        }
        if (dirtyFlags and 0x6L != 0L) {
            setGroupVisibility(groupCmr, discountAvailable)
            TextViewBindingAdapter.setText(discountText, discountLabel)
            setViewVisibility(discountIcon, subTotalCmrVisible)
            TextViewBindingAdapter.setText(cmrLabelText, cmrLabel)
            setViewVisibility(cmrLabelText, discountAvailable)
            TextViewBindingAdapter.setText(subTotalCmrText, subTotalCmrValue)
            // The icon resource id goes on the start side. With a null model it is 0, which
            // removes any start drawable.
            subTotalCmrText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                cmrIconDrawable,
                0,
                0,
                0
            )
            setViewVisibility(subTotalCmrText, subTotalCmrVisible)
            TextViewBindingAdapter.setText(subTotalText, subTotalValue)
            setViewVisibility(subTotalText, discountAvailable)
            TextViewBindingAdapter.setText(totalCmrText, totalCmrValue)
            totalCmrText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                cmrIconDrawable,
                0,
                0,
                0
            )
            // totalCmrText and cmrIcon share one visibility, true only when cmr is available and
            // isCmrLessThanTotal holds.
            setViewVisibility(totalCmrText, cmrLessThanTotal)
            setViewVisibility(cmrIcon, cmrLessThanTotal)
            TextViewBindingAdapter.setText(totalText, totalValue)
            TextViewBindingAdapter.setText(totalLabelText, totalLabel)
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
     * 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation reruns every view
     * update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Maps layout ids to binding slots 12 to 18.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.detallePrcioLabel, 12)
            sViewsWithIds.put(R.id.discountIcon, 13)
            sViewsWithIds.put(R.id.discountText, 14)
            sViewsWithIds.put(R.id.cmrLabelText, 15)
            sViewsWithIds.put(R.id.subTotalCmrText, 16)
            sViewsWithIds.put(R.id.subTotalText, 17)
            sViewsWithIds.put(R.id.guideline, 18)
        }
    }
}
