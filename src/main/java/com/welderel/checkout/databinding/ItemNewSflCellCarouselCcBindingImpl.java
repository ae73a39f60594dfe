/*
 * Binds a CartProduct to a card layout. It loads the product's image URL into imageFrame and
 * passes the product on to the included title/subtitle binding, while the included
 * price/add-to-cart binding is only invalidated, observed and executed alongside. All pending work
 * lives in the mDirtyFlags bit mask, guarded by synchronized(this). setCartProduct and the child
 * change callbacks set bits and request a rebind, and executeBindings later snapshots and clears
 * the bits, applies what they cover, then runs both children. The constructor must end with
 * invalidateAll so that the first pass binds everything.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;

public class ItemNewSflCellCarouselCcBindingImpl extends ItemNewSflCellCarouselCcBinding  {

    /**
     * Slot 1 of the bindings array is the view that hosts two included layouts, whose bindings
     * land in slots 3 and 4 of the 10-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_cart_item_title_subtitle_cc", "layout_cart_price_and_add_to_cart_cc"}, new int[] {3, 4}, new int[] {com.welderel.checkout.R.layout.layout_cart_item_title_subtitle_cc,
                com.welderel.checkout.R.layout.layout_cart_price_and_add_to_cart_cc});
        // These views are found by resource id rather than by binding tag and are mapped to slots
        // 5 to 9, while slots 0 to 2 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.R.id.imgCross, 5);
        sViewsWithIds.put(com.welderel.checkout.R.id.noDisponibleWarning, 6);
        sViewsWithIds.put(com.welderel.checkout.R.id.container, 7);
        sViewsWithIds.put(com.welderel.checkout.R.id.img_warning, 8);
        sViewsWithIds.put(com.welderel.checkout.R.id.tvWarning, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    /**
     * Walks the view tree once through mapBindings into a 10-slot array, then hands that array to
     * the private constructor, which casts each slot to its view type.
     */
    public ItemNewSflCellCarouselCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewSflCellCarouselCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: the two included bindings, which match
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.welderel.checkout.databinding.LayoutCartPriceAndAddToCartCcBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            );
        // Registers the included binding as contained in this one, so its changes come back
        // through onFieldChange and it is executed from this binding's executeBindings.
        setContainedBinding(this.addToCartAndCartPrice);
        // Clears the binding tags that mapBindings relied on, once the views have been captured
        // into fields.
        this.carouselParent.setTag(null);
        this.imageFrame.setTag(null);
        setContainedBinding(this.layoutTitleAndSubtitle);
        // Slot 0 is the root card, which has no public field in the base class and so is kept
        // here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it, so any earlier bits are dropped in favour of a single
     * invalidate-all bit, and both children are invalidated so that they rebind fully as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutTitleAndSubtitle.invalidateAll();
        addToCartAndCartPrice.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or if either included binding still has
     * pending bindings, checking its own flags first under the lock.
     */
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
        if (addToCartAndCartPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.cartProduct is accepted, and any other id returns false without storing anything. A
     * non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartProduct == variableId) {
            setCartProduct((core.mobile.cart.model.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null product is allowed: executeBindings then passes a null URL to loadImage and null to
     * the title/subtitle binding.
     */
    public void setCartProduct(@Nullable core.mobile.cart.model.CartProduct CartProduct) {
        this.mCartProduct = CartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleAndSubtitle.setLifecycleOwner(lifecycleOwner);
        addToCartAndCartPrice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes changes by local field index: 0 is the title/subtitle binding and 1 is the
     * price/add-to-cart binding. Any other index is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleAndSubtitle((com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding) object, fieldId);
            case 1 :
                return onChangeAddToCartAndCartPrice((com.welderel.checkout.databinding.LayoutCartPriceAndAddToCartCcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1, and other field ids return false so they
     * trigger no rebind.
     */
    private boolean onChangeLayoutTitleAndSubtitle(com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding LayoutTitleAndSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartAndCartPrice(com.welderel.checkout.databinding.LayoutCartPriceAndAddToCartCcBinding AddToCartAndCartPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the dirty bits to the views and then executes the two included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter running during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        core.mobile.cart.model.CartProduct cartProduct = mCartProduct;
        java.lang.String cartProductImageUrl = null;

        // The mask 0xc is the cartProduct bit 0x4 plus the invalidate-all bit 0x8. For example,
        // after the constructor the flags are 0x8, and 0x8 & 0xc is non-zero, so the product is
        // read. If only the title child changed, the flags are 0x1, and 0x1 & 0xc is 0, so the
        // image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {



                if (cartProduct != null) {
                    // read cartProduct.imageUrl
                    cartProductImageUrl = cartProduct.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.welderel.checkout.base.utils.BindingUtilsCC.loadImage(this.imageFrame, cartProductImageUrl, 0);
                this.layoutTitleAndSubtitle.setCartProduct(cartProduct);
        }
        // The children are executed on every pass, not only when one of this binding's bits is
        // set.
        executeBindingsOn(layoutTitleAndSubtitle);
        executeBindingsOn(addToCartAndCartPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleAndSubtitle
        flag 1 (0x2L): addToCartAndCartPrice
        flag 2 (0x4L): cartProduct
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
