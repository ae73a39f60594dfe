/*
 * Abstract binding for the item_my_card row. It holds the card icon, number, subtitle, default
 * badge, delete icon and card layout, plus the MyCardDataModel the row shows. The 1 passed to
 * ViewDataBinding reserves one observable slot, which the concrete class uses for the card's
 * default flag. The model comes in through setCardData, and the static inflate helpers build the
 * concrete class through the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel;

public abstract class MyCardItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final ImageView cardIconView;
    public final TextView cardNumberView;
    public final TextView cardSubtitleView;
    public final ImageView defaultIconView;
    public final ImageView deleteView;
    public final ConstraintLayout cardLayout;
    public MyCardDataModel cardData;

    /**
     * Parameter names differ from field names: defaultIcon goes to defaultIconView, deleteIconView
     * to deleteView, cardNumber to cardNumberView and cardSubtitle to cardSubtitleView.
     */
    public MyCardItemBinding(View view, ImageView cardIconView, ImageView defaultIcon, ImageView deleteIconView, TextView cardNumber, TextView cardSubtitle, ConstraintLayout cardLayout, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 1);
        this.cardIconView = cardIconView;
        this.cardNumberView = cardNumber;
        this.cardSubtitleView = cardSubtitle;
        this.defaultIconView = defaultIcon;
        this.deleteView = deleteIconView;
        this.cardLayout = cardLayout;
    }

    /**
     * The implementation below stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setCardData(MyCardDataModel cardItem);

    @androidx.annotation.NonNull
    public static MyCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<MyCardItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_my_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MyCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<MyCardItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_my_card, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
