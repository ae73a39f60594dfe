package app.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import app.account.ui.LoadingViewModel;
import com.solvelia.customviews.CustomToolbar;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the account container binding: the custom toolbar and the progress bar in its container.
 * ToolbarLoadingBindingImpl applies the bindings to the loading view model held as fragment.
 */
public abstract class ContainerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressBarCont;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected LoadingViewModel mFragment;

  @androidx.annotation.Nullable
  public LoadingViewModel getFragment() {
    return mFragment;
  }

  protected ContainerToolbarBinding(DataBindingComponent component, View root,
      FrameLayout progressBarCont,
      CustomToolbar toolbar,
      ProgressBar progressBar) {
    super(component, root, 4);
    this.progressBarCont = progressBarCont;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }
}
