/*
 * Keeps the image and text of the empty favourites placeholder and runs the data binding
 * dirty-flag cycle with nothing to bind. The constructor maps the views and calls invalidateAll,
 * which sets one pending bit and requests a rebind. executeBindings then clears that bit, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * empty_favorite_item: imageView (slot 1), textView (slot 2); no variables, so a rebind only clears the flags.
 * The views carry binding tags, so the id table is empty.
 */
public final class EmptyFavoriteItemBindingImpl extends ViewDataBinding {

    /**
     * Empty because every view is found by its binding tag.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    public final ImageView imageView;
    public final TextView textView;

    public long mDirtyFlags = -1L;

    public EmptyFavoriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Builds an array of 3 slots with the root layout at index 0.
        Object[] b = mapBindings(bindingComponent, root, 3, null, sViewIndexes);
        this.imageView = (ImageView) b[1];
        this.textView = (TextView) b[2];
        ((ConstraintLayout) b[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs after the fields are assigned, so the first pass finds the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since only a full rebind can be pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
