/*
 * An abstract data binding for a card layout. It holds a CardView, a title text, an icon and a
 * subtitle, plus an item model that subclasses apply to those views through setItem. The static
 * inflate methods build it from the layout resource categories_item_bigger_pod, using the data
 * binding library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.items.CardViewModel;

public abstract class CardBannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CardView cardView;
    public CardViewModel item;
    public final AppCompatTextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    public CardBannerBinding(DataBindingComponent component, View root, CardView cardView, AppCompatTextView titleView, ImageView iconView, TextView subtitleView) {
        // The 4 is the number of observable-field slots the superclass allocates, so any slot a
        // subclass registers must be 0 to 3.
        super(component, root, 4);
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses store the model and schedule a rebind, so the views change on the next binding
     * pass rather than immediately.
     */
    public abstract void setItem(CardViewModel args);

    @androidx.annotation.NonNull
    public static CardBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CardBannerBinding>inflateInternal(inflater, com.solvelia.R.layout.categories_item_bigger_pod, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CardBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated view is detached and its root layout params are not applied
        // until it is added somewhere.
        return androidx.databinding.ViewDataBinding.<CardBannerBinding>inflateInternal(inflater, com.solvelia.R.layout.categories_item_bigger_pod, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
