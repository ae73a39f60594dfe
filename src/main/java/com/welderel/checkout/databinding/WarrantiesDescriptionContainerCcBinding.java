/*
 * Declares typed view fields for the warranties description layout,
 * warranties_description_container_cc. These are four AppCompatImageViews and five FATextViews,
 * each final and set once from views the subclass has resolved. The static inflate and bind
 * overloads come in pairs. The public form calls getDefaultComponent, ignores its result and
 * forwards a null component to the deprecated form. The deprecated form then calls ViewDataBinding
 * to inflate or bind the layout and casts the result to this type. The root layout itself is not
 * exposed as a field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.FATextView;

public abstract class WarrantiesDescriptionContainerCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgExtraWarranty1;

  @NonNull
  public final AppCompatImageView imgExtraWarranty2;

  @NonNull
  public final AppCompatImageView imgExtraWarranty3;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final FATextView tvExtraWarranty1;

  @NonNull
  public final FATextView tvExtraWarranty2;

  @NonNull
  public final FATextView tvExtraWarranty3;

  @NonNull
  public final FATextView tvHeader;

  @NonNull
  public final FATextView tvLearnMoreBenefits;

  /**
   * The parameter order is what subclasses must follow. All four images share one type, as do all
   * five text views, so a misordered argument still compiles but binds the wrong view to a field.
   */
  public WarrantiesDescriptionContainerCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgExtraWarranty1,
      AppCompatImageView imgExtraWarranty2, AppCompatImageView imgExtraWarranty3,
      AppCompatImageView imgRightArrow, FATextView tvExtraWarranty1, FATextView tvExtraWarranty2,
      FATextView tvExtraWarranty3, FATextView tvHeader, FATextView tvLearnMoreBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExtraWarranty1 = imgExtraWarranty1;
    this.imgExtraWarranty2 = imgExtraWarranty2;
    this.imgExtraWarranty3 = imgExtraWarranty3;
    this.imgRightArrow = imgRightArrow;
    this.tvExtraWarranty1 = tvExtraWarranty1;
    this.tvExtraWarranty2 = tvExtraWarranty2;
    this.tvExtraWarranty3 = tvExtraWarranty3;
    this.tvHeader = tvHeader;
    this.tvLearnMoreBenefits = tvLearnMoreBenefits;
  }

  @NonNull
  public static WarrantiesDescriptionContainerCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Its return value is dropped. The next call passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static WarrantiesDescriptionContainerCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the warranties layout under root, attaching it only when attachToRoot is true, and
    // casts the binding that results.
    return ((WarrantiesDescriptionContainerCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.warranties_description_container_cc, root, attachToRoot, component));
  }

  @NonNull
  public static WarrantiesDescriptionContainerCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This call reaches the component overload, which inflates with a null parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WarrantiesDescriptionContainerCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ((WarrantiesDescriptionContainerCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.warranties_description_container_cc, null, false, component));
  }

  public static WarrantiesDescriptionContainerCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must already hold this layout's hierarchy. The call attaches a binding to that
    // hierarchy instead of inflating a new copy.
    return bind(view, null);
  }

  @Deprecated
  public static WarrantiesDescriptionContainerCcBinding bind(@NonNull View view,
      Object component) {
    // The warranties layout id is passed, so ViewDataBinding binds the view as that layout.
    return ((WarrantiesDescriptionContainerCcBinding)ViewDataBinding.bind(component, view, com.welderel.checkout.R.layout.warranties_description_container_cc));
  }
}
