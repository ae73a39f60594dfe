/*
 * Declares the typed views and the FavoritesPresenter variable of the favourites screen, for a
 * subclass that maps the layout and applies the bindings. The constructor stores the views and
 * reserves the observable slots; the presenter field is read through getViewModel and written by
 * the subclass.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.favorites.FavoritesPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the favourites screen binding: the app bar with the brand logo and toolbar texts, the
 * product list with its progress bar, the empty and offline states, the login, register and discover
 * buttons and the compose view. FavoritesBinding applies the bindings to the presenter.
 */
public abstract class FavoritesBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton discoverButton;

  /**
   * emptyStateView and offlineView are separate containers, so a subclass can toggle each state on
   * its own.
   */
  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final AppCompatButton loginButton;

  /**
   * The only Compose host here; its content is set by whoever holds the binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView toolbarBackIcon;

  /**
   * A design-system brand logo component, typed as such so callers can use its own API.
   */
  @NonNull
  public final SolveliaBrandLogo brandLogo;

  @NonNull
  public final ConstraintLayout offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected FavoritesPresenter mViewModel;

  @androidx.annotation.Nullable
  public FavoritesPresenter getViewModel() {
    // Null until a subclass sets it.
    return mViewModel;
  }

  /**
   * Two ConstraintLayouts and two TextViews share types, so a subclass passing mapped views out of
   * order still compiles but swaps them; the order must match these parameters.
   */
  protected FavoritesBindingBase(DataBindingComponent component, View root,
      AppBarLayout appBar,
      MaterialButton discoverButton,
      ConstraintLayout emptyStateView,
      AppCompatButton loginButton,
      ComposeView composeView,
      ImageView toolbarBackIcon,
      SolveliaBrandLogo brandLogo,
      ConstraintLayout offlineView,
      ProgressBar progressBar,
      RecyclerView productList,
      TextView textTitle,
      TextView toolbarTitle) {
    // Reserves 4 observable slots; subclass registrations must use indices 0 to 3.
    super(component, root, 4);
    this.appBar = appBar;
    this.discoverButton = discoverButton;
    this.emptyStateView = emptyStateView;
    this.loginButton = loginButton;
    this.composeView = composeView;
    this.toolbarBackIcon = toolbarBackIcon;
    this.brandLogo = brandLogo;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.productList = productList;
    this.textTitle = textTitle;
    this.toolbarTitle = toolbarTitle;
  }
}
