/*
 * Binds a ShippingDeliveryOption to a delivery-option card. The option's selected state drives the
 * radio button, and its enabled state picks the detail text colour. A non-empty discounted price
 * shows deliveryCharge and shrinks and greys the original price, while an empty or missing one
 * keeps it at 14sp in black. The included edit-delivery-method binding is observed, invalidated
 * and executed alongside. Pending work is tracked in the mDirtyFlags bit mask under
 * synchronized(this): the delivery-option setter marks a bit and requests a rebind, and
 * executeBindings snapshots and clears the mask before applying it.
 */
package com.welderel.checkout.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welderel.checkout.base.utils.BindingAdapterKt;

import com.welderel.checkout.BR;


public class ItemOtherDeliveryOptionCcBindingImpl extends ItemOtherDeliveryOptionCcBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 15 slots, and slot 1, the inner constraint layout, hosts one
        // included layout whose binding lands in slot 6.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"layout_shipping_edit_delivery_method_cc"}, new int[] {6}, new int[] {com.welderel.checkout.R.layout.layout_shipping_edit_delivery_method_cc});
        // Views found by id are mapped to slots 7 to 14, while slots 0 to 5 come from tagged
        // views, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.R.id.vwDeliveryOptionRadBtnSelector, 7);
        sViewsWithIds.put(com.welderel.checkout.R.id.imgVwDeliveryOptionNovios, 8);
        sViewsWithIds.put(com.welderel.checkout.R.id.barrierRadNovios, 9);
        sViewsWithIds.put(com.welderel.checkout.R.id.lytShippingDeliveryOptionTitle, 10);
        sViewsWithIds.put(com.welderel.checkout.R.id.imgVwDeliveryOption, 11);
        sViewsWithIds.put(com.welderel.checkout.R.id.txtVwDeliveryOption, 12);
        sViewsWithIds.put(com.welderel.checkout.R.id.txtVwDeliveryOptionTitle, 13);
        sViewsWithIds.put(com.welderel.checkout.R.id.barrier1, 14);
    }

    public ItemOtherDeliveryOptionCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into the 15-slot array, then delegates to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOtherDeliveryOptionCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included edit-delivery-method binding,
        // handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.welderel.uidesignsystem.components.FAConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.welderel.checkout.databinding.LayoutShippingEditDeliveryMethodCcBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FARadioButton) bindings[2]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[5]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[12]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        this.crdVwDeliveryOption.setTag(null);
        this.deliveryCharge.setTag(null);
        this.innerConstraint.setTag(null);
        // Makes the included binding report its changes through onFieldChange and be executed from
        // this binding.
        setContainedBinding(this.lytShippingEditDeliveryMethod);
        this.originalDeliveryCharge.setTag(null);
        this.radSelectedAddress.setTag(null);
        this.txtVwDeliveryDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with the invalidate-all bit 0x8 and invalidates the child, so that the
     * next pass reapplies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        lytShippingEditDeliveryMethod.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any own bit is set or the included binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytShippingEditDeliveryMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A non-boolean value for isDiscountApplied throws ClassCastException on the cast, and a null
     * one throws NullPointerException when it is unboxed. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shippingDeliveryOptions == variableId) {
            setShippingDeliveryOptions((com.welderel.checkout.shipping.model.ShippingDeliveryOption) variable);
        }
        else if (BR.isDiscountApplied == variableId) {
            setIsDiscountApplied((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 so that the next executeBindings pass reads the option again. A null option is
     * allowed and binds the default values.
     */
    public void setShippingDeliveryOptions(@Nullable com.welderel.checkout.shipping.model.ShippingDeliveryOption ShippingDeliveryOptions) {
        this.mShippingDeliveryOptions = ShippingDeliveryOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shippingDeliveryOptions);
        super.requestRebind();
    }
    public void setIsDiscountApplied(boolean IsDiscountApplied) {
        this.mIsDiscountApplied = IsDiscountApplied;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytShippingEditDeliveryMethod.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included edit-delivery-method binding, is handled, and any other
     * index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLytShippingEditDeliveryMethod((com.welderel.checkout.databinding.LayoutShippingEditDeliveryMethodCcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and triggers a rebind.
     */
    private boolean onChangeLytShippingEditDeliveryMethod(com.welderel.checkout.databinding.LayoutShippingEditDeliveryMethodCcBinding LytShippingEditDeliveryMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the delivery option once, derives colours, a text size and the discount flag, applies
     * them, and finally executes the included binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the option is null: not selected, not enabled, no prices, and
        // a discounted-price length of 0.
        com.welderel.checkout.shipping.model.ShippingDeliveryOption shippingDeliveryOptions = mShippingDeliveryOptions;
        boolean shippingDeliveryOptionsSelected = false;
        float originalDeliveryChargeSize = 0;
        Resources originalDeliveryChargeResources = null;
        java.lang.String shippingDeliveryOptionsDiscountedPrice = null;
        boolean amapiPriceReplacementLength1 = false;
        java.lang.String shippingDeliveryOptionsPrice = null;
        boolean shippingDeliveryOptionsIsEnabled = false;
        int shippingDeliveryOptionsDiscountedPriceLength = 0;
        int amapiPriceReplacementAndroidColorLabelBlackAndroidColorLabelGreyLight = 0;
        int txtVwDeliveryDetailAndroidColorTxtVwDeliveryDetailAndroidColorDimGrey = 0;

        // The mask 0xa is the delivery-option bit 0x2 plus the invalidate-all bit 0x8. A change
        // signalled only by the child (0x1) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

                if (shippingDeliveryOptions != null) {
                    // read shippingDeliveryOptions.selected
                    shippingDeliveryOptionsSelected = shippingDeliveryOptions.isSelected();
                    // read shippingDeliveryOptions.isEnabled
                    shippingDeliveryOptionsIsEnabled = shippingDeliveryOptions.isEnabled();
                    // read shippingDeliveryOptions.discountedPrice
                    shippingDeliveryOptionsDiscountedPrice = shippingDeliveryOptions.getDiscountedPrice();
                    // read shippingDeliveryOptions.price
                    shippingDeliveryOptionsPrice = shippingDeliveryOptions.getPrice();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(shippingDeliveryOptionsIsEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // An enabled option gets dim_gray detail text, and a disabled or null option gets
                // delivery_option_disable_text.
                txtVwDeliveryDetailAndroidColorTxtVwDeliveryDetailAndroidColorDimGrey = getColorFromResource(txtVwDeliveryDetail, shippingDeliveryOptionsIsEnabled ? com.welderel.checkout.R.color.dim_gray : com.welderel.checkout.R.color.delivery_option_disable_text);

                // A null discounted price leaves the length at 0, the same as an empty string, so
                // both count as no discount in the comparison that follows.
                if (shippingDeliveryOptionsDiscountedPrice != null) {
                    // read shippingDeliveryOptions.discountedPrice.length()
                    shippingDeliveryOptionsDiscountedPriceLength = shippingDeliveryOptionsDiscountedPrice.length();
                }


                // read (shippingDeliveryOptions.discountedPrice.length()) > (0)
                amapiPriceReplacementLength1 = (shippingDeliveryOptionsDiscountedPriceLength) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(amapiPriceReplacementLength1) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read amapiPriceReplacementLength1 ? @ColorRes/label_grey_light : @ColorRes/label_black
                amapiPriceReplacementAndroidColorLabelBlackAndroidColorLabelGreyLight = getColorFromResource(originalDeliveryCharge, amapiPriceReplacementLength1 ? com.welderel.checkout.R.color.label_grey_light : com.welderel.checkout.R.color.label_black);

                // Example: a discounted price of five characters gives a length of 5, which is
                // greater than 0, so the original price uses label_grey_light at textsize_11sp. A
                // null or empty discounted price gives label_black at textsize_14sp.
                if(amapiPriceReplacementLength1) {
                    originalDeliveryChargeResources = this.originalDeliveryCharge.getResources();
                    // read @DimenRes/textsize_11sp
                    originalDeliveryChargeSize = originalDeliveryChargeResources.getDimension(com.welderel.checkout.R.dimen.textsize_11sp);
                } else {
                    originalDeliveryChargeResources = this.originalDeliveryCharge.getResources();
                    // read @DimenRes/textsize_14sp
                    originalDeliveryChargeSize = originalDeliveryChargeResources.getDimension(com.welderel.checkout.R.dimen.textsize_14sp);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the discount-present flag to setViewVisibility. deliveryCharge's text is not
            // set in this binding.
            com.welderel.checkout.base.utils.BindingUtilsCC.setViewVisibility(this.deliveryCharge, amapiPriceReplacementLength1);
            // The original price text is set whether or not a discount is present, and only its
            // size and colour change.
            TextViewBindingAdapter.setText(this.originalDeliveryCharge, shippingDeliveryOptionsPrice);
            // Resources.getDimension returns a value already converted to pixels, so the size must
            // be applied with COMPLEX_UNIT_PX, or the sp scaling would be applied twice.
            this.originalDeliveryCharge.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, originalDeliveryChargeSize);
            com.welderel.checkout.base.utils.BindingUtilsCC.setTextColor(this.originalDeliveryCharge, amapiPriceReplacementAndroidColorLabelBlackAndroidColorLabelGreyLight);
            // The radio button mirrors the option's selected flag, and a null option leaves it
            // unselected.
            BindingAdapterKt.setSelected(this.radSelectedAddress, shippingDeliveryOptionsSelected);
            this.txtVwDeliveryDetail.setTextColor(txtVwDeliveryDetailAndroidColorTxtVwDeliveryDetailAndroidColorDimGrey);
        }
        // The included binding is executed on every pass, whichever bits were set.
        executeBindingsOn(lytShippingEditDeliveryMethod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytShippingEditDeliveryMethod
        flag 1 (0x2L): shippingDeliveryOptions
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
