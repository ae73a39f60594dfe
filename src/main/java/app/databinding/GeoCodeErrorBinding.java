/*
 * Binds a geocode error view model's three LiveData texts into the sheet's text views, using dirty
 * bits so each pass re-reads only what changed. setVariable stores the model and marks bit 0x8,
 * and invalidateAll marks 0x10. LiveData updates arrive through onFieldChange via the observers
 * that updateLiveDataRegistration installs, setting 0x1, 0x2 or 0x4 for slots 0, 1 and 2.
 * executeBindings snapshots and clears the bits under the lock, reads the flagged values, then
 * writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.customeraddress.geocodeerror.bottomsheet.GeoCodeErrorViewModel;

public final class GeoCodeErrorBinding extends FormFieldBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits, accessed under this object's monitor in every method here; zero means no
   * pass is due.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428986, 4);
    sViewsWithIds.put(2131428866, 5);
    sViewsWithIds.put(2131430824, 6);
    sViewsWithIds.put(2131428616, 7);
  }

  /** Id-only views the sheet wires: the add-manually action (slot 6) and the close icon (slot 4). */
  public final TextView mbAddAddressManually;

  public final ImageView btnDismiss;

  /**
   * The four shared views go to the parent, and the two extra views are kept in this class's own
   * fields.
   */
  public GeoCodeErrorBinding(DataBindingComponent bindingComponent, View root, FrameLayout dividerView, TextView subtitleText, TextView inputField,
      TextView title, TextView mbAddAddressManually, ImageView btnDismiss) {
    super(bindingComponent, root, dividerView, subtitleText, inputField, title);
    this.mbAddAddressManually = mbAddAddressManually;
    this.btnDismiss = btnDismiss;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step means a LiveData update during this pass
    // sets a new bit instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String errorTitleGetValue = null;
    GeoCodeErrorViewModel viewModel = (GeoCodeErrorViewModel) this.tag;
    androidx.lifecycle.LiveData viewModelErrorDescription = null;
    String viewModelErrorDescriptionGetValue = null;
    androidx.lifecycle.LiveData viewModelErrorTitle = null;
    androidx.lifecycle.LiveData viewModelSubTitle = null;
    String viewModelSubTitleGetValue = null;

    // The null check runs once and is shared by the three branches. Each branch mask joins one
    // LiveData bit with 0x8 and 0x10; for example, 0x1a is 0x2 | 0x8 | 0x10. So a description
    // change alone skips the title and subtitle reads.
    if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getErrorTitle()
                    viewModelErrorTitle = viewModel.getErrorTitle();
                }
                // When the model is null, null is registered, which drops the LiveData that slot 0
                // observed before.
                updateLiveDataRegistration(0, viewModelErrorTitle);


                // getValue() is null until the LiveData holds a value, and that null is written
                // below like any other value.
                if (viewModelErrorTitle != null) {
                    // read viewModel.getErrorTitle().getValue()
                    errorTitleGetValue = (String) viewModelErrorTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getErrorDescription()
                    viewModelErrorDescription = viewModel.getErrorDescription();
                }
                updateLiveDataRegistration(1, viewModelErrorDescription);


                if (viewModelErrorDescription != null) {
                    // read viewModel.getErrorDescription().getValue()
                    viewModelErrorDescriptionGetValue = (String) viewModelErrorDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getSubTitle()
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                updateLiveDataRegistration(2, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.getSubTitle().getValue()
                    viewModelSubTitleGetValue = (String) viewModelSubTitle.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {
        // Writes follow all reads and reuse the same masks, so each text view is set only in
        // passes where its source was just re-read.
        TextViewBindingAdapter.setText(this.titleText, viewModelErrorDescriptionGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, errorTitleGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText((TextView) this.inputField, viewModelSubTitleGetValue);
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

  @Override
  public final void invalidateAll() {
    // 0x10 is in every branch mask, so a full invalidation re-reads and rewrites all three texts.
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 219 is accepted. The model goes into tag, bit 0x8 forces all three reads,
      // and notifyPropertyChanged plus requestRebind announce the change and schedule
      // executeBindings. Other ids return false.
      if (219 == variableId) {
            this.tag = (GeoCodeErrorViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 error title, 1 error description,
    // 2 subtitle. A change counts only when fieldId is 0.
    switch (localFieldId) {
        case 0 :
            return onChangeErrorTitle(fieldId);
        case 1 :
            return onChangeErrorDescription(fieldId);
        case 2 :
            // sub title changed
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    return false;
  }
  /**
   * Sets bit 0x1, so the next pass re-reads the error title branch; the other branches run only if
   * their own bit, 0x8 or 0x10 is also set.
   */
  public final boolean onChangeErrorTitle(int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }
  public final boolean onChangeErrorDescription(int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
  }
}
