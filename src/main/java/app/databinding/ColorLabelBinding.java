/*
 * Binds a nullable color and a text onto a ConstraintLayout root and a label TextView. setColor
 * and setText store the value in the TextColorBinding fields, set their own dirty bit and request
 * a rebind. executeBindings then takes and clears the mask under the lock and updates only the
 * views whose bits are set. Bit 0x1 is color, 0x2 is text and 0x4 means invalidate all.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ColorLabelBinding extends TextColorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428009, 2);
    }
    @NonNull
    public final TextView label;
    public long dirtyFlags = -1L;

    public ColorLabelBinding(@NonNull View root) {
        // Three slots: the root at 0, the label at 1, and the id in sViewsWithIds at 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ColorLabelBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so the first rebind sets both the
                // background and the text.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 196 are the variable ids for color and text. Any other id leaves everything
        // unchanged and returns false.
        if (17 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (196 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColor(@Nullable java.lang.Integer color) {
        this.color = color;
        synchronized(this) {
            // OR keeps the bits already pending, so setting the color before the next rebind does
            // not drop a pending text change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the view updates
            // marks a fresh rebind and is not lost.
            this.dirtyFlags = 0;
        }
        java.lang.Integer color = this.color;
        java.lang.String text = this.text;

        // 0x5 is color or all. A null color becomes ColorDrawable(0), which is fully transparent.
        // For example, after setColor(0xFFFF0000) the mask is 0x1, so the background turns red and
        // the label is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.root.setBackground(new ColorDrawable(color != null ? color : 0));
        }
        // 0x6 is text or all; a null text is passed through to the adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
