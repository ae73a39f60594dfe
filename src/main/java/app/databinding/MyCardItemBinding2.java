/*
 * Binds one saved-card row to its model. executeBindings reads prices, icon resources, the
 * truncated card number and a title resource from the model, and it follows the model's default
 * ObservableBoolean in slot 0 to choose the row background. Two generated click listeners route
 * taps back to _internalCallbackOnClick, which calls onMyCardItemClicked for the root layout and
 * onDeleteClick for cardIcon. Setting the model or changing its default flag sets dirty bits, and
 * executeBindings rewrites only the views those bits cover.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;

import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel;
import com.solvelia.ui.myaccount.mycards.model.SavedCardCheckoutModel;

public final class MyCardItemBinding2 extends SavedCardBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIndexMap;
    public final OnClickListener defaultClickListener;
    public final OnClickListener deleteClickListener;
    public long mDirtyFlags;

    public MyCardItemBinding2(View view) {
        // Ten slots: eight tagged views passed to the base constructor, and two guidelines found
        // by id at indexes 8 and 9.
        this(view, mapBindings(null, view, 10, null, viewIndexMap));
    }

    private MyCardItemBinding2(View view, Object[] objArr) {
        super(null, view,
                (ConstraintLayout) objArr[0],
                (ImageView) objArr[7],
                (ImageView) objArr[5],
                (ImageView) objArr[1],
                (TextView) objArr[3],
                (TextView) objArr[6],
                (TextView) objArr[4],
                (TextView) objArr[2]);
        Guideline guideline = (Guideline) objArr[8];
        Guideline guideline2 = (Guideline) objArr[9];
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.cardIcon.setTag(null);
        this.brandIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.cardNumber.setTag(null);
        this.cardExpiry.setTag(null);
        this.cardHolder.setTag(null);
        this.cardType.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 come back as sourceId in the click callback and choose which model method
        // runs.
        this.defaultClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131428557, 8);
        sparseIntArray.put(2131428560, 9);
    }

    @Override // app.databinding.callbacks.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MyCardDataModel model;
        // Any source id other than 1 or 2, or a null model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && (model = this.model) != null) {
                model.onDeleteClick();
                return;
            }
            return;
        }
        MyCardDataModel model2 = this.model;
        if (model2 != null) {
            model2.onMyCardItemClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Bits stored in mDirtyFlags: 1 default flag changed, 2 model set, 4 invalidateAll.
            // Bits 8 to 256 are set only on the local copy, to record derived choices during this
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SavedCardCheckoutModel model = this.model;
        ObservableBoolean defaultObservable = null;
        String priceCmr = null;
        boolean cmrVisible = false;
        boolean hasPriceDiscounted;
        boolean hasPriceCmr;
        Drawable drawable;
        String priceDiscounted;
        int cmrIconRes;
        String truncatedCardNo;
        int optionTitleRes;
        int cardIconRes;
        if ((j & 7L) != 0L) {
            long modelDirty = j & 6L;
            if (modelDirty != 0L) {
                if (model != null) {
                    priceCmr = model.getPriceCmr();
                    cmrIconRes = model.getCmrIconRes();
                    priceDiscounted = model.getPriceDiscounted();
                    truncatedCardNo = model.getTruncatedCardNo();
                    optionTitleRes = model.getOptionTitleRes();
                    cardIconRes = model.getCardIconRes();
                } else {
                    priceCmr = null;
                    priceDiscounted = null;
                    truncatedCardNo = null;
                    cmrIconRes = 0;
                    optionTitleRes = 0;
                    cardIconRes = 0;
                }
                // A null price and an empty price both count as absent, since only a positive
                // length sets hasPriceCmr or hasPriceDiscounted.
                int length = priceCmr != null ? priceCmr.length() : 0;
                int length2 = priceDiscounted != null ? priceDiscounted.length() : 0;
                hasPriceCmr = length > 0;
                hasPriceDiscounted = length2 > 0;
                if (modelDirty != 0L) {
                    // Records the price results as bits: 64 or 32 for priceCmr present or absent,
                    // and 16 or 8 for priceDiscounted present or absent.
                    j |= hasPriceCmr ? 64L : 32L;
                }
                if ((j & 6L) != 0L) {
                    j |= hasPriceDiscounted ? 16L : 8L;
                }
            } else {
                priceCmr = null;
                priceDiscounted = null;
                truncatedCardNo = null;
                cmrIconRes = 0;
                optionTitleRes = 0;
                cardIconRes = 0;
                hasPriceCmr = false;
                hasPriceDiscounted = false;
            }
            if (model != null) {
                defaultObservable = model.getDefaultObservable();
            }
            // Registration runs whenever mask 7 matches, so the listener moves to a new model's
            // default flag, and the background is recomputed even when only that flag changed.
            updateRegistration(0, defaultObservable);
            boolean isDefault = defaultObservable != null ? defaultObservable.get() : false;
            if ((j & 7L) != 0L) {
                j |= isDefault ? 256L : 128L;
            }
            Context context;
            int backgroundRes;
            // A default card gets one drawable resource and every other card gets the second; both
            // resolve through the root layout's context.
            if (isDefault) {
                context = this.rootLayout.getContext();
                backgroundRes = 2131230939;
            } else {
                context = this.rootLayout.getContext();
                backgroundRes = 2131231223;
            }
            drawable = ResourceImage.loadDrawable(context, backgroundRes);
        } else {
            truncatedCardNo = null;
            priceDiscounted = null;
            drawable = null;
            cmrIconRes = 0;
            optionTitleRes = 0;
            cardIconRes = 0;
            hasPriceCmr = false;
            hasPriceDiscounted = false;
        }
        boolean isOtherCardsOption;
        boolean notOtherCardsOption;
        // Mask 80 is 16 or 64: isOtherCardsOption is read only when at least one price is present,
        // and its negation is kept only when priceCmr is present.
        if ((j & 80L) != 0L) {
            isOtherCardsOption = model != null ? model.isOtherCardsOption() : false;
            notOtherCardsOption = (j & 64L) != 0L ? !isOtherCardsOption : false;
        } else {
            isOtherCardsOption = false;
            notOtherCardsOption = false;
        }
        long j2 = j & 6L;
        // Final visibility: cardHolder shows only when priceDiscounted is present and the card is
        // the other-cards option, and brandIcon and cardExpiry show only when priceCmr is present
        // and it is not. For example, a non-empty priceCmr, an empty priceDiscounted and
        // isOtherCardsOption false set bits 64 and 8, giving cmrVisible true and cardHolder
        // hidden.
        if (j2 != 0L) {
            if (!hasPriceDiscounted) {
                isOtherCardsOption = false;
            }
            if (hasPriceCmr) {
                cmrVisible = notOtherCardsOption;
            }
        } else {
            isOtherCardsOption = false;
        }
        if ((j & 7L) != 0L) {
            this.rootLayout.setBackground(drawable);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers,
        // because they read the model at click time.
        if ((j & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.defaultClickListener);
            this.cardIcon.setOnClickListener(this.deleteClickListener);
        }
        // Without bit 2 or 4, the text, icon and visibility views are left as they were, and only
        // the background above is rewritten.
        if (j2 != 0L) {
            ViewUtilsKt.setImageResourceId(this.brandIcon, cmrIconRes);
            ViewUtilsKt.setViewVisibility(this.brandIcon, cmrVisible);
            ViewUtilsKt.setImageResourceId(this.deleteIcon, cardIconRes);
            TextViewBindingAdapter.setText(this.cardNumber, truncatedCardNo);
            TextViewBindingAdapter.setText(this.cardExpiry, priceCmr);
            ViewUtilsKt.setViewVisibility(this.cardExpiry, cmrVisible);
            TextViewBindingAdapter.setText(this.cardHolder, priceDiscounted);
            ViewUtilsKt.setViewVisibility(this.cardHolder, isOtherCardsOption);
            // setText with an int treats optionTitleRes as a string resource id.
            this.cardType.setText(optionTitleRes);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only slot 0 exists; the handler ignores the object and marks bit 1 when the change id is
        // 0.
        return onChangeModelDefaultObservable((ObservableBoolean) obj, i2);
    }

    private boolean onChangeModelDefaultObservable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 219 is the model, matching the notifyPropertyChanged call in setModel.
        if (219 != i) {
            return false;
        }
        setModel((SavedCardCheckoutModel) obj);
        return true;
    }

    @Override // app.databinding.SavedCardBinding
    public final void setModel(SavedCardCheckoutModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
}
