/*
 * Abstract binding that only stores a card, its constraint-layout root and a title text view
 * handed in by a subclass; it has no variables and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardContainerBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final ConstraintLayout rootView;
    public final TextView titleText;

    public CardContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , CardView cardContainer
        , ConstraintLayout rootView
        , TextView titleText
        ) {
        // Zero local fields means this binding cannot register any observable through
        // updateRegistration.
        super(_bindingComponent, _root, 0);
        this.cardContainer = cardContainer;
        this.rootView = rootView;
        this.titleText = titleText;
    }
}
