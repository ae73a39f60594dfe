/*
 * Abstract binding for the subscription details screen. It stores a ProfileViewModel and exposes
 * its included cards and plain views to the fragment. The included card bindings and text views
 * are fixed at construction, while the plain views are looked up from the root on each getter
 * call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import com.solvelia.R;

import com.solvelia.ui.subscription.widget.plandetails.PlanDetailsView;

public abstract class PlanDetailsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel or a direct assignment stores a model.
   */
  public ProfileViewModel vm;
  public final ConstraintLayout containerView2;
  public final CardContainerBinding containerView;
  public final BaseViewBinding2 baseView;
  public final ImageView imageViewContainer;
  public final PlanDetailsView planDetailsView;
  public final AbstractCardBinding planSection;
  public final TextView descriptionTextView;
  public final TextView typeTextView;
  public final TextView ctPlatinoBadgePrice;
  public final TextView cardLockedMessage;
  public final TextView ctPlatinoBadge;

  public PlanDetailsBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout containerView2, CardContainerBinding containerView,
      BaseViewBinding2 baseView, ImageView imageViewContainer,
      PlanDetailsView planDetailsView, AbstractCardBinding planSection,
      TextView descriptionTextView, TextView typeTextView,
      TextView ctPlatinoBadgePrice, TextView cardLockedMessage, TextView ctPlatinoBadge) {
    // Reserves three observable slots for the subclass's registrations.
    super(bindingComponent, root, 3);
    this.containerView2 = containerView2;
    this.containerView = containerView;
    this.baseView = baseView;
    this.imageViewContainer = imageViewContainer;
    this.planDetailsView = planDetailsView;
    this.planSection = planSection;
    this.descriptionTextView = descriptionTextView;
    this.typeTextView = typeTextView;
    this.ctPlatinoBadgePrice = ctPlatinoBadgePrice;
    this.cardLockedMessage = cardLockedMessage;
    this.ctPlatinoBadge = ctPlatinoBadge;
  }

  /** The view model the subclass binds, kept in vm. */
  /** The included cards (fragment_subscription_details slots 4, 5 and 3) under the names its impl uses. */
  public CardContainerBinding getChangePlanCard() { return containerView; }
  /**
   * Each card getter returns a constructor field under another name, so the pair must stay in step
   * when either one changes.
   */
  public BaseViewBinding2 getTransactionsCard() { return baseView; }
  public AbstractCardBinding getResubscribeCard() { return planSection; }

  /** Plain views of fragment_subscription_details that SubscriptionDetailsFragment reads by id. */
  private <T extends View> T find(int id) { return getRoot().findViewById(id); }
  /**
   * Each call searches the root again with findViewById. A missing id yields null, and a view of
   * another type throws ClassCastException in the typed getters.
   */
  public View getChangePlanButton() { return find(R.id.change_plan_button); }
  public View getCancelButton() { return find(R.id.cancel_button); }
  public View getPlanContainer() { return find(R.id.plan_container); }
  public ImageView getIconView() { return find(R.id.icon_view); }
  public TextView getCardNumberView() { return find(R.id.card_number_view); }
  public TextView getCardLabelView() { return find(R.id.card_label_view); }
  public View getCardActionButton() { return find(R.id.card_action_button); }

  public ProfileViewModel getViewModel() {
    return vm;
  }

  /**
   * Only stores the model; it neither marks dirty bits nor requests a rebind.
   */
  public void setViewModel(ProfileViewModel viewModel) {
    this.vm = viewModel;
  }
}
