/*
 * Holds the views of a header made of five text rows (title, price, discount, subtitle and
 * footer), each paired with a divider view. It also offers static helpers that inflate or bind its
 * layout with the default binding component. It declares no observable slots, so no field changes
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View subtitleDivider;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final View discountDivider;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View titleDivider;

  /**
   * Each TextView is followed by its divider in the parameter list. Arguments are matched by
   * position, so swapping two text or divider arguments still compiles but puts the wrong view in
   * the field.
   */
  public ProductHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView footerView, View footerDivider, TextView subtitleView, View subtitleDivider,
      TextView discountView, View discountDivider, TextView priceView, View priceDivider,
      TextView titleView, View titleDivider) {
    super(_bindingComponent, _root, 0);
    this.footerView = footerView;
    this.footerDivider = footerDivider;
    this.subtitleView = subtitleView;
    this.subtitleDivider = subtitleDivider;
    this.discountView = discountView;
    this.discountDivider = discountDivider;
    this.priceView = priceView;
    this.priceDivider = priceDivider;
    this.titleView = titleView;
    this.titleDivider = titleDivider;
  }

  @androidx.annotation.NonNull
  public static ProductHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout resource, attaches the result to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return androidx.databinding.ViewDataBinding.<ProductHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.solvelia_password_validation_ui, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProductHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return androidx.databinding.ViewDataBinding.<ProductHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.solvelia_password_validation_ui, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProductHeaderBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view that is already inflated; the cast assumes the view came from this same layout.
    return (ProductHeaderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.solvelia_password_validation_ui);
  }
}
