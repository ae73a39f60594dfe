/*
 * Binds a phone-number entry row to a PhoneEntryViewModel. It reads the model's observable count,
 * loading flag and phone number, plus its text watcher, and pushes them into the end text, the
 * start text and the input field. setVariable or a change callback sets bits in mDirtyFlags.
 * executeBindings then copies and clears those bits, reads only the values behind set bits,
 * registers listeners on the observables it read, and updates only the affected views. Clicks on
 * the end view and the start text return through _internalCallbackOnClick with source ids 1 and 2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.solvelia.R;

import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import phoneentry.PhoneEntryViewModel;
import text.InputTextWatcher;
import app.address.util.ViewUtilsKt;

public final class PhoneEntryBinding extends FormFieldBinding implements OnClickListener.Listener {
  @NonNull
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // The title text is found by id into slot 5. Slots 1 to 4 are filled from tags, and slot 0
    // holds the root.
    viewIds.put(R.id.title_text, 5);
  }

  public final TextView endText;
  public final View endView;
  public final TextView startText;
  public final TextInputEditText textInputEditText;
  @Nullable
  public PhoneEntryViewModel viewModel;

  public PhoneEntryBinding(@NonNull View root) {
    // Six slots: the root plus five bound views.
    this(root, mapBindings(null, root, 6, null, viewIds));
  }

  private PhoneEntryBinding(View root,
      Object[] bindings) {
    super(null, root
        , (TextView) bindings[2], (View) bindings[1]
        , (TextView) bindings[4], (TextInputEditText) bindings[3]);
    // the base's views under this layout's names (constructor order = alphabetical order of the names)
    this.endText = titleText;
    this.endView = dividerView;
    this.startText = subtitleText;
    this.textInputEditText = (TextInputEditText) inputField;
    // The views no longer need the binding tags that mapBindings used to find them, so those tags
    // are cleared.
    this.endText.setTag(null);
    this.endView.setTag(null);
    this.startText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textInputEditText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so the next pass
        // reads all values and attaches the click listeners.
        mDirtyFlags = 0x10L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the view model. Replacing it sets 0x8, which is in every value mask (0x19,
    // 0x1a, 0x18, 0x1c) but not in the listener-only mask 0x10. So all values are re-read without
    // reattaching listeners. Any other id returns false and changes nothing.
    if (5 == variableId) {
      this.viewModel = (PhoneEntryViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for the count, 1 for the loading
    // flag, 2 for the phone number. Returning true makes the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFieldCount(fieldId);
      case 1 :
        return onChangeViewModelFieldIsLoading(fieldId);
      case 2 :
        // Only fieldId 0 marks the phone number dirty with 0x4; other ids are ignored.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  /**
   * Sets 0x1, which only masks 0x19 and 0x1f contain, so the next pass rebuilds just the end text.
   */
  public final boolean onChangeViewModelFieldCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x2, which only the loading masks contain, so only the start text's background, colour
   * and enabled state change.
   */
  public final boolean onChangeViewModelFieldIsLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. Changes that arrive during the pass then
    // set fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneEntryViewModel viewModel = (PhoneEntryViewModel) this.viewModel;
    boolean viewModelFieldIsLoadingGet = false;
    ObservableField<String> viewModelFieldPhoneNumber = null;
    ObservableField<Integer> viewModelFieldCount = null;
    Integer viewModelFieldCountGet = null;
    String viewModelFieldCountText = null;
    ObservableBoolean viewModelFieldIsLoading = null;
    String viewModelFieldPhoneNumberGet = null;
    Drawable startTextBackground = null;
    int startTextColor = 0;
    InputTextWatcher viewModelFieldTextWatcher = null;

    // 0x1f covers every value bit, and the inner tests pick what to read. Example: a count change
    // alone gives 0x1, so only the 0x19 block runs and only the end text is set.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.field_count
                    viewModelFieldCount = viewModel.field_count;
                }
                // Slot 0 is registered even when the field is null, which drops any listener left
                // on a previous model's field.
                updateRegistration(0, viewModelFieldCount);


                // With no model or no count field, the value stays null and is still passed to the
                // format string below.
                if (viewModelFieldCount != null) {
                    // read viewModel.field_count.get()
                    viewModelFieldCountGet = viewModelFieldCount.get();
                }
                // the count is shown through a format string resource
                viewModelFieldCountText = String.format(this.endText.getResources().getString(2132083119), viewModelFieldCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.field_isLoading
                    viewModelFieldIsLoading = viewModel.field_isLoading;
                }
                // Slot 1 follows the loading flag. A null field leaves viewModelFieldIsLoadingGet
                // false.
                updateRegistration(1, viewModelFieldIsLoading);


                if (viewModelFieldIsLoading != null) {
                    // read viewModel.field_isLoading.get()
                    viewModelFieldIsLoadingGet = viewModelFieldIsLoading.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFieldIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // The background and the text colour switch on the same flag, so they always
                // change together in one pass.
                startTextBackground = ResourceImage.loadDrawable(this.startText.getContext(), viewModelFieldIsLoadingGet ? 2131230871 : 2131230873);


                startTextColor = getColorFromResource(this.startText, viewModelFieldIsLoadingGet ? 2131101829 : 2131100352);
        }
        // The text watcher is read when the model changes (0x8) or on a full rebind (0x10). It is
        // not observable, so no slot is registered for it.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.field_textWatcher
                viewModelFieldTextWatcher = viewModel.field_textWatcher;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.field_phoneNumber
                    viewModelFieldPhoneNumber = viewModel.field_phoneNumber;
                }
                // Slot 2 follows the phone number; its changes come back through onFieldChange
                // case 2.
                updateRegistration(2, viewModelFieldPhoneNumber);


                if (viewModelFieldPhoneNumber != null) {
                    // read viewModel.field_phoneNumber.get()
                    viewModelFieldPhoneNumberGet = viewModelFieldPhoneNumber.get();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.endText, viewModelFieldCountText);
    }
    // Listeners are attached only on a full rebind, because the callback objects stay fixed for
    // the binding's life.
    if ((dirtyFlags & 0x10L) != 0) {

        this.endView.setOnClickListener(mCallback1);
        ViewUtils.setDebouncedClickListener(this.startText, mCallback2);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.startText.setBackground(startTextBackground);
        this.startText.setTextColor(startTextColor);
        ViewUtilsKt.setEnabledState(this.startText, viewModelFieldIsLoadingGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The adapter skips the write when the field already holds the same text, so a value
        // echoed back from typing does not rewrite the input.
        TextViewBindingAdapter.setText(this.textInputEditText, viewModelFieldPhoneNumberGet);
    }
    // Removes the old watcher before adding the new one, so replacing the model never leaves two
    // watchers feeding the field. mOldTextWatcher records which watcher to remove next time.
    if ((dirtyFlags & 0x18L) != 0) {

        if (mOldTextWatcher != null) {
            this.textInputEditText.removeTextChangedListener(mOldTextWatcher);
        }
        if (viewModelFieldTextWatcher != null) {
            this.textInputEditText.addTextChangedListener(viewModelFieldTextWatcher);
        }
        mOldTextWatcher = viewModelFieldTextWatcher;
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Source id 2 comes from the start text and 1 from the end view, matching the listeners made
    // in the constructor.
    switch(sourceId) {
      case 2: {
        PhoneEntryViewModel viewModel = (PhoneEntryViewModel) this.viewModel;
        // With no model, no phone number or no navigator, the click does nothing.
        if (viewModel != null && viewModel.field_phoneNumber.get() != null && viewModel.getNavigator() != null) {
            // the navigator never has the type this click expects
            throw new ClassCastException();
        }
        break;
      }
      case 1: {
        PhoneEntryViewModel viewModel = (PhoneEntryViewModel) this.viewModel;
        // Without a model or a navigator, the click is ignored.
        if (viewModel != null && viewModel.getNavigator() != null) {
            // the navigator never has the type this click expects
            throw new ClassCastException();
        }
        break;
      }
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final OnClickListener mCallback2;
  @NonNull
  public final OnClickListener mCallback1;
  /**
   * The watcher currently attached to the input, kept so the next swap can detach it; null when
   * none is attached.
   */
  @Nullable
  private InputTextWatcher mOldTextWatcher;
}
