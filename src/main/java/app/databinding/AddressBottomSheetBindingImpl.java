/*
 * Concrete binding for the bottom sheet layout. The static id table tells mapBindings which views
 * to collect, and the constructor hands them on to the base fields. The dirty-flag methods answer
 * the runtime's rebind cycle with a single bit, because executeBindings has no view to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.maps.MapView;
import com.solvelia.R;
import com.solvelia.ui.customeraddress.customview.AddressEditText;

/**
 * Binding of fragment_address_bottom_sheet. The layout has no variables: the fragment drives the views
 * itself, so a rebind only clears the dirty flag.
 */
public class AddressBottomSheetBindingImpl extends AddressBottomSheetBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.map_view, 2);
    sViewsWithIds.put(R.id.street_number_field, 3);
    sViewsWithIds.put(R.id.apartment_field, 4);
    sViewsWithIds.put(R.id.region_layout, 5);
    sViewsWithIds.put(R.id.region_spinner, 6);
    sViewsWithIds.put(R.id.district_layout, 7);
    sViewsWithIds.put(R.id.district_spinner, 8);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public AddressBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AddressBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AddressEditText) bindings[4], (ConstraintLayout) bindings[7],
        (AppCompatSpinner) bindings[8], (MapView) bindings[2], (ConstraintLayout) bindings[5],
        (AppCompatSpinner) bindings[6], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[1],
        (AddressEditText) bindings[3]);
    // Clears the layout tag that mapBindings matched on the root. setRootTag then stores this
    // binding on the root so that a later bind of the same view finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit stands for a full rebind, and hasPendingBindings reports true until
      // executeBindings clears it.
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
    synchronized (this) {
      // Resets the flags under the same lock that invalidateAll takes.
      mDirtyFlags = 0;
    }
  }
}
