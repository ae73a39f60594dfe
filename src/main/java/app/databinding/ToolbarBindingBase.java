/*
 * Abstract binding holder for the layout_custom_toolbar layout. It exposes the toolbar, title and
 * subtitle text views, three image views and a card view as final fields. It tracks no
 * observables, and its static inflate overloads build it with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public static final int sNoId = 0;
    public final TextView mTitleView;
    public final ImageView mIconView;
    public final ImageView mCloseView;
    public final Toolbar mToolbar;
    public final TextView mSubtitleView;
    public final CardView mCardView;
    public final ImageView mBadgeView;

    /**
     * Parameter order matters to subclasses: badgeView comes before cardView here, although the
     * fields are assigned in a different order.
     */
    public ToolbarBindingBase(final DataBindingComponent bindingComponent, final View root,
            final TextView titleView, final ImageView iconView,
            final ImageView closeView,
            final Toolbar toolbar,
            final TextView subtitleView,
            final ImageView badgeView,
            final CardView cardView) {
        // A local field count of 0 means no observable slots are reserved.
        super(bindingComponent, root, 0);
        this.mTitleView = titleView;
        this.mIconView = iconView;
        this.mCloseView = closeView;
        this.mToolbar = toolbar;
        this.mSubtitleView = subtitleView;
        this.mCardView = cardView;
        this.mBadgeView = badgeView;
    }

    @androidx.annotation.NonNull
    public static ToolbarBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent may be null. attachToRoot decides whether the inflated root joins it.
        return androidx.databinding.ViewDataBinding.<ToolbarBindingBase>inflateInternal(inflater, com.solvelia.R.layout.layout_custom_toolbar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ToolbarBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root view.
        return androidx.databinding.ViewDataBinding.<ToolbarBindingBase>inflateInternal(inflater, com.solvelia.R.layout.layout_custom_toolbar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
