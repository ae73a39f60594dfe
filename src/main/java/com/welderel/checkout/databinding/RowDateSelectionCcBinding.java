/*
 * Declares the typed view handles of the date-selection row and the static entry points that
 * create them. The handles are the border layout, the cross-line image, and the date and price
 * texts. Each inflate or bind overload leads to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the row_date_selection_cc layout id, and the returned binding is cast
 * back to this type. The fields are filled once by the constructor and stay fixed for the
 * binding's life.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class RowDateSelectionCcBinding extends ViewDataBinding {
  /**
   * Root container of the row; the subclass takes it from slot 0 of the lookup array.
   */
  @NonNull
  public final ConstraintLayout dateBorder;

  @NonNull
  public final ImageView imgCrossLine;

  @NonNull
  public final TextViewLatoBold tvDate;

  @NonNull
  public final TextViewLatoRegular tvPrice;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The view arguments arrive in the order
   * the subclass casts them from its lookup array, which differs from slot order in some rows.
   */
  public RowDateSelectionCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dateBorder, ImageView imgCrossLine, TextViewLatoBold tvDate,
      TextViewLatoRegular tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateBorder = dateBorder;
    this.imgCrossLine = imgCrossLine;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RowDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object msaCcComponent) {
    // root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // view, as with LayoutInflater.inflate. The result is cast to this type, so the layout id must
    // belong to this row.
    return ((RowDateSelectionCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.row_date_selection_cc, root, attachToRoot, msaCcComponent));
  }

  @NonNull
  public static RowDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowDateSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      Object msaCcComponent) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached. The caller must add getRoot() to a parent itself.
    return ((RowDateSelectionCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.row_date_selection_cc, null, false, msaCcComponent));
  }

  @NonNull
  public static RowDateSelectionCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RowDateSelectionCcBinding bind(@NonNull View view, Object msaCcComponent) {
    // view must be the root inflated from row_date_selection_cc. The binding found or created for
    // it is cast to this type.
    return ((RowDateSelectionCcBinding)ViewDataBinding.bind(msaCcComponent, view, CheckoutResourceIds.layout.row_date_selection_cc));
  }
}
