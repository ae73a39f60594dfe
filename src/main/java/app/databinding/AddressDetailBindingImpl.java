package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
 * Binding of fragment_address_detail. The layout has no variables: the fragment drives the views
 * itself, so a rebind only clears the dirty flag.
 */
public class AddressDetailBindingImpl extends AddressDetailBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_view, 1);
    sViewsWithIds.put(R.id.address_edit_text, 2);
    sViewsWithIds.put(R.id.street_number_edit_text, 3);
    sViewsWithIds.put(R.id.apartment_edit_text, 4);
    sViewsWithIds.put(R.id.region_container, 5);
    sViewsWithIds.put(R.id.region_spinner, 6);
    sViewsWithIds.put(R.id.district_container, 7);
    sViewsWithIds.put(R.id.district_label, 8);
    sViewsWithIds.put(R.id.district_spinner, 9);
  }

  private long mDirtyFlags = -1;

  public AddressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private AddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AddressEditText) bindings[2], (AddressEditText) bindings[4],
        (ConstraintLayout) bindings[7], (TextView) bindings[8], (AppCompatSpinner) bindings[9],
        (MapView) bindings[1], (ConstraintLayout) bindings[5], (AppCompatSpinner) bindings[6],
        (NestedScrollView) bindings[0], (AddressEditText) bindings[3]);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      mDirtyFlags = 0;
    }
  }
}
