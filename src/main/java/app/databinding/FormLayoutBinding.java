package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a form field layout binding: the background and field containers, the edit text with its
 * label, start and end icons, the helper and hint texts and the submit view. FormLayoutBindingImpl
 * applies the bindings.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView labelView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView endIcon;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView submitButton;

  protected FormLayoutBinding(DataBindingComponent component, View root,
      ConstraintLayout backgroundView,
      ConstraintLayout constraintLayout,
      AppCompatEditText editText,
      ImageView labelView,
      ImageView startIcon,
      TextView endIcon,
      TextView helperText,
      TextView hintView,
      TextView submitButton) {
    super(component, root, 6);
    this.backgroundView = backgroundView;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.labelView = labelView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.helperText = helperText;
    this.hintView = hintView;
    this.submitButton = submitButton;
  }
}
