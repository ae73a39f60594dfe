/*
 * Binds a card view model to two text views, an icon and a visibility call, using dirty bits so
 * each pass rewrites only the views whose source changed. setItem and invalidateAll mark the whole
 * model dirty. onFieldChange marks a single observable dirty; it is reached through the listeners
 * that updateRegistration attaches. executeBindings then snapshots and clears the bits, re-reads
 * the flagged observables and writes their values. Bits 0x1 to 0x8 belong to the four observables
 * in registration order, 0x10 to the item variable and 0x20 to a full invalidation.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.items.CardViewModel;
import app.address.util.ViewUtilsKt;

public final class CardTitleBinding extends CardBannerBinding {
  /**
   * Table of view resource ids and the binding slot each one occupies, filled once when the class
   * loads.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits; every method in this class reads and writes them under this object's
   * monitor, and zero means there is nothing to rebind.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428296, 4);
    sViewsWithIds.put(2131428297, 5);
  }

  public CardTitleBinding(DataBindingComponent bindingComponent, View root, CardView banner,
      AppCompatTextView subtitle, ImageView titleIcon, TextView title) {
    super(bindingComponent, root, banner, subtitle, titleIcon, title);
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together under the lock, so a change flagged while this pass runs
    // leaves a fresh bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelEnabledGet = false;
    String viewModelTitleGet = null;
    String viewModelDescriptionGet = null;
    CardViewModel viewModel = this.item;
    androidx.databinding.ObservableField viewModelTitle = null;
    String viewModelImageUrlGet = null;
    androidx.databinding.ObservableField viewModelDescription = null;
    androidx.databinding.ObservableField viewModelImageUrl = null;
    androidx.databinding.ObservableBoolean viewModelEnabled = null;

    // 0x3f covers all six bits. Each inner mask joins one observable bit with 0x10 and 0x20, so a
    // new item or a full invalidation re-reads all four observables, while a single field change
    // re-reads only its own. Example: an imageUrl change sets 0x8; 0x8 & 0x31 is 0 and 0x8 & 0x38
    // is 0x8, so only the image branch runs.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 0 ties a listener to this observable, so its changes come back to
                // onFieldChange with localFieldId 0. With no item, null is passed, which releases
                // whatever slot 0 listened to before.
                updateRegistration(0, viewModelTitle);


                // With no item or no observable the string stays null, and that null is still what
                // gets written to the view below.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.titleVisible;
                }
                updateRegistration(1, viewModelEnabled);


                // Without an item or observable the flag keeps its default of false, and false is
                // what the visibility call receives.
                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.subtitle;
                }
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = (String) viewModelDescription.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(3, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = (String) viewModelImageUrl.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x31L) != 0) {
        // All writes come after all reads and reuse the read masks, so a view is touched only in a
        // pass where its value was just re-read.
        TextViewBindingAdapter.setText(this.subtitleView, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        ViewUtilsKt.setViewVisibility(this.subtitleView, viewModelEnabledGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        ViewUtilsKt.loadCircularImage(this.iconView, viewModelImageUrlGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelDescriptionGet);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns 0x20 instead of OR-ing it in; that bit is part of every mask, so any bits it
   * overwrites are covered anyway. requestRebind then schedules executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Only variable id 34 is accepted and is routed through setItem. Any other id returns false,
   * telling the caller this binding did not take the variable.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (34 == variableId) {
            setItem((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * The item is stored before bit 0x10 is set, so the next executeBindings reads the new model.
   * notifyPropertyChanged tells listeners on this binding, and requestRebind schedules the pass.
   */
  @Override
  public final void setItem(@Nullable CardViewModel Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration: 0 title, 1 titleVisible, 2 subtitle, 3
   * imageUrl. Returning true records the change and asks for a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle(fieldId);
        case 1 :
            return onChangeViewModelEnabled(fieldId);
        case 2 :
            return onChangeViewModelDescription(fieldId);
        case 3 :
            // image url changed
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
  /**
   * Only fieldId 0, the whole-value change an observable field reports on set, raises bit 0x1.
   * Other ids return false and cause no rebind.
   */
  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }
  public final boolean onChangeViewModelEnabled(int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
  }
  public final boolean onChangeViewModelDescription(int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
  }
}
