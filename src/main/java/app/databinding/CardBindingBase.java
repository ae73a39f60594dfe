/*
 * Base for a card item binding. It keeps the card, title, icon and subtitle views and holds a
 * CardViewModel that a subclass's setViewModel fills. Static inflate helpers build the binding
 * from a fixed layout through the default binding component, so callers inflate first and then set
 * the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.dashboard.items.CardViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    // variables
    public CardViewModel viewModel;

    // views
    public final CardView cardView;
    public final AppCompatTextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    static {
        NO_FLAGS = 0;
    }

    public CardBindingBase(DataBindingComponent bindingComponent,
                           View root,
                           CardView cardView,
                           AppCompatTextView titleView,
                           ImageView iconView,
                           TextView subtitleView) {
        // Reserves four local observable field slots that a subclass can register through
        // updateRegistration to be told of changes.
        super(bindingComponent, root, 4);
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(CardViewModel viewModel);

    @androidx.annotation.NonNull
    public static CardBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout against root. With attachToRoot false, root only supplies layout
        // params and the caller adds the view itself.
        return androidx.databinding.ViewDataBinding.<CardBindingBase>inflateInternal(inflater, com.solvelia.R.layout.brand_category_item_x1, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CardBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as above with no parent, so the view gets no container layout params and is
        // returned unattached.
        return androidx.databinding.ViewDataBinding.<CardBindingBase>inflateInternal(inflater, com.solvelia.R.layout.brand_category_item_x1, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
