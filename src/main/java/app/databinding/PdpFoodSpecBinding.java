/*
 * Binds the food specification row of a product page to PdpFoodSpecModel. The constructor maps the
 * two labels and the divider, creates two click callbacks and schedules a full refresh.
 * executeBindings reads the model's ingredientsAvailable observable and registers it in slot 0 so
 * later changes reach onFieldChange. Its value then shows or hides the ingredients label and the
 * divider, while clicks are routed by source id to the model's ingredient or nutrition handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.solvelia.ui.productdescription.model.PdpFoodSpecModel;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.R;
import com.solvelia.BR;

public final class PdpFoodSpecBinding extends PdpFoodSpecLayoutBinding implements
    OnClickListener.Listener {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    // Slot 4 is mapped for lookup only; slots 1 to 3 hold the labels and the divider.
    VIEW_ID_MAP.put(R.id.spec_divider, 4);
  }

  /**
   * Bits: 0x1 ingredientsAvailable changed, 0x2 specModel set, 0x4 full refresh.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final OnClickListener nutritionClick;
  @NonNull
  public final OnClickListener ingredientsClick;

  public PdpFoodSpecBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 5, null, VIEW_ID_MAP));
  }

  private PdpFoodSpecBinding(View root, Object[] bindings) {
    // The array order differs from the parameter order: slot 1 is the ingredients label, slot 3
    // the nutrition label and slot 2 the divider.
    super(null, root,
        (TextView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.ingredientsLabel.setTag(null);
    this.nutritionLabel.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
    this.nutritionClick = new OnClickListener(this, 2);
    this.ingredientsClick = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (219 == variableId) {
      setSpecModel((PdpFoodSpecModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSpecModel(@Nullable PdpFoodSpecModel specModel) {
    this.specModel = specModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PdpFoodSpecModel specModel = this.specModel;
    ObservableBoolean ingredientsAvailable = null;
    boolean ingredientsAvailableGet = false;

    // 0x7 covers all three bits, so any change re-reads the observable; with a null model both
    // locals keep their null and false defaults.
    if ((dirtyFlags & 0x7L) != 0) {


      if (specModel != null) {
        // read specModel.ingredientsAvailable
        ingredientsAvailable = specModel.isIngredientsAvailable();
      }
      // Registering again on each pass moves the listener to the new model's observable when the
      // model is replaced, and passing null drops the old one.
      updateRegistration(0, ingredientsAvailable);


      if (ingredientsAvailable != null) {
        // read specModel.ingredientsAvailable.get()
        ingredientsAvailableGet = ingredientsAvailable.get();
      }
    }
    // Listeners are attached only on a full refresh. For example, a model change leaves dirty at
    // 0x2, and 0x2 & 0x4 is 0, so the listeners are not set again.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewUtils.setDebouncedAccessibleClickListener(this.ingredientsLabel, ingredientsClick);
      ViewUtils.setDebouncedAccessibleClickListener(this.nutritionLabel, nutritionClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model or a null observable the value is false, and that false is passed for both
      // the label and the divider.
      ViewUtilsKt.setViewVisibility(this.ingredientsLabel, ingredientsAvailableGet);
      ViewUtilsKt.setViewVisibility(this.divider, ingredientsAvailableGet);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable.
    if (localFieldId != 0) {
      return false;
    }
    ObservableBoolean specModelIngredientsAvailable = (ObservableBoolean) object;
    // ObservableBoolean reports each change as BR._all; returning true makes the base class
    // request a rebind, and other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // specModel is read at click time, so clicks before a model is set do nothing.
    switch (sourceId) {
      case 1: {
        // specModel != null
        boolean specModelJavaLangObjectNull = false;
        // specModel
        PdpFoodSpecModel specModel = this.specModel;

        specModelJavaLangObjectNull = (specModel) != (null);
        if (specModelJavaLangObjectNull) {


          specModel.onIngredientsClicked();
        }
        break;
      }
      case 2: {
        // specModel != null
        boolean specModelJavaLangObjectNull = false;
        // specModel
        PdpFoodSpecModel specModel = this.specModel;

        specModelJavaLangObjectNull = (specModel) != (null);
        if (specModelJavaLangObjectNull) {


          specModel.onNutritionalTableClicked();
        }
        break;
      }
    }
  }
}
