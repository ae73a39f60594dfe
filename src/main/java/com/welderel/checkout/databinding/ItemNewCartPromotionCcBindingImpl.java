/*
 * Fills the cart promotion item from a CartProduct: the product image from its URL, the brand name
 * and the product name. Setting the promotion sets flag 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and, if the promotion bit or the full-refresh bit 0x2 is set,
 * reads the three values and writes them into the views. No LiveData is observed, so the views
 * change only when setPromotion is called again or the binding is fully invalidated.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

import core.mobile.cart.model.CartProduct;


public class ItemNewCartPromotionCcBindingImpl extends ItemNewCartPromotionCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to slots 4 to 8; slots 1 to 3 (image, description,
     * brand) carry expressions and have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPromoPrice, 4);
        sViewsWithIds.put(R.id.tvPromo, 5);
        sViewsWithIds.put(R.id.tvNormalPrice, 6);
        sViewsWithIds.put(R.id.btnAddPromotion, 7);
        sViewsWithIds.put(R.id.btnPromotionText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewCartPromotionCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewCartPromotionCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[2]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            );
        this.imgFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductBrandName.setTag(null);
        this.tvProductPromoDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings matches it as well
                // as the promotion bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.promotion belongs to this layout; any other id returns false.
        if (BR.promotion == variableId) {
            setPromotion((core.mobile.cart.model.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(CartProduct Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            // OR keeps a pending full refresh, so 0x2 stays set if it was already there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch is empty and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock so a setPromotion during the update sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionImageUrl1 = null;
        java.lang.String promotionProductBrand = null;
        core.mobile.cart.model.CartProduct promotion = mPromotion;
        java.lang.String promotionProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null promotion leaves all three values null, so the views receive null text
                // and a null image URL.
                if (promotion != null) {
                    // read Promotion.brandName
                    promotionProductBrand = promotion.getBrandName();
                    // read Promotion.imageUrl
                    promotionImageUrl1 = promotion.getImageUrl();
                    // read Promotion.productName
                    promotionProductName = promotion.getProductName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image, brand and description share the 0x3 mask and always refresh together from one
            // read of the promotion.
            com.welderel.checkout.base.utils.BindingUtilsCC.loadImage(this.imgFrame, promotionImageUrl1, 0);
            TextViewBindingAdapter.setText(this.tvProductBrandName, promotionProductBrand);
            TextViewBindingAdapter.setText(this.tvProductPromoDescription, promotionProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}
