/*
 * Shows a child entry's image and name in the inherited image and name views. setChild stores the
 * model in the inherited mChild field, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the object lock, then loads the image URL and sets the name
 * text. No observable slots are watched, so later edits to the same Children object only show
 * after setChild or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.address.util.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.helpcenter.data.model.Children;

public final class ChildItemBinding extends ChildrenItemBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings reports false until setChild or invalidateAll adds a bit:
     * 0x1 for a new child, 0x2 for a full rebind.
     */
    public long mDirtyFlags;

    static {
        // Each pair maps a view's resource id to its index in the mapped view array, here indices
        // 3 to 5.
        sViewsWithIds.put(2131429279, 3);
        sViewsWithIds.put(2131430784, 4);
        sViewsWithIds.put(2131428592, 5);
    }


    public ChildItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView image, @NonNull TextView name) {
        super(bindingComponent, root, image, name);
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
        switch (variableId) {
            // 48 is the child variable's id; routing through setChild keeps the dirty-bit,
            // notification and rebind steps in one place.
            case 48 :
                setChild((Children) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChild(@Nullable Children child) {
        this.mChild = child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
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
        Children child = this.mChild;
        java.lang.String nameChildUrl = null;
        java.lang.String childName = null;

        // With a null child both values stay null and are still handed to the views, so the name
        // text does not keep the previous child's name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (child != null) {
                    // read child.imageUrl
                    nameChildUrl = child.getImageUrl();
                    // read child.name
                    childName = child.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtilsKt.loadImage(this.image, nameChildUrl);
            TextViewBindingAdapter.setText(this.name, childName);
        }
    }

}
