/*
 * Binding for the categories_item layout that holds a card, an image and two text views, and takes
 * a CardViewModel through an abstract setter. The two inflate overloads differ only in whether a
 * parent is given. There is no bind factory that wraps an existing view.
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

abstract public class CardItemBinding2 extends ViewDataBinding {

    public abstract void setHeaderItem(CardViewModel headerItem);

    public CardItemBinding2(
        DataBindingComponent appComponent, View parent, CardView cardView, AppCompatTextView textView, ImageView imageView, TextView titleView
            ) {
        // Reserves four observable slots in the base class.
        super(appComponent, parent, 4);
        this.cardView = cardView;
        this.textView = textView;
        this.imageView = imageView;
        this.titleView = titleView;
    }


    public static final int ITEM_INDEX = 0;

    /**
     * This public field is separate from setHeaderItem, and the shown code does not assign it.
     */
    public CardViewModel headerItem;

    public final CardView cardView;

    public final AppCompatTextView textView;

    public final ImageView imageView;

    public final TextView titleView;

    /**
     * root and attachToRoot go to the inflater unchanged. A null root means nothing is attached,
     * whatever the flag.
     */
    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CardItemBinding2>inflateInternal(inflater, com.solvelia.R.layout.categories_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation, the same as calling the overload above with null and false.
     */
    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CardItemBinding2>inflateInternal(inflater, com.solvelia.R.layout.categories_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
