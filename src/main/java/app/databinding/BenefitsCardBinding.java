/*
 * Holds the views of a benefits card (icon, badge, title, subtitle, footnote, item list, benefits
 * view, selection check box, action button and the card itself) and a bindable BenefitsModel, so
 * that a concrete subclass can do the binding. The base class is given one local field slot for
 * observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.ui.subscription.widget.benefits.BenefitsView;

import subscriptionselection.BenefitsModel;

public abstract class BenefitsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView footnoteView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final BenefitsView benefitsView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  public BenefitsModel mBenefitsModel;

  /**
   * The parameters come in a different order from the field declarations. Several views share a
   * type, so passing two TextViews or two ImageViews in the wrong order still compiles but wires
   * the wrong view to the wrong field.
   */
  public BenefitsCardBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, BenefitsView benefitsView, AppCompatCheckBox selectCheckBox,
      MaterialCardView cardView, TextView footnoteView, ImageView iconView, ImageView badgeView,
      RecyclerView itemList, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.footnoteView = footnoteView;
    this.itemList = itemList;
    this.benefitsView = benefitsView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.selectCheckBox = selectCheckBox;
    this.cardView = cardView;
  }
}
