/*
 * Abstract base binding shared by several form-row layouts. Each layout exposes a title text, a
 * subtitle text, a divider-like view and an input view, plus a bindable tag object. Each
 * constructor takes a different combination of concrete types and argument order for the divider
 * and the input, which is why those two fields are typed as plain View. Every constructor passes
 * its own local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormFieldBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Receives a TextView, TextInputEditText or ImageView depending on the constructor, so callers
   * must cast before using type-specific methods.
   */
  public final View inputField;

  @Bindable
  public Object tag;

  public FormFieldBinding(DataBindingComponent _bindingComponent, View _root,
                          FrameLayout dividerView, TextView titleText, TextView subtitleText, TextView inputField) {
    super(_bindingComponent, _root, 3);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
  }

  public FormFieldBinding(DataBindingComponent _bindingComponent, View _root,
                          TextView titleText, TextView subtitleText, ConstraintLayout dividerView,
                          TextView inputField) {
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.inputField = inputField;
  }

  public FormFieldBinding(DataBindingComponent _bindingComponent, View _root,
                          TextView titleText, View dividerView, TextView subtitleText,
                          TextInputEditText inputField) {
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
  }

  public FormFieldBinding(DataBindingComponent _bindingComponent, View _root,
                          TextView titleText, ConstraintLayout dividerView, ImageView inputField,
                          TextView subtitleText) {
    // Reserves one local observable slot, where the first three constructors reserve three.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.inputField = inputField;
    this.subtitleText = subtitleText;
  }

  /**
   * Takes the binding component last instead of first, and reserves eight observable slots.
   */
  public FormFieldBinding(View _root, ImageView dividerView, TextView titleText,
                          TextView subtitleText, TextView inputField, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 8);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.inputField = inputField;
  }
}
