/*
 * Binds one CartItemModel to a cart row: prices, quantity, brand, variant, image, discount badge,
 * cmr price and icon, and the max-quantity and out-of-stock markers. setItem or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, reads each model getter once, derives labels, visibilities and a tint color, and
 * then writes all the views together. No observable fields are registered, so a change inside the
 * model only appears after setItem or invalidateAll is called again.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.cartv2.presentation.model.CartItemModel;

public final class CartItemBinding2 extends CartItemBinding {
    /**
     * Eight view IDs mapped to binding-array slots 17 to 24, the form ViewDataBinding.mapBindings
     * uses for views located by ID rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by setItem and bit 2 by invalidateAll, and executeBindings acts when either is
     * set (mask 3). The field starts at 0 and the constructor requests no bind, so
     * hasPendingBindings stays false until one of those two methods runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131428162, 17);
        sViewsWithIds.put(2131427735, 18);
        sViewsWithIds.put(2131427733, 19);
        sViewsWithIds.put(2131427740, 20);
        sViewsWithIds.put(2131428646, 21);
        sViewsWithIds.put(2131428647, 22);
        sViewsWithIds.put(2131428648, 23);
        sViewsWithIds.put(2131427680, 24);
    }

    @Override
    public void setItem(@Nullable CartItemModel item) {
        this.item = item;
        synchronized (this) {
            // The bit is set inside the lock, so executeBindings, which reads and clears the same
            // field under that lock, cannot drop it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by 2. Both bits lead to
            // the same full refresh, so nothing is lost.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 26 is consumed; returning false for any other ID tells the caller the
        // variable does not belong here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (26 != variableId) {
            return false;
        }
        setItem((CartItemModel) variable);
        return true;
    }

    public CartItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView addMoreAction, @NonNull ImageView brandIcon, @NonNull TextView brandText, @NonNull ImageView cmrIcon, @NonNull ImageView itemImage, @NonNull View outOfStockView, @NonNull TextView weighableQuantityText, @NonNull TextView measureUnitText, @NonNull TextView quantityText, @NonNull TextView actualPriceText, @NonNull TextView brandNameText, @NonNull TextView cmrPriceText, @NonNull TextView discountedPriceText, @NonNull TextView discountPercentageText, @NonNull TextView itemNameText, @NonNull TextView maxQuantityText, @NonNull TextView variantDescriptionText, @NonNull TextView bxGyLabel, @NonNull TextView outOfStockText) {
        super(bindingComponent, root, addMoreAction, brandIcon, brandText, cmrIcon, itemImage, outOfStockView, weighableQuantityText, measureUnitText, quantityText, actualPriceText, brandNameText, cmrPriceText, discountedPriceText, discountPercentageText, itemNameText, maxQuantityText, variantDescriptionText, bxGyLabel, outOfStockText);
    }

    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setItem that arrives while the views are being
        // written sets a fresh bit and requests another pass, so this pass does not wipe it out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartItemModel item = this.item;
        long itemChanged = dirtyFlags & 3L;
        String itemCmrPrice = null;
        String itemQuantity;
        String itemDiscountedPrice;
        String itemBrandName;
        boolean outOfStock;
        int discountVisibility;
        String discountLabel;
        int variantVisibility;
        String itemWeighAbleQuantity;
        String itemImageUrl;
        String itemVariantDescription;
        boolean maxQuantityReached;
        String measureUnitLabel;
        String maxQuantityLabel;
        boolean labelBxGyEmpty;
        String itemActualPrice;
        int weighableVisibility;
        boolean cmrAvailable;
        int colorFromResource;
        int cmrIconDrawable;
        String itemName;
        if (itemChanged != 0L) {
            int maxQuantity;
            String measureUnit;
            int itemDiscountPercentage;
            String displayLabelBxGy;
            boolean itemIsInStock;
            if (item != null) {
                maxQuantity = item.getMaxQuantity();
                measureUnit = item.getMeasureUnit();
                itemQuantity = item.getItemQuantity();
                itemDiscountedPrice = item.getItemDiscountedPrice();
                itemActualPrice = item.getItemActualPrice();
                cmrIconDrawable = item.getCmrIconDrawable();
                itemDiscountPercentage = item.getItemDiscountPercentage();
                displayLabelBxGy = item.getDisplayLabelBxGy();
                itemWeighAbleQuantity = item.getItemWeighAbleQuantity();
                itemImageUrl = item.getItemImageUrl();
                itemName = item.getItemName();
                itemIsInStock = item.getItemIsInStock();
                itemVariantDescription = item.getItemVariantDescription();
                maxQuantityReached = item.isMaxQuantityReached();
                itemCmrPrice = item.getItemCmrPrice();
                cmrAvailable = item.isCmrAvailable();
                itemBrandName = item.getItemBrandName();
            } else {
                // With a null item every string is null, every number is 0 and every flag is
                // false. outOfStock then becomes true, so a null item shows the out-of-stock view
                // and text and hides the discount badge and the bxGy label.
                itemBrandName = null;
                measureUnit = null;
                itemQuantity = null;
                itemDiscountedPrice = null;
                itemActualPrice = null;
                displayLabelBxGy = null;
                itemWeighAbleQuantity = null;
                itemImageUrl = null;
                itemName = null;
                itemVariantDescription = null;
                itemCmrPrice = null;
                maxQuantity = 0;
                cmrIconDrawable = 0;
                itemDiscountPercentage = 0;
                itemIsInStock = false;
                maxQuantityReached = false;
                cmrAvailable = false;
            }
            if (itemChanged != 0L) {
                dirtyFlags |= cmrAvailable ? 8L : 4L;
            }
            // The max-quantity label is always formatted, even when maxQuantityReached is false,
            // because only its visibility decides whether it is seen. String.format uses the
            // default locale for the number.
            maxQuantityLabel = String.format(this.maxQuantityText.getResources().getString(2132084272), Integer.valueOf(maxQuantity));
            measureUnitLabel = String.format(this.measureUnitText.getResources().getString(2132084408), measureUnit);
            int noDiscount;
            // Example: a discount of 15 gives noDiscount 0, so the badge is VISIBLE and shows the
            // formatted 15. A discount of 0 gives noDiscount 1, and the badge is GONE.
            if (itemDiscountPercentage == 0) {
                noDiscount = 1;
            } else {
                noDiscount = 0;
            }
            discountLabel = String.format(this.discountPercentageText.getResources().getString(2132083517), Integer.valueOf(itemDiscountPercentage));
            outOfStock = !itemIsInStock;
            colorFromResource = ViewDataBinding.getColorFromResource(this.discountPercentageText, cmrAvailable ? 2131100374 : 2131100372);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noDiscount != 0 ? 32L : 16L;
            }
            // A null label counts as not empty, so only an empty string hides the bxGy label
            // through this test. This binding sets only that label's visibility, never its text.
            if (displayLabelBxGy != null) {
                labelBxGyEmpty = displayLabelBxGy.isEmpty();
            } else {
                labelBxGyEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= labelBxGyEmpty ? 512L : 256L;
            }
            boolean weighableQuantityEmpty;
            // Same null rule here: a null weighable quantity leaves its text view VISIBLE with
            // null text, and only an empty string hides it. Example: "" gives
            // weighableQuantityEmpty true and View.GONE.
            if (itemWeighAbleQuantity != null) {
                weighableQuantityEmpty = itemWeighAbleQuantity.isEmpty();
            } else {
                weighableQuantityEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= weighableQuantityEmpty ? 8192L : 4096L;
            }
            boolean variantDescriptionEmpty;
            // The variant description follows the same rule: GONE only for an empty string,
            // VISIBLE for null or any non-empty text.
            if (itemVariantDescription != null) {
                variantDescriptionEmpty = itemVariantDescription.isEmpty();
            } else {
                variantDescriptionEmpty = false;
            }
            discountVisibility = noDiscount != 0 ? View.GONE : View.VISIBLE;
            variantVisibility = variantDescriptionEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= variantDescriptionEmpty ? 128L : 64L;
            }
            weighableVisibility = weighableQuantityEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Placeholders only: with neither bit set, the view-update block below is skipped and
            // none of these values is written.
            itemBrandName = null;
            itemName = null;
            itemActualPrice = null;
            measureUnitLabel = null;
            itemWeighAbleQuantity = null;
            itemImageUrl = null;
            itemQuantity = null;
            itemDiscountedPrice = null;
            itemVariantDescription = null;
            maxQuantityLabel = null;
            weighableVisibility = 0;
            discountVisibility = 0;
            outOfStock = false;
            cmrIconDrawable = 0;
            cmrAvailable = false;
            labelBxGyEmpty = false;
            colorFromResource = 0;
            variantVisibility = 0;
            maxQuantityReached = false;
            discountLabel = null;
        }
        long bindingChanged = dirtyFlags & 3L;
        int bxGyLabelVisibility;
        if (bindingChanged != 0L) {
            boolean hideBxGyLabel;
            // The bxGy label is hidden when its text is empty or the item is out of stock.
            // Example: a non-empty label on an in-stock item gives VISIBLE, and the same label on
            // an out-of-stock item gives GONE.
            if (labelBxGyEmpty) {
                hideBxGyLabel = true;
            } else {
                hideBxGyLabel = outOfStock;
            }
            if (bindingChanged != 0L) {
                dirtyFlags |= hideBxGyLabel ? 2048L : 1024L;
            }
            bxGyLabelVisibility = hideBxGyLabel ? View.GONE : View.VISIBLE;
        } else {
            bxGyLabelVisibility = 0;
        }
        // All views are rewritten together whenever bit 1 or 2 was set. There is no per-field
        // change tracking, so any setItem refreshes the whole row, including a new image load
        // request.
        if ((dirtyFlags & 3L) != 0L) {
            ViewUtilsKt.setImageResourceId(this.cmrIcon, cmrIconDrawable);
            // The cmr icon and cmr price text take their visibility from cmrAvailable through
            // ViewUtilsKt.setViewVisibility. The badge, weighable and variant views instead use
            // View constants computed above.
            ViewUtilsKt.setViewVisibility(this.cmrIcon, cmrAvailable);
            ViewUtilsKt.loadImageDefault(this.itemImage, itemImageUrl);
            ViewUtilsKt.setViewVisibility(this.outOfStockView, outOfStock);
            TextViewBindingAdapter.setText(this.weighableQuantityText, itemWeighAbleQuantity);
            this.weighableQuantityText.setVisibility(weighableVisibility);
            TextViewBindingAdapter.setText(this.measureUnitText, measureUnitLabel);
            TextViewBindingAdapter.setText(this.quantityText, itemQuantity);
            TextViewBindingAdapter.setText(this.actualPriceText, itemActualPrice);
            TextViewBindingAdapter.setText(this.brandNameText, itemBrandName);
            TextViewBindingAdapter.setText(this.cmrPriceText, itemCmrPrice);
            ViewUtilsKt.setViewVisibility(this.cmrPriceText, cmrAvailable);
            TextViewBindingAdapter.setText(this.discountedPriceText, itemDiscountedPrice);
            TextViewBindingAdapter.setText(this.discountPercentageText, discountLabel);
            this.discountPercentageText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.itemNameText, itemName);
            TextViewBindingAdapter.setText(this.maxQuantityText, maxQuantityLabel);
            ViewUtilsKt.setViewVisibility(this.maxQuantityText, maxQuantityReached);
            TextViewBindingAdapter.setText(this.variantDescriptionText, itemVariantDescription);
            this.variantDescriptionText.setVisibility(variantVisibility);
            this.bxGyLabel.setVisibility(bxGyLabelVisibility);
            ViewUtilsKt.setViewVisibility(this.outOfStockText, outOfStock);
            // View.setBackgroundTintList exists only from API 21, so older platforms keep the
            // badge's default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.discountPercentageText.setBackgroundTintList(ColorStateList.valueOf(colorFromResource));
            }
        }
    }
}
