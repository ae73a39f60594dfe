/*
 * Base binding for the order progress item, holding two texts, a chat button, an action text, a
 * card and a stepper progress bar. It observes no fields, and callers obtain instances through the
 * two inflate overloads or through bind on an existing view, all with the item's layout and the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.stepperprogressbar.StepperProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.ui.pdp.ui.ChatButton;

public abstract class StepperBinding extends ViewDataBinding {
  /**
   * A constant of 0 that nothing in this class reads.
   */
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
  
  public StepperBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, ChatButton chatButton, TextView actionText, MaterialCardView cardView,
      StepperProgressBar progressBar) {
    // 0 observed-field slots, so subclasses cannot register observables.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chatButton = chatButton;
    this.actionText = actionText;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }

    /**
     * Inflating through inflateInternal with this layout id gives back a binding typed to this
     * class.
     */
    @androidx.annotation.NonNull
    public static StepperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root; otherwise root only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<StepperBinding>inflateInternal(inflater, com.solvelia.R.layout.item_order_progress, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static StepperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Neither attached nor given parent layout parameters.
        return androidx.databinding.ViewDataBinding.<StepperBinding>inflateInternal(inflater, com.solvelia.R.layout.item_order_progress, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static StepperBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from the same layout id; the cast assumes the result is a
        // StepperBinding.
        return (StepperBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_order_progress);
    }
}
