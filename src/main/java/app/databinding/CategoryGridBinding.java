/*
 * Binds one product row from a ProductSummaryItemViewModel. setViewModel marks bit 0x1 and asks
 * for a rebind. executeBindings then copies the name, brand, quantity, price, image, status text
 * and opacity from the view model's fields into the views. No observable field is registered, so a
 * later change to those fields reaches the row only when setViewModel or invalidateAll schedules
 * another pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.util.ViewUtilsKt;
import app.orderdetail.viewmodel.ProductSummaryItemViewModel;
import com.solvelia.BR;
import com.solvelia.R;

/**
 * Binding of category_grid, one product row of an order summary (MultiViewAdapter type 6,
 * CategoryAdapter type 1): image, name, brand, quantity and total price of a
 * ProductSummaryItemViewModel, the row dimmed by its itemAlpha. The view model sets its fields once
 * when built, so a pass reads them when the view model is set. Bits: 0x1 view model, 0x2 full pass.
 */
public class CategoryGridBinding extends ViewDataBinding {
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView brandText;
    public final TextView quantityText;
    public final TextView priceText;
    /** The item's change (replaced, added, removed); on a replaced item it opens the review of the changes. */
    public final TextView statusText;
    protected ProductSummaryItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public CategoryGridBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // A null id table means each of the six child views is found by its binding tag; slot 0 is
        // the root.
        this(component, root, mapBindings(component, root, 7, null, null));
    }

    private CategoryGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        productImage = (ImageView) bindings[1];
        nameText = (TextView) bindings[2];
        brandText = (TextView) bindings[3];
        quantityText = (TextView) bindings[4];
        priceText = (TextView) bindings[5];
        statusText = (TextView) bindings[6];
        statusText.setTag(null);
        ((View) bindings[0]).setTag(null);
        productImage.setTag(null);
        nameText.setTag(null);
        brandText.setTag(null);
        quantityText.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryGridBinding>inflateInternal(inflater, R.layout.category_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ProductSummaryItemViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ProductSummaryItemViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel variable changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProductSummaryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called for a registered field, since the constructor reserves zero slots.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit; it replaces any pending 0x1 rather than adding to it, and
            // executeBindings treats either bit the same.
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductSummaryItemViewModel viewModel = mViewModel;
        // Skips the pass when no bit is set or the view model is null, so a row set to null keeps
        // showing the previous product rather than going blank.
        if ((dirtyFlags & 0x3L) == 0L || viewModel == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, viewModel.getName().get());
        TextViewBindingAdapter.setText(brandText, viewModel.getBrandName().get());
        TextViewBindingAdapter.setText(quantityText, viewModel.getQuantity().get());
        TextViewBindingAdapter.setText(priceText, viewModel.getTotalPrice().get());
        ViewUtilsKt.loadImage(productImage, viewModel.getImageUrl().get());
        TextViewBindingAdapter.setText(statusText, viewModel.getStatusMessage().get());
        // The label shows only when the status flag is exactly TRUE; null or FALSE hides it and
        // frees its space with GONE.
        statusText.setVisibility(Boolean.TRUE.equals(viewModel.getShowStatusChanges().get()) ? View.VISIBLE : View.GONE);
        // A click handler exists only when review changes are allowed and a navigator is set;
        // otherwise null is installed, which removes any handler left from an earlier item. For
        // example, showReviewChanges TRUE with a navigator present opens the review for this
        // item's ProductSummaryItem.
        statusText.setOnClickListener(Boolean.TRUE.equals(viewModel.getShowReviewChanges().get()) && viewModel.getNavigator() != null
            ? v -> viewModel.getNavigator().onProductSummaryClick(viewModel.getProductSummaryItem()) : null);
        // Falls back to full opacity when itemAlpha is null, so a reused row does not keep an
        // earlier dimmed alpha; an alpha of 0.5 draws the row at half opacity.
        Float alpha = viewModel.getItemAlpha().get();
        getRoot().setAlpha(alpha != null ? alpha : 1f);
    }
}
