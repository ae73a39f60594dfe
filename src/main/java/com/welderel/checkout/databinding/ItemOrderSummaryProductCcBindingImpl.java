/*
 * Binds an order summary product row from two inputs. cartProduct fills the image, brand, name,
 * unit text and child-product list, while connectProd decides the connect option passed to the
 * included connect layout and whether that layout is shown. Each setter sets its own dirty bit and
 * schedules a rebind. executeBindings snapshots and clears the bits, computes only the groups
 * whose mask matches, then applies them. Bits are 0x1 child changed, 0x2 cartProduct, 0x4
 * connectProd and 0x8 full refresh.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;

import core.mobile.cart.model.CartProduct;

import java.util.List;


public class ItemOrderSummaryProductCcBindingImpl extends ItemOrderSummaryProductCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root, at slot 0, includes the connect product layout, and that layout's binding
        // takes slot 6 of the thirteen-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_connect_product_cc"},
            new int[] {6},
            new int[] {R.layout.layout_connect_product_cc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineImage, 7);
        sViewsWithIds.put(R.id.guidelineImageRight, 8);
        sViewsWithIds.put(R.id.iv_cmr_icon, 9);
        sViewsWithIds.put(R.id.txtPrice, 10);
        sViewsWithIds.put(R.id.textView_discount, 11);
        // Views found by id occupy slots 7 to 12; slots 1 to 5 are tagged bound views whose tags
        // are cleared after the super call.
        sViewsWithIds.put(R.id.txtPriceFinal, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderSummaryProductCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderSummaryProductCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, index 0, which onFieldChange treats as the connect product
        // binding.
        super(bindingComponent, root, 1
            , (com.welderel.checkout.databinding.LayoutConnectProductCcBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (FARecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Links the included binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.connectProduct);
        this.imgItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvServiceWarranty.setTag(null);
        this.textViewProductBrandName.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewUnit.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass computes both groups even if neither product
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xa and 0xc, so one refresh recomputes every
                // group; the child is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        connectProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row stays pending while the included binding has work, even when this binding's
        // flags are clear.
        if (connectProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Either id accepts null; on the next pass a null cartProduct blanks the row texts and
        // list, and a null connectProd hides the connect layout.
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else if (BR.connectProd == variableId) {
            setConnectProd((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartProduct(@Nullable CartProduct CartProduct) {
        this.mCartProduct = CartProduct;
        synchronized(this) {
            // Sets bit 0x2 only, so the connect section's computation is skipped when just the row
            // product changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }
    @Override
    public void setConnectProd(@Nullable CartProduct ConnectProd) {
        this.mConnectProd = ConnectProd;
        synchronized(this) {
            // Sets bit 0x4 only, so the row product's fields are not recomputed when just the
            // connect product changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.connectProd);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included connect layout observes with the same lifecycle owner as the
        // row.
        connectProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeConnectProduct((com.welderel.checkout.databinding.LayoutConnectProductCcBinding) object, fieldId);
    }
    private boolean onChangeConnectProduct(com.welderel.checkout.databinding.LayoutConnectProductCcBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1; any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together under the lock, so a setter called during
            // this pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        List<CartProduct> cartProductChildProducts = null;
        // This local shares its name with the included binding field; the field is reached as
        // this.connectProduct further down.
        CartProduct.ConnectOption connectProduct = null;
        CartProduct cartProduct = mCartProduct;
        java.lang.String cartProductBrandName = null;
        java.lang.String cartProductProductName = null;
        CartProduct connectProd = mConnectProd;
        java.lang.String connectProductConnectOptionsPlanId = null;
        int connectProductRootAndroidVisibility = 0;
        java.lang.String cartProductImageUrl = null;
        CartProduct.ConnectOption connectProductConnectOptions = null;
        int cartProductQuantityQuantity30 = 0;
        CartProduct.Quantity cartProductQuantity = null;
        java.lang.String textViewUnitJavaLangStringQuantityQuantity = null;
        java.lang.String textViewUnitResourcesGetStringRStringUnitType = null;

        // Mask 0xa matches a new cartProduct (0x2) or a full refresh (0x8); with a null product
        // every value read below keeps its default.
        if ((dirtyFlags & 0xaL) != 0) {



                if (cartProduct != null) {
                    // read cartProduct.productName
                    cartProductProductName = cartProduct.getProductName();
                    // read cartProduct.brandName
                    cartProductBrandName = cartProduct.getBrandName();
                    // read cartProduct.quantity
                    cartProductQuantity = cartProduct.getQuantity();
                    // read cartProduct.childProducts
                    cartProductChildProducts = cartProduct.getChildProducts();
                    // read cartProduct.imageUrl
                    cartProductImageUrl = cartProduct.getImageUrl();
                }


                // Example: a quantity of 3 yields "3 " followed by the unit_type string. A missing
                // product or quantity leaves the count at 0, giving "0 " plus that string.
                if (cartProductQuantity != null) {
                    // read cartProduct.quantity.quantity
                    cartProductQuantityQuantity30 = cartProductQuantity.getQuantity();
                }


                // read (cartProduct.quantity.quantity) + (" ")
                textViewUnitJavaLangStringQuantityQuantity = (cartProductQuantityQuantity30) + (" ");


                // read ((cartProduct.quantity.quantity) + (" ")) + (textViewUnit.getResources().getString(R.string.unit_type))
                textViewUnitResourcesGetStringRStringUnitType = (textViewUnitJavaLangStringQuantityQuantity) + (textViewUnit.getResources().getString(R.string.unit_type));
        }
        // Mask 0xc matches a new connectProd (0x4) or a full refresh. The option from
        // PaymentUtil.getConnection is handed to the included layout unchanged.
        if ((dirtyFlags & 0xcL) != 0) {


                // read PaymentUtil.INSTANCE.getConnection(connectProd)
                connectProduct = com.welderel.checkout.payment.util.PaymentUtil.INSTANCE.getConnection(connectProd);


                // The plan id stays null when connectProd or its connect options are null.
                if (connectProd != null) {
                    // read connectProd.connectOptions
                    connectProductConnectOptions = connectProd.getConnectOptions();
                }


                if (connectProductConnectOptions != null) {
                    // read connectProd.connectOptions.planId
                    connectProductConnectOptionsPlanId = connectProductConnectOptions.getPlanId();
                }


                // read TextUtils.isEmpty(connectProd.connectOptions.planId)
                boolean connectProductConnectOptionsPlanIdJavaLangObjectNull = false;
                // TextUtils.isEmpty is true for null as well as for a zero-length string, so a
                // missing plan id counts as empty.
                connectProductConnectOptionsPlanIdJavaLangObjectNull = android.text.TextUtils.isEmpty(connectProductConnectOptionsPlanId);
            // Records the chosen branch in the local flags: 0x20 for an empty plan id and 0x10
            // otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(connectProductConnectOptionsPlanIdJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(connectProd.connectOptions.planId) ? View.GONE : View.VISIBLE
                connectProductRootAndroidVisibility = ((connectProductConnectOptionsPlanIdJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a null or empty plan id hides the whole included connect layout with GONE,
            // while any non-empty id makes it visible.
            this.connectProduct.getRoot().setVisibility(connectProductRootAndroidVisibility);
            this.connectProduct.setConnectOptions(connectProduct);
        }
        // Row views are updated only on bit 0x2 or 0x8, so a change to connectProd alone leaves
        // the image, texts and list untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.welderel.checkout.base.utils.BindingUtilsCC.loadImage(this.imgItem, cartProductImageUrl, 0);
            // The child product list, which stays null when there is no product, is handed as is
            // to the recycler helper.
            com.welderel.checkout.base.utils.BindingAdapterKt.addRecyclerViewItems(this.rvServiceWarranty, cartProductChildProducts);
            TextViewBindingAdapter.setText(this.textViewProductBrandName, cartProductBrandName);
            TextViewBindingAdapter.setText(this.textViewProductName, cartProductProductName);
            TextViewBindingAdapter.setText(this.textViewUnit, textViewUnitResourcesGetStringRStringUnitType);
        }
        // This call sits outside both masks, so the included connect layout flushes its own
        // pending bindings on every pass.
        executeBindingsOn(this.connectProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
