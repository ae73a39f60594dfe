/*
 * Abstract binding for the bottomsheet_limit_cards layout that keeps its title text view and close
 * image button. Its static factories inflate that layout or bind an existing view of it, always
 * through the default binding component.
 */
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
    // Tracks no observables, because the zero leaves no slots for updateRegistration.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.closeButton = closeButton;
  }

  @androidx.annotation.NonNull
  public static AbstractTitleButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Returns the binding built for the inflated layout, and attachToRoot decides whether the new
    // view is also added to root.
    return androidx.databinding.ViewDataBinding.<AbstractTitleButtonBinding>inflateInternal(inflater, com.solvelia.R.layout.bottomsheet_limit_cards, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AbstractTitleButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<AbstractTitleButtonBinding>inflateInternal(inflater, com.solvelia.R.layout.bottomsheet_limit_cards, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AbstractTitleButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast assumes the view was inflated from this layout, since bind uses the layout id to
    // choose the binding class.
    return (AbstractTitleButtonBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.bottomsheet_limit_cards);
  }
}
