/*
 * Maps the manual address sheet's views into typed fields and runs the dirty-flag cycle with no
 * variables. The id table places the toolbar, the two address dropdowns and the address field in
 * slots 1 to 4, and the root layout is slot 0. invalidateAll sets one bit and requests a rebind,
 * executeBindings clears it, and setVariable and onFieldChange turn everything down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.R;
import com.solvelia.ui.customeraddress.customview.addressdropdown.AddressDropdown;

/**
 * Binding of fragment_address_manual (AddressManualSelectionBottomSheet). The sheet finds its views
 * by id and binds nothing, so a rebind only clears the dirty flag.
 */
public class FragmentAddressManualBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids give slots 1 to 4 here; only the root relies on a binding tag.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.regionDropdown, 2);
    sViewsWithIds.put(R.id.districtDropdown, 3);
    sViewsWithIds.put(R.id.addressEditText, 4);
  }

  /**
   * Both dropdowns share the AddressDropdown type; their slots keep them apart.
   */
  @NonNull
  public final AppCompatEditText addressEditText;
  @NonNull
  public final AddressDropdown districtDropdown;
  @NonNull
  public final AddressDropdown regionDropdown;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppBarLayout toolbar;

  private long mDirtyFlags = -1;

  public FragmentAddressManualBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAddressManualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, as nothing is registered.
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.toolbar = (AppBarLayout) bindings[1];
    this.regionDropdown = (AddressDropdown) bindings[2];
    this.districtDropdown = (AddressDropdown) bindings[3];
    this.addressEditText = (AppCompatEditText) bindings[4];
    // Only the root carried a binding tag to clear.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the first pass runs with all views mapped.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because no variable exists.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /** The layout declares no variables, so no id is taken. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass does nothing beyond clearing the bit, so no view is written.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
