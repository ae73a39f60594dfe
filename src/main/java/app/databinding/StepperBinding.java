package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.stepperprogressbar.StepperProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.ui.pdp.ui.ChatButton;

/**
 * Holds the stepper card's views; all six are final, annotated non-null and assigned once here.
 */
public abstract class StepperBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final ChatButton chatButton;
  
  @NonNull
  public final TextView actionText;
  
  @NonNull
  public final MaterialCardView cardView;
  
  @NonNull
  public final StepperProgressBar progressBar;
  
  /**
   * titleText, subtitleText and actionText are all TextViews, so swapping them compiles but binds
   * the wrong field.
   */
  public StepperBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, ChatButton chatButton, TextView actionText, MaterialCardView cardView,
      StepperProgressBar progressBar) {
    // Reserves no observable field slots, so nothing here is tracked for changes.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chatButton = chatButton;
    this.actionText = actionText;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }
}
