/*
 * Holds final references to four child views of a card layout (root constraint layout, card,
 * action button and price text), so subclasses and callers reach them without view lookups. The
 * constructor stores each view once and gives ViewDataBinding zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView priceView;


    public AbstractCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,  @NonNull ConstraintLayout rootLayout, @NonNull CardView cardView, @NonNull MaterialButton actionView, @NonNull TextView priceView) {
        // Zero local fields means this base reserves no observer slots for observable objects.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        // The constructor parameter actionView is stored in the field actionButton.
        this.actionButton = actionView;
        this.priceView = priceView;
    }


}
