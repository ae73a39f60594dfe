/*
 * Concrete binding for the warranties description layout. It resolves ten slots from the root: the
 * root container in slot 0, the learn-more text view through its layout tag in slot 1, and eight
 * views by id in slots 2 to 9. Only the learn-more text is data-driven. When the single dirty bit
 * is set, executeBindings loads the learn_benefits string and passes it to
 * BindingUtilsCC.setHtmlText. Since only invalidateAll sets that bit, the text is written once per
 * invalidation.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.base.utils.BindingUtilsCC;

public class WarrantiesDescriptionContainerCcBindingImpl extends WarrantiesDescriptionContainerCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The eight views listed here are found by id. Slot 1 is not listed, because the learn-more
    // text view is found through its layout tag instead.
    sViewsWithIds.put(com.welderel.checkout.R.id.tvHeader, 2);
    sViewsWithIds.put(com.welderel.checkout.R.id.imgExtraWarranty1, 3);
    sViewsWithIds.put(com.welderel.checkout.R.id.tvExtraWarranty1, 4);
    sViewsWithIds.put(com.welderel.checkout.R.id.imgExtraWarranty2, 5);
    sViewsWithIds.put(com.welderel.checkout.R.id.tvExtraWarranty2, 6);
    sViewsWithIds.put(com.welderel.checkout.R.id.imgExtraWarranty3, 7);
    sViewsWithIds.put(com.welderel.checkout.R.id.tvExtraWarranty3, 8);
    sViewsWithIds.put(com.welderel.checkout.R.id.imgRightArrow, 9);
  }

  public WarrantiesDescriptionContainerCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root, the tagged text view and the eight views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WarrantiesDescriptionContainerCcBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order here matches the parent's parameters. For example, tvLearnMoreBenefits comes
    // last and is slot 1, while tvHeader comes just before it and is slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[8]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that let mapBindings find this view. The view is the only data-driven one in
    // this layout.
    this.tvLearnMoreBenefits.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. Setting it is what makes the next executeBindings write the
        // learn-more text.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked: the local field count passed up is
    // 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reads and clears the mask in one locked step, so an invalidateAll that runs during this
      // pass schedules a fresh rebind.
      mDirtyFlags = 0;
    }

    // Skipped when nothing is dirty, so repeated rebinds without invalidation do not reload the
    // string or reset the text.
    if ((dirtyFlags & 0x1L) != 0) {
      // The string is fetched from the target view's own resources on each dirty pass. It is
      // handed over as markup, and BindingUtilsCC.setHtmlText is left to render it.
      BindingUtilsCC.setHtmlText(this.tvLearnMoreBenefits, tvLearnMoreBenefits.getResources().getString(com.welderel.checkout.R.string.learn_benefits));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
