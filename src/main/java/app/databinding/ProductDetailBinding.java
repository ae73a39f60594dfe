/*
 * Binds a CardViewModel onto the card's title, title visibility, subtitle and circular icon. The
 * item's title, titleVisible, subtitle and icon observables are local fields 0 to 3, with bits
 * 0x1, 0x2, 0x4 and 0x8. A new item is 0x10 and invalidate all is 0x20. executeBindings reads and
 * re-registers only the observables whose mask matches, and it updates each view under the same
 * mask it used to read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.dashboard.items.CardViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ProductDetailBinding extends CardDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428296, 4);
        sViewsWithIds.put(2131428297, 5);
    }
    /**
     * Has no initializer and the constructor does not invalidate, so nothing is pending until
     * setItem or invalidateAll is called.
     */
    public long dirtyFlags;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CardView container,
            AppCompatTextView title, ImageView icon, TextView subtitle) {
        super(bindingComponent, root, container, title, icon, subtitle);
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id for the item; any other id returns false.
        if (34 == variableId) {
            setItem((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable CardViewModel item) {
        this.item = item;
        synchronized(this) {
            // Sets only the item bit, which is part of all four masks, so a new item refreshes
            // every view and re-registers its observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an updateRegistration id in executeBindings; fieldId 0 means the whole
        // observable changed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle(fieldId);
            case 1 :
                return onChangeItemTitleVisible(fieldId);
            case 2 :
                return onChangeItemSubtitle(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so that a change arriving during the update marks a
            // fresh rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardViewModel item1 = item;
        boolean itemTitleVisibleGet = false;
        String itemIconGet = null;
        String itemTitleGet;
        String itemSubtitleGet;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is title, item or all. Each read block uses the same mask as its view update
            // below, so the null fallbacks in the skipped branches are never written to a view.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> itemTitle;
                if (item1 != null) {
                    // read item.title
                    itemTitle = item1.title;
                }
                else {
                    itemTitle = null;
                }
                // Points local field 0 at this item's title so that later title changes call
                // onChangeItemTitle; with a null item nothing is observed.
                updateRegistration(0, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
                else {
                    itemTitleGet = null;
                }
            }
            else {
                itemTitleGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean itemTitleVisible;
                if (item1 != null) {
                    // read item.titleVisible
                    itemTitleVisible = item1.titleVisible;
                }
                else {
                    itemTitleVisible = null;
                }
                updateRegistration(1, itemTitleVisible);
                // A missing item or observable leaves the value false, which hides the title.
                if (itemTitleVisible != null) {
                    // read item.titleVisible.get()
                    itemTitleVisibleGet = itemTitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> itemSubtitle;
                if (item1 != null) {
                    // read item.subtitle
                    itemSubtitle = item1.subtitle;
                }
                else {
                    itemSubtitle = null;
                }
                updateRegistration(2, itemSubtitle);
                if (itemSubtitle != null) {
                    // read item.subtitle.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
                else {
                    itemSubtitleGet = null;
                }
            }
            else {
                itemSubtitleGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> itemIcon;
                if (item1 != null) {
                    // read item.icon
                    itemIcon = item1.icon;
                }
                else {
                    itemIcon = null;
                }
                updateRegistration(3, itemIcon);
                // A null item or observable leaves the icon URL null, and null is what gets passed
                // to loadCircularImage.
                if (itemIcon != null) {
                    // read item.icon.get()
                    itemIconGet = itemIcon.get();
                }
            }
        }
        else {
            itemIconGet = null;
            itemSubtitleGet = null;
            itemTitleGet = null;
        }
        // Example: item.subtitle.set("x") sets only 0x4, so only the 0x34 blocks run and the
        // title, visibility and icon are left as they were.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewUtilsKt.setViewVisibility(this.title, itemTitleVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewUtilsKt.loadCircularImage(this.icon, itemIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitleGet);
        }
    }
}
