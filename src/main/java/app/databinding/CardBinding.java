/*
 * Declares an abstract data-binding base for a layout that exposes one CardView and registers zero
 * observable fields, so subclasses supply all binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;

    public CardBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView) {
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
    }
}
