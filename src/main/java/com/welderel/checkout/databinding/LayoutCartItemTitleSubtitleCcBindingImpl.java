/*
 * Binds a cart product to the title and subtitle row of a cart item. The constructor maps the
 * row's views into typed fields, and a bit mask `mDirtyFlags` records pending work.
 * `setCartProduct` stores the product, sets bit 0x1 and requests a rebind, while `invalidateAll`
 * sets bit 0x2. `executeBindings` takes and clears the mask under the object's lock, then copies
 * brand name, product name and label into three text views if either bit was set. A null product
 * sends null text for all three views to `TextViewBindingAdapter`.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;


public class LayoutCartItemTitleSubtitleCcBindingImpl extends LayoutCartItemTitleSubtitleCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 are found by view id. Slots 0 to 3 are the root and three text views,
        // which the constructor reads from the same array and then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartSellerView, 4);
        sViewsWithIds.put(R.id.tvVendidoPor, 5);
        sViewsWithIds.put(R.id.tvSellerName, 6);
        sViewsWithIds.put(R.id.imgSellerName, 7);
        sViewsWithIds.put(R.id.cartProductColorView, 8);
        sViewsWithIds.put(R.id.tvColor, 9);
        sViewsWithIds.put(R.id.tvSize, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, so the binding reports pending work until the constructor's
     * `invalidateAll` narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public LayoutCartItemTitleSubtitleCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array. It must be greater than the highest slot index
        // used, which is 10 (`tvSize`).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCartItemTitleSubtitleCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.TextViewLatoSemiBold) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.welderel.uidesignsystem.components.TextViewLatoSemiBold) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            );
        // The four views in slots 0 to 3 were located through their tags, and those tags are reset
        // to null once the views are held in fields.
        this.cartProductBrandName.setTag(null);
        this.cartProductName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSolveliaActualPrice.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views are filled even if `setCartProduct` is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 already means rebind everything, so any earlier
                // bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.cartProduct` is accepted; any other id returns false. An object of the wrong
        // type throws `ClassCastException` at the cast.
        if (BR.cartProduct == variableId) {
            setCartProduct((core.mobile.cart.model.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartProduct(@Nullable core.mobile.cart.model.CartProduct CartProduct) {
        this.mCartProduct = CartProduct;
        synchronized(this) {
            // ORed so a pending 0x2 from `invalidateAll` is kept. For example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's `cartProduct` property are told of the change before the
        // rebind is queued.
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields (the count passed up is 0), so nothing can
        // dirty it through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a `setCartProduct` during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartProductNameCartProductName = null;
        // Read once into a local, so all three getters use the same product even if the field is
        // replaced during the pass.
        core.mobile.cart.model.CartProduct cartProduct = mCartProduct;
        java.lang.String cartProductLabel = null;
        java.lang.String cartProductBrandName = null;

        // 0x3 covers both bits. After only `setCartProduct` the mask is 0x1, and 0x1 & 0x3 = 1, so
        // the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cartProduct != null) {
                // read cartProduct.productName
                cartProductNameCartProductName = cartProduct.getProductName();
                // read cartProduct.label
                cartProductLabel = cartProduct.getLabel();
                // read cartProduct.brandName
                cartProductBrandName = cartProduct.getBrandName();
            }
        }
        // Views are written only when values were computed above; otherwise the null defaults
        // would overwrite the shown text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cartProductBrandName, cartProductBrandName);
            TextViewBindingAdapter.setText(this.cartProductName, cartProductNameCartProductName);
            // The product's label is the text shown in `tvSolveliaActualPrice`.
            TextViewBindingAdapter.setText(this.tvSolveliaActualPrice, cartProductLabel);
        }
    }
}
