/*
 * Binds a card holding an image and a title: it sets a debounced click listener on the card and
 * sets the image and title to null. Changes arrive as bits in dirtyFlags. onFieldChange and
 * setVariable add bits, invalidateAll sets the full-rebind bit, and executeBindings takes and
 * clears the bits under the lock. It then updates only the views whose mask matches. Both
 * observable slots are re-registered with null, so the image and title are bound to null in every
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import app.bindingadapters.click.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

public final class CardItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8. Bit 1
     * is observable slot 0, bit 2 is slot 1, bit 4 is variable 19 and bit 8 is a full rebind.
     */
    public long dirtyFlags = -1L;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleView;
    public final OnClickListener clickListener;

    public CardItemBinding(View view) {
        // mapBindings collects three views: slot 0 the card, slot 1 the image, slot 2 the title.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CardItemBinding(View view, Object[] objs) {
        // Two local observable slots, matching the registration ids 0 and 1 used in
        // executeBindings.
        super(null, view, 2);
        cardView = (CardView) objs[0];
        cardView.setTag(null);
        imageView = (ImageView) objs[1];
        imageView.setTag(null);
        titleView = (TextView) objs[2];
        titleView.setTag(null);

        setRootTag(view);

        // Source id 1 identifies this listener when it calls back into _internalCallbackOnClick.
        clickListener = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps any bit flagged during the pass for the next
        // pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 15 covers all four bits. Example: setVariable(19, null) sets 4, which matches both 13
        // and 14. Both registrations are cleared and the title and image are set to null, while
        // the click listener, which needs bit 8, is left alone.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                updateRegistration(0, (Observable) null);
            }
            if ((dirtyFlags & 14) != 0) {
                updateRegistration(1, (Observable) null);
            }
        }
        // Only a full rebind re-attaches the click listener, so it is set after construction or
        // after invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            ViewUtils.setDebouncedClickListener(this.cardView, clickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewUtilsKt.loadImage(this.imageView, null);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Marks slot 0 dirty and returns true only for fieldId 0, the library's whole-object change
     * id; other ids are ignored.
     */
    public final boolean onItemChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observable slot; a slot other than 0 or 1 returns false and flags nothing.
        boolean something = false;
        switch (localFieldId) {
            case 0:
                something = onItemChanged(fieldId);
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    something = true;
                }
                break;
        }
        return something;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other variable ids leave dirtyFlags untouched and return false, telling the caller the
        // variable is not handled here.
        if (19 == variableId) {
            // Only a null value is accepted for this variable
            if (variable != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
