package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.designsystem.components.SolveliaBrandLogo;
import com.solvelia.designsystem.components.SolveliaSearchInput;
import com.welderel.uidesignsystem.components.LinkView;

/**
 * Views of layout fragment_category_plp_toolbar, the head of the category product list: the brand
 * logo (opens home), the search input (its icon opens the scanner), the Compose host of the cart
 * button, the link that shows the selected address and the Compose host of the promotion banner.
 * No variables.
 */
public abstract class PlpToolbarBinding extends ViewDataBinding {

    @NonNull
    public final SolveliaBrandLogo brandLogo;
    @NonNull
    public final SolveliaSearchInput searchInput;
    @NonNull
    public final ComposeView cartIcon;
    @NonNull
    public final LinkView addressLink;
    @NonNull
    public final ComposeView bannerView;

    protected PlpToolbarBinding(DataBindingComponent bindingComponent, View root,
            SolveliaBrandLogo brandLogo, SolveliaSearchInput searchInput, ComposeView cartIcon,
            LinkView addressLink, ComposeView bannerView) {
        super(bindingComponent, root, 0);
        this.brandLogo = brandLogo;
        this.searchInput = searchInput;
        this.cartIcon = cartIcon;
        this.addressLink = addressLink;
        this.bannerView = bannerView;
    }
}
