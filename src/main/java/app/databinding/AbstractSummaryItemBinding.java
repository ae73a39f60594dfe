/*
 * Binding base for a summary row with an image, a title, a subtitle and a price text, plus an item
 * field holding a help-center view model. Concrete subclasses must implement setItem, and the
 * constructor reserves three observer slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpcenter.createcase.HelpCenterViewModel;

public abstract class AbstractSummaryItemBinding extends ViewDataBinding {


    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView imageView;

    @Nullable
    public HelpCenterViewModel item;

    /**
     * The binding component is taken as the last argument here but is passed first to
     * ViewDataBinding.
     */
    public AbstractSummaryItemBinding(@NonNull View root, @NonNull ImageView imageIcon, @NonNull TextView titleText, @NonNull TextView subTitleText, @NonNull TextView priceText, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 3);
        this.imageView = imageIcon;
        this.titleView = titleText;
        this.subtitleView = subTitleText;
        this.priceView = priceText;
    }

    /**
     * Abstract, so each concrete subclass decides how the item reaches the views.
     */
    public abstract void setItem(@Nullable HelpCenterViewModel item);
}
