/*
 * Concrete binding for a product row. It holds a promotion image, the product image, packing,
 * calculation and total price labels and values, an alert icon and text, and the product
 * description and quantity. It forwards those fifteen views to its parent and writes nothing to
 * them in executeBindings; only the dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

public final class ProductRowBinding extends CheckoutOrderSummaryBinding2 {
  /**
   * Maps twenty-one view ids to the binding positions 1 to 21.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Set to 1 by invalidateAll and to 0 by executeBindings.
   */
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131429521, 1);
    sViewsWithIds.put(2131430274, 2);
    sViewsWithIds.put(2131430305, 3);
    sViewsWithIds.put(2131428017, 4);
    sViewsWithIds.put(2131430306, 5);
    sViewsWithIds.put(2131430303, 6);
    sViewsWithIds.put(2131430304, 7);
    sViewsWithIds.put(2131428299, 8);
    sViewsWithIds.put(2131428300, 9);
    sViewsWithIds.put(2131430157, 10);
    sViewsWithIds.put(2131428499, 11);
    sViewsWithIds.put(2131430179, 12);
    sViewsWithIds.put(2131428303, 13);
    sViewsWithIds.put(2131430180, 14);
    sViewsWithIds.put(2131430158, 15);
    sViewsWithIds.put(2131430546, 16);
    sViewsWithIds.put(2131428018, 17);
    sViewsWithIds.put(2131430547, 18);
    sViewsWithIds.put(2131430544, 19);
    sViewsWithIds.put(2131430545, 20);
    sViewsWithIds.put(2131428437, 21);
  }

  public ProductRowBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView promotionSeller, AppCompatImageView productImage, TextView packingLabel, TextView packingKeyPrice, TextView packingValuePrice, AppCompatImageView alertIcon, TextView calculationLabel, TextView calculationKeyPrice, TextView calculationValuePrice, TextView totalPriceLabel, TextView totalPriceKey, TextView totalPriceValue, TextView alertText, TextView productDescriptionText, TextView productQuantityText) {
    // The arguments go to the parent in the same order. Many of them share the TextView type, so a
    // swapped pair would still compile but would bind the wrong views.
    super(bindingComponent, root, promotionSeller, productImage, packingLabel, packingKeyPrice, packingValuePrice, alertIcon, calculationLabel, calculationKeyPrice, calculationValuePrice, totalPriceLabel, totalPriceKey, totalPriceValue, alertText, productDescriptionText, productQuantityText);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // requestRebind schedules the pass, and hasPendingBindings returns true until that pass runs.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
