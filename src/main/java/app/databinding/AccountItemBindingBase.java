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
 * its own layout and leaves the others null. viewModel and model hold the bound variable for the
 * subclasses that keep it here (cast on read); the others keep a typed one of their own.
 */
public abstract class AccountItemBindingBase extends ViewDataBinding {
  public final TextView customerServiceText;

  public final ConstraintLayout rootLayout;

  public final ImageView closeIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatButton button;

  public final CardView cardView;

  public final CardView secondaryCardView;

  public final ImageView iconView;

  public final ImageView thumbView;

  public final ImageView deleteButton;

  public final ImageView editButton;

  public final TextView titleLabel;

  public final TextView typeLabel;

  public final ConstraintLayout container;

  public final TextView labelView;

  public final TextView valueView;

  public final TextView statusView;

  public final TextView unitView;

  public final ImageView cmrIconView;

  public final TextView cmrPriceView;

  public final TextView discountedPriceView;

  public final ImageView coverageImage;

  public final TextView selectedAddressText;

  public final TextView cancelText;

  public final TextView defaultStoreMessageText;

  public final AppCompatButton tryAnotherAddressButton;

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
    this.button = null;
    this.cardView = null;
    this.secondaryCardView = null;
    this.iconView = null;
    this.thumbView = null;
    this.deleteButton = null;
    this.editButton = null;
    this.titleLabel = null;
    this.typeLabel = null;
    this.container = null;
    this.labelView = null;
    this.valueView = null;
    this.statusView = null;
    this.unitView = null;
    this.cmrIconView = null;
    this.cmrPriceView = null;
    this.discountedPriceView = null;
    this.coverageImage = null;
    this.selectedAddressText = null;
    this.cancelText = null;
    this.defaultStoreMessageText = null;
    this.tryAnotherAddressButton = null;
  }

  /** Country selection sheet: continue button, the two country cards and their flags. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton button, CardView cardView, CardView secondaryCardView, ImageView iconView, ImageView thumbView) {
    super(bindingComponent, root, 6);
    this.customerServiceText = null;
    this.rootLayout = null;
    this.closeIcon = null;
    this.titleText = null;
    this.subtitleText = null;
    this.button = button;
    this.cardView = cardView;
    this.secondaryCardView = secondaryCardView;
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.deleteButton = null;
    this.editButton = null;
    this.titleLabel = null;
    this.typeLabel = null;
    this.container = null;
    this.labelView = null;
    this.valueView = null;
    this.statusView = null;
    this.unitView = null;
    this.cmrIconView = null;
    this.cmrPriceView = null;
    this.discountedPriceView = null;
    this.coverageImage = null;
    this.selectedAddressText = null;
    this.cancelText = null;
    this.defaultStoreMessageText = null;
    this.tryAnotherAddressButton = null;
  }

  /** Address list item: delete and edit buttons, title and type labels, container. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, ImageView deleteButton, ImageView editButton, TextView titleLabel, TextView typeLabel, ConstraintLayout container) {
    super(bindingComponent, root, 3);
    this.customerServiceText = null;
    this.rootLayout = null;
    this.closeIcon = null;
    this.titleText = null;
    this.subtitleText = null;
    this.button = null;
    this.cardView = null;
    this.secondaryCardView = null;
    this.iconView = null;
    this.thumbView = null;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.titleLabel = titleLabel;
    this.typeLabel = typeLabel;
    this.container = container;
    this.labelView = null;
    this.valueView = null;
    this.statusView = null;
    this.unitView = null;
    this.cmrIconView = null;
    this.cmrPriceView = null;
    this.discountedPriceView = null;
    this.coverageImage = null;
    this.selectedAddressText = null;
    this.cancelText = null;
    this.defaultStoreMessageText = null;
    this.tryAnotherAddressButton = null;
  }

  /** Status text row: container with label, value, status and unit texts; observes nothing. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container, TextView labelView, TextView valueView, TextView statusView, TextView unitView) {
    super(bindingComponent, root, 0);
    this.customerServiceText = null;
    this.rootLayout = null;
    this.closeIcon = null;
    this.titleText = null;
    this.subtitleText = null;
    this.button = null;
    this.cardView = null;
    this.secondaryCardView = null;
    this.iconView = null;
    this.thumbView = null;
    this.deleteButton = null;
    this.editButton = null;
    this.titleLabel = null;
    this.typeLabel = null;
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
    this.statusView = statusView;
    this.unitView = unitView;
    this.cmrIconView = null;
    this.cmrPriceView = null;
    this.discountedPriceView = null;
    this.coverageImage = null;
    this.selectedAddressText = null;
    this.cancelText = null;
    this.defaultStoreMessageText = null;
    this.tryAnotherAddressButton = null;
  }

  /** Payment option row: root layout, CMR icon, option icon and the CMR and discounted prices. */
  protected AccountItemBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView cmrIconView, AppCompatImageView iconView, TextView cmrPriceView, TextView discountedPriceView) {
    super(bindingComponent, root, 2);
    this.customerServiceText = null;
    this.rootLayout = rootLayout;
    this.closeIcon = null;
    this.titleText = null;
    this.subtitleText = null;
    this.button = null;
    this.cardView = null;
    this.secondaryCardView = null;
    this.iconView = iconView;
    this.thumbView = null;
    this.deleteButton = null;
    this.editButton = null;
    this.titleLabel = null;
    this.typeLabel = null;
    this.container = null;
    this.labelView = null;
    this.valueView = null;
    this.statusView = null;
    this.unitView = null;
    this.cmrIconView = cmrIconView;
    this.cmrPriceView = cmrPriceView;
    this.discountedPriceView = discountedPriceView;
    this.coverageImage = null;
    this.selectedAddressText = null;
    this.cancelText = null;
    this.defaultStoreMessageText = null;
    this.tryAnotherAddressButton = null;
  }

  /** Out of coverage sheet: coverage image, address, cancel and store message texts, retry button. */
  protected AccountItemBindingBase(View root, ImageView coverageImage, TextView selectedAddressText, TextView cancelText, TextView defaultStoreMessageText, AppCompatButton tryAnotherAddressButton, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 3);
    this.customerServiceText = null;
    this.rootLayout = null;
    this.closeIcon = null;
    this.titleText = null;
    this.subtitleText = null;
    this.button = null;
    this.cardView = null;
    this.secondaryCardView = null;
    this.iconView = null;
    this.thumbView = null;
    this.deleteButton = null;
    this.editButton = null;
    this.titleLabel = null;
    this.typeLabel = null;
    this.container = null;
    this.labelView = null;
    this.valueView = null;
    this.statusView = null;
    this.unitView = null;
    this.cmrIconView = null;
    this.cmrPriceView = null;
    this.discountedPriceView = null;
    this.coverageImage = coverageImage;
    this.selectedAddressText = selectedAddressText;
    this.cancelText = cancelText;
    this.defaultStoreMessageText = defaultStoreMessageText;
    this.tryAnotherAddressButton = tryAnotherAddressButton;
  }
}
