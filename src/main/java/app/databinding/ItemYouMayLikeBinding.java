/*
 * Wraps an inflated "you may like" row so the adapter gets a typed root. The constructor maps a
 * single slot, takes it as the FrameLayout container, clears its tag and schedules a first pass.
 * hasPendingBindings reports true from then until executeBindings resets the one-bit flag, and
 * invalidateAll sets the flag again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Binding of item_you_may_like, a row of the product page's "you may like" list. The layout has no
 * variables and no bound views; the adapter uses only the root. executeBindings only clears the
 * rebind flag.
 */
public final class ItemYouMayLikeBinding extends ViewDataBinding {
    /**
     * Same object as the root view, since it is read from slot 0.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemYouMayLikeBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private ItemYouMayLikeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // The root of item_you_may_like must be a FrameLayout, or this cast throws
        // ClassCastException.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemYouMayLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemYouMayLikeBinding>inflateInternal(inflater, R.layout.item_you_may_like, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYouMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemYouMayLikeBinding>inflateInternal(inflater, R.layout.item_you_may_like, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYouMayLikeBinding bind(@NonNull View view) {
        // Looks the view up against item_you_may_like through the default component; the cast
        // assumes the mapper returns this class for that layout.
        return (ItemYouMayLikeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_you_may_like);
    }
}
