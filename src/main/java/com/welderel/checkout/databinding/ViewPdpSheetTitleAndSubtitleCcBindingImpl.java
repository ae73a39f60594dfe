/*
 * Binds the product title-and-subtitle sheet layout to one CartProduct and writes its brand name,
 * product name and formatted item code into three text views. setCartProduct stores the product,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the lock, then reads the product and updates the views only
 * when bit 0x1 or 0x2 was set. The seller view and the colour text view are only looked up and are
 * never written here.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;

import core.mobile.cart.model.CartProduct;


public class ViewPdpSheetTitleAndSubtitleCcBindingImpl extends ViewPdpSheetTitleAndSubtitleCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that are not bound by an expression to their slots in the bindings array,
     * here slots 4 and 5. Slots 1 to 3 are found through layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.R.id.sellerView, 4);
        sViewsWithIds.put(com.welderel.checkout.R.id.textView_product_color, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPdpSheetTitleAndSubtitleCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 6-slot array: slot 0 is the root and slots 1
        // to 5 are child views. The private constructor relies on this slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private ViewPdpSheetTitleAndSubtitleCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices given here must line up with the parent constructor's parameter order.
        // A wrong index would hand the wrong view to a field, or fail the cast at runtime.
        super(bindingComponent, root, 0
            , (com.welderel.checkout.cart.SellerInfoView) bindings[4]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[1]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[2]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[5]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the tagged views, so the tags hold nothing
        // once the views are found.
        this.mboundView0.setTag(null);
        this.textViewProductBrandName.setTag(null);
        this.textViewProductCode.setTag(null);
        this.textViewProductName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass fills the views even if
        // no product has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so the field's all-ones starting
                // value is gone after construction.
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
        // Only the cartProduct variable is accepted. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartProduct(CartProduct cartProduct) {
        this.mCartProduct = cartProduct;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a rebind that is already running still sees the
            // change on its next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A set call that arrives
            // after this point flags a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewProductCodeText = null;
        CartProduct cartProduct = mCartProduct;
        java.lang.String cartProductCartItemIdVariantId = null;
        java.lang.String cartProductProductName = null;
        java.lang.String cartProductBrandName = null;
        CartProduct.CartItemId textViewProductCodeCartProductCartItemId = null;

        // Either bit triggers an update. For example, after invalidateAll the mask is 0x2, and 0x2
        // & 0x3 = 0x2, which is non-zero. A null product leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cartProduct != null) {
                    // read cartProduct.productName
                    cartProductProductName = cartProduct.getProductName();
                    // read cartProduct.brandName
                    cartProductBrandName = cartProduct.getBrandName();
                    // read cartProduct.cartItemId
                    textViewProductCodeCartProductCartItemId = cartProduct.getCartItemId();
                }

                // A missing cartItemId leaves the variant id null, but the format call below still
                // runs with that null argument.
                if (textViewProductCodeCartProductCartItemId != null) {
                    // read cartProduct.cartItemId.variantId
                    cartProductCartItemIdVariantId = textViewProductCodeCartProductCartItemId.getVariantId();
                }

                // format the cart item id text with the variant id
                textViewProductCodeText = java.lang.String.format(textViewProductCode.getResources().getString(com.welderel.checkout.R.string.cart_item_id), cartProductCartItemIdVariantId);
        }

        // Uses the same mask as the read block, so the views are written only on a pass that also
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewProductBrandName, cartProductBrandName);
            TextViewBindingAdapter.setText(this.textViewProductCode, textViewProductCodeText);
            TextViewBindingAdapter.setText(this.textViewProductName, cartProductProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
