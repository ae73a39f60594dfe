/*
 * Gives typed access to the views of layout custom_toolbar. A concrete subclass passes each view
 * to the protected constructor, which stores it in a final field, so the references stay fixed for
 * the binding's lifetime. Both inflate methods build the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent and return the binding,
 * whose fields then hold the views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.welderel.uidesignsystem.components.LinkView;

/**
 * Views of layout custom_toolbar that CustomToolbar drives: back and cart icons, the title and
 * selected-address texts, the search icon, the right-hand link, the divider, the tooltip anchor
 * and the Compose host of the address tooltip. The badge text is absent from some toolbar
 * variants, so it may be null. No variables.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final TextView txtSelectedAddress;
    @NonNull
    public final View divider;
    @NonNull
    public final LinkView txtRight;
    @NonNull
    public final ComposeView addressTooltipCompose;
    @NonNull
    public final ImageView toolbarSearch;
    @NonNull
    public final ImageView imgAnchor;
    /**
     * Unlike every other view field, this one can be null, so a caller must check it before use.
     */
    @Nullable
    public final TextView titleText;

    protected ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
            ImageView imgBack, TextView txtToolbarTitle, ImageView imgCart,
            TextView txtSelectedAddress, View divider, LinkView txtRight,
            ComposeView addressTooltipCompose, ImageView toolbarSearch, ImageView imgAnchor,
            TextView titleText) {
        // The 0 is the number of observable local fields the binding tracks, because it watches
        // none.
        super(bindingComponent, root, 0);
        this.imgBack = imgBack;
        this.txtToolbarTitle = txtToolbarTitle;
        this.imgCart = imgCart;
        this.txtSelectedAddress = txtSelectedAddress;
        this.divider = divider;
        this.txtRight = txtRight;
        this.addressTooltipCompose = addressTooltipCompose;
        this.toolbarSearch = toolbarSearch;
        this.imgAnchor = imgAnchor;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root, so root must then be
        // non-null. With false, root only supplies layout parameters for the toolbar's root view.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout_ attributes have no parent to resolve
        // against, and the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.custom_toolbar, null, false, DataBindingUtil.getDefaultComponent());
    }
}
