/*
 * Pushes a CartProduct into the alert product row: its image URL goes to imgItem, and the product
 * itself goes to the title and cart price child bindings. Bits in mDirtyFlags mark what changed:
 * 0x1 for the price child, 0x2 for the title child, 0x4 for the product and 0x8 for a full
 * invalidation. Setters set these bits and request a rebind. executeBindings later takes and
 * clears them, and rewrites the views only when 0x4 or 0x8 is set.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class ItemAlertProductCcBindingImpl extends ItemAlertProductCcBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as -1, with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  static {
    // The bindings array has five slots: 0 is the root, 1 is imgItem, 2 and 3 are the title and
    // price layouts included under the root, and 4 is the guideline found by id.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_pdp_sheet_title_and_subtitle_cc", "layout_cart_price_module_cc"},
        new int[] {2, 3},
        new int[] {R.layout.view_pdp_sheet_title_and_subtitle_cc,
                R.layout.layout_cart_price_module_cc});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineImage, 4);
  }

  public ItemAlertProductCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAlertProductCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.welderel.checkout.databinding.LayoutCartPriceModuleCcBinding) bindings[3]
        , (com.welderel.checkout.databinding.ViewPdpSheetTitleAndSubtitleCcBinding) bindings[2]
        );
    this.imgItem.setTag(null);
    setContainedBinding(this.layoutCartPrice);
    setContainedBinding(this.layoutTitleAndPrice);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set here. The children get their own invalidateAll calls because bits
        // 0x1 and 0x2 alone never rewrite anything in this binding.
        mDirtyFlags = 8L;
    }
    layoutTitleAndPrice.invalidateAll();
    layoutCartPrice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitleAndPrice.hasPendingBindings()) {
        return true;
    }
    if (layoutCartPrice.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.cartProduct == variableId) {
      setCartProduct((core.mobile.cart.model.CartProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCartProduct(core.mobile.cart.model.CartProduct CartProduct) {
    this.mCartProduct = CartProduct;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xc mask, so the next executeBindings pushes this product to the
      // views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cartProduct);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitleAndPrice.setLifecycleOwner(lifecycleOwner);
    layoutCartPrice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCartPrice((com.welderel.checkout.databinding.LayoutCartPriceModuleCcBinding) object, fieldId);
      case 1 :
        return onChangeLayoutTitleAndPrice((com.welderel.checkout.databinding.ViewPdpSheetTitleAndSubtitleCcBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCartPrice(LayoutCartPriceModuleCcBinding LayoutCartPrice,
      int fieldId) {
    // Only a change to the whole child (BR._all) is recorded; any other field id returns false and
    // triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutTitleAndPrice(ViewPdpSheetTitleAndSubtitleCcBinding LayoutTitleAndPrice,
      int fieldId) {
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
      // Reading and zeroing in one locked step means a setter called during this pass sets bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    core.mobile.cart.model.CartProduct cartProduct = mCartProduct;
    java.lang.String cartProductImageUrl = null;
    // After only setCartProduct the flags are 0x4, and 0x4 & 0xc is nonzero, so the views update.
    // After only a child change they are 0x1, and 0x1 & 0xc is 0, so the views are left alone.
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null product the URL stays null; it is still passed to loadImage, and both
        // children receive null.
        if (cartProduct != null) {
          // read cartProduct.imageUrl
          cartProductImageUrl = cartProduct.getImageUrl();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.welderel.checkout.base.utils.BindingUtilsCC.loadImage(this.imgItem, cartProductImageUrl, 0);
      this.layoutCartPrice.setCartProduct(cartProduct);
      this.layoutTitleAndPrice.setCartProduct(cartProduct);
    }
    // These run after the children were handed the product, so its values are applied in this same
    // pass.
    executeBindingsOn(layoutTitleAndPrice);
    executeBindingsOn(layoutCartPrice);
  }
}
