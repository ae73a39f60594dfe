package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageButton closeButton;

  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractTitleButtonBinding(DataBindingComponent _bindingComponent,
      View _root, TextView titleView, ImageButton closeButton) {
    // Passes 0 local observable fields, so this base only holds the title and close button views.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.closeButton = closeButton;
  }
}
