/*
 * Binds the services bottom sheet so that one boolean, isMultipleServices, picks the header image,
 * the title string and which of two included description layouts is visible. The two included
 * bindings are nested: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass through to them. onFieldChange maps their changes, as local fields 0 and 1, to flags
 * 0x1 and 0x2. setIsMultipleServices sets flag 0x4 and invalidateAll sets 0x8. executeBindings
 * recomputes the four outputs only when 0x4 or 0x8 is set, and always finishes by running both
 * nested bindings.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;


import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class FragmentMultipleServicesBottomsheetCcBindingImpl extends FragmentMultipleServicesBottomsheetCcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The two layouts are included inside the view at slot 3, and their bindings
        // take slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"view_cart_services_description_container_cc", "warranties_description_container_cc"},
            new int[] {4, 5},
            new int[] {com.welderel.checkout.R.layout.view_cart_services_description_container_cc,
                com.welderel.checkout.R.layout.warranties_description_container_cc});
        // Slots 1 and 2 (header image and title) are absent here; the constructor reads them
        // together with slots 0 and 3 and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCross, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.layoutBarrier, 9);
        sViewsWithIds.put(R.id.btnAccept, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentMultipleServicesBottomsheetCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the IncludedLayouts size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMultipleServicesBottomsheetCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.welderel.uidesignsystem.components.FAButton) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.welderel.checkout.cart.ui.customView.CartDynamicRecyclerView) bindings[8]
            , (com.welderel.checkout.databinding.ViewCartServicesDescriptionContainerCcBinding) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[11]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
            , (com.welderel.checkout.databinding.WarrantiesDescriptionContainerCcBinding) bindings[5]
            );
        this.imgFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links each nested binding to this one as its container; this happens after the tags are
        // cleared and before invalidateAll.
        setContainedBinding(this.servicesDescriptionLayout);
        this.tvWarrantyTitle.setTag(null);
        setContainedBinding(this.warrantiesDescriptionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set before the nested bindings are invalidated, so all three are dirty
                // before the single requestRebind below.
                mDirtyFlags = 0x8L;
        }
        servicesDescriptionLayout.invalidateAll();
        warrantiesDescriptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if this binding or either nested one still has work, so pending
        // nested changes are not missed.
        if (servicesDescriptionLayout.hasPendingBindings()) {
            return true;
        }
        if (warrantiesDescriptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isMultipleServices == variableId) {
            // The cast unboxes the value: a null Boolean with this id throws NullPointerException
            // before the setter runs.
            setIsMultipleServices((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMultipleServices(boolean IsMultipleServices) {
        this.mIsMultipleServices = IsMultipleServices;
        synchronized(this) {
            // The flag is set under the lock; notifyPropertyChanged and requestRebind then follow
            // outside it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMultipleServices);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so both nested bindings use the same lifecycle owner as this one.
        servicesDescriptionLayout.setLifecycleOwner(lifecycleOwner);
        warrantiesDescriptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServicesDescriptionLayout((com.welderel.checkout.databinding.ViewCartServicesDescriptionContainerCcBinding) object, fieldId);
            case 1 :
                return onChangeWarrantiesDescriptionLayout((com.welderel.checkout.databinding.WarrantiesDescriptionContainerCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServicesDescriptionLayout(com.welderel.checkout.databinding.ViewCartServicesDescriptionContainerCcBinding ServicesDescriptionLayout, int fieldId) {
        // Only BR._all counts. 0x1 and 0x2 lie outside the 0xc mask, so a nested change does not
        // recompute this binding's outputs; it only leads to the executeBindingsOn calls at the
        // end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarrantiesDescriptionLayout(com.welderel.checkout.databinding.WarrantiesDescriptionContainerCcBinding WarrantiesDescriptionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so every output in this pass uses the same value.
        boolean isMultipleServices = mIsMultipleServices;
        int isMultipleServicesViewCartServicesDescriptionContainerCcRootAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int isMultipleServicesViewCartServicesDescriptionContainerCcRootAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String appAndroidStringIsMultipleServicesTvWarrantyTitleAndroidStringAdditionalServicesTvWarrantyTitleAndroidStringExtendedGuarantee = null;
        android.graphics.drawable.Drawable appAndroidDrawableIsMultipleServicesImgFrameAndroidDrawableIcCartServicesImgFrameAndroidDrawableIcCartWarranty = null;

        // 0xc is 0x4 or 0x8. Example: true gives ic_cart_services, the additional_services title,
        // the services description VISIBLE and the warranties description GONE. False gives
        // ic_cart_warranty, extended_guarantee, GONE and VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isMultipleServices) {
                        dirtyFlags |= 0xaa0L;
                }
                else {
                        dirtyFlags |= 0x550L;
                }
            }

                // services description is shown only for multiple services
                isMultipleServicesViewCartServicesDescriptionContainerCcRootAndroidViewViewVISIBLEAndroidViewViewGONE = ((isMultipleServices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isMultipleServices ? R.string.additional_services : R.string.extended_guarantee
                appAndroidStringIsMultipleServicesTvWarrantyTitleAndroidStringAdditionalServicesTvWarrantyTitleAndroidStringExtendedGuarantee = ((isMultipleServices) ? (tvWarrantyTitle.getResources().getString(R.string.additional_services)) : (tvWarrantyTitle.getResources().getString(R.string.extended_guarantee)));
                // read isMultipleServices ? R.drawable.ic_cart_services : R.drawable.ic_cart_warranty
                appAndroidDrawableIsMultipleServicesImgFrameAndroidDrawableIcCartServicesImgFrameAndroidDrawableIcCartWarranty = AppCompatResources.getDrawable(imgFrame.getContext(), ((isMultipleServices) ? R.drawable.ic_cart_services : R.drawable.ic_cart_warranty));
                // warranties description is shown only for a single service
                isMultipleServicesViewCartServicesDescriptionContainerCcRootAndroidViewViewGONEAndroidViewViewVISIBLE = ((isMultipleServices) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All values are computed first and then applied together in one block, under the same
        // mask.
        if ((dirtyFlags & 0xcL) != 0) {
            // The drawable is loaded through AppCompatResources with the image view's own context.
            this.imgFrame.setImageDrawable(appAndroidDrawableIsMultipleServicesImgFrameAndroidDrawableIcCartServicesImgFrameAndroidDrawableIcCartWarranty);
            // Visibility is set on the included layout's root, reached through its binding.
            this.servicesDescriptionLayout.getRoot().setVisibility(isMultipleServicesViewCartServicesDescriptionContainerCcRootAndroidViewViewVISIBLEAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.tvWarrantyTitle, appAndroidStringIsMultipleServicesTvWarrantyTitleAndroidStringAdditionalServicesTvWarrantyTitleAndroidStringExtendedGuarantee);
            this.warrantiesDescriptionLayout.getRoot().setVisibility(isMultipleServicesViewCartServicesDescriptionContainerCcRootAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Runs on every pass whatever this binding's flags are; each nested binding applies only
        // its own pending changes, after its root's visibility has been set above.
        executeBindingsOn(servicesDescriptionLayout);
        executeBindingsOn(warrantiesDescriptionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): servicesDescriptionLayout
        flag 1 (0x2L): warrantiesDescriptionLayout
        flag 2 (0x4L): isMultipleServices
        flag 3 (0x8L): null
    flag mapping end*/
}
