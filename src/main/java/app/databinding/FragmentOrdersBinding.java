package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.designsystem.components.SolveliaBrandLogo;

/**
 * Holds the views of the orders screen (fragment_order_v2) under the names OrdersFragment reads.
 * MainTabsBinding fills it from the mapped bindings: the retry and back buttons serve as the cart
 * and help buttons, the brand logo as the back image, the content frame as the shimmer holder, the
 * content group as the progress group and the error layout as the empty view.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cartButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout shimmerView;

  @NonNull
  public final SolveliaBrandLogo imgBack;

  @NonNull
  public final Group progressBar;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatButton helpButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentOrdersBinding(DataBindingComponent bindingComponent, View root,
      AppCompatButton cartButton, ComposeView composeView, FrameLayout shimmerView,
      SolveliaBrandLogo imgBack, Group progressBar, ConstraintLayout emptyView,
      AppCompatButton helpButton, TabLayout tabLayout, ViewPager2 viewPager) {
    // The layout binds no observable, so no slots are reserved.
    super(bindingComponent, root, 0);
    this.cartButton = cartButton;
    this.composeView = composeView;
    this.shimmerView = shimmerView;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.emptyView = emptyView;
    this.helpButton = helpButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /** The error layout is the not-logged-in view and the content group shows once logged in (ObserverDispatcher 5). */
  @NonNull
  public ConstraintLayout getNotLogIn() { return emptyView; }

  @NonNull
  public Group getNonLoggedInGroup() { return progressBar; }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_order_v2, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_order_v2, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return (FragmentOrdersBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_order_v2);
  }
}
