/*
 * Declares typed view fields for the progress layout: a ConstraintLayout container and an
 * FAProgressLayout. It also offers static inflate and bind entry points for that layout. Each
 * non-deprecated overload calls getDefaultComponent and then delegates to a deprecated overload
 * with a null component. That overload hands off to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.FAProgressLayout;

public abstract class ViewProgressCcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final FAProgressLayout progressBarCc;

  /**
   * The views arrive already resolved by the concrete subclass. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public ViewProgressCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerProgress, FAProgressLayout progressBarCc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProgress = containerProgress;
    this.progressBarCc = progressBarCc;
  }

  @NonNull
  public static ViewProgressCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded. The overload below is always passed null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewProgressCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the view_progress_cc layout under root. It attaches the result only when
    // attachToRoot is true, and casts the binding that comes back.
    return ((ViewProgressCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.view_progress_cc, root, attachToRoot, component));
  }

  @NonNull
  public static ViewProgressCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload, so nothing is attached and there is no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewProgressCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ((ViewProgressCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.view_progress_cc, null, false, component));
  }

  public static ViewProgressCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewProgressCcBinding bind(@NonNull View view, Object component) {
    // Binds a view that has already been inflated, rather than inflating a new one, using the
    // view_progress_cc layout id.
    return ((ViewProgressCcBinding)ViewDataBinding.bind(component, view, com.welderel.checkout.R.layout.view_progress_cc));
  }
}
