/*
 * Binds a TextItem to a single ImageView by handing its text field to ViewUtilsKt.loadImage. Bit 1
 * of mDirtyFlags records a new item from setViewModel and bit 2 a full invalidation.
 * executeBindings loads the image when either bit is set, so an item change and an invalidation
 * before the same pass lead to a single load.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.home.model.TextItem;

public final class SingleImageBindingImpl extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;

    public TextItem mViewModel;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public SingleImageBindingImpl(View view) {
        super(null, view, 0);
        // Two slots and no id table: slot 0 is the root LinearLayout and slot 1 the ImageView,
        // both found through binding tags.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.imageView = (ImageView) mapBindings[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextItem popularSearchItem = this.mViewModel;
        // Mask 3 covers both bits. For example, after setViewModel j is 1, so text is read; after
        // invalidateAll with no item set, j is 2 and loadImage receives null.
        if ((j & 3) == 0 || popularSearchItem == null) {
            str = null;
        } else {
            str = popularSearchItem.text;
        }
        if ((j & 3) != 0) {
            ViewUtilsKt.loadImage(this.imageView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 152 is the only one accepted. setViewModel casts and stores the value and
        // raises property 152 for any observers.
        if (152 != i) {
            return false;
        }
        setViewModel((TextItem) obj);
        return true;
    }

    public final void setViewModel(TextItem textItem) {
        this.mViewModel = textItem;
        synchronized (this) {
            // Setting bit 1 and requesting a rebind defers the image load to the next
            // executeBindings instead of doing it here.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /** Inflates pdp_grid_item_view, the one-image cell of PdpAdapter's type 0. */
    public static SingleImageBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SingleImageBindingImpl>inflateInternal(inflater, com.solvelia.R.layout.pdp_grid_item_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
