/*
 * Keeps the sheet's views in step with OutOfCoverageBottomSheetViewModel and forwards taps to it.
 * The view model arrives through setVariable. executeBindings then reads the view model's
 * dismissible LiveData, selected-address LiveData and outOfCoverageModel ObservableField,
 * registers each in local slots 0, 1 and 2, and writes texts and visibility. onFieldChange sets a
 * separate dirty bit for each source, so the next pass refreshes only the affected views. Four
 * OnClickListener instances are built with this class as their listener and with source ids 1 to
 * 4, which are the ids _internalCallbackOnClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheetViewModel;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageModel;

public final class OutOfCoverageSheetBindingImpl extends OutOfCoverageSheetBinding implements OnClickListener.Listener {

  /**
   * Maps keys to binding-array slots 7 to 10, which mapBindings fills by key rather than by tag.
   * Only slot 8 is passed on, as titleText.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(2131428727, 7);
    VIEWS_WITH_IDS.put(2131429563, 8);
    VIEWS_WITH_IDS.put(2131431124, 9);
    VIEWS_WITH_IDS.put(2131431125, 10);
  }

  /**
   * Bit 0x1 is dismissible, 0x2 the selected address, 0x4 the model field, 0x8 a replaced view
   * model and 0x10 full invalidation. invalidateAll in the constructor replaces the initial -1.
   */
  public long mDirtyFlags = -1L;

  public final OnClickListener navigateAppListener;
  public final OnClickListener otraDirectionListener;
  public final OnClickListener scheduleVisitListener;
  public final OnClickListener viewZonesListener;

  public OutOfCoverageSheetBindingImpl(View root64) {
    // Eleven slots: slot 0 is the root, slots 1 to 6 are the tagged views, and slots 7 to 10 are
    // those keyed in VIEWS_WITH_IDS.
    this(root64, mapBindings(null, root64, 11, null, VIEWS_WITH_IDS));
  }

  private OutOfCoverageSheetBindingImpl(View root64, Object[] bindings) {
    super(null, root64, (Button) bindings[3], (MaterialButton) bindings[5], (ImageView) bindings[1],
        (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6]);
    // Clears the tags that mapBindings used to locate these views.
    this.otraDirectionButton.setTag(null);
    this.navigateAppButton.setTag(null);
    this.closeIcon.setTag(null);
    this.viewZonesText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.addressText.setTag(null);
    this.scheduleVisitText.setTag(null);
    // rootTag
    setRootTag(root64);
    // Source ids 1 to 4 match the cases in _internalCallbackOnClick. Changing an id here means
    // changing the matching case.
    navigateAppListener = new OnClickListener(this, 3);
    otraDirectionListener = new OnClickListener(this, 1);
    scheduleVisitListener = new OnClickListener(this, 4);
    viewZonesListener = new OnClickListener(this, 2);
    // Sets the flags to 0x10, so the first pass evaluates every group and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // dirtyFlags
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final OutOfCoverageBottomSheetViewModel viewModel = this.mViewModel;
    boolean navigateAppEnabled = false;
    String navigateAppTextValue = null;
    boolean dismissibleBoolean;
    String addressTextGetValue;
    boolean scheduleVisitEnabled;
    String scheduleVisitTextValue;
    String viewZonesTextValue;
    // 0x1f covers every source bit. When none is set, all values keep their defaults and no write
    // below runs.
    if ((dirtyFlags & 0x1fL) != 0L) {
      // 0x19 is the dismissible bit plus the view-model and invalidation bits, so a new view model
      // re-reads this LiveData even when its value is unchanged.
      if ((dirtyFlags & 0x19L) != 0L) {
        final LiveData<Boolean> dismissible = (viewModel != null) ? viewModel.isDismissible() : null;
        // Re-registering slot 0 moves the observer from any earlier LiveData to this one, or drops
        // it when this one is null.
        updateLiveDataRegistration(0, dismissible);
        // A null LiveData or a null value unboxes to false, which is then passed to
        // setViewVisibility for the close icon.
        dismissibleBoolean = safeUnbox(dismissible != null ? dismissible.getValue() : null);
      } else {
        dismissibleBoolean = false;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        final LiveData<String> selectedAddress = (viewModel != null) ? viewModel.getSelectedAddress() : null;
        updateLiveDataRegistration(1, selectedAddress);
        addressTextGetValue = (selectedAddress != null) ? selectedAddress.getValue() : null;
      } else {
        addressTextGetValue = null;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        final androidx.databinding.ObservableField outOfCoverageModel =
            (viewModel != null) ? viewModel.getOutOfCoverageModel() : null;
        updateRegistration(2, outOfCoverageModel);
        final OutOfCoverageModel outOfCoverageModelGet =
            (outOfCoverageModel != null) ? (OutOfCoverageModel) outOfCoverageModel.get() : null;
        // With a null model, the navigate values keep their declared defaults of false and null,
        // and those defaults reach the button below.
        if (outOfCoverageModelGet != null) {
          navigateAppEnabled = outOfCoverageModelGet.isNavigateAppEnabled();
          navigateAppTextValue = outOfCoverageModelGet.getNavigateAppText();
          scheduleVisitEnabled = outOfCoverageModelGet.isScheduleVisitEnabled();
          scheduleVisitTextValue = outOfCoverageModelGet.getScheduleVisitText();
          viewZonesTextValue = outOfCoverageModelGet.getViewZonesText();
        } else {
          scheduleVisitEnabled = false;
          viewZonesTextValue = null;
          scheduleVisitTextValue = null;
        }
      } else {
        scheduleVisitEnabled = false;
        viewZonesTextValue = null;
        scheduleVisitTextValue = null;
      }
    } else {
      scheduleVisitEnabled = false;
      dismissibleBoolean = false;
      viewZonesTextValue = null;
      addressTextGetValue = null;
      scheduleVisitTextValue = null;
    }

    // Listeners are attached only on full invalidation, not when the view model changes. Because
    // the callback reads mViewModel at tap time, a later view-model swap still reaches the new
    // instance.
    if ((dirtyFlags & 0x10L) != 0L) {
      ViewUtils.setDebouncedClickListener(otraDirectionButton, otraDirectionListener);
      ViewUtils.setDebouncedClickListener(navigateAppButton, navigateAppListener);
      ViewUtils.setDebouncedClickListener(viewZonesText, viewZonesListener);
      ViewUtils.setDebouncedClickListener(scheduleVisitText, scheduleVisitListener);
    }
    // Example: a model change sets 0x4. Then 0x4 & 0x1c is non-zero, so these five writes run,
    // while 0x4 & 0x19 and 0x4 & 0x1a are zero, so the close icon and the address text stay
    // untouched.
    if ((dirtyFlags & 0x1cL) != 0L) {
      TextViewBindingAdapter.setText(navigateAppButton, navigateAppTextValue);
      ViewUtilsKt.setViewVisibility(navigateAppButton, navigateAppEnabled);
      TextViewBindingAdapter.setText(viewZonesText, viewZonesTextValue);
      TextViewBindingAdapter.setText(scheduleVisitText, scheduleVisitTextValue);
      ViewUtilsKt.setViewVisibility(scheduleVisitText, scheduleVisitEnabled);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      ViewUtilsKt.setViewVisibility(closeIcon, dismissibleBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      TextViewBindingAdapter.setText(addressText, addressTextGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        OutOfCoverageBottomSheetViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onOtraDirectionClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        OutOfCoverageBottomSheetViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onViewAvailableZonesClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        OutOfCoverageBottomSheetViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onNavigateAppClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        OutOfCoverageBottomSheetViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onScheduleVisitClick();
        }
        break;
      }
    }
  }

  /**
   * Slots 0 and 1 delegate to helpers, and slot 2 is handled inline. In all three, only fieldId 0
   * sets a bit and returns true; any other id returns false and leaves the flags alone.
   */
  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    switch (mLocalFieldId) {
      case 0 : {
        androidx.lifecycle.MutableLiveData viewModelDismissible = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelDismissible(fieldId);
      }
      case 1 : {
        androidx.lifecycle.MutableLiveData viewModelSelectedAddress = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelSelectedAddress(fieldId);
      }
      case 2 : {
        androidx.databinding.ObservableField viewModelOutOfCoverageModel = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      default:
      return false;
    }
  }

  public final boolean onChangeViewModelDismissible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSelectedAddress(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 142 is accepted, and the cast throws for a non-null value of another type.
    // Bit 0x8 makes all three value groups re-read their sources, but it does not reattach the
    // listeners.
    if (142 == variableId) {
      this.mViewModel = (OutOfCoverageBottomSheetViewModel) variable;
      synchronized(this) {
        // dirtyFlags
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(142);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

}
