/*
 * A card-view binding without variables or observed fields: the constructor maps the tagged views,
 * stores them and schedules one rebind, whose pass only clears the dirty flag.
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
 * checkoutv2_payment_card_view: imageView (slot 1), textView (slot 2), textView2 (slot 3), imageView2 (slot 4), imageView3 (slot 5); no variables, so a rebind only clears the flags.
 * The views carry binding tags, so the id table is empty.
 */
public final class CheckoutV2PaymentCardViewBindingImpl extends ViewDataBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final ImageView imageView2;
    public final ImageView imageView3;

    public long mDirtyFlags = -1L;

    /**
     * localFieldCount comes from the caller and goes straight to ViewDataBinding; nothing here
     * registers observed fields.
     */
    public CheckoutV2PaymentCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 the tagged views, each
        // cast to its view type; a mismatched layout fails here with a ClassCastException.
        Object[] b = mapBindings(bindingComponent, root, 6, null, viewIds);
        this.imageView = (ImageView) b[1];
        this.textView = (TextView) b[2];
        this.textView2 = (TextView) b[3];
        this.imageView2 = (ImageView) b[4];
        this.imageView3 = (ImageView) b[5];
        ((ConstraintLayout) b[0]).setTag(null);
        // The root's layout tag is cleared just above, and setRootTag then stores this binding on
        // the root view.
        setRootTag(root);
        // Sets the flag to 0x1 over the initial -1 and schedules the rebind.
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
