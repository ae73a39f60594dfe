/*
 * Sets a card's title text from the name of its bound children object. setChildren stores the
 * object, marks bit 1 dirty and requests a rebind. executeBindings later copies the flags, clears
 * them, and writes the name into titleView when bit 1 or the invalidateAll bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.categories.Children;

public final class CategoryCardBinding extends CategoryCardBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public CategoryCardBinding(DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView, TextView textView) {
        super(bindingComponent, root, cardView, imageView, textView);
    }
    static  {
        viewIdMap.put(2131428741, 2);
    }
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Children children = this.children;
        // Mask 3 covers both the children bit and the invalidateAll bit, so either one triggers
        // the text update.
        long j2 = j&3;
        String str = null;
        if (j2 != 0) {
            if (children != null) {
                str = children.getName();
            }
            // String.valueOf turns a missing children object or name into the text "null", so
            // titleView never receives a null string.
            str = String.valueOf(str);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int field, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final void setChildren(Children childrenVar) {
        this.children = childrenVar;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding under id 219, the same id that setVariable accepts.
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (219 != variableId) {
            return false;
        }
        setChildren((Children) value);
        return true;
    }
}
