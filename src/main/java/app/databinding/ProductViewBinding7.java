/*
 * Binds a ProductView to two variables: a ProductViewItem that gives the data model and click
 * listener, and an observable promotion map. The map has bit 0x1, the item has 0x2 and full
 * invalidation has 0x4. The map is also observed, so changes to its contents set 0x1 through
 * onFieldChange. executeBindings inflates the view's inner binding, rebinds promotions and rebinds
 * model and listener, each step only when its bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductClickListener;
import app.productlist.ProductViewItem;

import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;

public final class ProductViewBinding7 extends ViewDataBinding
{
    public static final int defaultIndex = 0;
    public ProductViewItem productState;
    public androidx.databinding.ObservableMap productPromotionMap;
    /**
     * Bits: 0x1 promotion map, 0x2 product state, 0x4 full invalidation.
     */
    public long dirtyFlags;
    public final ProductView productView;
    
    public ProductViewBinding7(final DataBindingComponent dataBindingComponent, final View view, final ProductView productView) {
        // One observable field slot, used by the promotion map at local id 0.
        super(dataBindingComponent, view, 1);
        this.productView = productView;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local id 0, the promotion map, is ever registered here, so any other id is reported
        // as unhandled.
        if (n != 0) {
            return false;
        }
        final androidx.databinding.ObservableMap observable = (androidx.databinding.ObservableMap)o;
        // Only field id 0 marks the promotions dirty; other ids leave the flags as they are.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (166 == n) {
            this.setProductState((ProductViewItem)o);
        }
        else {
            if (6 != n) {
                return false;
            }
            final androidx.databinding.ObservableMap productPromotionMap = (androidx.databinding.ObservableMap)o;
            // Registering replaces any earlier map's observer, so changes to the new map reach
            // onFieldChange at id 0.
            this.updateRegistration(0, productPromotionMap);
            this.productPromotionMap = productPromotionMap;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            super.requestRebind();
        }
        return true;
    }
    
    public final void setProductState(final ProductViewItem productState) {
        this.productState = productState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(166);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProductViewItem productState = this.productState;
        final androidx.databinding.ObservableMap productPromotionMap = this.productPromotionMap;
        // 0x6 covers product state and invalidation; a null productState yields null for both the
        // listener and the model.
        final long n = dirtyFlags & 0x6L;
        final ProductClickListener lineItemListener;
        final ProductViewDataModel dataModel;
        if (n != 0L && productState != null) {
            lineItemListener = productState.getProductViewListener();
            dataModel = productState.getProductViewDataModel();
        }
        else {
            lineItemListener = null;
            dataModel = null;
        }
        // 0x5 covers promotion map and invalidation. After invalidateAll dirtyFlags is 4, and 4&4,
        // 4&5 and 4&6 are all non-zero, so every step runs; a later map change gives 1, so only
        // the promotions are rebound.
        final long n2 = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0L) {
            // Runs only on full invalidation, and before the promotion, model and listener steps.
            ProductView.inflateBinding(this.productView, false);
        }
        if (n2 != 0L) {
            ProductView.bindPromotionMap(this.productView, productPromotionMap);
        }
        if (n != 0L) {
            ProductView.bindModel(this.productView, dataModel);
            ProductView.setLineItemListener(this.productView, lineItemListener);
        }
    }
}
