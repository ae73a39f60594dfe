/*
 * Holds typed handles to a checkout summary layout and the CheckoutSummaryViewModel it shows. The
 * layout has amount labels and texts, two lists, an expandable container with its toggle and icon,
 * notes and a status text. The constructor takes every view by position and copies each into a
 * final field, and mViewModel starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import checkout.CheckoutSummaryViewModel;

/** Base of CheckoutSummaryBinding (layout fragment_order_detail): the views it binds and its view model. */
public abstract class BaseCheckoutSummaryBinding extends ViewDataBinding {
  public final TextView noteText;
  public final TextView secondaryNoteText;
  public final ImageView thirdAmountIcon;
  public final ImageView expandIcon;
  /**
   * detailList and itemList are separate RecyclerViews, so each shows items only once it has its
   * own adapter.
   */
  public final RecyclerView detailList;
  public final RecyclerView itemList;
  public final ConstraintLayout expandableContainer;
  public final TextView summaryAmountText;
  public final TextView firstAmountLabel;
  public final TextView firstAmountText;
  public final TextView secondAmountLabel;
  public final TextView secondAmountText;
  public final TextView thirdAmountLabel;
  public final TextView thirdAmountText;
  public final TextView expandToggleText;
  public final TextView statusText;
  public final TextView extraAmountLabel;
  public final TextView extraAmountText;
  /**
   * Public and mutable, so it can be replaced by direct assignment. It starts null.
   */
  public CheckoutSummaryViewModel mViewModel;

  /**
   * Most parameters are TextView, so two swapped arguments still compile and store the wrong
   * views.
   */
  protected BaseCheckoutSummaryBinding(DataBindingComponent bindingComponent, View root, TextView noteText, TextView secondaryNoteText, ImageView thirdAmountIcon, ImageView expandIcon, RecyclerView detailList, RecyclerView itemList, ConstraintLayout expandableContainer, TextView summaryAmountText, TextView firstAmountLabel, TextView firstAmountText, TextView secondAmountLabel, TextView secondAmountText, TextView thirdAmountLabel, TextView thirdAmountText, TextView expandToggleText, TextView statusText, TextView extraAmountLabel, TextView extraAmountText) {
    // Thirteen observable slots, indices 0 to 12, are reserved for whatever a subclass registers.
    super(bindingComponent, root, 13);
    this.noteText = noteText;
    this.secondaryNoteText = secondaryNoteText;
    this.thirdAmountIcon = thirdAmountIcon;
    this.expandIcon = expandIcon;
    this.detailList = detailList;
    this.itemList = itemList;
    this.expandableContainer = expandableContainer;
    this.summaryAmountText = summaryAmountText;
    this.firstAmountLabel = firstAmountLabel;
    this.firstAmountText = firstAmountText;
    this.secondAmountLabel = secondAmountLabel;
    this.secondAmountText = secondAmountText;
    this.thirdAmountLabel = thirdAmountLabel;
    this.thirdAmountText = thirdAmountText;
    this.expandToggleText = expandToggleText;
    this.statusText = statusText;
    this.extraAmountLabel = extraAmountLabel;
    this.extraAmountText = extraAmountText;
  }
}
