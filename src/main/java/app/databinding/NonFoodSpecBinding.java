/*
 * Binds one product specification row to a PdpNonFoodSpecModel. The model's head and content texts
 * go to the parent's title and value views, and a tap on the spec view calls the model's
 * onSpecificationClicked. Dirty bit 1 marks a new model and bit 2 a full invalidate;
 * executeBindings reads and clears them under the lock before updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.productdescription.model.PdpNonFoodSpecModel;

public final class NonFoodSpecBinding extends PdpNonFoodSpecBinding implements OnClickListener.Listener {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  @NonNull
  public final TextView specView;

  public final OnClickListener clickListener;

  static {
    viewIdMap = new SparseIntArray();
    // Only titleSpecs needs an id lookup; it fills slot 4, for which this class keeps no field.
    viewIdMap.put(R.id.titleSpecs, 4);
  }

  public NonFoodSpecBinding(@NonNull View view) {
    // Five slots: 0 root, 1 and 2 passed to the parent, 3 the spec view, 4 titleSpecs.
    this(view, mapBindings(null, view, 5, null, viewIdMap));
  }

  private NonFoodSpecBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      specView = (TextView) bindings[3];
      specView.setTag(null);
      titleText.setTag(null);
      valueText.setTag(null);
      setRootTag(root);
      this.clickListener = new OnClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PdpNonFoodSpecModel vm = this.specModel;
    String specContent = null;
    String specHead = null;
    // Mask 3 rebinds both texts on a new model or a full invalidate; a null model sets both texts
    // to null.
    if ((dirtyFlags & 3L) != 0L) {
        if (vm != null) {
            specContent = vm.getSpecContent();
            specHead = vm.getSpecHead();
        }
    }
    // The listener is set only on a full invalidate, since the click reads specModel when it
    // fires.
    if ((dirtyFlags & 2L) != 0L) {
      ViewUtils.setDebouncedClickListener(this.specView, clickListener);
    }
    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, specHead);
      TextViewBindingAdapter.setText(this.valueText, specContent);
    }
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 219 :
        setSpecModel((PdpNonFoodSpecModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSpecModel(@Nullable PdpNonFoodSpecModel SpecModel) {
    this.specModel = SpecModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 219 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is read through plain getters, not observable fields, so only setSpecModel or
    // invalidateAll triggers a rebind.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      PdpNonFoodSpecModel vm = this.specModel;
      if (vm != null) {
          vm.onSpecificationClicked();
      }
  }

}
