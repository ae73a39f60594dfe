/*
 * Abstract data-binding base that holds two ImageViews and two TextViews (cartAction, iconView,
 * titleView and value), which a concrete binding passes in already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView cartAction;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView value;

  public ImageTextBinding4(DataBindingComponent _bindingComponent, View _root,
      ImageView cartAction, ImageView iconView, TextView titleView, TextView value) {
    // No observable slots are reserved for this layout.
    super(_bindingComponent, _root, 0);
    this.cartAction = cartAction;
    this.iconView = iconView;
    this.titleView = titleView;
    this.value = value;
  }
}
