/*
 * Abstract binding for a list screen with breadcrumbs, a title, a message text, a progress bar and
 * a RecyclerView, plus a nested GroupTextBinding for the state panel. Its super call reserves one
 * observable field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

public abstract class BreadcrumbsListBinding extends ViewDataBinding {
   public final BreadcrumbsLayout breadcrumbs;
   public final TextView messageText;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final GroupTextBinding stateView;
   public final TextView titleText;

   /**
    * Parameters map by position and not by type: the first TextView is titleText and the second is
    * messageText, so swapping the arguments swaps which view shows which text.
    */
   public BreadcrumbsListBinding(DataBindingComponent dataBindingComponent, View view, BreadcrumbsLayout breadcrumbsLayout, TextView textView, GroupTextBinding groupTextBinding, RecyclerView recyclerView, ProgressBar progressBar, TextView textView1) {
      super(dataBindingComponent, view, 1);
      this.breadcrumbs = breadcrumbsLayout;
      this.titleText = textView;
      this.stateView = groupTextBinding;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.messageText = textView1;
   }

   /** The included info panel's root, shown for an empty or filtered list (HelpCenterOrderListFragment). */
   public View getInfoLayout() {
      return stateView.getRoot();
   }
}
