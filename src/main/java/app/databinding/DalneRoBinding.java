/*
 * Abstract base that keeps fifteen views of a shipping promo bar as public final fields, each
 * assigned from the constructor argument in the same position. The static inflate methods inflate
 * the layout through the default DataBindingComponent and return the binding that the binder
 * mapper creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvelia.R;

/** Binding of layout_shipping_promo_component: the free-shipping promo bar. */
public abstract class DalneRoBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clPromoLayout;
    public final ImageView ivCart;
    public final ImageView ivInfo;
    public final ConstraintLayout clStatusLayout;
    public final TextView tvCartPrice;
    public final TextView tvCartPriceCmr;
    public final ImageView ivBrandingIcons;
    public final ImageView ivInfoIcon;
    public final TextView tvInfoText;
    public final ConstraintLayout clProgressContainer;
    public final ImageView ivExpand;
    public final LinearProgressIndicator barProgress;
    public final TextView tvDescriptionLine1;
    public final TextView tvDescriptionLine2;

    protected DalneRoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clRoot,
            ConstraintLayout clPromoLayout, ImageView ivCart, ImageView ivInfo, ConstraintLayout clStatusLayout,
            TextView tvCartPrice, TextView tvCartPriceCmr, ImageView ivBrandingIcons, ImageView ivInfoIcon,
            TextView tvInfoText, ConstraintLayout clProgressContainer, ImageView ivExpand,
            LinearProgressIndicator barProgress, TextView tvDescriptionLine1, TextView tvDescriptionLine2) {
        // Reserves zero local field slots, because this base registers no observables.
        super(bindingComponent, root, 0);
        // The parameters must arrive in the same order that the subclass passes the mapped views.
        // Several neighbouring parameters share a type, so a swap would still compile.
        this.clRoot = clRoot;
        this.clPromoLayout = clPromoLayout;
        this.ivCart = ivCart;
        this.ivInfo = ivInfo;
        this.clStatusLayout = clStatusLayout;
        this.tvCartPrice = tvCartPrice;
        this.tvCartPriceCmr = tvCartPriceCmr;
        this.ivBrandingIcons = ivBrandingIcons;
        this.ivInfoIcon = ivInfoIcon;
        this.tvInfoText = tvInfoText;
        this.clProgressContainer = clProgressContainer;
        this.ivExpand = ivExpand;
        this.barProgress = barProgress;
        this.tvDescriptionLine1 = tvDescriptionLine1;
        this.tvDescriptionLine2 = tvDescriptionLine2;
    }

    public static DalneRoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and looks up the binding for that layout id. The
        // result is typed as DalneRoBinding, so the mapper must return a subclass of it for this
        // layout.
        return ViewDataBinding.<DalneRoBinding>inflateInternal(inflater, R.layout.layout_shipping_promo_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DalneRoBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root's layout params from a parent are not
        // applied and the caller adds the root view itself.
        return inflate(inflater, null, false);
    }
}
