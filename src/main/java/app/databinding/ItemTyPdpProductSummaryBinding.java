package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.util.ViewUtilsKt;
import com.solvelia.R;
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel;

/**
 * Implementation for item_ty_pdp_product_summary. Dirty bits: 0x1 is the model, 0x2 a full rebind.
 * The brand, the product name, its price, the regular price and the discount percent are bound; the promotion text
 * and the compose view are looked up by id.
 */
public final class ItemTyPdpProductSummaryBinding extends ItemTyProductSummaryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.composeView, 2);
        sViewsWithIds.put(R.id.tv_promotion, 3);
    }

    private long mDirtyFlags = -1L;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    public ItemTyPdpProductSummaryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ItemTyPdpProductSummaryBinding(View root, Object[] bindings) {
        super(null, root, 0, (ComposeView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvProductName.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout's only variable is the model, which callers set through setModel.
        return false;
    }

    @Override
    public void setModel(@Nullable PdpProductSummaryModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PdpProductSummaryModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null model clears the name.
            String productName = model != null ? model.getProductName() : null;
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            // The price that the pricing rules picked (discounted when lower, else regular).
            TextViewBindingAdapter.setText(this.mboundView4, model != null ? model.getDiscountedPriceString().get() : null);
            TextViewBindingAdapter.setText(this.mboundView5, model != null ? model.getProductBrand() : null);
            // The regular price (struck through) and the discount percent, as the pricing rules set them for a lower price.
            TextViewBindingAdapter.setText(this.mboundView6, model != null ? model.getProductPrice() : null);
            ViewUtilsKt.setViewVisibility(this.mboundView6, model != null && model.getShowRegularPrice() && model.isActualPriceHigher().get());
            int discountPercent = model != null ? model.getDiscountPercent().get() : 0;
            TextViewBindingAdapter.setText(this.mboundView7, String.format(mboundView7.getResources().getString(R.string.product_card_discount_percent), discountPercent));
            ViewUtilsKt.setViewVisibility(this.mboundView7, model != null && model.getShowPercentage() && discountPercent > 0);
        }
    }
}
