/*
 * Binds the extra-warranty bottom sheet's views to typed fields and fills one of them,
 * tvLearnMoreBenefits, with text. The static table maps view ids to slots in the array that
 * mapBindings fills from the root view. The private constructor passes those slots to the
 * superclass in a fixed order. Rebinding is driven by mDirtyFlags: invalidateAll sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the object lock and
 * sets the HTML text when that bit is set.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.R;

public class FragmentExtraWarrantyServicesBottomsheetCcBindingImpl extends FragmentExtraWarrantyServicesBottomsheetCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array that mapBindings fills. Slots 0 and 1 are not
        // listed: they are the root layout and tvLearnMoreBenefits, which the constructor reads
        // from the array and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warrantiesDescriptionLayout, 2);
        sViewsWithIds.put(R.id.viewRectangle, 3);
        sViewsWithIds.put(R.id.imgFrame, 4);
        sViewsWithIds.put(R.id.tvWarrantyTitle, 5);
        sViewsWithIds.put(R.id.extraWarrantyRecyclerView, 6);
        sViewsWithIds.put(R.id.iconInfo, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.servicesDescriptionView, 9);
        sViewsWithIds.put(R.id.warrantyServicesBarrier, 10);
        sViewsWithIds.put(R.id.imgRightArrow, 11);
        sViewsWithIds.put(R.id.grpLearnMoreBenefits, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentExtraWarrantyServicesBottomsheetCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering indices 0 through 12, the highest index in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExtraWarrantyServicesBottomsheetCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange returns false
        // for every id.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[8]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLearnMoreBenefits.setTag(null);
        // setRootTag runs after the tags are cleared, and invalidateAll then marks the binding
        // dirty so the first pass sets the text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // the single flag this binding checks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the writers use means a flag set during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only when bit 0x1 is set. The learn_benefits string is read from the view's
                // own resources and handed to setHtmlText.
                com.welderel.checkout.base.utils.BindingUtilsCC.setHtmlText(this.tvLearnMoreBenefits, tvLearnMoreBenefits.getResources().getString(com.welderel.checkout.R.string.learn_benefits));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
