/*
 * Connects the address form to AddressSelectionViewModel in both directions. A static table
 * assigns each layout id a slot, and the constructor casts those slots into fields. The
 * constructor also attaches text watchers that copy typed text back into the view model, plus the
 * click listeners. A single dirty bit in mDirtyFlags links the two sides. setViewModel,
 * invalidateAll and onFieldChange each set the bit and lead to executeBindings. executeBindings
 * clears the bit, re-registers the eight watched observables, and pushes their values into the
 * views.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvelia.BR;
import com.solvelia.R;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.customeraddress.addressselection.updatedflow.AddressSelectionViewModel;
import com.solvelia.ui.customeraddress.customview.AddressEditText;

/**
 * Binding of activity_address_selection (AddressSelectionActivity, variable addressOnboardViewModel).
 * Fields keep the names the activity reads: K toolbar, F form scroll view, P search field (shippingAddress),
 * x2 street number and L apartment fields, W district container with N label and w2 spinner (districtItems).
 * The three text fields write typed text back into the view model; confirm, my-location and the
 * progress overlay follow its flags and click methods.
 */
public class ActivityAddressSelectionBinding extends ViewDataBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is the root,
     * which is why the indices start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.street_number_edit_text, 4);
        sViewsWithIds.put(R.id.apartment_edit_text, 5);
        sViewsWithIds.put(R.id.district_container, 6);
        sViewsWithIds.put(R.id.district_label, 7);
        sViewsWithIds.put(R.id.district_spinner, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
        sViewsWithIds.put(R.id.my_location_button, 10);
        sViewsWithIds.put(R.id.progress_layout, 11);
    }

    @NonNull public final CustomToolbar K;
    @NonNull public final NestedScrollView F;
    @NonNull public final AppCompatEditText P;
    @NonNull public final AddressEditText x2;
    @NonNull public final AddressEditText L;
    @NonNull public final ConstraintLayout W;
    @NonNull public final TextView N;
    @NonNull public final AppCompatSpinner w2;
    @NonNull public final Button confirmButton;
    @NonNull public final ImageView myLocationButton;
    @NonNull public final View progressLayout;

    @Nullable
    protected AddressSelectionViewModel mViewModel;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. After that, only bit 0x1 is ever used.
     */
    private long mDirtyFlags = -1;

    public ActivityAddressSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at index 0 plus the 11 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityAddressSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 8 observable slots, matching registration indices 0 to 7 in executeBindings.
        super(bindingComponent, root, 8);
        ((View) bindings[0]).setTag(null);
        K = (CustomToolbar) bindings[1];
        F = (NestedScrollView) bindings[2];
        P = (AppCompatEditText) bindings[3];
        x2 = (AddressEditText) bindings[4];
        L = (AddressEditText) bindings[5];
        W = (ConstraintLayout) bindings[6];
        N = (TextView) bindings[7];
        w2 = (AppCompatSpinner) bindings[8];
        confirmButton = (Button) bindings[9];
        myLocationButton = (ImageView) bindings[10];
        progressLayout = (View) bindings[11];
        // The watcher uses only the after-text-changed hook, so writeBack receives the final
        // Editable after each edit.
        TextViewBindingAdapter.setTextWatcher(P, null, null, s -> writeBack(0, s), null);
        // The street number and apartment fields are composite AddressEditText views, so the
        // watcher goes on the inner inputField of their own binding.
        TextViewBindingAdapter.setTextWatcher(x2.getBinding().inputField, null, null, s -> writeBack(1, s), null);
        TextViewBindingAdapter.setTextWatcher(L.getBinding().inputField, null, null, s -> writeBack(2, s), null);
        // Both click lambdas read mViewModel when the click happens, so they follow later
        // setViewModel calls. A click before any view model is set does nothing.
        confirmButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onConfirmClick(); });
        myLocationButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onMyLocationClick(); });
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass binds whichever view
        // model is set by then.
        invalidateAll();
    }

    /** Typed text goes into shippingAddress (0), streetNumber (1) or apartmentNo (2). */
    private void writeBack(int field, Editable text) {
        // Copies the field into a local so the null check and the later use see the same
        // reference.
        AddressSelectionViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Any field index other than 0 or 1 goes to apartmentNo.
        ObservableField<String> target = field == 0 ? viewModel.getShippingAddress()
                : field == 1 ? viewModel.getStreetNumber() : viewModel.getApartmentNo();
        // A null Editable stores null rather than an empty string.
        target.set(text == null ? null : text.toString());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR because 0x1 is the only bit in use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only addressOnboardViewModel is accepted. Any other id returns false, which tells the
        // caller the variable is not part of this layout.
        if (BR.addressOnboardViewModel == variableId) {
            setViewModel((AddressSelectionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddressSelectionViewModel viewModel) {
        // The field is set before the dirty bit, so the rebind this triggers reads the new model.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressOnboardViewModel);
        requestRebind();
    }

    @Nullable
    public AddressSelectionViewModel getViewModel() {
        return mViewModel;
    }

    /** Any watched observable changing rebinds the form. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returns true for every field id, so a change in any of the eight registered observables
        // causes a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returns early when nothing changed. The bit is cleared inside the lock, so a change
            // that arrives during the rest of this method sets it again and triggers another pass.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        AddressSelectionViewModel vm = mViewModel;
        // The registrations run even when vm is null. Passing null drops the listeners on the
        // previous model's observables.
        updateRegistration(0, vm == null ? null : vm.getShippingAddress());
        updateRegistration(1, vm == null ? null : vm.getStreetNumber());
        updateRegistration(2, vm == null ? null : vm.getApartmentNo());
        updateRegistration(3, vm == null ? null : vm.getDistrictItems());
        updateRegistration(4, vm == null ? null : vm.isDistrictFieldVisible());
        updateRegistration(5, vm == null ? null : vm.isStreetNumberFieldVisible());
        updateRegistration(6, vm == null ? null : vm.isConfirmEnabled());
        updateRegistration(7, vm == null ? null : vm.isProgressLayoutVisible());
        // With no view model, the views keep whatever values they last showed.
        if (vm == null) return;
        // Typing writes into shippingAddress, which triggers a rebind that pushes the same text
        // back. TextViewBindingAdapter.setText skips text that is unchanged, so the cursor stays
        // put.
        TextViewBindingAdapter.setText(P, vm.getShippingAddress().get());
        setFieldText(x2, vm.getStreetNumber().get());
        setFieldText(L, vm.getApartmentNo().get());
        java.util.List<String> districts = vm.getDistrictItems().get();
        // setEntries builds the spinner's adapter from the current list each time a rebind
        // happens.
        AbsSpinnerBindingAdapter.setEntries(w2, districts);
        // GONE rather than INVISIBLE, so the hidden district block gives up its layout space.
        W.setVisibility(vm.isDistrictFieldVisible().get() ? View.VISIBLE : View.GONE);
        x2.setVisibility(vm.isStreetNumberFieldVisible().get() ? View.VISIBLE : View.GONE);
        confirmButton.setEnabled(vm.isConfirmEnabled().get());
        progressLayout.setVisibility(vm.isProgressLayoutVisible().get() ? View.VISIBLE : View.GONE);
    }

    /** Sets the field only when its text differs, so typing keeps the cursor. */
    private static void setFieldText(AddressEditText field, String text) {
        // Null is treated as "" on both sides. For example, if the field shows "" and the model
        // holds null, the two compare equal and setTextData is not called.
        CharSequence current = field.getBinding().inputField.getText();
        String now = current == null ? "" : current.toString();
        if (!now.equals(text == null ? "" : text)) field.setTextData(text);
    }
}
