/*
 * Binds the view_cart_services_description_container_cc layout by exposing final references to its
 * views: two containers and text views for service names, extra services, bullets and assembly,
 * installation and recycle descriptions. It has no bound variables, so beyond the view references
 * it only offers static inflate and bind factories. These delegate to ViewDataBinding with the
 * layout id, and a concrete subclass fills the fields through the protected constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

/**
 * All fields are final and set only in the constructor, so the same view objects stay in place for
 * the life of the binding.
 */
public abstract class ViewCartServicesDescriptionContainerCcBinding extends ViewDataBinding {

  @NonNull
  public final FATextView descriptionAssembly;

  @NonNull
  public final FATextView descriptionInstallation;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout descriptionLayoutCl;

  @NonNull
  public final FATextView descriptionRecycle;

  @NonNull
  public final FATextView tvBullet1;

  @NonNull
  public final FATextView tvBullet2;

  @NonNull
  public final FATextView tvBullet3;

  @NonNull
  public final FATextView tvExtraService1;

  @NonNull
  public final FATextView tvExtraService2;

  @NonNull
  public final FATextView tvExtraService3;

  @NonNull
  public final FATextView tvService1;

  @NonNull
  public final FATextView tvService2;

  @NonNull
  public final FATextView tvService3;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this order; _localFieldCount goes straight to the base class.
   */
  public ViewCartServicesDescriptionContainerCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FATextView descriptionAssembly, FATextView descriptionInstallation,
      ConstraintLayout descriptionLayout, ConstraintLayout descriptionLayoutCl,
      FATextView descriptionRecycle, FATextView tvBullet1, FATextView tvBullet2,
      FATextView tvBullet3, FATextView tvExtraService1, FATextView tvExtraService2,
      FATextView tvExtraService3, FATextView tvService1, FATextView tvService2,
      FATextView tvService3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionAssembly = descriptionAssembly;
    this.descriptionInstallation = descriptionInstallation;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLayoutCl = descriptionLayoutCl;
    this.descriptionRecycle = descriptionRecycle;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvExtraService1 = tvExtraService1;
    this.tvExtraService2 = tvExtraService2;
    this.tvExtraService3 = tvExtraService3;
    this.tvService1 = tvService1;
    this.tvService2 = tvService2;
    this.tvService3 = tvService3;
  }

  /**
   * The literal null selects the overload taking an Object component, so this inflates with no
   * parent, attachToRoot false, and the default component.
   */
  @NonNull
  public static ViewCartServicesDescriptionContainerCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewCartServicesDescriptionContainerCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewCartServicesDescriptionContainerCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, with
    // the type inferred from the return type.
    return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_cart_services_description_container_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCartServicesDescriptionContainerCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_cart_services_description_container_cc, null, false, component);
  }

  /**
   * Expects view to be the root of this layout and uses the default component.
   */
  public static ViewCartServicesDescriptionContainerCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewCartServicesDescriptionContainerCcBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on ViewDataBinding.bind resolving the binding from this layout's id.
    return (ViewCartServicesDescriptionContainerCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.view_cart_services_description_container_cc);
  }
}
