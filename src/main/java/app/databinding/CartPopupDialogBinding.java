/*
 * Binds the cart popup dialog layout. Its two buttons, image and list view are handed to
 * TwoButtonListBinding. The layout has no binding expressions, so executing bindings only clears
 * the pending flag. The CartPopupViewModel variable is accepted under id 27.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupViewModel;

public final class CartPopupDialogBinding extends TwoButtonListBinding
{
    /**
     * Maps twelve view ids to slots 1 to 12 of a mapBindings array; the ids are used as they
     * stand.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll runs; any non-zero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CartPopupDialogBinding.sViewsWithIds.put(2131427970, 1);
        CartPopupDialogBinding.sViewsWithIds.put(2131428908, 2);
        CartPopupDialogBinding.sViewsWithIds.put(2131430677, 3);
        CartPopupDialogBinding.sViewsWithIds.put(2131430784, 4);
        CartPopupDialogBinding.sViewsWithIds.put(2131431129, 5);
        CartPopupDialogBinding.sViewsWithIds.put(2131429993, 6);
        CartPopupDialogBinding.sViewsWithIds.put(2131430029, 7);
        CartPopupDialogBinding.sViewsWithIds.put(2131427682, 8);
        CartPopupDialogBinding.sViewsWithIds.put(2131428530, 9);
        CartPopupDialogBinding.sViewsWithIds.put(2131427732, 10);
        CartPopupDialogBinding.sViewsWithIds.put(2131427725, 11);
        CartPopupDialogBinding.sViewsWithIds.put(2131429619, 12);
    }
    
    public CartPopupDialogBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatButton appCompatButton, final AppCompatButton appCompatButton2, final ImageView imageView, final RecyclerView recyclerView) {
        super(bindingComponent, view, appCompatButton, appCompatButton2, imageView, recyclerView);
    }
    
    /**
     * There is nothing to push into views, so clearing the flag under the lock is all a pending
     * rebind does.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind and schedules it; with no expressions, the value only needs to
            // be non-zero until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Answers only for variable id 27. A value of another type makes the cast throw
        // ClassCastException, while null passes. Returning true tells the caller the id belongs to
        // this layout; any other id returns false.
        if (27 == variableId) {
            final CartPopupViewModel cartPopupViewModel = (CartPopupViewModel)variable;
            return true;
        }
        return false;
    }
}
