/*
 * Binds a ProductViewDataModel and a ProductClickListener to an add button, a quantity text view
 * and a root layout whose background tint follows stock. setModel and setListener set dirty bits
 * and request a rebind. executeBindings then enables or disables the views, shows the quantity and
 * picks the tint. The add button's debounced click callback passes the current model to the
 * listener.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.handlers.DeliveryUiHelper;
import app.productlist.ProductClickListener;

import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;
import com.solvelia.R;

public final class ProductAddButtonBinding extends ProductViewBinding6 implements OnClickListener.Listener {
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 observable slot 0, 0x2 listener, 0x4 model, 0x10 full invalidate; 0x20, 0x40, 0x80
     * and 0x100 are only set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener callback1;

    static {
        viewIdMap = new SparseIntArray();
        // Three views found by id at slots 3 to 5; slots 0 to 2 come from binding tags.
        viewIdMap.put(com.solvelia.R.id.variant_indicator,3);
        viewIdMap.put(com.solvelia.R.id.wish_button,4);
        viewIdMap.put(com.solvelia.R.id.wsp_button,5);
    }
    public ProductAddButtonBinding(View root) {
        // A 6-slot array covers indexes 0 to 5 used in the super call.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }
    private ProductAddButtonBinding(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Removes the binding tags so these views are not mapped again.
        this.addButton.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x14 model mask and the listener mask, so one invalidate
                // refreshes everything.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 167 and 168 store the listener and the model; ids 30 and 87 return true without
        // changing any state.
        switch (variableId) {
            case 167 :
                setListener((ProductClickListener) variable);
                return true;
            case 30 :
                androidx.databinding.ObservableMap position = (androidx.databinding.ObservableMap) variable;
                return true;
            case 168 :
                setModel((ProductViewDataModel) variable);
                return true;
            case 87 :
                Integer backgroundTint = (Integer) variable;
                return true;
        }
        return false;
    }

    @Override
    public final void setListener(ProductClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // No view depends on bit 0x2; the listener is read at click time, so this rebind
            // changes nothing on screen.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public final void setModel(ProductViewDataModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableMap position = (androidx.databinding.ObservableMap) object;
        // fieldId 0 means the whole observable in slot 0 changed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductViewDataModel productData = mModel;
        // 0x14 = model replaced or full invalidate; the listener bit alone does not recompute
        // anything.
        long productDataDirty = dirtyFlags & 0x14L;
        boolean productDataNull = false;
        boolean productDataGetHasStock;
        int rootTintColor;
        boolean productDataGetQuantity;

        if (productDataDirty != 0) {
                boolean productDataIsNull = (productData) == (null);
                if (productDataDirty != 0) {
                    if (productDataIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            int productDataGetQuantity1 = 0;
            productDataGetHasStock = false;
            if (productData != null) {
                productDataGetQuantity1 = productData.getQuantity();
                productDataGetHasStock = productData.getHasStock();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                    if (productDataGetHasStock) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // Only a positive quantity makes the text visible; a quantity of 0, or a null model,
            // passes false.
            productDataGetQuantity = productDataGetQuantity1 > 0;
            // The tint is one of two color resources chosen by hasStock; a null model counts as
            // out of stock.
            rootTintColor = ViewDataBinding.getColorFromResource(root, productDataGetHasStock ? 2131101718 : 2131100310);
            productDataNull = productDataIsNull;
        }
        else {
            productDataGetQuantity = false;
            rootTintColor = 0;
            productDataGetHasStock = false;
        }
        String quantityText = null;
        String productDataGetQuantityFormatted = (dirtyFlags & 0x20L) != 0 && productData != null ? productData.getQuantityFormatted() : null;
        long bindDirty = dirtyFlags & 0x14L;
        if (bindDirty != 0) {
                // A null model shows an empty string. Otherwise the model's formatted quantity is
                // used, for example quantity 2 with 0x20 set gives getQuantityFormatted().
                if (productDataNull) {
                    quantityText = "";
                }
                else {
                    quantityText = productDataGetQuantityFormatted;
                }
        }
        if (bindDirty != 0) {
            // The add button and the quantity text are enabled only while the product has stock.
            this.addButton.setEnabled(productDataGetHasStock);
            this.titleText.setEnabled(productDataGetHasStock);
            ViewUtilsKt.setViewVisibility(this.titleText, productDataGetQuantity);
            int defaultValue = ProductView.DEFAULT_VALUE;
            DeliveryUiHelper.Companion.formatQuantityText(this.titleText, quantityText, this.wishButton);
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.root.setBackgroundTintList(ColorStateList.valueOf(rootTintColor));
            }
        }
        // The click listener is installed only on a full invalidate, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtils.setDebouncedClickListener(this.addButton, this.callback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The current model, which may be null, goes to the listener; nothing happens if no
        // listener is set.
        ProductViewDataModel productData = mModel;
        ProductClickListener state = mListener;
        if (state != null) {
            state.onAddButtonClick(productData);
        }
    }
}
