/*
 * Copies five strings from a PdpProductSummaryModel into five text views held by the superclass.
 * setProduct stores the model in mProduct, sets bit 1 and requests a rebind; invalidateAll sets
 * bit 2. executeBindings takes and clears both bits under the lock and, when either was set,
 * writes all five texts together. It watches no observables, so changes inside the model appear
 * only after setProduct or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelia.ui.productdescription.model.PdpProductSummaryModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ProductSummaryBinding2 extends ProductSummaryBinding {

    /**
     * Five keys, each mapped to one of the slots 6 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428497, 6);
        sViewsWithIds.put(2131429809, 7);
        sViewsWithIds.put(2131429792, 8);
        sViewsWithIds.put(2131429797, 9);
        sViewsWithIds.put(2131429408, 10);
    }

    /**
     * Bit 1 marks a new product and bit 2 a full rebind.
     */
    public long dirtyFlags;

    public ProductSummaryBinding2(DataBindingComponent bindingComponent, View view, TextView nameText, TextView brandText, TextView priceText, TextView discountText, TextView ratingText) {
        super(bindingComponent, view, nameText, brandText, priceText, discountText, ratingText);

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PdpProductSummaryModel product;
        String discount;
        String rating;
        String brandText;
        String nameText;
        String priceText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all five texts come from the same model.
        product = mProduct;
        // Mask 3 accepts either bit; a null product leaves all five strings null, so every view is
        // cleared.
        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                brandText = product.getProductBrand();
                nameText = product.getProductName();
                // The value read here goes to discountText and the seller name read below goes to
                // ratingText.
                discount = product.getProductFormat();
                priceText = product.getProductPrice();
                rating = product.getSellerName();
            } else {
                brandText = null;
                nameText = null;
                discount = null;
                priceText = null;
                rating = null;
            }
        } else {
            brandText = null;
            nameText = null;
            discount = null;
            priceText = null;
            rating = null;
        }
        // Texts are written only when a bit was set, so the null defaults from the outer else
        // branch never reach the views.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameText);
            TextViewBindingAdapter.setText(this.brandText, brandText);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.discountText, discount);
            TextViewBindingAdapter.setText(this.ratingText, rating);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still matches mask 3, so a full rebind rewrites all five texts.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException from the cast; any other id returns
        // false.
        if (219 == variableId) {
            setProduct((PdpProductSummaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProduct(PdpProductSummaryModel product) {
        // Stored in mProduct, which executeBindings reads at the start of the next pass.
        this.mProduct = product;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
}
