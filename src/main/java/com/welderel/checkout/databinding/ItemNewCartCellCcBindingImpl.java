/*
 * Binds one cart-cell layout that is built mostly from eight included sub-layout bindings, plus a
 * few directly referenced views and barriers. The setters store two CartProduct variables,
 * cartProduct and connectProduct, set a dirty bit and request a rebind. executeBindings then
 * pushes them into the product-details and connect-product-details includes and runs each
 * include's own pending bindings. A single long bit mask, guarded by synchronizing on this object,
 * records what changed between passes. invalidateAll, hasPendingBindings and setLifecycleOwner fan
 * out to all eight includes in turn.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

import core.mobile.cart.model.CartProduct;

public class ItemNewCartCellCcBindingImpl extends ItemNewCartCellCcBinding  {

    /**
     * Tells mapBindings which slots of the fifteen-entry bindings array hold included layouts: the
     * includes at slots 8 and 9 sit in the root view at slot 0, and those at slots 2 to 7 sit
     * inside the view at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids that carry no binding expression fixed slots 10 to 14 in the same array, so
     * the constructor's casts find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] cls1 = {"layout_availability_options","layout_similar_products_shipping_location_cc"};
        sIncludes.setIncludes(0, cls1, new int[]{8,9}, new int[]{CheckoutResourceIds.layout.layout_availability_options, CheckoutResourceIds.layout.layout_similar_products_shipping_location_cc});
        // The warranty-and-service layout is listed twice, so slots 6 and 7 hold two separate
        // bindings of the same layout, told apart only by slot.
        String[] cls2 = {"new_layout_add_to_cart_product_details_cc","new_layout_connect_product_details_cc", "layout_novios_product_text_cc", "layout_cart_promotions_selection_cc", "new_layout_warranty_and_service_selection_cc", "new_layout_warranty_and_service_selection_cc"};
        sIncludes.setIncludes(1, cls2, new int[]{2,3,4,5,6,7}, new int[]{CheckoutResourceIds.layout.new_layout_add_to_cart_product_details_cc,
                CheckoutResourceIds.layout.new_layout_connect_product_details_cc,
                CheckoutResourceIds.layout.layout_novios_product_text_cc,
                CheckoutResourceIds.layout.layout_cart_promotions_selection_cc,
                CheckoutResourceIds.layout.new_layout_warranty_and_service_selection_cc,
                CheckoutResourceIds.layout.new_layout_warranty_and_service_selection_cc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.id.vwTopDivider, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.productDetailsBarrier, 11);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.promotionLayoutBarrier, 12);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartWarningBarrier, 13);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.itemOptions, 14);
    }

    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor's
     * invalidateAll then replaces it with the invalidate-all bit alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view once with mapBindings, filling a fifteen-slot array from the include and
     * id tables above, before the private constructor consumes that array.
     */
    public ItemNewCartCellCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }
    private ItemNewCartCellCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of locally observed fields, matching the eight include cases in
        // onFieldChange; each cast takes the view or included binding from the slot the static
        // tables assigned it.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (LayoutCartPromotionsSelectionCcBinding) bindings[5]
                , (NewLayoutWarrantyAndServiceSelectionCcBinding) bindings[7]
                , (NewLayoutWarrantyAndServiceSelectionCcBinding) bindings[6]
                , (LayoutNoviosProductTextCcBinding) bindings[4]
                , (LayoutAvailabilityOptionsBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (NewLayoutConnectProductDetailsCcBinding) bindings[3]
                , (NewLayoutAddToCartProductDetailsCcBinding) bindings[2]
                , (LayoutSimilarProductsShippingLocationCcBinding) bindings[9]
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.view.View) bindings[10]
        );
        // Clears the tags on the two container layouts and registers each include as a child of
        // this binding before the first pass is scheduled.
        this.constraintLayout.setTag(null);
        setContainedBinding(this.layoutAddPromotion);
        setContainedBinding(this.layoutCartServices);
        setContainedBinding(this.layoutCartWarranty);
        setContainedBinding(this.layoutNovios);
        setContainedBinding(this.lytAvailabilityOptions);
        this.newCartItemLayout.setTag(null);
        setContainedBinding(this.newLayoutConnectProductDetails);
        setContainedBinding(this.newLayoutProductDetails);
        setContainedBinding(this.outOfStockLayout);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes both products into the includes even
        // while they are still null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the invalidate-all bit, which is enough because both masks in
     * executeBindings contain 0x400; every include is invalidated too, then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024;
        }
        newLayoutProductDetails.invalidateAll();
        newLayoutConnectProductDetails.invalidateAll();
        layoutNovios.invalidateAll();
        layoutAddPromotion.invalidateAll();
        layoutCartWarranty.invalidateAll();
        layoutCartServices.invalidateAll();
        lytAvailabilityOptions.invalidateAll();
        outOfStockLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true once this binding's own mask is non-zero or once an include with pending work
     * is found, checking includes in a fixed order and stopping at the first hit; returns false
     * only when all nine are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newLayoutProductDetails.hasPendingBindings()) {
            return true;
        }
        if (newLayoutConnectProductDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutNovios.hasPendingBindings()) {
            return true;
        }
        if (layoutAddPromotion.hasPendingBindings()) {
            return true;
        }
        if (layoutCartWarranty.hasPendingBindings()) {
            return true;
        }
        if (layoutCartServices.hasPendingBindings()) {
            return true;
        }
        if (lytAvailabilityOptions.hasPendingBindings()) {
            return true;
        }
        if (outOfStockLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the two product ids; any other id leaves state untouched and returns
     * false. A non-null value that is not a CartProduct throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else if (BR.connectProduct == variableId) {
            setConnectProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, null included, then sets bit 0x100 under the lock; notifyPropertyChanged
     * informs observers of this binding, and the rebind request schedules executeBindings.
     */
    @Override
    public void setCartProduct(@Nullable CartProduct CartProduct) {
        this.mCartProduct = CartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }
    /**
     * Same pattern as setCartProduct, but with bit 0x200; this value reaches only the
     * connect-product-details include.
     */
    @Override
    public void setConnectProduct(@Nullable CartProduct ConnectProduct) {
        this.mConnectProduct = ConnectProduct;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.connectProduct);
        super.requestRebind();
    }

    /**
     * Sends a change on local field 0 to 7 to the handler for the include in that slot; any other
     * id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewLayoutConnectProductDetails((NewLayoutConnectProductDetailsCcBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNovios((LayoutNoviosProductTextCcBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCartWarranty((NewLayoutWarrantyAndServiceSelectionCcBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAddPromotion((LayoutCartPromotionsSelectionCcBinding) object, fieldId);
            case 4 :
                return onChangeNewLayoutProductDetails((NewLayoutAddToCartProductDetailsCcBinding) object, fieldId);
            case 5 :
                return onChangeOutOfStockLayout((LayoutSimilarProductsShippingLocationCcBinding) object, fieldId);
            case 6 :
                return onChangeLytAvailabilityOptions((LayoutAvailabilityOptionsBinding) object, fieldId);
            case 7 :
                return onChangeLayoutCartServices((NewLayoutWarrantyAndServiceSelectionCcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true, and a change to a single
     * field is ignored; the seven handlers below work the same way, each with its own bit from 0x2
     * to 0x80.
     */
    private boolean onChangeNewLayoutConnectProductDetails(NewLayoutConnectProductDetailsCcBinding NewLayoutConnectProductDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutNovios(LayoutNoviosProductTextCcBinding LayoutNovios, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCartWarranty(NewLayoutWarrantyAndServiceSelectionCcBinding LayoutCartWarranty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAddPromotion(LayoutCartPromotionsSelectionCcBinding LayoutAddPromotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewLayoutProductDetails(NewLayoutAddToCartProductDetailsCcBinding NewLayoutProductDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOutOfStockLayout(LayoutSimilarProductsShippingLocationCcBinding OutOfStockLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLytAvailabilityOptions(LayoutAvailabilityOptionsBinding LytAvailabilityOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCartServices(NewLayoutWarrantyAndServiceSelectionCcBinding LayoutCartServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so setters that run during this pass set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct cartProduct = mCartProduct;
        CartProduct connectProduct = mConnectProduct;
        // 0x600 is connectProduct or invalidate-all, and 0x500 is cartProduct or invalidate-all.
        // After only setConnectProduct the mask is 0x200: 0x200 & 0x500 is 0, so cartProduct is
        // not re-sent, while 0x200 & 0x600 is non-zero, so connectProduct is. After invalidateAll,
        // 0x400 matches both masks.
        long dirtyFlagsForLaterAndCartOrCartServices = dirtyFlags & 0x600L;
        long dirtyFlagsForNewLayoutProductDetails = dirtyFlags & 0x500L;
        if ((dirtyFlagsForNewLayoutProductDetails) != 0) {
            // cartProduct goes to both detail includes, while connectProduct below goes only to
            // the connect include.
            this.newLayoutConnectProductDetails.setCartProduct(cartProduct);
            this.newLayoutProductDetails.setCartProduct(cartProduct);
        }
        if ((dirtyFlagsForLaterAndCartOrCartServices) != 0) {
            this.newLayoutConnectProductDetails.setConnectProduct(connectProduct);
        }
        // Runs each include's pending bindings on every pass, whichever bits were set, so values
        // just pushed in take effect in this same pass; the include bits 0x1 to 0x80 only cause a
        // pass to be scheduled.
        ViewDataBinding.executeBindingsOn(this.newLayoutProductDetails);
        ViewDataBinding.executeBindingsOn(this.newLayoutConnectProductDetails);
        ViewDataBinding.executeBindingsOn(this.layoutNovios);
        ViewDataBinding.executeBindingsOn(this.layoutAddPromotion);
        ViewDataBinding.executeBindingsOn(this.layoutCartWarranty);
        ViewDataBinding.executeBindingsOn(this.layoutCartServices);
        ViewDataBinding.executeBindingsOn(this.lytAvailabilityOptions);
        ViewDataBinding.executeBindingsOn(this.outOfStockLayout);
    }

    /* flag mapping
        flag 0 (0x1L): newLayoutConnectProductDetails

        flag 1 (0x2L): layoutNovios

        flag 2 (0x4L): layoutCartWarranty

        flag 3 (0x8L): layoutAddPromotion

        flag 4 (0x10L): newLayoutProductDetails

        flag 5 (0x20L): outOfStockLayout

        flag 6 (0x40L): lytAvailabilityOptions

        flag 7 (0x80L): layoutCartServices

        flag 8 (0x100L): cartProduct

        flag 9 (0x200L): connectProduct

        flag 10 (0x400L): invalidate all
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner, null included, to every include, so each one observes with the
        // same owner as this cell.
        super.setLifecycleOwner(lifecycleOwner);
        this.newLayoutProductDetails.setLifecycleOwner(lifecycleOwner);
        this.newLayoutConnectProductDetails.setLifecycleOwner(lifecycleOwner);
        this.layoutNovios.setLifecycleOwner(lifecycleOwner);
        this.layoutAddPromotion.setLifecycleOwner(lifecycleOwner);
        this.layoutCartWarranty.setLifecycleOwner(lifecycleOwner);
        this.layoutCartServices.setLifecycleOwner(lifecycleOwner);
        this.lytAvailabilityOptions.setLifecycleOwner(lifecycleOwner);
        this.outOfStockLayout.setLifecycleOwner(lifecycleOwner);
    }
}
