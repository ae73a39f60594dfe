/*
 * Binds two text views of a small layout to a variable with id 134 that can only be null, so every
 * pass clears both texts and drops any observers in slots 0 and 1. Observer callbacks, setting the
 * variable or invalidateAll set dirty bits; executeBindings takes and clears them and rewrites
 * only the text views their masks cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class TextPairBinding extends ViewBindingBase {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8. Bits: 1
     * slot 0 change, 2 slot 1 change, 4 variable set, 8 full invalidate. Mask 13 drives mRoot and
     * mask 14 drives mExtra.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(2131428734, 3);
        viewIndexMap.put(2131431116, 4);
    }

    private TextPairBinding(View view, Object[] objArr) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 and 2 are the TextViews
        // kept by the base class, and 3 and 4 are the views found through viewIndexMap.
        super(null, view, (TextView) objArr[1], (TextView) objArr[2]);
        ImageView imageView = (ImageView) objArr[3];
        View view2 = (View) objArr[4];
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((TextView) this.mRoot).setTag(null);
        ((TextView) this.mExtra).setTag(null);
        // The tags cleared above were only markers for mapBindings; setRootTag then links the root
        // view to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                // Passing null unregisters whatever slot 0 held. Example: a slot 1 change gives j
                // = 2, which hits masks 15 and 14 but not 13, so only mExtra is cleared.
                updateRegistration(0, (Observable) null);
            }
            if ((j & 14) != 0) {
                updateRegistration(1, (Observable) null);
            }
        }
        if ((13 & j) != 0) {
            TextViewBindingAdapter.setText((TextView) this.mRoot, null);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText((TextView) this.mExtra, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onChangeCouponData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ObservableField observableField = (ObservableField) obj;
            return onChangeCouponData(i2);
        }
        if (i != 1) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (134 != i) {
            return false;
        }
        // only null can be bound to this variable
        if (obj != null) {
            throw new ClassCastException();
        }
        synchronized (this) {
            // Bit 4 is in both view masks, so setting the variable clears both texts.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
        return true;
    }

    public TextPairBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));
    }
}
