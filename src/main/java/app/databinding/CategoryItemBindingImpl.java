/*
 * Binds a category model's id into the single text view of a card item. Setting the model through
 * setVariable sets a dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the bits under the object lock, reads the id and writes its string form to the text view. With
 * no observable slots, only a new model or a full invalidation triggers an update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.categories.CategoriesModel;

public final class CategoryItemBindingImpl extends ViewDataBinding {
    public CategoriesModel category;

    /**
     * Bit 0x1 means a new category was set and 0x2 means a full rebind; the constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final TextView mboundView1;

    public CategoryItemBindingImpl(@NonNull View root) {
        // mapBindings collects two views from the layout: index 0 is the root card and index 1 the
        // text view.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private CategoryItemBindingImpl(View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can return false unconditionally.
        super(null, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);



        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (67 == variableId) {
            this.category = (CategoriesModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoriesModel category = this.category;
        java.lang.String categoryId = null;
        java.lang.String categoryIdToString = null;

        // Mask 0x3 covers both the new-model bit and the full-rebind bit, so either one refreshes
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.id
                    categoryId = category.getId();
                }


                    // read String.valueOf(category.id)
                    categoryIdToString = java.lang.String.valueOf(categoryId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, categoryIdToString);
        }
    }

}
