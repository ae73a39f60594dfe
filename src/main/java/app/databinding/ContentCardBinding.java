/*
 * Binds a card item to a CardViewModel. primaryText fills textView, secondaryText fills titleView,
 * visibility shows or hides textView, and imageUrl is loaded as a circular image into imageView.
 * Each of the four observables has its own slot and dirty bit: 0x1 primaryText, 0x2 visibility,
 * 0x4 secondaryText and 0x8 imageUrl. Bit 0x10 marks a new headerItem and 0x20 a full
 * invalidation. executeBindings re-reads and re-applies only the properties whose own bit, or 0x10
 * or 0x20, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.dashboard.items.CardViewModel;
import utils.BindingUtilsKt;

public final class ContentCardBinding extends CardItemBinding2 {

    /**
     * Maps two view resource ids to binding slots 4 and 5, for views that have an id but no
     * binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428296, 4);
        sViewsWithIds.put(2131428297, 5);
    }


    public ContentCardBinding(DataBindingComponent bindingComponent, View root, CardView cardView,
            AppCompatTextView textView, ImageView thumbnailView, TextView titleView) {
        // The constructor does not call invalidateAll, so mDirtyFlags stays 0 and
        // hasPendingBindings returns false until a setter, an observable change or invalidateAll
        // sets a bit.
        super(bindingComponent, root, cardView, textView, thumbnailView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 34 is the only one accepted; any other id returns false.
        if (34 == variableId) {
            setHeaderItem((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeaderItem(CardViewModel HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized(this) {
            // Bit 0x10 is part of every property mask (0x31, 0x32, 0x34, 0x38), so all four
            // properties are re-read from the new item on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableField<?> headerItemPrimaryText = (ObservableField<?>) object;
                return onChangeHeaderItemPrimaryText(fieldId);
            case 1 :
                ObservableBoolean headerItemVisibility = (ObservableBoolean) object;
                return onChangeHeaderItemVisibility(fieldId);
            case 2 :
                ObservableField<?> headerItemSecondaryText = (ObservableField<?>) object;
                return onChangeHeaderItemSecondaryText(fieldId);
            case 3 :
                ObservableField<?> headerItemImageUrl = (ObservableField<?>) object;
                // Slot 3 is imageUrl; field id 0 marks 0x8, which only the 0x38 checks test, so
                // just the image reloads.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks bit 0x1 for primaryText in slot 0; with only this bit set, executeBindings passes the
     * 0x31 checks and no others, so only textView's text is updated.
     */
    public final boolean onChangeHeaderItemPrimaryText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the visibility observable in slot 1; the next pass only re-applies
     * setVisible on textView.
     */
    public final boolean onChangeHeaderItemVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for secondaryText in slot 2, which updates only titleView's text on the next
     * pass.
     */
    public final boolean onChangeHeaderItemSecondaryText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set during this pass for the following one.
            mDirtyFlags = 0;
        }
        ObservableField<String> headerItemImageUrl = null;
        boolean headerItemVisibilityGet = false;
        String headerItemPrimaryTextGet = null;
        String headerItemImageUrlGet = null;
        ObservableField<String> headerItemPrimaryText = null;
        ObservableField<String> headerItemSecondaryText = null;
        ObservableBoolean headerItemVisibility = null;
        CardViewModel headerItem = this.headerItem;
        String headerItemSecondaryTextGet = null;

        // 0x3f covers all six bits; when none is set, no observable is read or registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (headerItem != null) {
                        // read headerItem.primaryText
                        headerItemPrimaryText = headerItem.primaryText;
                    }
                    // Each updateRegistration points a slot at the observable now held by
                    // headerItem, so swapping headerItem moves change listening to the new item's
                    // fields; with headerItem null, null is registered and the view gets null text
                    // or false visibility.
                    updateRegistration(0, headerItemPrimaryText);


                    if (headerItemPrimaryText != null) {
                        // read headerItem.primaryText.get()
                        headerItemPrimaryTextGet = headerItemPrimaryText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (headerItem != null) {
                        // read headerItem.visibility
                        headerItemVisibility = headerItem.visibility;
                    }
                    updateRegistration(1, headerItemVisibility);


                    if (headerItemVisibility != null) {
                        // read headerItem.visibility.get()
                        headerItemVisibilityGet = headerItemVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (headerItem != null) {
                        // read headerItem.secondaryText
                        headerItemSecondaryText = headerItem.secondaryText;
                    }
                    updateRegistration(2, headerItemSecondaryText);


                    if (headerItemSecondaryText != null) {
                        // read headerItem.secondaryText.get()
                        headerItemSecondaryTextGet = headerItemSecondaryText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (headerItem != null) {
                        // read headerItem.imageUrl
                        headerItemImageUrl = headerItem.imageUrl;
                    }
                    updateRegistration(3, headerItemImageUrl);


                    if (headerItemImageUrl != null) {
                        // read headerItem.imageUrl.get()
                        headerItemImageUrlGet = headerItemImageUrl.get();
                    }
            }
        }
        // Each setter checks the same mask that guarded the read of its value, so a value is
        // applied only in a pass where it was just read.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingUtilsKt.onChangeText(this.titleView, headerItemSecondaryTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewUtilsKt.setVisible(this.textView, headerItemVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewUtilsKt.loadCircularImage(this.imageView, headerItemImageUrlGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingUtilsKt.onChangeText(this.textView, headerItemPrimaryTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
