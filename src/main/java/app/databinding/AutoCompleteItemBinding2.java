/*
 * Binds one address autocomplete row: the row's root layout gets a single click listener, and a
 * click calls onAddressItemClick on the current view model. Setting the view model only raises a
 * dirty bit and requests a rebind, because executeBindings never reads the view model. The click
 * handler looks the view model up at click time, so a row clicked before any view model is set
 * does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.ui.customeraddress.addressautocomplete.AutoCompleteItemViewModel;

public final class AutoCompleteItemBinding2 extends AutoCompleteItemBinding implements
        OnClickListener.Listener {

  /**
   * Maps layout view ids to slots in the four-slot view array that mapBindings fills; slots 2 and
   * 3 become the two text views handed to the superclass.
   */
  public static final SparseIntArray sIdsMap = new SparseIntArray();


  static {
    sIdsMap.put(2131428747, 1);
    sIdsMap.put(2131430439, 2);
    sIdsMap.put(2131430440, 3);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidate; the -1 start value is replaced
   * by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootItem;
  public final OnClickListener mCallback;

  public AutoCompleteItemBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sIdsMap));
  }

  private AutoCompleteItemBinding2(View root, Object[] bindings) {
    super(null, root,
            (TextView) bindings[2],
            (TextView) bindings[3]);
    this.rootItem = (ConstraintLayout) bindings[0];
    this.rootItem.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    switch (variableId) {
      case 15:
        setViewModel(((AutoCompleteItemViewModel) object));
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(AutoCompleteItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Only a full invalidate reattaches the click listener; view model changes need no rebinding
    // here because the callback reads this.viewModel when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewUtils.setClickListener(rootItem, mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;

    AutoCompleteItemViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onAddressItemClick();
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
