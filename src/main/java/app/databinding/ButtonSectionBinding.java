/*
 * Abstract binding that holds a title text, a subtitle text and an action button for one layout.
 * It offers inflate and bind factories that all use the default binding component. It registers no
 * observable local fields, so it has nothing to re-read when an observed value changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonSectionBinding extends ViewDataBinding {
   public static final int defaultFlag = 0;

   public final AppCompatButton actionButton;

   public final TextView subtitleText;

   public final TextView titleText;

   /**
    * The binding component comes last here but first in the superclass call. The text views are
    * assigned in title, subtitle, button order regardless of parameter order.
    */
   public ButtonSectionBinding(final View root, final TextView titleText, final TextView subtitleText, final AppCompatButton actionButton, final DataBindingComponent bindingComponent) {
      // Zero local fields means updateRegistration has no slot to use in a subclass.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionButton = actionButton;
   }

  @androidx.annotation.NonNull
  public static ButtonSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the caller's attachToRoot through unchanged. With a null root, no layout parameters
    // are taken from a parent.
    return androidx.databinding.ViewDataBinding.<ButtonSectionBinding>inflateInternal(inflater, com.solvelia.R.layout.home_login_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ButtonSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ButtonSectionBinding>inflateInternal(inflater, com.solvelia.R.layout.home_login_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, checking it against the
   * same layout id as inflate.
   */
  public static ButtonSectionBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ButtonSectionBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_login_view);
  }
}
