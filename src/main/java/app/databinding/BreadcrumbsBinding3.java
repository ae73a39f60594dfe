/*
 * Abstract binding that keeps the breadcrumbs bar, the list of items and the empty-state text view
 * for one layout, with no view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BreadcrumbsBinding3 extends ViewDataBinding {
 public final BreadcrumbsLayout breadcrumbs;
 public final RecyclerView itemsList;
 public final TextView emptyText;

 public BreadcrumbsBinding3(DataBindingComponent _bindingComponent, View _root, BreadcrumbsLayout breadcrumbs, RecyclerView itemsList, TextView emptyText) {
    // Zero observable slots are reserved, so subclasses have nothing registered to watch for
    // changes.
    super(_bindingComponent, _root, 0);
    this.breadcrumbs = breadcrumbs;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
 }
}
