/*
 * Concrete binding for the add-to-cart product details layout. The public constructor scans the
 * root once into a 13-slot array, the private one hands those slots to the base class and
 * registers the four included bindings as nested ones. mDirtyFlags records what must be redrawn:
 * bits 0x1 to 0x8 for changes in the four includes, 0x10 for a new cart product and 0x20 for a
 * full invalidation. executeBindings takes and clears these flags under a lock; when 0x10 or 0x20
 * is set it passes the product to the title and price includes and loads its image, then runs
 * every include's own pending bindings.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FACheckBox;

import core.mobile.cart.model.CartProduct;

public class NewLayoutAddToCartProductDetailsCcBindingImpl extends NewLayoutAddToCartProductDetailsCcBinding {

    /**
     * Index 0 (the root ConstraintLayout) holds includes in slots 5 and 6, index 1 holds slots 3
     * and 4; 13 is the size of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot numbers here must match the bindings[] indices cast in the private constructor,
        // e.g. slot 5 becomes LayoutCartProductTypeCcBinding.
        sIncludes.setIncludes(0, new String[] {"layout_cart_product_type_cc", "layout_price_and_quantity_cc"}, new int[] {5, 6}, new int[] {CheckoutResourceIds.layout.layout_cart_product_type_cc,
                CheckoutResourceIds.layout.layout_price_and_quantity_cc});
        sIncludes.setIncludes(1, new String[] {"layout_cart_item_title_subtitle_cc", "layout_cart_color_code_view_cc"}, new int[] {3, 4}, new int[] {CheckoutResourceIds.layout.layout_cart_item_title_subtitle_cc,
                CheckoutResourceIds.layout.layout_cart_color_code_view_cc});
        // Views located by resource id get fixed slots 7 to 12, read back in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartPodToolbar, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guidelineCheckbox, 8);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.newCheckActive, 9);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartBarrier, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgCampaignBadge, 11);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartBadgeView, 12);
    }
    /**
     * The root (slot 0) and the inner ConstraintLayout (slot 1) are kept only so their binding
     * tags can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public NewLayoutAddToCartProductDetailsCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 13-entry array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewLayoutAddToCartProductDetailsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched local fields, one per included binding, matching ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (ComposeView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (LayoutCartColorCodeViewCcBinding) bindings[4]
            , (LayoutPriceAndQuantityCcBinding) bindings[6]
            , (LayoutCartItemTitleSubtitleCcBinding) bindings[3]
            , (FACheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (LayoutCartProductTypeCcBinding) bindings[5]
            );
        // Registers each include as nested in this binding so it is driven from here rather than
        // as a standalone root.
        setContainedBinding(this.layoutColorAndCode);
        setContainedBinding(this.layoutPriceAndQuantity);
        setContainedBinding(this.layoutTitleAndSubtitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.productImageFrame.setTag(null);
        setContainedBinding(this.transportView);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because executeBindings tests the
                // 0x30 mask, which contains it.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own flags, so each must be invalidated separately.
        layoutTitleAndSubtitle.invalidateAll();
        layoutColorAndCode.invalidateAll();
        transportView.invalidateAll();
        layoutPriceAndQuantity.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleAndSubtitle.hasPendingBindings()) {
            return true;
        }
        if (layoutColorAndCode.hasPendingBindings()) {
            return true;
        }
        if (transportView.hasPendingBindings()) {
            return true;
        }
        if (layoutPriceAndQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartProduct(CartProduct CartProduct) {
        // The field is written before the flag is raised, so a pass that sees 0x10 also sees the
        // new product.
        this.mCartProduct = CartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its cartProduct property changed.
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleAndSubtitle.setLifecycleOwner(lifecycleOwner);
        layoutColorAndCode.setLifecycleOwner(lifecycleOwner);
        transportView.setLifecycleOwner(lifecycleOwner);
        layoutPriceAndQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransportView((LayoutCartProductTypeCcBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitleAndSubtitle((LayoutCartItemTitleSubtitleCcBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPriceAndQuantity((LayoutPriceAndQuantityCcBinding) object, fieldId);
            case 3 :
                return onChangeLayoutColorAndCode((LayoutCartColorCodeViewCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransportView(LayoutCartProductTypeCcBinding TransportView, int fieldId) {
        // Only a whole-binding change (BR._all) counts; a single-property change in the include
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 lie outside the 0x30 mask, so they redraw none of this
                    // layout's own views; the include updates itself when executeBindingsOn runs
                    // at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitleAndSubtitle(LayoutCartItemTitleSubtitleCcBinding LayoutTitleAndSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPriceAndQuantity(LayoutPriceAndQuantityCcBinding LayoutPriceAndQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColorAndCode(LayoutCartColorCodeViewCcBinding LayoutColorAndCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile raises its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct cartProduct = mCartProduct;
        java.lang.String cartProductImageUrl = null;

        // After setCartProduct alone the flags are 0x10, and 0x10 & 0x30 = 0x10, so this runs;
        // after only a transport change they are 0x1, and 0x1 & 0x30 = 0, so it is skipped.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null product the url stays null, and null is still passed to both
                // includes and to loadImage below.
                if (cartProduct != null) {
                    // read cartProduct.imageUrl
                    cartProductImageUrl = cartProduct.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the price and title includes receive the product here; the color code and
            // transport includes are not handed it.
            this.layoutPriceAndQuantity.setCartProduct(cartProduct);
            this.layoutTitleAndSubtitle.setCartProduct(cartProduct);
            com.welderel.checkout.base.utils.BindingUtilsCC.loadImage(this.productImageFrame, cartProductImageUrl, 0);
        }
        // The includes run their own pending bindings in this same pass, after receiving the
        // product above, so they show the new values together with this layout.
        executeBindingsOn(layoutTitleAndSubtitle);
        executeBindingsOn(layoutColorAndCode);
        executeBindingsOn(transportView);
        executeBindingsOn(layoutPriceAndQuantity);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
