/*
 * Shows a key-value pair as two lines of text, with the key in the title view and the value in the
 * subtitle. Calling setItem, or setVariable with id 219, stores the item, sets bit 1 and requests
 * a rebind; invalidateAll sets bit 2. On the next executeBindings either bit sets both texts from
 * the item, or sets them to null when the item is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.parcel.KeyValue;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class PriceTextBinding extends AbstractTextPairBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two view ids go into slots 3 and 4, and slot 3 becomes the edit image.
        sViewsWithIds.put(2131429649, 3);
        sViewsWithIds.put(2131431155, 4);
    }
    public long mDirtyFlags = -1L;

    public PriceTextBinding(@NonNull View root) {
        // Five slots: 0 is the root layout, 1 the subtitle, 2 the title and 3 the image.
        this(root, mapBindings(null, root, 5, null,
                sViewsWithIds));
    }
    private PriceTextBinding(@NonNull View root, Object[] bindings) {
        // Slot 2 becomes the title and slot 1 the subtitle, because the parent takes image, title
        // and subtitle in that order.
        super(root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full invalidation; bit 1, set by setItem, means a new item.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Example: after setItem(item) the flags are 1, and 1 & 3 is non-zero, so the key goes to
        // the title and the value to the subtitle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyValue item = this.item;
        String itemValueItemKey = null;
        String itemValue = null;

        // A null item leaves both strings null, so both views end up with no text instead of
        // keeping old values.
        if ((dirtyFlags & 3) != 0 && item != null) {
                // read item.value
                itemValue = item.getMValue();
                // read item.key
                itemValueItemKey = item.getMKey();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemValueItemKey);
            TextViewBindingAdapter.setText(this.subtitleView, itemValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@Nullable KeyValue Item) {
        // Notifies property 219 and schedules a rebind, so the views change on the next
        // executeBindings and not immediately.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 219 is routed through setItem. A value that is not a KeyValue throws
        // ClassCastException, and any other id returns false.
        switch(variableId) {
            case 219 :
                setItem((KeyValue) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }
}
