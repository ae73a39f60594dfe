/*
 * Binds a card to a CardViewModel's four observable fields: title text and title visibility on the
 * same text view, a circular image in the icon view, and a subtitle. Bits 0x1 title, 0x2 title
 * visibility, 0x4 subtitle and 0x8 image each track one field, 0x10 a new view model and 0x20 the
 * full refresh. executeBindings reads and registers only the fields whose bits are set, under
 * local ids 0 to 3. onFieldChange turns their later changes back into those bits, so each update
 * touches only the affected view. The views come ready-made through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.dashboard.items.CardViewModel;
import app.address.util.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ProductCardBinding3 extends CardBindingBase {
    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits. Every view mask ORs its field bit with 0x10 and 0x20.
     */
    public long mDirtyFlags;

    static {
        // Views with ids get indexes 4 and 5.
        sViewsWithIds.put(2131428296, 4);
        sViewsWithIds.put(2131428297, 5);
    }

    public ProductCardBinding3(final DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final AppCompatTextView titleView, final ImageView iconView, final TextView subtitleView) {
        // The views go to the base class; executeBindings writes to titleView, iconView and
        // subtitleView.
        super(dataBindingComponent, view, cardView, titleView, iconView, subtitleView);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CardViewModel viewModel = this.viewModel;
        // Defaults used when the view model or a field is null: the visibility flag is false and
        // the image URL is null.
        boolean titleVisible = false;
        String imageUrl = null;
        String title;
        String subtitle;
        // 0x3F is the union of all six bits.
        if ((mDirtyFlags & 0x3FL) != 0x0L) {
            // 0x31 is the title bit 0x1, the view-model bit 0x10 and the refresh bit 0x20. After
            // setViewModel the flags hold 0x10, which hits every mask, so all four fields are
            // read.
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                else {
                    titleField = null;
                }
                // Local id 0 ties this field to onChangeTitle.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            // 0x32 is the title-visibility bit with 0x10 and 0x20.
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                ObservableBoolean titleVisibleField;
                if (viewModel != null) {
                    titleVisibleField = viewModel.titleVisible;
                }
                else {
                    titleVisibleField = null;
                }
                // Local id 1 ties this field to onChangeTitleVisible.
                this.updateRegistration(1, titleVisibleField);
                if (titleVisibleField != null) {
                    titleVisible = titleVisibleField.get();
                }
            }
            // 0x34 is the subtitle bit with 0x10 and 0x20; local id 2 below maps to
            // onChangeSubtitle.
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                }
                else {
                    subtitleField = null;
                }
                this.updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            // 0x38 is the image bit with 0x10 and 0x20; local id 3 is handled directly in
            // onFieldChange.
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                ObservableField<String> imageUrlField;
                if (viewModel != null) {
                    imageUrlField = viewModel.imageUrl;
                }
                else {
                    imageUrlField = null;
                }
                this.updateRegistration(3, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                }
            }
        }
        else {
            imageUrl = null;
            subtitle = null;
            title = null;
        }
        // The title text and its visibility use separate bits, so toggling visibility does not
        // rewrite the text.
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            ViewUtilsKt.setViewVisibility((View)this.titleView, titleVisible);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            // A null URL is passed on as is when the view model or field is missing.
            ViewUtilsKt.loadCircularImage(this.iconView, imageUrl);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20 alone, which every mask contains.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final CardViewModel viewModel) {
        // The view model is stored before 0x10 is set, so the next pass reads and registers the
        // new model's fields.
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // 34 is the id setVariable accepts.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    public final boolean onChangeTitle(final int fieldId) {
        // fieldId 0 means the whole field changed; anything else is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 title visibility, 2
        // subtitle and 3 image URL.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                return this.onChangeSubtitle(fieldId);
            }
            case 1: {
                return this.onChangeTitleVisible(fieldId);
            }
            case 0: {
                return this.onChangeTitle(fieldId);
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Other ids return false. A matching value is cast to CardViewModel.
        if (34 != variableId) {
            return false;
        }
        this.setViewModel((CardViewModel) variable);
        return true;
    }
}
