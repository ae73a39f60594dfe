/*
 * Declares the binding for the row_pse_document_cc layout: the row's FARadioButton as documentRow
 * and a bindable document string that subclasses push into it through setDocument. Callers get an
 * instance either by inflating the layout with one of the inflate overloads or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARadioButton;

public abstract class RowPseDocumentCcBinding extends ViewDataBinding {
  @NonNull
  public final FARadioButton documentRow;

  @Bindable
  protected String mDocument;

  public RowPseDocumentCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FARadioButton documentRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentRow = documentRow;
  }

  /**
   * Implementations store the value and schedule a rebind, and null is allowed.
   */
  public abstract void setDocument(@Nullable String document);

  @Nullable
  public String getDocument() {
    return mDocument;
  }

  @NonNull
  public static RowPseDocumentCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPseDocumentCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPseDocumentCcBinding>inflateInternal(inflater, R.layout.row_pse_document_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowPseDocumentCcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPseDocumentCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPseDocumentCcBinding>inflateInternal(inflater, R.layout.row_pse_document_cc, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from row_pse_document_cc.
   */
  public static RowPseDocumentCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPseDocumentCcBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPseDocumentCcBinding)bind(component, view, R.layout.row_pse_document_cc);
  }
}
