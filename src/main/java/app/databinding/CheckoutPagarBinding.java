/*
 * Binds a checkout layout that holds no variables of its own and wraps one included bottom-sheet
 * binding, include1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own part and then forward to include1. As a result the child is
 * invalidated, checked, given the same lifecycle owner and rebound together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckoutPagarBinding extends FragmentCheckoutV2Binding {
    
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // There are four binding slots in all: the include named below is placed in slot 2 inside
        // the view in slot 1, and the one id in VIEW_ID_MAP takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        String[] includeLayoutNames = {"checkout_v2_pagar_bottom_sheet"};
        sIncludes.setIncludes(1, includeLayoutNames, new int[]{2}, new int[]{2131624066});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131427935, 3);
    }

    public long mDirtyFlags;

    public CheckoutPagarBinding(DataBindingComponent bindingComponent, View root, RecyclerView gridScrollAdd , ConstraintLayout gridScrollAddWrapper , CheckoutV2PagarBottomSheetBinding bsldPagar , FrameLayout eventHolder) {
        super(bindingComponent, root
                , gridScrollAdd
                , gridScrollAddWrapper
                , bsldPagar
                , eventHolder);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; 0x1 is set by onFieldChange when the included
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
            // The child is invalidated as well, so a full rebind of this layout also refreshes the
            // bottom sheet.
            include1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the child counts as pending here, so the parent is not treated as
            // settled while the bottom sheet still has bindings to run.
            if (include1.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Forwarding the owner lets LiveData bound inside the included layout observe the same
            // lifecycle as this layout.
            this.include1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                CheckoutV2PagarBottomSheetBinding pagarBottomSheet = (CheckoutV2PagarBottomSheetBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views are bound directly here; the pass only runs the included binding's pending
        // work.
        executeBindingsOn(include1);
    }
}
