/*
 * Binds two variables, a DeliverSlotDetails and a SolveliaData, to a delivery-slot card. The
 * SolveliaData supplies five texts, two visibility flags and two values passed to loadImage. The
 * DeliverSlotDetails supplies two ObservableFields, whose string values go to highlightMatches for
 * descriptionTxt. Setters, observable changes and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then uses two masks, so a change on one side refreshes only
 * the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.configpopup.DeliverSlotDetails;
import com.solvelia.ui.configpopup.SolveliaData;

public final class DeliverSlotBinding extends IncludedSelectionBinding  {

    /**
     * Gives each of three view ids its own slot, 9 to 11; none of them is read elsewhere in this
     * class.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131430491, 9);
        VIEW_ID_MAP.put(2131430153, 10);
        VIEW_ID_MAP.put(2131428752, 11);
    }

    /**
     * Bits: 0x1 delivery-time field changed, 0x2 span-words field changed, 0x4 new
     * DeliverSlotDetails, 0x8 new SolveliaData, 0x10 full invalidation. The field is always read
     * and written under synchronized(this).
     */
    public long mDirtyFlags;

    public DeliverSlotBinding(DataBindingComponent bindingComponent, View root, CardView bottomSheetPickup , TextView descriptionTitle , TextView deliveryTimeTxt , TextView descriptionTxt , TextView descriptionTitleIcon , ImageView imgTitle , TextView productNames , TextView storeNameTxt , ImageView txtImageDelivery) {
        super(bindingComponent, root
                , bottomSheetPickup
                , descriptionTitle
                , deliveryTimeTxt
                , descriptionTxt
                , descriptionTitleIcon
                , imgTitle
                , productNames
                , storeNameTxt
                , txtImageDelivery);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit shared by both masks in executeBindings (0x17 and 0x18), so
                // a full invalidation refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 79 and 54 are routed to the typed setters, so both paths mark the same
        // dirty bits; any other id returns false.
        if (79 == variableId) {
            setDeliverSlotDetails((DeliverSlotDetails) variable);
        }
        else if (54 == variableId) {
            setSolveliaData((SolveliaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliverSlotDetails(DeliverSlotDetails DeliverSlotDetails) {
        this.mDeliverSlotDetails = DeliverSlotDetails;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x17 mask, so a new details object re-runs the highlight
            // on descriptionTxt and leaves the SolveliaData views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setSolveliaData(SolveliaData SolveliaData) {
        this.mSolveliaData = SolveliaData;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x18 mask, so setting new data rebuilds the texts, images
            // and visibilities but skips the highlight.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local fields 0 and 1 are the deliveryTime and spanWordsList observables registered
            // in executeBindings. Both react only to fieldId 0, and both of their bits land in the
            // 0x17 mask.
            case 0 :
                ObservableField deliveryTime = (ObservableField) object;
                return onChangeDeliverSlotDetailsDeliveryTime(fieldId);
            case 1 :
                ObservableField spanWordsList = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Returns true and marks 0x1 only for fieldId 0 of the delivery-time field; other ids are
     * ignored.
     */
    public final boolean onChangeDeliverSlotDetailsDeliveryTime(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes that arrive during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliverSlotDetails deliverSlotDetails = mDeliverSlotDetails;
        SolveliaData solveliaData = mSolveliaData;
        String deliverSlotDetailsDeliveryTimeGet;
        String deliverSlotDetailsSpanWordsListGet;
        if ((dirtyFlags & 0x17L) != 0) {
            ObservableField deliverSlotDetailsDeliveryTime;
            ObservableField deliverSlotDetailsSpanWordsList;
            if (deliverSlotDetails != null) {
                deliverSlotDetailsDeliveryTime = deliverSlotDetails.getDeliveryTime();
                deliverSlotDetailsSpanWordsList = deliverSlotDetails.getSpanWordsList();
            } else {
                deliverSlotDetailsSpanWordsList = null;
                deliverSlotDetailsDeliveryTime = null;
            }
            // Registering the current observables to slots 0 and 1 is what routes their later
            // changes to onFieldChange; with no details object, both slots receive null.
            updateRegistration(0, deliverSlotDetailsDeliveryTime);
            updateRegistration(1, deliverSlotDetailsSpanWordsList);
            // Both values are cast to String, so a non-String value in either field would fail the
            // cast; a missing field yields null for highlightMatches.
            deliverSlotDetailsDeliveryTimeGet = deliverSlotDetailsDeliveryTime != null ? (String) deliverSlotDetailsDeliveryTime.get() : null;
            deliverSlotDetailsSpanWordsListGet = deliverSlotDetailsSpanWordsList != null ? (String) deliverSlotDetailsSpanWordsList.get() : null;
        } else {
            deliverSlotDetailsSpanWordsListGet = null;
            deliverSlotDetailsDeliveryTimeGet = null;
        }
        String solveliaDataTitle;
        String solveliaDataDescription;
        String solveliaDataTitleImage;
        String solveliaDataProductLimit;
        boolean solveliaDataProductTypesVisible;
        boolean solveliaDataDescriptionVisible;
        String solveliaDataTitleLogo;
        String solveliaDataProductTypes = null;
        String solveliaDataShippingMethod;
        // Worked case: after setSolveliaData alone, dirtyFlags is 0x8. Since 0x8 & 0x18 is
        // non-zero, this block runs, while 0x8 & 0x17 is zero, so the highlight below is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            if (solveliaData != null) {
                solveliaDataTitleImage = solveliaData.getTitleImage();
                solveliaDataTitleLogo = solveliaData.getTitleLogo();
                solveliaDataProductLimit = solveliaData.getProductLimit();
                solveliaDataProductTypes = solveliaData.getProductTypes();
                solveliaDataShippingMethod = solveliaData.getShippingMethod();
                solveliaDataTitle = solveliaData.getTitle();
                solveliaDataDescription = solveliaData.getDescription();
            } else {
                solveliaDataTitleImage = null;
                solveliaDataTitleLogo = null;
                solveliaDataProductLimit = null;
                solveliaDataDescription = null;
                solveliaDataShippingMethod = null;
                solveliaDataTitle = null;
            }
            // An empty string marks the value as empty. For example, a description of "" makes the
            // visible flag false and hides descriptionTitleIcon, while "Fast" keeps it shown.
            boolean solveliaDataProductTypesEmpty = solveliaDataProductTypes != null ? solveliaDataProductTypes.isEmpty() : false;
            boolean solveliaDataDescriptionEmpty = false;
            if (solveliaDataDescription != null) {
                solveliaDataDescriptionEmpty = solveliaDataDescription.isEmpty();
            }
            // a missing value counts as non-empty and keeps the view shown
            solveliaDataProductTypesVisible = !solveliaDataProductTypesEmpty;
            solveliaDataDescriptionVisible = !solveliaDataDescriptionEmpty;
        } else {
            // These defaults never reach a view, because the block that applies them is guarded by
            // the same 0x18 mask.
            solveliaDataProductTypesVisible = false;
            solveliaDataDescriptionVisible = false;
            solveliaDataTitleImage = null;
            solveliaDataProductLimit = null;
            solveliaDataDescription = null;
            solveliaDataTitleLogo = null;
            solveliaDataTitle = null;
            solveliaDataShippingMethod = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Texts go to the views as the code pairs them: shipping method to descriptionTitle,
            // product limit to deliveryTimeTxt, description to descriptionTitleIcon, title to
            // productNames and product types to storeNameTxt.
            TextViewBindingAdapter.setText(this.descriptionTitle, solveliaDataShippingMethod);
            TextViewBindingAdapter.setText(this.deliveryTimeTxt, solveliaDataProductLimit);
            TextViewBindingAdapter.setText(this.descriptionTitleIcon, solveliaDataDescription);
            ViewUtilsKt.setViewVisibility(this.descriptionTitleIcon, solveliaDataDescriptionVisible);
            ViewUtilsKt.loadImage(this.imgTitle, solveliaDataTitleImage);
            TextViewBindingAdapter.setText(this.productNames, solveliaDataTitle);
            TextViewBindingAdapter.setText(this.storeNameTxt, solveliaDataProductTypes);
            ViewUtilsKt.setViewVisibility(this.storeNameTxt, solveliaDataProductTypesVisible);
            ViewUtilsKt.loadImage(this.txtImageDelivery, solveliaDataTitleLogo);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs on the 0x17 mask, i.e. a details change, an observable change or a full
            // invalidation; both strings may be null when no details object is set.
            ViewUtilsKt.highlightMatches(this.descriptionTxt, deliverSlotDetailsDeliveryTimeGet, deliverSlotDetailsSpanWordsListGet, Boolean.FALSE);
        }
    }
}
