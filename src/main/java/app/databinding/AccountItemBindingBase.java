package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of six small layouts that share this binding type: each constructor fills the views of
 * its own layout; the others stay null. viewModel and model hold the bound variable for the
 * subclasses that keep it here (cast on read); the others keep a typed one of their own.
 */
public abstract class AccountItemBindingBase extends ViewDataBinding {
  public TextView customerServiceText;

  public ConstraintLayout rootLayout;

  public ImageView closeIcon;

  public TextView titleText;

  public TextView subtitleText;

  public AppCompatButton button;

  public CardView cardView;

  public CardView secondaryCardView;

  public ImageView iconView;

  public ImageView thumbView;

  public ImageView deleteButton;

  public ImageView editButton;

  public TextView titleLabel;

  public TextView typeLabel;

  public ConstraintLayout container;

  public TextView labelView;

  public TextView valueView;

  public TextView statusView;

  public TextView unitView;

  public ImageView cmrIconView;

  public TextView cmrPriceView;

  public TextView discountedPriceView;

  public ImageView coverageImage;

  public TextView selectedAddressText;

  public TextView cancelText;

  public TextView defaultStoreMessageText;

  public AppCompatButton tryAnotherAddressButton;

  public Object viewModel;

  public Object model;

  /** Account item row (my account menu): customer service text, close icon, title and subtitle. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, TextView customerServiceText, ConstraintLayout rootLayout, ImageView closeIcon, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, 2);
    this.customerServiceText = customerServiceText;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** Country selection sheet: continue button, the two country cards and their flags. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton button, CardView cardView, CardView secondaryCardView, ImageView iconView, ImageView thumbView) {
    super(bindingComponent, root, 6);
    this.button = button;
    this.cardView = cardView;
    this.secondaryCardView = secondaryCardView;
    this.iconView = iconView;
    this.thumbView = thumbView;
  }

  /** Address list item: delete and edit buttons, title and type labels, container. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, ImageView deleteButton, ImageView editButton, TextView titleLabel, TextView typeLabel, ConstraintLayout container) {
    super(bindingComponent, root, 3);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.titleLabel = titleLabel;
    this.typeLabel = typeLabel;
    this.container = container;
  }

  /** Status text row: container with label, value, status and unit texts; observes nothing. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container, TextView labelView, TextView valueView, TextView statusView, TextView unitView) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
    this.statusView = statusView;
    this.unitView = unitView;
  }

  /** Payment option row: root layout, CMR icon, option icon and the CMR and discounted prices. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView cmrIconView, AppCompatImageView iconView, TextView cmrPriceView, TextView discountedPriceView) {
    super(bindingComponent, root, 2);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.cmrIconView = cmrIconView;
    this.cmrPriceView = cmrPriceView;
    this.discountedPriceView = discountedPriceView;
  }

  /** Out of coverage sheet: coverage image, address, cancel and store message texts, retry button. */
  protected AccountItemBindingBase(View root, ImageView coverageImage, TextView selectedAddressText, TextView cancelText, TextView defaultStoreMessageText, AppCompatButton tryAnotherAddressButton, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 3);
    this.coverageImage = coverageImage;
    this.selectedAddressText = selectedAddressText;
    this.cancelText = cancelText;
    this.defaultStoreMessageText = defaultStoreMessageText;
    this.tryAnotherAddressButton = tryAnotherAddressButton;
  }
}
