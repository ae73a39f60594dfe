/*
 * Declares one seller option card's views and two data variables, the delivery slot details and
 * the seller data, each with an abstract setter that a subclass implements to bind it. The popup
 * reaches the card through getContainer and getSelectButton rather than through the raw fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.configpopup.DeliverSlotDetails;
import com.solvelia.ui.configpopup.SolveliaData;

/** One seller option card of config_selection_layout, included twice by the config popup. */
public abstract class IncludedSelectionBinding extends ViewDataBinding {
    public final CardView bottomSheetPickup;
    public final TextView descriptionTitle;
    public final TextView deliveryTimeTxt;
    public final TextView descriptionTxt;
    public final TextView descriptionTitleIcon;
    public final ImageView imgTitle;
    public final TextView productNames;
    public final TextView storeNameTxt;
    public final ImageView txtImageDelivery;
    /**
     * Both variables stay null until their setters run; the getters return them as stored.
     */
    protected DeliverSlotDetails mDeliverSlotDetails;
    protected SolveliaData mSolveliaData;

    protected IncludedSelectionBinding(DataBindingComponent bindingComponent, View root, CardView bottomSheetPickup,
            TextView descriptionTitle, TextView deliveryTimeTxt, TextView descriptionTxt, TextView descriptionTitleIcon,
            ImageView imgTitle, TextView productNames, TextView storeNameTxt, ImageView txtImageDelivery) {
        // Two observed fields: the slot's delivery time and its span words.
        super(bindingComponent, root, 2);
        // The nine views are kept in the constructor's parameter order, which a subclass's casts
        // must match.
        this.bottomSheetPickup = bottomSheetPickup;
        this.descriptionTitle = descriptionTitle;
        this.deliveryTimeTxt = deliveryTimeTxt;
        this.descriptionTxt = descriptionTxt;
        this.descriptionTitleIcon = descriptionTitleIcon;
        this.imgTitle = imgTitle;
        this.productNames = productNames;
        this.storeNameTxt = storeNameTxt;
        this.txtImageDelivery = txtImageDelivery;
    }

    public DeliverSlotDetails getDeliverSlotDetails() {
        return mDeliverSlotDetails;
    }

    public SolveliaData getSolveliaData() {
        return mSolveliaData;
    }

    public abstract void setDeliverSlotDetails(DeliverSlotDetails deliverSlotDetails);

    public abstract void setSolveliaData(SolveliaData solveliaData);

    // the option card as its popup names it: the card is the select button, the root its container
    public View getContainer() {
        // Returns the binding's root view, the outer layout of the included card.
        return getRoot();
    }

    public CardView getSelectButton() {
        // Returns the same CardView as bottomSheetPickup; both names refer to one view.
        return bottomSheetPickup;
    }
}
