/*
 * An abstract binding for a spec row with a title text and a value text, plus a public specModel
 * field whose setter is left to subclasses. The static inflate overloads build the binding from
 * one layout resource through inflateInternal with the default binding component; the short form
 * has no parent and does not attach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.productdescription.model.PdpNonFoodSpecModel;

public abstract class PdpNonFoodSpecBinding extends ViewDataBinding {

  /**
   * Equals the local field count of 0 passed to super.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public PdpNonFoodSpecBinding(DataBindingComponent bindingComponent, View root,
          TextView titleText, TextView valueText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
  }
  public abstract void setSpecModel(PdpNonFoodSpecModel specModel);

  public final TextView titleText;
  public final TextView valueText;
  /**
   * Declared here but written by subclasses; the base constructor leaves it null.
   */
  public PdpNonFoodSpecModel specModel;

    @androidx.annotation.NonNull
    public static PdpNonFoodSpecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PdpNonFoodSpecBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_non_food_spec, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PdpNonFoodSpecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<PdpNonFoodSpecBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_non_food_spec, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
