/*
 * Binds a section to an IngredientViewModel. Its title, subtitle and image URL ObservableFields
 * fill two text views and an image, and its items ObservableArrayList feeds the RecyclerView. Each
 * source has its own dirty bit: 1 for the image URL, 2 for items, 4 for the subtitle and 8 for the
 * title. Bit 16 marks a new view model and bit 32 a full invalidation. onFieldChange maps a change
 * in observed slot n to that source's bit, and executeBindings reads and clears the bits under the
 * lock, then refreshes only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.IngredientViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

public final class ImageTextRecyclerBinding extends ViewDataBinding {

    public IngredientViewModel viewModel;
    public long mDirtyFlags;
    public final TextView titleText;
    public final ImageView image;
    public final TextView subtitle;
    public final RecyclerView itemList;

    public ImageTextRecyclerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull TextView titleText, @NonNull ImageView image, @NonNull TextView subtitle, @NonNull RecyclerView itemList) {
        // Four observed-field slots: 0 for the image URL, 1 for items, 2 for the subtitle and 3
        // for the title, matching the updateRegistration calls below.
        super(dataBindingComponent, view, 4);
        this.titleText = titleText;
        this.image = image;
        this.subtitle = subtitle;
        this.itemList = itemList;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass leaves a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        IngredientViewModel ingredientViewModel = this.viewModel;
        ObservableField<String> imageUrlField = null;
        String imageUrl = null;
        androidx.databinding.ObservableArrayList items = null;
        ObservableField<String> subtitleField = null;
        String subtitleText = null;
        ObservableField<String> titleField = null;
        String title = null;
        // Mask 63 covers every bit. Each inner mask is one source bit plus 16 and 32, for example
        // 49 = 32 + 16 + 1, so the image URL is reread when it changes, when the view model is
        // replaced, or on invalidateAll.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                if (ingredientViewModel != null) {
                    imageUrlField = ingredientViewModel.imageUrl;
                }
                // Registering in slot 0 replaces whatever was observed there before; with a null
                // view model the null field unregisters the slot and the image URL stays null.
                updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = (String) imageUrlField.get();
                }
            }
            if ((flags & 50) != 0) {
                if (ingredientViewModel != null) {
                    items = ingredientViewModel.items;
                }
                // Only the registration is refreshed here; the list itself, possibly null, is
                // handed to the RecyclerView below.
                updateRegistration(1, items);
            }
            if ((flags & 52) != 0) {
                if (ingredientViewModel != null) {
                    subtitleField = ingredientViewModel.subtitle;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitleText = (String) subtitleField.get();
                }
            }
            if ((flags & 56) != 0) {
                if (ingredientViewModel != null) {
                    titleField = ingredientViewModel.title;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                }
            }
        }
        // Example: a title change raises only bit 8, so only mask 56 matches and the other three
        // views are left alone.
        if ((flags & 56) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 49) != 0) {
            ViewUtilsKt.loadImage(this.image, imageUrl);
        }
        if ((flags & 52) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((flags & 50) != 0) {
            ViewUtilsKt.addAdapterItems(this.itemList, items);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * The parameter receives the fieldId passed from onFieldChange, not the slot, and only id 0
     * counts as a change.
     */
    public final boolean onItemsChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onImageUrlChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onSubtitleChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onImageUrlChanged(fieldId);
            case 1:
                return onItemsChanged(fieldId);
            case 2:
                return onSubtitleChanged(fieldId);
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 219 is the only accepted id. Setting it raises bit 16, which every mask includes, so the
        // next pass refreshes all four views from the new model.
        if (219 != variableId) {
            return false;
        }
        this.viewModel = (IngredientViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }
}
