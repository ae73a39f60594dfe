/*
 * Binding base whose only view is a ShippingPromotionalComponent, stored in dalneRo. It passes 0
 * as the observable field count, so it registers no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.dalnero.ShippingPromotionalComponent;

public abstract class BaseDataBindingBottomSheet extends ViewDataBinding {
   public final ShippingPromotionalComponent dalneRo;

   public BaseDataBindingBottomSheet(DataBindingComponent component, View root, ShippingPromotionalComponent dalneRo) {
      super(component, root, 0);
      this.dalneRo = dalneRo;
   }
}
