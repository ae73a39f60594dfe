/*
 * Declares the four views of a date selection layout, together with a DispatchDateAndTimeViewModel
 * variable that the concrete subclass reads when it binds. It provides static inflate and bind
 * helpers for R.layout.view_date_selection_cc. setViewModel is left to the subclass, which marks
 * the binding dirty and reschedules it, while getViewModel returns whatever was last set.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class ViewDateSelectionCcBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgbtnLeft;

  @NonNull
  public final ImageButton imgbtnRight;

  @NonNull
  public final FARecyclerView recyclerDateSelection;

  @NonNull
  public final AppCompatTextView txtMonth;

  /**
   * Holds the last value passed to setViewModel. It is null until then, and the subclass treats
   * null as "no month text".
   */
  protected DispatchDateAndTimeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   * The subclass passes 1.
   */
  public ViewDateSelectionCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgbtnLeft, ImageButton imgbtnRight, FARecyclerView recyclerDateSelection,
      AppCompatTextView txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgbtnLeft = imgbtnLeft;
    this.imgbtnRight = imgbtnRight;
    this.recyclerDateSelection = recyclerDateSelection;
    this.txtMonth = txtMonth;
  }

  @NonNull
  public static ViewDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root is inflated detached, and the caller must attach binding.getRoot().
    return (ViewDateSelectionCcBinding) inflateInternal(inflater, R.layout.view_date_selection_cc, null, false, component);
  }

  @NonNull
  public static ViewDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. parent supplies layout parameters and is attached to
    // only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ViewDateSelectionCcBinding) inflateInternal(inflater, R.layout.view_date_selection_cc, parent, attachToParent, component);
  }

  public static ViewDateSelectionCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateSelectionCcBinding bind(@NonNull View view,
      Object component) {
    // The view must come from the layout whose id is passed here for the cast to this type to
    // hold.
    return (ViewDateSelectionCcBinding) bind(component, view, R.layout.view_date_selection_cc);
  }

  /**
   * Implementations must store the model and mark the binding dirty, or the bound text will not
   * refresh.
   */
  public abstract void setViewModel(DispatchDateAndTimeViewModel viewModel);

  public DispatchDateAndTimeViewModel getViewModel() {
    // Returns the stored model without copying it, and null if none was set.
    return mViewModel;
  }
}
