/*
 * Binds the name of a category's child into the title of item_nested_holder. A child arrives
 * through setChildren, either directly or through setVariable with BR.itemNested. Either way, bit
 * 1 is raised, the property change is announced and a rebind is requested. The next
 * executeBindings takes and clears the flags in one synchronized step and writes the name.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.CategoryItemBinding;
import com.solvelia.BR;
import com.solvelia.ui.categories.Children;

/** item_nested_holder: the child's name in the title; NestedHolder loads the image. Bits: 1 children, 2 full rebind. */
public class ItemNestedHolderBindingImpl extends CategoryItemBinding {
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ItemNestedHolderBindingImpl(DataBindingComponent component, View root, CardView card, ImageView image, TextView title) {
        super(component, root, card, image, title);
    }

    @Override
    public void setChildren(Children children) {
        this.children = children;
        synchronized (this) { mDirtyFlags |= 1; }
        notifyPropertyChanged(BR.itemNested);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.itemNested) return false;
        setChildren((Children) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and clearing under one lock means a setChildren made during the write raises a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) { flags = mDirtyFlags; mDirtyFlags = 0L; }
        // Mask 3 covers both bits: flags are 1 after setChildren and 2 after invalidateAll, and 1
        // & 3 and 2 & 3 are both non-zero, so either case rewrites the title. With no child, null
        // is passed as the text.
        if ((flags & 3) != 0) TextViewBindingAdapter.setText(textView, children != null ? children.getName() : null);
    }
}
