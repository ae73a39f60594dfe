/*
 * Gives typed access to the three recycler views and the title and subtitle text views of the
 * fragment_my_cards_v3 layout, with static factories that inflate that layout or bind an existing
 * view. Subclasses supply the views to the constructor, which stores each one once. No observable
 * fields are registered, since the local field count passed to the base is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeListsBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  static {
    DEFAULT_ID = 0;
  }

  public ThreeListsBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only lends layout params.
   */
  @androidx.annotation.NonNull
  public static ThreeListsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ThreeListsBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_my_cards_v3, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout params.
   */
  @androidx.annotation.NonNull
  public static ThreeListsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ThreeListsBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_my_cards_v3, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the same layout; the result is cast to this type.
   */
  public static ThreeListsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ThreeListsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_my_cards_v3);
  }
}
