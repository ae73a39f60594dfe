/*
 * Abstract binding that keeps direct references to an icon and three text views of an info row,
 * captured once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractInfoRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractInfoRowBinding(View _root, ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView, DataBindingComponent _bindingComponent) {
    // Tracks zero observable fields, and moves the component argument, passed last here, to the
    // first position ViewDataBinding expects.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
