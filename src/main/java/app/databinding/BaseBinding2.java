/*
 * Holds the typed handles of a product card layout: two custom switches, several containers, a
 * frame, many text views and a divider. The protected constructor receives them from the data
 * binding runtime in one fixed order and stores each in a final field of the same name, so a
 * subclass or caller reaches every view without a lookup. The observable slots it reserves are for
 * a subclass's registrations, and this class itself registers nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.widget.SolveliaSwitchCompat;

/**
 * Base of the subscription product card binding (layout bottomsheet_price): the two switches, the
 * header, summary, options and switch rows, and the price and message texts. ProductCardBinding
 * applies the bindings.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
  @NonNull
  public final SolveliaSwitchCompat primarySwitch;

  /**
   * rootLayout is one of the passed views. The binding's root view is the separate root argument
   * given to super.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final ConstraintLayout switchesLayout;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final SolveliaSwitchCompat secondarySwitch;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView secondaryPriceText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView secondaryPriceLabel;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Most parameters share the type TextView, so a call that swaps two still compiles and stores
   * each view under the other's name.
   */
  protected BaseBinding2(DataBindingComponent component, View root,
      SolveliaSwitchCompat primarySwitch,
      ConstraintLayout rootLayout,
      ConstraintLayout headerLayout,
      ConstraintLayout summaryLayout,
      ConstraintLayout optionsLayout,
      ConstraintLayout switchesLayout,
      FrameLayout actionFrame,
      SolveliaSwitchCompat secondarySwitch,
      TextView statusText,
      TextView priceText,
      TextView secondaryPriceText,
      TextView priceLabel,
      TextView noticeText,
      TextView descriptionText,
      TextView detailText,
      TextView extraText,
      TextView infoText,
      TextView modeText,
      TextView messageText,
      TextView titleText,
      TextView noteText,
      TextView captionText,
      TextView labelText,
      TextView countText,
      TextView actionText,
      TextView secondaryPriceLabel,
      View divider) {
    // ProductCardBinding registers its observables and live data in slots 0 to 29.
    super(component, root, 30);
    // The fields are final, so each keeps pointing at the view found at construction for the whole
    // life of the binding.
    this.primarySwitch = primarySwitch;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.summaryLayout = summaryLayout;
    this.optionsLayout = optionsLayout;
    this.switchesLayout = switchesLayout;
    this.actionFrame = actionFrame;
    this.secondarySwitch = secondarySwitch;
    this.statusText = statusText;
    this.priceText = priceText;
    this.secondaryPriceText = secondaryPriceText;
    this.priceLabel = priceLabel;
    this.noticeText = noticeText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.infoText = infoText;
    this.modeText = modeText;
    this.messageText = messageText;
    this.titleText = titleText;
    this.noteText = noteText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.countText = countText;
    this.actionText = actionText;
    this.secondaryPriceLabel = secondaryPriceLabel;
    this.divider = divider;
  }
}
