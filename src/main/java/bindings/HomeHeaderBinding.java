package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import com.solvelia.designsystem.components.SolveliaSearchInput;
import com.welderel.uidesignsystem.components.LinkView;

/**
 * Views of layout home_header, the head of the home screen: the brand logo, the search input
 * (its end icon opens the scanner), the Compose host of the cart and notice actions, the link
 * that shows the selected address and the Compose host of the promotion banner. No variables.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final SolveliaBrandLogo brandLogo;
    @NonNull
    public final SolveliaSearchInput searchInput;
    @NonNull
    public final ComposeView headerComposeView;
    @NonNull
    public final LinkView addressLink;
    @NonNull
    public final ComposeView promoTagView;

    protected HomeHeaderBinding(DataBindingComponent bindingComponent, View root,
            SolveliaBrandLogo brandLogo, SolveliaSearchInput searchInput,
            ComposeView headerComposeView, LinkView addressLink, ComposeView promoTagView) {
        super(bindingComponent, root, 0);
        this.brandLogo = brandLogo;
        this.searchInput = searchInput;
        this.headerComposeView = headerComposeView;
        this.addressLink = addressLink;
        this.promoTagView = promoTagView;
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
