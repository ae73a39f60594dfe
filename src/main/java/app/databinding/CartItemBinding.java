/*
 * Exposes the views of one cart row and the CartItemModel shown in it, plus inflation from
 * item_cart_v2. A caller inflates the row, then hands the model to setItem or its alias
 * setCartItem. The subclass implements setItem, while getItem reads back the protected field. The
 * two label getters return the same objects as the public outOfStockText and bxGyLabel fields,
 * under the names callers use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.solvelia.cartv2.presentation.model.CartItemModel;

/**
 * Binding of item_cart_v2, one cart row: the views that CartItemBinding2 fills from the item
 * variable (variable id 26). CartItemBinding2 is the mapper's subclass.
 */
public abstract class CartItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDecrease;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final TextView btnIncrease;
    @NonNull
    public final ImageView cmrIcon;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final View outOfStockView;
    @NonNull
    public final TextView weighableQuantityText;
    @NonNull
    public final TextView measureUnitText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView actualPriceText;
    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final TextView cmrPriceText;
    @NonNull
    public final TextView discountedPriceText;
    @NonNull
    public final TextView discountPercentageText;
    @NonNull
    public final TextView itemNameText;
    @NonNull
    public final TextView maxQuantityText;
    @NonNull
    public final TextView variantDescriptionText;
    @NonNull
    public final TextView bxGyLabel;
    @NonNull
    public final TextView outOfStockText;

    /**
     * Returned by getItem; it stays null unless the subclass's setItem stores the model here.
     */
    @Nullable
    protected CartItemModel item;

    protected CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView btnDecrease, @NonNull ImageView btnDelete, @NonNull TextView btnIncrease, @NonNull ImageView cmrIcon, @NonNull ImageView itemImage, @NonNull View outOfStockView, @NonNull TextView weighableQuantityText, @NonNull TextView measureUnitText, @NonNull TextView quantityText, @NonNull TextView actualPriceText, @NonNull TextView brandNameText, @NonNull TextView cmrPriceText, @NonNull TextView discountedPriceText, @NonNull TextView discountPercentageText, @NonNull TextView itemNameText, @NonNull TextView maxQuantityText, @NonNull TextView variantDescriptionText, @NonNull TextView bxGyLabel, @NonNull TextView outOfStockText) {
        // Zero observable slots: no field inside CartItemModel is watched, so a change to the
        // model only reaches the views when setItem is called again.
        super(bindingComponent, root, 0);
        this.btnDecrease = btnDecrease;
        this.btnDelete = btnDelete;
        this.btnIncrease = btnIncrease;
        this.cmrIcon = cmrIcon;
        this.itemImage = itemImage;
        this.outOfStockView = outOfStockView;
        this.weighableQuantityText = weighableQuantityText;
        this.measureUnitText = measureUnitText;
        this.quantityText = quantityText;
        this.actualPriceText = actualPriceText;
        this.brandNameText = brandNameText;
        this.cmrPriceText = cmrPriceText;
        this.discountedPriceText = discountedPriceText;
        this.discountPercentageText = discountPercentageText;
        this.itemNameText = itemNameText;
        this.maxQuantityText = maxQuantityText;
        this.variantDescriptionText = variantDescriptionText;
        this.bxGyLabel = bxGyLabel;
        this.outOfStockText = outOfStockText;
    }

    /**
     * Implemented by the subclass, which decides how the row is redrawn; calls through setItem and
     * through setCartItem both end here.
     */
    public abstract void setItem(@Nullable CartItemModel item);

    /** The layout variable is cartItemModel; CartItemAdapter sets it under this name. */
    public void setCartItem(@Nullable CartItemModel item) { setItem(item); }

    /** Id-only label that CartItemAdapter fills with the stock validation text; shown when out of stock. */
    @NonNull
    public TextView getTvStockLabel() { return outOfStockText; }

    /** Id-only label that CartItemAdapter fills with the buy-x-get-y text; hidden when empty. */
    @NonNull
    public TextView getTvBxgyLabel() { return bxGyLabel; }

    @Nullable
    public CartItemModel getItem() {
        return item;
    }

    /**
     * Inflates item_cart_v2 with the default binding component; with attachToRoot false the row
     * takes layout parameters from root but is not added to it, so the list can add the row
     * itself.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.item_cart_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless form: the inflater ignores the root layout parameters in item_cart_v2, so a row
     * built here takes the defaults of the container that later receives it.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.item_cart_v2, null, false, DataBindingUtil.getDefaultComponent());
    }
}
