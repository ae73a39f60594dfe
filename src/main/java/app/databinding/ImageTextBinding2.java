package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public static final int layoutId = 0;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Unlike the sibling bindings, root comes first and the binding component last; super still
   * receives the component first.
   */
  public ImageTextBinding2(View root, ImageView imageView, TextView titleView,
      TextView subtitleView, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

}
