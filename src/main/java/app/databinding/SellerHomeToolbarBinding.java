/*
 * Wraps the toolbar's root view and looks up its five children by id once, when bind constructs
 * the binding; getRoot returns the same view that was passed to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.solvelia.R;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import com.solvelia.designsystem.components.SolveliaSearchInput;
import com.welderel.uidesignsystem.components.LinkView;

/** View binding of layout_seller_home_toolbar, the toolbar that seller_home_fragment includes. */
public final class SellerHomeToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final SolveliaBrandLogo brandLogo;
    public final SolveliaSearchInput searchInput;
    public final ComposeView cartCompose;
    public final ComposeView footerCompose;
    public final LinkView linkView;

    private SellerHomeToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById searches root and its descendants; an id missing from the layout leaves
        // that field null.
        this.brandLogo = rootView.findViewById(R.id.brandLogo);
        this.searchInput = rootView.findViewById(R.id.searchInput);
        this.cartCompose = rootView.findViewById(R.id.cartCompose);
        this.footerCompose = rootView.findViewById(R.id.footerCompose);
        this.linkView = rootView.findViewById(R.id.linkView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerHomeToolbarBinding bind(@NonNull View rootView) {
        // Each call builds a new binding and repeats the lookups; nothing is cached on the view.
        return new SellerHomeToolbarBinding(rootView);
    }
}
