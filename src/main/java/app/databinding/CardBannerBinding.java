package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.items.CardViewModel;

/**
 * Base for the banner card binding. A subclass supplies setItem and the actual bindings.
 */
public abstract class CardBannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CardView cardView;
    public CardViewModel item;
    public final AppCompatTextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    public CardBannerBinding(DataBindingComponent component, View root, CardView cardView, AppCompatTextView titleView, ImageView iconView, TextView subtitleView) {
        // Reserves four local field ids for observables the subclass registers.
        super(component, root, 4);
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(CardViewModel args);
}
