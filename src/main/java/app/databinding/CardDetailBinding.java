/*
 * Abstract binding for a card layout with a container card, a title, an icon and a subtitle, plus
 * a nullable CardViewModel item that subclasses apply through setItem. The static inflate methods
 * inflate the categories_item_small_pod layout through ViewDataBinding.inflateInternal with the
 * default binding component. What they return is the concrete binding that the data binding
 * runtime maps to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final androidx.cardview.widget.CardView container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitle;

    public abstract void setItem(@Nullable app.dashboard.items.CardViewModel item);

    /**
     * Holds the last item given to setItem and stays null until one is set; a subclass reads it
     * when rebinding.
     */
    @Nullable
    public app.dashboard.items.CardViewModel item;

    public CardDetailBinding(DataBindingComponent _bindingComponent, View _root, androidx.cardview.widget.CardView container
, androidx.appcompat.widget.AppCompatTextView title
, android.widget.ImageView icon
, android.widget.TextView subtitle) {
        // The 4 is the number of observable fields the base class tracks; subclasses register with
        // local field ids 0 to 3.
        super(_bindingComponent,_root, 4 );
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @androidx.annotation.NonNull
    public static CardDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the inflated view is not added to root, but root still
        // supplies its layout parameters.
        return androidx.databinding.ViewDataBinding.<CardDetailBinding>inflateInternal(inflater, com.solvelia.R.layout.categories_item_small_pod, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CardDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CardDetailBinding>inflateInternal(inflater, com.solvelia.R.layout.categories_item_small_pod, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
