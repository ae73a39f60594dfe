/*
 * Gives typed access to the views of the extra warranty services bottom sheet. These are a
 * recycler list, title, description and learn-more texts, images, two ConstraintLayout Groups, a
 * Barrier and plain Views. The class declares no layout variable or view model accessor, so all
 * content reaches these views from callers through the final fields. Every inflate and bind
 * overload reaches ViewDataBinding with the same layout id, and the library picks the concrete
 * subclass.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class FragmentExtraWarrantyServicesBottomsheetCcBinding extends ViewDataBinding {
  @NonNull
  public final FARecyclerView extraWarrantyRecyclerView;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so those views can be shown or hidden together through this field.
   */
  @NonNull
  public final Group grpLearnMoreBenefits;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  /**
   * This is also a Group, so its visibility controls all the views it references, not a single
   * view.
   */
  @NonNull
  public final Group servicesDescriptionView;

  @NonNull
  public final TextViewLatoRegular tvDescription;

  @NonNull
  public final FATextView tvLearnMoreBenefits;

  @NonNull
  public final FATextView tvWarrantyTitle;

  @NonNull
  public final View viewRectangle;

  /**
   * The field is typed only as View, so the caller must cast it before using anything beyond View
   * methods.
   */
  @NonNull
  public final View warrantiesDescriptionLayout;

  /**
   * A Barrier shows nothing itself. It moves with the outermost edge of the views it references,
   * and views constrained to it follow that edge.
   */
  @NonNull
  public final Barrier warrantyServicesBarrier;

  /**
   * Each parameter is stored once in the final field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public FragmentExtraWarrantyServicesBottomsheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FARecyclerView extraWarrantyRecyclerView, Group grpLearnMoreBenefits,
      ImageView iconInfo, ImageView imgFrame, AppCompatImageView imgRightArrow,
      Group servicesDescriptionView, TextViewLatoRegular tvDescription,
      FATextView tvLearnMoreBenefits, FATextView tvWarrantyTitle, View viewRectangle,
      View warrantiesDescriptionLayout, Barrier warrantyServicesBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraWarrantyRecyclerView = extraWarrantyRecyclerView;
    this.grpLearnMoreBenefits = grpLearnMoreBenefits;
    this.iconInfo = iconInfo;
    this.imgFrame = imgFrame;
    this.imgRightArrow = imgRightArrow;
    this.servicesDescriptionView = servicesDescriptionView;
    this.tvDescription = tvDescription;
    this.tvLearnMoreBenefits = tvLearnMoreBenefits;
    this.tvWarrantyTitle = tvWarrantyTitle;
    this.viewRectangle = viewRectangle;
    this.warrantiesDescriptionLayout = warrantiesDescriptionLayout;
    this.warrantyServicesBarrier = warrantyServicesBarrier;
  }

  @NonNull
  public static FragmentExtraWarrantyServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentExtraWarrantyServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // A null root with false for attach means no layout params from a parent apply to the inflated
    // root.
    return (FragmentExtraWarrantyServicesBottomsheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_extra_warranty_services_bottomsheet_cc, null, false, component);
  }

  @NonNull
  public static FragmentExtraWarrantyServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. When attachToRoot is true, the root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentExtraWarrantyServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the same layout id as every other overload, so all of them build the same view tree.
    return (FragmentExtraWarrantyServicesBottomsheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_extra_warranty_services_bottomsheet_cc, root, attachToRoot, component);
  }

  public static FragmentExtraWarrantyServicesBottomsheetCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentExtraWarrantyServicesBottomsheetCcBinding bind(@NonNull View view,
      Object component) {
    // Expects a view inflated from this layout, and the result is cast to this type.
    return (FragmentExtraWarrantyServicesBottomsheetCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_extra_warranty_services_bottomsheet_cc);
  }
}
