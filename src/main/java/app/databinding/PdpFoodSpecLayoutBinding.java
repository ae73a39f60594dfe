/*
 * Base for the food specification row. It exposes the ingredients label, the nutrition label and
 * the divider, holds the bindable PdpFoodSpecModel, and leaves setSpecModel to the concrete
 * binding. Inflate helpers build it from the item_pdp_food_spec layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.productdescription.model.PdpFoodSpecModel;

public abstract class PdpFoodSpecLayoutBinding extends ViewDataBinding {

  public static final int BINDING_INDEX = 0;

  @NonNull
  public final TextView ingredientsLabel;

  @NonNull
  public final TextView nutritionLabel;

  @NonNull
  public final View divider;

  /**
   * Read each time bindings execute and on every click, so replacing it changes both the
   * visibility and the click targets.
   */
  @Bindable
  public PdpFoodSpecModel specModel;

  public PdpFoodSpecLayoutBinding(DataBindingComponent bindingComponent, View root,
      TextView ingredientsLabel, TextView nutritionLabel, View divider) {
    // One observable slot is reserved; the subclass uses it for the model's ingredientsAvailable
    // flag.
    super(bindingComponent, root, 1);
      this.ingredientsLabel = ingredientsLabel;
      this.nutritionLabel = nutritionLabel;
      this.divider = divider;
  }

  /**
   * PdpFoodSpecBinding implements this by storing the model, setting its dirty bit and requesting
   * a rebind.
   */
  public abstract void setSpecModel(@Nullable PdpFoodSpecModel model);

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    @androidx.annotation.NonNull
    public static PdpFoodSpecLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PdpFoodSpecLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_food_spec, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must add the returned root view.
     */
    @androidx.annotation.NonNull
    public static PdpFoodSpecLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<PdpFoodSpecLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_food_spec, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
