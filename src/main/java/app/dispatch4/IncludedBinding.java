package app.dispatch4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.solvelia.R;
import com.welderel.uidesignsystem.components.LinkView;

/**
 * View binding of the empty-state layout that list screens include (plp_fragment,
 * seller_home_fragment): the bindings that include it bind it by hand from the include's root
 * view, and the screens show their messages in its compose view. The product list's include
 * (layout_product_list_empty_state) also holds the search text, the address link and the logo
 * with the search start image; the other includes lack them, so those stay null there.
 */
public final class IncludedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeView;

  @Nullable
  public final TextView searchInput;

  @Nullable
  public final LinkView addressLink;

  @Nullable
  public final ViewGroup brandLogo;

  private IncludedBinding(@NonNull View rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.searchInput = rootView.findViewById(R.id.searchInput);
    this.addressLink = rootView.findViewById(R.id.addressLink);
    this.brandLogo = rootView.findViewById(R.id.brandLogo);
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
