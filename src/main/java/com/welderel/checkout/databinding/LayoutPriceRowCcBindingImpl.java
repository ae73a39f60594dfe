/*
 * Binds a price summary layout (subtotal, delivery, discount, payment and total rows) to two
 * strings and one order-total view state, using a dirty-bit word so each pass only touches rows
 * whose inputs changed. Each setter stores its value, sets its own bit (0x1 payment method, 0x2
 * discount, 0x4 view state) and requests a rebind; invalidateAll sets 0x8, which every mask below
 * includes. executeBindings then snapshots and clears the bits, derives text and visibility, and
 * writes only to the view groups whose mask matched. A row whose value is an empty string is
 * hidden together with its label.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

import core.mobile.order.viewstate.FAOrderConfirmationTotalViewState;

import kotlin.Pair;

public class LayoutPriceRowCcBindingImpl extends LayoutPriceRowCcBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the divider and the two total labels fixed slots 11 to 13 in the array mapBindings
     * returns; slots 0 to 10 hold the root and the views that take bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.txt_sub_total_label, 12);
        sViewsWithIds.put(R.id.txt_total_label, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutPriceRowCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen matches the slots 0 to 13 used by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutPriceRowCcBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle. Each
        // cast must match the view type at that slot in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        // Clears the tags of the views that hold bound values once they have been mapped.
        this.txtDeliveryCost.setTag(null);
        this.txtDeliveryCostLabel.setTag(null);
        this.txtDiscountCost.setTag(null);
        this.txtDiscountLabel.setTag(null);
        this.txtGiftCardPaymentCost.setTag(null);
        this.txtGiftCardPaymentLabel.setTag(null);
        this.txtPrimaryPaymentCost.setTag(null);
        this.txtPrimaryPaymentLabel.setTag(null);
        this.txtSubTotal.setTag(null);
        this.txtTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone already selects every branch in executeBindings,
            // since each mask includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any setter until executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing, so a caller can tell the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.primaryPaymentMethod == variableId) {
            setPrimaryPaymentMethod((String) variable);
        } else if (BR.totalDiscount == variableId) {
            setTotalDiscount((String) variable);
        } else if (BR.totalViewState == variableId) {
            setTotalViewState((FAOrderConfirmationTotalViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryPaymentMethod(@Nullable String PrimaryPaymentMethod) {
        this.mPrimaryPaymentMethod = PrimaryPaymentMethod;
        // The bit update is locked because executeBindings reads and clears the same word; the
        // field write itself sits outside the lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding's property hear of the change at once, while the views only
        // change when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.primaryPaymentMethod);
        super.requestRebind();
    }

    @Override
    public void setTotalDiscount(@Nullable String TotalDiscount) {
        this.mTotalDiscount = TotalDiscount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalDiscount);
        super.requestRebind();
    }

    @Override
    public void setTotalViewState(@Nullable FAOrderConfirmationTotalViewState TotalViewState) {
        this.mTotalViewState = TotalViewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalViewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running during the pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so this pass uses values at least as new as the ones
        // that set the bits it sees.
        String primaryPaymentMethod = mPrimaryPaymentMethod;
        String totalDiscount = mTotalDiscount;
        FAOrderConfirmationTotalViewState totalViewState = mTotalViewState;
        // These defaults are used when a branch is skipped; they never reach the views, because
        // the writes below use the same masks as the branches that fill them.
        String formatPaymentLabel = null;
        boolean totalDiscountIsEmpty = false;
        int totalDiscountVisibility = 0;
        Pair<String, String> totalViewStatePrimaryPaymentMethodAndAmount = null;
        String totalViewStatePaymentGift = null;
        String totalViewStateTotalShippingCost = null;
        String totalViewStateTotal = null;
        String totalViewStateTotalItemCost = null;
        String primaryPaymentAmount = null;
        boolean totalViewStatePaymentGiftIsEmpty = false;
        boolean totalShippingCostIsEmpty = false;
        boolean primaryPaymentAmountIsEmpty = false;
        int giftCardPaymentVisibility = 0;
        int deliveryCostVisibility = 0;
        int primaryPaymentVisibility = 0;

        // Runs for a new payment method or a full invalidate (0x1 | 0x8). With a %s in the
        // resource format, a method of "Card" is inserted at that spot, and a null method is
        // rendered by String.format as the text "null".
        if ((dirtyFlags & 0x9L) != 0) {
            formatPaymentLabel = String.format(txtPrimaryPaymentLabel.getResources().getString(R.string.primary_payment_method), primaryPaymentMethod);
        }
        // A null value does not count as empty, so its row stays visible
        if ((dirtyFlags & 0xaL) != 0) {
            if (totalDiscount != null) {
                totalDiscountIsEmpty = totalDiscount.isEmpty();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (totalDiscountIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            totalDiscountVisibility = totalDiscountIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view state leaves every string null and every empty flag false, so the
            // delivery, gift card and primary payment rows stay visible with no text.
            if (totalViewState != null) {
                totalViewStatePaymentGift = totalViewState.getPaymentGift();
                totalViewStatePrimaryPaymentMethodAndAmount = totalViewState.getPrimaryPaymentMethodAndAmount();
                totalViewStateTotalShippingCost = totalViewState.getTotalShippingCost();
                totalViewStateTotal = totalViewState.getTotal();
                totalViewStateTotalItemCost = totalViewState.getTotalItemCost();
            }
            if (totalViewStatePaymentGift != null) {
                totalViewStatePaymentGiftIsEmpty = totalViewStatePaymentGift.isEmpty();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (totalViewStatePaymentGiftIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (totalViewStatePrimaryPaymentMethodAndAmount != null) {
                // Only the second element of the pair is bound, as the amount; the payment label's
                // text comes from primaryPaymentMethod instead.
                primaryPaymentAmount = totalViewStatePrimaryPaymentMethodAndAmount.getSecond();
            }
            if (totalViewStateTotalShippingCost != null) {
                totalShippingCostIsEmpty = totalViewStateTotalShippingCost.isEmpty();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (totalShippingCostIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Gift card and delivery rows each hide only when their string is empty; label and
            // value share one visibility so they appear and disappear together.
            giftCardPaymentVisibility = totalViewStatePaymentGiftIsEmpty ? View.GONE : View.VISIBLE;
            deliveryCostVisibility = totalShippingCostIsEmpty ? View.GONE : View.VISIBLE;
            if (primaryPaymentAmount != null) {
                primaryPaymentAmountIsEmpty = primaryPaymentAmount.isEmpty();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (primaryPaymentAmountIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            primaryPaymentVisibility = primaryPaymentAmountIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Written under the same 0xc mask as the derivation above, so the values written are
        // always the ones just computed from the current view state.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtDeliveryCost, totalViewStateTotalShippingCost);
            this.txtDeliveryCost.setVisibility(deliveryCostVisibility);
            this.txtDeliveryCostLabel.setVisibility(deliveryCostVisibility);
            TextViewBindingAdapter.setText(this.txtGiftCardPaymentCost, totalViewStatePaymentGift);
            this.txtGiftCardPaymentCost.setVisibility(giftCardPaymentVisibility);
            this.txtGiftCardPaymentLabel.setVisibility(giftCardPaymentVisibility);
            TextViewBindingAdapter.setText(this.txtPrimaryPaymentCost, primaryPaymentAmount);
            this.txtPrimaryPaymentCost.setVisibility(primaryPaymentVisibility);
            this.txtPrimaryPaymentLabel.setVisibility(primaryPaymentVisibility);
            TextViewBindingAdapter.setText(this.txtSubTotal, totalViewStateTotalItemCost);
            // No visibility is set here for subtotal and total, so those views keep the layout's
            // visibility whatever their text.
            TextViewBindingAdapter.setText(this.txtTotal, totalViewStateTotal);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Discount text is written as given, even when the row has just been hidden.
            TextViewBindingAdapter.setText(this.txtDiscountCost, totalDiscount);
            this.txtDiscountCost.setVisibility(totalDiscountVisibility);
            this.txtDiscountLabel.setVisibility(totalDiscountVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the label text is written here; its visibility comes from
            // primaryPaymentVisibility, derived from the view state's amount, not from this method
            // string.
            TextViewBindingAdapter.setText(this.txtPrimaryPaymentLabel, formatPaymentLabel);
        }
    }
}
