/*
 * Binds an amount confirmation layout to its view model. executeBindings reads four observables
 * from the view model (amount-valid, button-enabled, order value text and prefix text) and
 * registers them as local fields 0 to 3, so their changes return through onFieldChange, set a
 * dirty bit and trigger another pass. The amount-valid flag drives both the amount text visibility
 * and the input box stroke color. A text watcher from the view model is swapped onto the amount
 * input, and two click callbacks send the close icon and the confirm button back to the view
 * model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import watcher.StringTextWatcher;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountViewModel;

public final class ConfirmCodAmountBinding2 extends ConfirmCodAmountBinding implements
        OnClickListener.Listener {

  /**
   * Maps three view ids to slots 7, 8 and 9 of the ten-slot array; slots 0 to 6 are the views
   * handed to the superclass.
   */
  public static final SparseIntArray sIdsMap = new SparseIntArray();


  static {
    sIdsMap.put(2131428440, 7);
    sIdsMap.put(2131429522, 8);
    sIdsMap.put(2131428031, 9);
  }

  /**
   * Bits: 0x1 amount valid, 0x2 button enabled, 0x4 order value text, 0x8 prefix text, 0x10 view
   * model, 0x20 full invalidate.
   */
  public long mDirtyFlags = -1L;
  public final OnClickListener mCallback2;
  public final OnClickListener mCallback1;
  /**
   * Watcher last added to the amount input, kept so the next rebind can remove it before adding
   * the new one; starts null.
   */
  private StringTextWatcher mOldAmountWatcher;

  public ConfirmCodAmountBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sIdsMap));
  }

  private ConfirmCodAmountBinding2(View root, Object[] bindings) {
    super(null, root,
            (TextView) bindings[5],
            (TextInputEditText) bindings[4],
            (TextInputLayout) bindings[3],
            (ImageView) bindings[1],
            (AppCompatButton) bindings[6],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2]);
    this.amountText.setTag(null);
    this.amountInput.setTag(null);
    this.amountLayout.setTag(null);
    this.icon.setTag(null);
    this.confirmButton.setTag(null);
    this.root.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    switch (variableId) {
      case 55:
        this.viewModel = (ConfirmCODAmountViewModel) object;
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }
    return false;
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
      mDirtyFlags = 0x20L;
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
    ConfirmCODAmountViewModel viewModel = this.viewModel;
    String viewModelPrefixText;
    int viewModelIsAmountValidBoxColor;
    int viewModelIsAmountValidViewGONEViewVISIBLE;
    String viewModelOrderValueText;
    StringTextWatcher viewModelAmountWatcher;
    boolean viewModelIsButtonEnabled;

    // Every mask includes 0x10 and 0x20, so a new view model or a full invalidate re-reads all
    // four observables; for example a button-enabled change leaves flags 0x2, which matches only
    // 0x32 and refreshes just the button.
    if ((dirtyFlags & 0x3fL) != 0L) {

      if ((dirtyFlags & 0x31L) != 0L) {
        androidx.databinding.ObservableBoolean viewModelIsAmountValid1 = null;
        if (viewModel != null) {
          // read viewModel.isAmountValid
          viewModelIsAmountValid1 = viewModel.isAmountValid();
        }
        // Registering under id 0 replaces any earlier observed flag, so switching view models
        // stops tracking the old one.
        updateRegistration(0, viewModelIsAmountValid1);

        boolean viewModelIsAmountValid = false;
        if (viewModelIsAmountValid1 != null) {
          // read viewModel.isAmountValid.get()
          viewModelIsAmountValid = viewModelIsAmountValid1.get();
        }
        if ((dirtyFlags & 0x31L) != 0L) {
          if (viewModelIsAmountValid) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        if ((dirtyFlags & 0x31L) != 0L) {
          if (viewModelIsAmountValid) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }

        // Picks one of two color resources by validity, resolved through the amount layout view.
        viewModelIsAmountValidBoxColor = ViewDataBinding.getColorFromResource(this.amountLayout,
                viewModelIsAmountValid ? 2131100296 : 2131099980);
        // Valid amounts hide the amount text and invalid ones show it, so a null view model, read
        // as invalid, shows it.
        viewModelIsAmountValidViewGONEViewVISIBLE = viewModelIsAmountValid ? View.GONE : View.VISIBLE;
      } else {
        // These defaults are never applied, since the views are updated only when 0x31 matched.
        viewModelIsAmountValidBoxColor = 0;
        viewModelIsAmountValidViewGONEViewVISIBLE = 0;
      }

      // read viewModel.cashAmountWatcher
      viewModelAmountWatcher = (dirtyFlags & 0x30L) != 0L && viewModel != null
              ? viewModel.getCashAmountWatcher() : null;

      if ((dirtyFlags & 0x32L) != 0L) {
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled1 = null;
        if (viewModel != null) {
          // read viewModel.isButtonEnabled
          viewModelIsButtonEnabled1 = viewModel.isButtonEnabled();
        }
        updateRegistration(1, viewModelIsButtonEnabled1);

        if (viewModelIsButtonEnabled1 != null) {
          // read viewModel.isButtonEnabled.get()
          viewModelIsButtonEnabled = viewModelIsButtonEnabled1.get();
        } else {
          viewModelIsButtonEnabled = false;
        }
      } else {
        viewModelIsButtonEnabled = false;
      }

      if ((dirtyFlags & 0x34L) != 0L) {
        androidx.databinding.ObservableField viewModelOrderValueText1 = null;
        if (viewModel != null) {
          // read viewModel.orderValueText
          viewModelOrderValueText1 = viewModel.getOrderValueText();
        }
        updateRegistration(2, viewModelOrderValueText1);

        if (viewModelOrderValueText1 != null) {
          // read viewModel.orderValueText.get()
          viewModelOrderValueText = (String) viewModelOrderValueText1.get();
        } else {
          viewModelOrderValueText = null;
        }
      } else {
        viewModelOrderValueText = null;
      }

      if ((dirtyFlags & 0x38L) != 0L) {
        androidx.databinding.ObservableField viewModelPrefixText1 = null;
        if (viewModel != null) {
          // read viewModel.prefixText
          viewModelPrefixText1 = viewModel.getPrefixText();
        }
        updateRegistration(3, viewModelPrefixText1);

        if (viewModelPrefixText1 != null) {
          // read viewModel.prefixText.get()
          viewModelPrefixText = (String) viewModelPrefixText1.get();
        } else {
          viewModelPrefixText = null;
        }
      } else {
        viewModelPrefixText = null;
      }
    } else {
      viewModelPrefixText = null;
      viewModelIsAmountValidViewGONEViewVISIBLE = 0;
      viewModelIsAmountValidBoxColor = 0;
      viewModelIsButtonEnabled = false;
      viewModelAmountWatcher = null;
      viewModelOrderValueText = null;
    }

    if ((dirtyFlags & 0x31L) != 0L) {
      this.amountText.setVisibility(viewModelIsAmountValidViewGONEViewVISIBLE);
      // setBoxStrokeColor refreshes the box only when the color actually changes
      this.amountLayout.setBoxStrokeColor(viewModelIsAmountValidBoxColor);
    }
    if ((dirtyFlags & 0x30L) != 0L) {
      // Removing the old watcher before adding the new one keeps a single view-model watcher on
      // the input; with a null view model the old one is still removed.
      this.amountInput.removeTextChangedListener(mOldAmountWatcher);
      this.amountInput.addTextChangedListener(viewModelAmountWatcher);
      mOldAmountWatcher = viewModelAmountWatcher;
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      // An empty prefix is stored as null, while the prefix view still receives the raw value.
      this.amountLayout.setPrefixText(viewModelPrefixText);
    }
    // Click listeners are attached only on a full invalidate; both callbacks read this.viewModel
    // when clicked, so later view model swaps need no rebinding here.
    if ((dirtyFlags & 0x20L) != 0L) {
      this.icon.setOnClickListener(mCallback1);
      ViewUtils.setDebouncedClickListener(this.confirmButton, this.mCallback2);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      // A null view model or null field leaves the button disabled.
      this.confirmButton.setEnabled(viewModelIsButtonEnabled);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      // Null order value text is passed straight to the text adapter.
      TextViewBindingAdapter.setText(this.titleText, viewModelOrderValueText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Unknown source ids fall through and do nothing; a null view model also makes either click a
    // no-op.
    switch (sourceId) {
      case 2: {
        boolean viewModelJavaLangObjectNull = false;

        ConfirmCODAmountViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onPagarClicked();
        }
        break;
      }
      case 1: {
        boolean viewModelJavaLangObjectNull = false;

        ConfirmCODAmountViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onCloseClicked();
        }
        break;
      }
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases mirror the updateRegistration ids in executeBindings; only fieldId 0 is acted on, and
    // returning true requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAmountValid(fieldId);
      case 1 :
        return onChangeButtonEnabled(fieldId);
      case 2 :
        return onChangeOrderValueText(fieldId);
      case 3 :
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
            return true;
          }
        }
        return false;
    }
    return false;
  }

  /**
   * Each handler sets only its own field's bit, so the next pass touches just the views tied to
   * that observable.
   */
  public final boolean onChangeAmountValid(int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      mDirtyFlags |= 0x1L;
      return true;
    }
  }

  public final boolean onChangeButtonEnabled(int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      mDirtyFlags |= 0x2L;
      return true;
    }
  }

  public final boolean onChangeOrderValueText(int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      mDirtyFlags |= 0x4L;
      return true;
    }
  }
}
