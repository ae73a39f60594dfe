/*
 * Abstract binding for the address_edit_text_custom_view layout. It keeps the title and subtitle
 * texts, the edit field, the root constraint layout and an icon. Static inflate and bind helpers
 * return it typed as this class with the default binding component, and getEditText exposes the
 * input field under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block and not read anywhere in this class.
   */
  public static final int DEFAULT_VALUE;
  public final TextView titleText;
  public final TextView subtitleText;
  public final AppCompatEditText inputField;
  public final ConstraintLayout rootLayout;
  public final ImageView iconView;

  static {
    DEFAULT_VALUE = 0;
  }

  public InputFieldBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, TextView subtitleText, AppCompatEditText inputField, ConstraintLayout rootLayout, ImageView iconView) {
    // Zero observable slots are reserved, so subclasses register nothing to watch.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  /** The text field, under the name the address fields' callers read (editText). */
  public AppCompatEditText getEditText() {
    return inputField;
  }

  /**
   * Uses the caller's parent and attach flag unchanged.
   */
  @androidx.annotation.NonNull
  public static InputFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<InputFieldBinding>inflateInternal(inflater, com.solvelia.R.layout.address_edit_text_custom_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must place the root view.
   */
  @androidx.annotation.NonNull
  public static InputFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<InputFieldBinding>inflateInternal(inflater, com.solvelia.R.layout.address_edit_text_custom_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to views already in a hierarchy, using the same layout id as the inflate helpers.
   */
  public static InputFieldBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (InputFieldBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.address_edit_text_custom_view);
  }
}
