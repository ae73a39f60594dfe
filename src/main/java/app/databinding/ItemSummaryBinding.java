package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four summary views. Nothing is observed or bound here.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The binding component is the last parameter here, while most bindings in this package take it
   * first.
   */
  public ItemSummaryBinding(View _root, ImageView iconView, TextView titleText, TextView valueText,
                            TextView subtitleText, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }
}
