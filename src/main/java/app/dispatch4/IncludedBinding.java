package app.dispatch4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.solvelia.R;

/**
 * View binding of the empty-state layout that list screens include (plp_fragment,
 * seller_home_fragment): the bindings that include it bind it by hand from the include's root
 * view, and the screens show their messages in its compose view.
 */
public final class IncludedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeView;

  private IncludedBinding(@NonNull View rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The include's root is the compose view itself or a container that holds it by id. */
  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    ComposeView composeView = rootView instanceof ComposeView
        ? (ComposeView) rootView
        : (ComposeView) rootView.findViewById(R.id.composeView);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.composeView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new IncludedBinding(rootView, composeView);
  }
}
