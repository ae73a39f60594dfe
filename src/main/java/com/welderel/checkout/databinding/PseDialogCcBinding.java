/*
 * Abstract binding for the pse_dialog_cc layout: it holds the root ConstraintLayout, the recycler
 * and the title view, and has static inflate and bind entry points. The overloads without a
 * component first call DataBindingUtil.getDefaultComponent and then pass a null component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's id
 * and cast the result to this type. It declares no variables, so callers only use the view fields.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class PseDialogCcBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout pseDialog;

  @NonNull
  public final FARecyclerView recyclerPse;

  @NonNull
  public final FATextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views come from
   * the subclass's mapped array and are stored as given.
   */
  public PseDialogCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pseDialog, FARecyclerView recyclerPse, FATextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pseDialog = pseDialog;
    this.recyclerPse = recyclerPse;
    this.title = title;
  }

  @NonNull
  public static PseDialogCcBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PseDialogCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to a subclass of it.
    return (PseDialogCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pse_dialog_cc, null, false, component);
  }

  @NonNull
  public static PseDialogCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PseDialogCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PseDialogCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pse_dialog_cc, root, attachToRoot, component);
  }

  public static PseDialogCcBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PseDialogCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated pse_dialog_cc layout for the cast to hold.
    return (PseDialogCcBinding)bind(component, view, R.layout.pse_dialog_cc);
  }
}
