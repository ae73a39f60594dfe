/*
 * Connects the zone-selection layout to its views. A static table assigns ten view ids and one
 * included layout to slots in a 13-entry array, and the private constructor passes those slots to
 * the parent binding. This binding has no variables of its own. Its only observed input is the
 * included address binding: a whole-object change there sets bit 0 of the dirty flags, and
 * executeBindings passes the work down through executeBindingsOn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to that nested binding, so the two stay in
 * step.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class FragmentZoneSelectionCcBindingImpl extends FragmentZoneSelectionCcBinding {

    /**
     * The inner ConstraintLayout in slot 1 includes favourite_address_layout_cc, and the binding
     * for that include is placed in slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to a fixed slot. The constructor reads the same indices, so this table and
     * the casts below must change together.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the size of the bindings array. Slots 0 and 1 are the two ConstraintLayouts, slot
        // 2 is the include, and slots 3 to 12 are the views in the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"favourite_address_layout_cc"}, new int[]{2}, new int[]{R.layout.favourite_address_layout_cc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_geo, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.tv_ingresa_ubicacion, 5);
        sViewsWithIds.put(R.id.zoneScrollView, 6);
        sViewsWithIds.put(R.id.zone_fields_container, 7);
        sViewsWithIds.put(R.id.regionSpinner, 8);
        sViewsWithIds.put(R.id.countiesSpinner, 9);
        sViewsWithIds.put(R.id.comunaSpinner, 10);
        sViewsWithIds.put(R.id.saveSelectedZoneButton, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentZoneSelectionCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 13-slot array using sIncludes
        // and sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentZoneSelectionCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only field 0, the included address
        // binding, is watched. The casts follow the parent constructor's parameter order, not slot
        // order, so slot 10 is the first spinner passed.
        super(bindingComponent, root, 1
                , (com.welderel.checkout.databinding.FavouriteAddressLayoutCcBinding) bindings[2]
                , (com.welderel.checkout.cart.CustomSpinner) bindings[10]
                , (com.welderel.checkout.cart.CustomSpinner) bindings[9]
                , (com.welderel.uidesignsystem.components.TintableImageView) bindings[3]
                , (com.welderel.uidesignsystem.components.FAProgressLayout) bindings[12]
                , (com.welderel.checkout.cart.CustomSpinner) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[4]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[6]
        );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.addressLayout);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on each of the two layouts that mapBindings placed in slots 0 and
        // 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Stores this binding on the root view, so that later binding lookups on the same root
        // return it.
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1, the catch-all flag. Bit 0 is reserved for
            // changes in the nested binding.
            mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, yet true is returned for any variableId and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAddressLayout((com.welderel.checkout.databinding.FavouriteAddressLayoutCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.welderel.checkout.databinding.FavouriteAddressLayoutCcBinding AddressLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 here. A change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before binding runs. A change that arrives during
            // the pass therefore sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only drives the nested binding.
        executeBindingsOn(addressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
