/*
 * Concrete binding for a screen container that has no variables or observed fields. The toolbar,
 * error view, frame and fragment container are handed to the superclass ready-made. Its binding
 * methods only keep the dirty flag: invalidateAll sets bit 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.solvelia.checkoutv2.presentation.component.ErrorViewV2;
import com.solvelia.customviews.CustomToolbar;

public final class ScreenContainerBinding extends CheckoutContainerBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131428547, 1);
        sViewsWithIds.put(2131428178, 2);
        sViewsWithIds.put(2131428452, 3);
        sViewsWithIds.put(2131429331, 4);
        sViewsWithIds.put(2131428227, 5);
    }

    public ScreenContainerBinding(@Nullable DataBindingComponent component, @NonNull View layoutId, @NonNull ConstraintLayout rootKey, @NonNull CustomToolbar soundCallback, @NonNull ErrorViewV2 isColdStart, @NonNull FrameLayout isLifetimeSubscription, @NonNull FragmentContainerView toolbarMinified) {
        // All six views go straight to the superclass constructor in the order received, so
        // callers must pass them in that order.
        super(component, layoutId, rootKey, soundCallback, isColdStart, isLifetimeSubscription, toolbarMinified);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fromState, Object j, int zSource) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value is ignored, because nothing in this layout is bound.
        return true;
    }
}
