/*
 * Fills a list row from a Children model. executeBindings loads the model's image URL into the
 * icon and sets its name as the title whenever setChildren or invalidateAll has flagged a change
 * in mDirtyFlags. No observables are watched, so only a new Children value or a full rebind
 * refreshes the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.address.util.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.helpcenter.data.model.Children;
import com.solvelia.R;

public final class ChildrenItemBinding2 extends ChildrenItemBinding {
    /**
     * Bit 0 (1) marks a new Children value and bit 1 (2) a full rebind; mask 3 in executeBindings
     * covers both.
     */
    public long mDirtyFlags;
    /**
     * Maps views that have ids but no bound expressions to binding indexes 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_root, 3);
        sViewsWithIds.put(R.id.rightIcon, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    public ChildrenItemBinding2(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }
    @Override 
    public final void executeBindings() {
        long j;
        String imageUrl;
        String name;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Children children = this.mChildren;
        long j2 = j & 3;
        // A null Children clears both views by binding a null image URL and a null name.
        if (j2 != 0 && children != null) {
            imageUrl = children.getImageUrl();
            name = children.getName();
        } else {
            imageUrl = null;
            name = null;
        }
        if (j2 != 0) {
            ViewUtilsKt.loadImage(this.icon, imageUrl);
            TextViewBindingAdapter.setText(this.title, name);
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observables registered, a field change never schedules a rebind.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 48 is accepted; any other id returns false.
        if (48 != i) {
            return false;
        }
        setChildren((Children) obj);
        return true;
    }
    @Override 
    public final void setChildren(Children children) {
        this.mChildren = children;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
