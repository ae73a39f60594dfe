/*
 * Binds the credit-card payment details layout of the order confirmation. It wires two copies of
 * an included payment row, primary and split, plus a CMR points container, and shows or hides that
 * container from an integer points value. Setters record state in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later snapshots and clears the flags, updates the
 * container's visibility when needed, then runs the bindings of both included rows. Changes inside
 * either row arrive through onFieldChange, and invalidateAll at the end of construction forces the
 * first full pass.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

/**
 * Bind layout to CMR points for payment details
 */

public class LayoutOrderConfirmationPaymentDetailsCcBindingImpl extends LayoutOrderConfirmationPaymentDetailsCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all: index 0 is the root, and the two included rows go into slots
        // 2 and 3 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"layout_order_confirmation_payment_details_row_cc", "layout_order_confirmation_payment_details_row_cc"},
            new int[] {2, 3},
            new int[] {R.layout.layout_order_confirmation_payment_details_row_cc, R.layout.layout_order_confirmation_payment_details_row_cc});
        // Views found by id fill slots 4 to 8; slot 1, the points container, has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_summary, 4);
        sViewsWithIds.put(R.id.tv_installment, 5);
        sViewsWithIds.put(R.id.tv_installment_number, 6);
        sViewsWithIds.put(R.id.tv_cmr_points, 7);
        sViewsWithIds.put(R.id.paymentDivider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderConfirmationPaymentDetailsCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationPaymentDetailsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the two included rows field ids 0 and 1, matching the
        // cases in onFieldChange, and each cast relies on the slot order set up in the static
        // block.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (LayoutOrderConfirmationPaymentDetailsRowCcBinding) bindings[2]
            , (LayoutOrderConfirmationPaymentDetailsRowCcBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.llCmrPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included row with this binding so that a rebind request from the row is
        // routed through it.
        setContainedBinding(this.primaryPaymentView);
        setContainedBinding(this.splitPaymentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate flag; executeBindings tests it together with 0x8
                // through the mask 0x18, so the visibility is recomputed even if cmrPoints never
                // changed.
                mDirtyFlags = 0x10L;
        }
        primaryPaymentView.invalidateAll();
        splitPaymentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts, so the result is true if any of the
        // three bindings has dirty state.
        if (primaryPaymentView.hasPendingBindings()) {
            return true;
        }
        if (splitPaymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.numberOfInstallment == variableId) {
                setNumberOfInstallment((String) variable);
            }
            else if (BR.cmrPoints == variableId) {
                // The cast followed by unboxing means a null value throws NullPointerException and
                // a non-Integer throws ClassCastException before any state changes.
                setCmrPoints((Integer) variable);
            }
            else {
                // Unknown ids leave the binding unchanged and return false, so the caller can tell
                // the variable does not belong to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNumberOfInstallment(@Nullable String NumberOfInstallment) {
        this.mNumberOfInstallment = NumberOfInstallment;
    }
    @Override
    public void setCmrPoints(int CmrPoints) {
        this.mCmrPoints = CmrPoints;
        synchronized(this) {
            // Flag 0x8 marks the points value as changed; requestRebind then schedules
            // executeBindings, which reads mCmrPoints.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cmrPoints);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included rows get the same owner, so they follow the same lifecycle as this
        // binding.
        primaryPaymentView.setLifecycleOwner(lifecycleOwner);
        splitPaymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryPaymentView((LayoutOrderConfirmationPaymentDetailsRowCcBinding) object, fieldId);
            case 1 :
                return onChangeSplitPaymentView((LayoutOrderConfirmationPaymentDetailsRowCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryPaymentView(LayoutOrderConfirmationPaymentDetailsRowCcBinding PrimaryPaymentView, int fieldId) {
        // Only a whole-object change (BR._all) counts as handled and sets flag 0x1; any other
        // field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitPaymentView(LayoutOrderConfirmationPaymentDetailsRowCcBinding SplitPaymentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter that runs during this pass
            // sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cmrPoints = mCmrPoints;

        int cmrPointsViewVISIBLEViewGONE = 0;

        // Runs when the points value changed (0x8) or after invalidateAll (0x10). For example,
        // cmrPoints 0 gives View.GONE and hides the container, while cmrPoints 150 gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                if((dirtyFlags & 0x18L) != 0) {
                    // The chosen branch is recorded only in the local copy: 0x40 when cmrPoints is
                    // 0, 0x20 otherwise.
                    if(cmrPoints == 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read cmrPoints == 0
            cmrPointsViewVISIBLEViewGONE = ((cmrPoints) == (0)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.llCmrPoints.setVisibility(cmrPointsViewVISIBLEViewGONE);
        }
        // The included rows bind after this layout's own views have been updated.
        executeBindingsOn(primaryPaymentView);
        executeBindingsOn(splitPaymentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryPaymentView
        flag 1 (0x2L): splitPaymentView
        flag 3 (0x8L): cmrPoints
        flag 4 (0x10L): null
        flag 5 (0x20L): cmrPoints == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): cmrPoints == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
