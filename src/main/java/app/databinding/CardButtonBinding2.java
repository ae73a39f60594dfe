/*
 * Abstract data binding that holds final references to a button, two card views and two images
 * from one layout, plus a public CountrySelectionViewModel slot. Views come in only through the
 * constructor, and no binding logic lives here, so a subclass does the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.location.CountrySelectionViewModel;

public abstract class CardButtonBinding2 extends ViewDataBinding {
    public CountrySelectionViewModel mItemModel;

    public final AppCompatButton button;
    public final CardView buttonCardView;
    public final CardView cardView;
    public final ImageView imgIcon;
    public final ImageView imgRemove;

    public CardButtonBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , AppCompatButton button
        , CardView buttonCardView
        , CardView cardView
        , ImageView imgIcon
        , ImageView imgRemove
        ) {
        // The third argument sizes the table of observable listeners, so a subclass can register
        // observables under local field ids 0 to 5.
        super(_bindingComponent, _root, 6);
        this.button = button;
        this.buttonCardView = buttonCardView;
        this.cardView = cardView;
        this.imgIcon = imgIcon;
        this.imgRemove = imgRemove;
    }
}
