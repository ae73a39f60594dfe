/*
 * Concrete binding for a layout whose only bound child is the checkout payment view. It finds the
 * view once, clears the lookup tags and keeps a dirty-flag word. Because the layout has no
 * variables, a rebind only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView;

public final class CheckoutPaymentBinding extends CheckoutPaymentViewBinding {
  @NonNull
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // Maps the payment view's id to slot 1 of the bindings array; slot 0 holds the root
    // ConstraintLayout.
    viewIds.put(R.id.checkoutPaymentView, 1);
  }

  public CheckoutPaymentBinding(@NonNull View root) {
    // mapBindings walks the root into a two-slot array, using the tags and this id table to place
    // each view.
    this(root, mapBindings(null, root, 2, null, viewIds));
  }

  private CheckoutPaymentBinding(View root,
      Object[] bindings) {
    super(null, root
        , (CheckoutPaymentView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be fetched back from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 straight
   * away.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
