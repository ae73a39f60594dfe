/*
 * Binds a cart line layout: one root ConstraintLayout with an inner ConstraintLayout, an image
 * view and five included child bindings. The two product setters mark dirty bits and request a
 * rebind. executeBindings then pushes the cart product to the title binding and the product image,
 * and the connect product to the details binding, before letting each child run its own pending
 * bindings. One mDirtyFlags word under the instance lock is shared by the setters, the child
 * change callbacks, invalidateAll and executeBindings. Its bits are 0x01–0x10 for the five
 * children, 0x20 cartProduct, 0x40 connectProduct and 0x80 for a full refresh.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.base.utils.BindingUtilsCC;

import core.mobile.cart.model.CartProduct;

public class NewLayoutConnectProductDetailsCcBindingImpl extends NewLayoutConnectProductDetailsCcBinding {

    /**
     * Tells mapBindings which slots are filled by included layouts rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1;

    static {
        // Thirteen slots: 0–2 are tagged views, 3–7 included bindings and 8–12 the id-only views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        String[] includedLayoutVariables = new String[]{"layout_cart_product_type_cc", "layout_connect_product_details_view_cc", "layout_price_and_quantity_cc"};
        // Slot 0, the root, directly contains the includes stored in slots 5, 6 and 7, in the same
        // order as the layout names.
        sIncludes.setIncludes(0, includedLayoutVariables, new int[]{5, 6, 7}, new int[]{CheckoutResourceIds.layout.layout_cart_product_type_cc, CheckoutResourceIds.layout.layout_connect_product_details_view_cc, CheckoutResourceIds.layout.layout_price_and_quantity_cc});
        String[] layoutCartItemTitleSubtitleCcItemVarIds = new String[]{"layout_cart_item_title_subtitle_cc", "layout_cart_color_code_view_cc"};
        // Slot 1, the inner ConstraintLayout, contains the title/subtitle include in slot 3 and
        // the color code include in slot 4.
        sIncludes.setIncludes(1, layoutCartItemTitleSubtitleCcItemVarIds, new int[]{3, 4}, new int[]{CheckoutResourceIds.layout.layout_cart_item_title_subtitle_cc, CheckoutResourceIds.layout.layout_cart_color_code_view_cc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartPodToolbar, 8);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guidelineCheckbox, 9);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.checkmark, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartBarrier, 11);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgCampaignBadge, 12);
    }

    public NewLayoutConnectProductDetailsCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must match the array size in sIncludes, or the slot indexes used by the private
        // constructor fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NewLayoutConnectProductDetailsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, one for each included binding, matching
        // onFieldChange cases 0–4.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (com.welderel.uidesignsystem.components.FACheckBox) bindings[10]
                , (com.welderel.checkout.databinding.LayoutConnectProductDetailsViewCcBinding) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.welderel.checkout.databinding.LayoutCartColorCodeViewCcBinding) bindings[4]
                , (com.welderel.checkout.databinding.LayoutPriceAndQuantityCcBinding) bindings[7]
                , (com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.welderel.checkout.databinding.LayoutCartProductTypeCcBinding) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find bound views leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.productImageFrame.setTag(null);
        // Registers each include as a child of this binding so it is tied into this binding's
        // rebind handling.
        setContainedBinding(this.connectProductDetailsView);
        setContainedBinding(this.layoutColorAndCode);
        setContainedBinding(this.layoutPriceAndQuantity);
        setContainedBinding(this.layoutTitleAndSubtitle);
        setContainedBinding(this.transportView);
        setRootTag(root);
        // Forces the first executeBindings to apply both products, even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches both masks in executeBindings (0xa0 and 0xc0), so every view
            // update runs on the next pass.
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so their own views refresh on the pass that
        // executeBindingsOn triggers.
        layoutTitleAndSubtitle.invalidateAll();
        layoutColorAndCode.invalidateAll();
        transportView.invalidateAll();
        connectProductDetailsView.invalidateAll();
        layoutPriceAndQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first and returns without touching the children when
            // any are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn and the first pending one ends the search.
        if (layoutTitleAndSubtitle.hasPendingBindings()) {
            return true;
        }
        if (layoutColorAndCode.hasPendingBindings()) {
            return true;
        }
        if (transportView.hasPendingBindings()) {
            return true;
        }
        if (connectProductDetailsView.hasPendingBindings()) {
            return true;
        }
        if (layoutPriceAndQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than the two product variables, so a caller can tell the
        // variable was not taken here.
        boolean variableSet = true;
        if (BR.cartProduct == variableId) {
            // The cast throws ClassCastException if the value is not a CartProduct; null passes
            // through.
            setCartProduct((CartProduct) variable);
        } else if (BR.connectProduct == variableId) {
            setConnectProduct((CartProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartProduct(CartProduct CartProduct) {
        this.mCartProduct = CartProduct;
        synchronized (this) {
            // Marks only the cart-product bit; executeBindings reacts to it through the 0xa0 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }

    @Override
    public void setConnectProduct(CartProduct connectProduct) {
        this.mConnectProduct = connectProduct;
        synchronized (this) {
            // 0x40 is picked up only by the 0xc0 mask, so setting the connect product alone
            // refreshes only the details child.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.connectProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all five includes, so they share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleAndSubtitle.setLifecycleOwner(lifecycleOwner);
        layoutColorAndCode.setLifecycleOwner(lifecycleOwner);
        transportView.setLifecycleOwner(lifecycleOwner);
        connectProductDetailsView.setLifecycleOwner(lifecycleOwner);
        layoutPriceAndQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index in the order of the 5 local fields; any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeConnectProductDetailsView((com.welderel.checkout.databinding.LayoutConnectProductDetailsViewCcBinding) object, fieldId);
            case 1:
                return onChangeTransportView((com.welderel.checkout.databinding.LayoutCartProductTypeCcBinding) object, fieldId);
            case 2:
                return onChangeLayoutTitleAndSubtitle((com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding) object, fieldId);
            case 3:
                return onChangeLayoutPriceAndQuantity((com.welderel.checkout.databinding.LayoutPriceAndQuantityCcBinding) object, fieldId);
            case 4:
                return onChangeLayoutColorAndCode((com.welderel.checkout.databinding.LayoutCartColorCodeViewCcBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectProductDetailsView(com.welderel.checkout.databinding.LayoutConnectProductDetailsViewCcBinding connectProductDetailsView, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks its bit; a change reported for a
        // single field is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransportView(com.welderel.checkout.databinding.LayoutCartProductTypeCcBinding transportView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTitleAndSubtitle(com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding layoutTitleAndSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPriceAndQuantity(com.welderel.checkout.databinding.LayoutPriceAndQuantityCcBinding layoutPriceAndQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutColorAndCode(com.welderel.checkout.databinding.LayoutCartColorCodeViewCcBinding layoutColorAndCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy and clears the flags under the lock, so setters called during this pass
            // set new bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct cartProduct = mCartProduct;
        CartProduct connectProduct = mConnectProduct;
        String cartProductImageUrl = null;

        // Example: after setCartProduct only, flags are 0x20; 0x20 & 0xa0 is nonzero, so the image
        // URL is read, while 0x20 & 0xc0 is 0 and the connect view is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            // With a null cart product the URL stays null, and loadImage below is still called
            // with null.
            if (cartProduct != null) {
                cartProductImageUrl = cartProduct.getImageUrl();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.connectProductDetailsView.setConnectProduct(connectProduct);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutTitleAndSubtitle.setCartProduct(cartProduct);
            // The 0 is passed as the third argument of loadImage for every product.
            BindingUtilsCC.loadImage(this.productImageFrame, cartProductImageUrl, 0);
        }
        // Child bindings run after the parent has handed them new products, so they apply the
        // values set in this pass.
        executeBindingsOn(layoutTitleAndSubtitle);
        executeBindingsOn(layoutColorAndCode);
        executeBindingsOn(transportView);
        executeBindingsOn(connectProductDetailsView);
        executeBindingsOn(layoutPriceAndQuantity);
    }
}
