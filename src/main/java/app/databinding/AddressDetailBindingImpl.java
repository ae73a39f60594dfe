/*
 * Keeps three text fields in step with a view model's ObservableFields. Setting the view model, or
 * a registered field changing, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits, rewrites only the texts whose bits are set, and re-registers the fields so
 * that later changes come back through onFieldChange. The two inverse listeners carry typing back
 * into the view model.
 */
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.MapView;
import com.solvelia.R;
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetViewModel;
import com.solvelia.ui.customeraddress.customview.AddressEditText;

/**
 * Binding of fragment_address_detail. Its variable (7) is AddressDetailFragment's view model: the address field
 * shows shippingAddress (the place picked), the number and apartment fields are two-way on streetNumber and
 * apartmentNo, which the save reads; the fragment drives the other views itself. Bits: 0x1 shippingAddress,
 * 0x2 streetNumber, 0x4 apartmentNo, 0x8 view model, 0x10 full rebind.
 */
public class AddressDetailBindingImpl extends AddressDetailBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root scroll view, and ids 1 to 9 fill the rest of the ten-slot array.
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

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private AddressBottomSheetViewModel viewModel;

  private final InverseBindingListener streetNumberChanged = () -> {
    // Reads viewModel when the text changes, not when the listener was attached. After a new view
    // model is set, typing therefore goes to the new one, and with none set the edit is not
    // stored.
    if (viewModel != null) viewModel.getStreetNumber().set(TextViewBindingAdapter.getTextString(streetNumberEditText.getBinding().inputField));
  };

  private final InverseBindingListener apartmentNoChanged = () -> {
    if (viewModel != null) viewModel.getApartmentNo().set(TextViewBindingAdapter.getTextString(apartmentEditText.getBinding().inputField));
  };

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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 7 is taken; for any other id nothing changes and false is returned. The cast is not
    // checked first, so an object of another type throws ClassCastException here.
    if (7 != variableId) return false;
    viewModel = (AddressBottomSheetViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications (fieldId 0, which ObservableField.set sends) from the three
    // registered slots count.
    if (fieldId != 0 || localFieldId > 2) return false;
    synchronized (this) {
      // Slot 1, the street number, sets 1L << 1 = 0x2. Returning true makes the runtime schedule
      // the rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Because the flags are read and zeroed inside the lock, a change that arrives during this
      // pass sets fresh bits for the next one.
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddressBottomSheetViewModel vm = viewModel;
    // With no view model all three are null, which below unregisters the slots and clears the
    // texts.
    ObservableField<String> shippingAddress = vm != null ? vm.getShippingAddress() : null;
    ObservableField<String> streetNumber = vm != null ? vm.getStreetNumber() : null;
    ObservableField<String> apartmentNo = vm != null ? vm.getApartmentNo() : null;
    // 0x19 = 0x10 | 0x8 | 0x1, meaning a full rebind, a new view model or a shippingAddress
    // change. An apartment-only change (0x4) skips this block.
    if ((flags & 0x19L) != 0) {
      updateRegistration(0, shippingAddress);
      // setText leaves the view alone when the text already matches, so the echo of the user's own
      // typing does not reset the field.
      TextViewBindingAdapter.setText(addressEditText.getBinding().inputField, shippingAddress != null ? shippingAddress.get() : null);
    }
    // 0x1A adds the streetNumber bit 0x2 to the same two triggers, and 0x1C below uses the
    // apartmentNo bit 0x4.
    if ((flags & 0x1AL) != 0) {
      updateRegistration(1, streetNumber);
      TextViewBindingAdapter.setText(streetNumberEditText.getBinding().inputField, streetNumber != null ? streetNumber.get() : null);
    }
    if ((flags & 0x1CL) != 0) {
      updateRegistration(2, apartmentNo);
      TextViewBindingAdapter.setText(apartmentEditText.getBinding().inputField, apartmentNo != null ? apartmentNo.get() : null);
    }
    if ((flags & 0x10L) != 0) {
      // Watchers are attached only on a full rebind. They keep working through later passes
      // because they read viewModel themselves.
      TextViewBindingAdapter.setTextWatcher(streetNumberEditText.getBinding().inputField, null, null, null, streetNumberChanged);
      TextViewBindingAdapter.setTextWatcher(apartmentEditText.getBinding().inputField, null, null, null, apartmentNoChanged);
    }
  }
}
