/*
 * Exposes the four views of an action-button layout as final fields. The constructor assigns each
 * field once from the arguments, so callers read views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds typed view references for an action button, its container and two labels. It has no
 * bindable variables.
 */
public abstract class ActionButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout mainActionContainer;

  @NonNull
  public final TextView buttonLabelPrimary;

  @NonNull
  public final TextView buttonLabelSecondary;

  public ActionButtonBinding2(DataBindingComponent bindingComponent, View root,
      MaterialButton actionButton, ConstraintLayout mainActionContainer,
      TextView buttonLabelPrimary, TextView buttonLabelSecondary) {
    // Reserves no observable slots.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.mainActionContainer = mainActionContainer;
    this.buttonLabelPrimary = buttonLabelPrimary;
    this.buttonLabelSecondary = buttonLabelSecondary;
  }
}
