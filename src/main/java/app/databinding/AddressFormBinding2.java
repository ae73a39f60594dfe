/*
 * Binds an address form layout whose views are passed ready-made to the FormFieldBinding2
 * constructor, with no variables or observed fields of its own. The only state is mDirtyFlags.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class AddressFormBinding2 extends FormFieldBinding2 {

  /**
   * Maps view ids to slots 1–13 of a bindings array; the constructor shown here takes its views as
   * arguments and does not read this map.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a pending full rebind; zero means nothing is waiting.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428280, 1);
    sViewsWithIds.put(2131427997, 2);
    sViewsWithIds.put(2131428282, 3);
    sViewsWithIds.put(2131428281, 4);
    sViewsWithIds.put(2131429645, 5);
    sViewsWithIds.put(2131429651, 6);
    sViewsWithIds.put(2131429660, 7);
    sViewsWithIds.put(2131428315, 8);
    sViewsWithIds.put(2131428705, 9);
    sViewsWithIds.put(2131427991, 10);
    sViewsWithIds.put(2131428451, 11);
    sViewsWithIds.put(2131430068, 12);
    sViewsWithIds.put(2131427806, 13);
  }

  public AddressFormBinding2(DataBindingComponent bindingComponent, View root,
      TextView actionButton, ImageView addressLabel,
      ImageView addressMessage, TextView addressTitle,
      TextView addressType, TextInputEditText communeText,
      ConstraintLayout communeTextInput,
      TextView deliveryRegionLabel, MaterialButton dialogButton) {
    super(bindingComponent, root, actionButton, addressLabel, addressMessage, addressTitle, addressType, communeText, communeTextInput, deliveryRegionLabel, dialogButton
        );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing in, since 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write with, so a rebind
        // requested on another thread is seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind; no view depends on it.
      mDirtyFlags = 0;
    }
  }
}
