/*
 * Concrete binding for the zone-selection layout, which includes the favourite-address layout
 * inside the ConstraintLayout at slot 1. mapBindings fills thirteen slots: 0 and 1 are the two
 * ConstraintLayouts, 2 is the include's binding described by sIncludes, and 3 to 12 come from
 * sViewsWithIds. The binding has no variables, but it observes the nested binding as local field
 * 0. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on
 * addressLayoutApp, so the pair acts as one unit.
 */
package com.belnefen.zone.databinding;

import android.view.View;


import com.belnefen.zone.BR;

public class ZmFragmentSelectionZoneBindingImpl extends ZmFragmentSelectionZoneBinding {

  private static final IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Thirteen matches the slot count given to mapBindings. The entry says that inside slot 1, the
    // layout named zm_favourite_address_layout is bound into slot 2.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(1,
            new String[]{"zm_favourite_address_layout"},
            new int[]{2},
            new int[]{com.belnefen.zone.R.layout.zm_favourite_address_layout});
    // Ids start at slot 3 because slots 0 to 2 are taken by the root, the include's parent and the
    // include.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.belnefen.zone.R.id.imv_geo, 3);
    sViewsWithIds.put(com.belnefen.zone.R.id.title_text_app, 4);
    sViewsWithIds.put(com.belnefen.zone.R.id.tv_ingresa_ubicacion, 5);
    sViewsWithIds.put(com.belnefen.zone.R.id.zoneScrollView, 6);
    sViewsWithIds.put(com.belnefen.zone.R.id.zone_fields_container_app, 7);
    sViewsWithIds.put(com.belnefen.zone.R.id.regionSpinnerApp, 8);
    sViewsWithIds.put(com.belnefen.zone.R.id.countiesSpinnerApp, 9);
    sViewsWithIds.put(com.belnefen.zone.R.id.comunaSpinnerApp, 10);
    sViewsWithIds.put(com.belnefen.zone.R.id.saveSelectedZoneButtonApp, 11);
    sViewsWithIds.put(com.belnefen.zone.R.id.progressbar, 12);
  }
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * All bits set at first. The constructor's invalidateAll narrows this to 0x2 until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ZmFragmentSelectionZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ZmFragmentSelectionZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed local field, the nested binding, which onFieldChange receives
    // as id 0.
    super(bindingComponent, root, 1
        , (com.belnefen.zone.databinding.ZmFavouriteAddressLayoutBinding) bindings[2]
        , (com.belnefen.ZoneCustomSpinner) bindings[10]
        , (com.belnefen.ZoneCustomSpinner) bindings[9]
        , (com.welderel.uidesignsystem.components.TintableImageView) bindings[3]
        , (com.welderel.uidesignsystem.components.FAProgressLayout) bindings[12]
        , (com.belnefen.ZoneCustomSpinner) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[4]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the nested binding as contained in this one, before the root tag is set and the
    // first invalidation runs.
    setContainedBinding(this.addressLayoutApp);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit after the one for addressLayoutApp (0x1, per the flag mapping below).
        // Invalidation also has to reach the nested binding, which the next line does.
        mDirtyFlags = 0x2L;
    }
    addressLayoutApp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, so a caller that checks only this
    // binding also sees the included layout's state.
    if (addressLayoutApp.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field id 0 is the nested address binding, the only observed field; any other id
            // falls through to false.
            return onChangeAddressLayoutApp((com.belnefen.zone.databinding.ZmFavouriteAddressLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddressLayoutApp(com.belnefen.zone.databinding.ZmFavouriteAddressLayoutBinding AddressLayoutApp, int fieldId) {
      // Only a change to the nested binding as a whole sets bit 0x1. Other field ids return false
      // and leave the flags alone.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are not inspected: the nested binding is executed on every pass, whatever bits
    // were set.
    executeBindingsOn(addressLayoutApp);
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner on, so the nested binding is tied to the same lifecycle as this one.
      addressLayoutApp.setLifecycleOwner(lifecycleOwner);
  }

  /* flag mapping
        flag 0 (0x1L): addressLayoutApp
        flag mapping end*/
}
