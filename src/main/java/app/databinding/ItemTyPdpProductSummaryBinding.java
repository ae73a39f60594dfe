package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvelia.R;
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel;

/**
 * Implementation for item_ty_pdp_product_summary. Dirty bits: 0x1 is the model, 0x2 a full rebind.
 * The product name and its price are bound; the promotion text and the compose view are looked up by id.
 */
public final class ItemTyPdpProductSummaryBinding extends ItemTyProductSummaryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.composeView, 2);
        sViewsWithIds.put(R.id.tv_promotion, 3);
    }

    private long mDirtyFlags = -1L;
    private final TextView mboundView4;

    public ItemTyPdpProductSummaryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemTyPdpProductSummaryBinding(View root, Object[] bindings) {
        super(null, root, 0, (ComposeView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvProductName.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        }
    }
}
