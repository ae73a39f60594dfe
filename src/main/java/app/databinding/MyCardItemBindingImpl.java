/*
 * Binds one saved-card row to its MyCardDataModel. executeBindings fills the icon, masked number
 * and subtitle from the model, and the model's boolean default flag picks the row background and
 * whether the default badge shows. Dirty bits are 0x1 for a change of that flag, 0x2 for a new
 * model from setCardData and 0x4 for a full rebind from invalidateAll. Two click callbacks send
 * taps on the row and on the delete icon back to the model, and setVariable with id 219 goes
 * through setCardData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.savedcards.model.CardsItem;
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel;
import com.solvelia.R;

public final class MyCardItemBindingImpl extends MyCardItemBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener mDeleteCallback;
    public final OnClickListener mItemCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // The four guidelines take slots 7 to 10 of the eleven-slot array; slots 0 to 6 hold the
        // bound views.
        sparseintarray.put(R.id.firstGuideline, 7);
        sViewsWithIds.put(R.id.secondGuideline, 8);
        sViewsWithIds.put(R.id.fourthGuideline, 9);
        sViewsWithIds.put(R.id.thirdGuideline, 10);
    }

    public MyCardItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, MyCardItemBindingImpl.sViewsWithIds));
    }

    private MyCardItemBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[1], null);
        mDirtyFlags = -1L;
        ((ImageView) cardIconView).setTag(null);
        cardNumberView.setTag(null);
        cardSubtitleView.setTag(null);
        defaultIconView.setTag(null);
        deleteView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        cardLayout.setTag(null);
        setRootTag(view);
        // Ids 2 and 1 let _internalCallbackOnClick tell delete taps from row taps.
        mDeleteCallback = new OnClickListener(this, 2);
        mItemCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override  // app.callback.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 is a row tap and id 2 a delete tap; any other id is ignored, as is any tap while
        // cardData is null.
        if (i != 1) {
            if (i == 2) {
                MyCardDataModel mycarddatamodel1 = cardData;
                if (mycarddatamodel1 != null) {
                    mycarddatamodel1.onDeleteClick();
                    return;
                }
                return;
            }
            return;
        }
        MyCardDataModel mycarddatamodel = cardData;
        if (mycarddatamodel != null) {
            mycarddatamodel.onMyCardItemClicked();
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        Drawable drawable;
        long l;
        int i = 0;
        boolean flag;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyCardDataModel mycarddatamodel = cardData;
        int i1 = 0;
        int i2 = 0;
        Drawable drawable1 = null;
        String s = null;
        // Mask 7 covers every bit; when none is set nothing below runs, because each later mask is
        // a subset of 7.
        long l1 = l & 7;
        if (l1 != 0L) {
            // Mask 6 means a new model or a full rebind, so a change of the default flag alone
            // (bit 0x1) skips the text and icon work.
            if ((l & 6) != 0L) {
                CardsItem cardsitem = null;
                if (mycarddatamodel != null) {
                    cardsitem = mycarddatamodel.getCardItem();
                    i2 = mycarddatamodel.getCardSubtitle();
                    i = mycarddatamodel.getCardIconRes();
                }
                String s1 = cardsitem != null ? cardsitem.getNumber() : null;
                int l3 = s1 != null ? s1.length() : 0;
                // Example: the number "4111111111111111" has length 16, so l4 is 12 and substring
                // gives "1111", which is then formatted into the card_password string.
                int l4 = l3 - 4;
                // last four characters of the card number
                String s2 = s1 != null ? s1.substring(l4) : null;
                s = String.format(cardNumberView.getResources().getString(R.string.card_password), s2);
            }
            ObservableBoolean observableboolean = null;
            if (mycarddatamodel != null) {
                observableboolean = mycarddatamodel.getDefaultObservable();
            }
            // Slot 0 is registered again on each pass so that a new model's observable replaces
            // the old one; its changes call onFieldChange with id 0.
            updateRegistration(0, observableboolean);
            if (observableboolean != null) {
                // A missing observable counts as not default.
                flag = observableboolean.get();
            } else {
                flag = false;
            }
            if ((l & 7) != 0L) {
                l |= flag ? 80L : 40L;
            }
            // A default card gets m_bg_card_default and a VISIBLE (0) badge; any other card gets
            // card_background and a GONE (8) badge.
            drawable1 = ResourceImage.loadDrawable(cardLayout.getContext(), flag ? R.drawable.m_bg_card_default : R.drawable.card_background);
            drawable = drawable1;
            if (flag) {
                i1 = 0;
            } else {
                i1 = 8;
            }
        } else {
            drawable = drawable1;
            i1 = 0;
        }
        if ((l & 6L) != 0L) {
            ViewUtilsKt.setImageResourceId(cardIconView, i);
            TextViewBindingAdapter.setText(cardNumberView, s);
            cardSubtitleView.setText(i2);
        }
        if ((l & 7L) != 0L) {
            defaultIconView.setVisibility(i1);
            cardLayout.setBackground(drawable);
        }
        // Listeners are set only on a full rebind; the callbacks read cardData at tap time, so
        // swapping the model needs no new listeners.
        if ((l & 4) != 0L) {
            deleteView.setOnClickListener(mDeleteCallback);
            cardLayout.setOnClickListener(mItemCallback);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, replacing the constructor's -1; 4 falls inside masks 6, 7 and 4, so every
            // view is set on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override  // app.databinding.MyCardItemBinding
    public final void setCardData(MyCardDataModel cardItem) {
        cardData = cardItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        // Variable id 219 is the card data; notifying it lets an observer of this binding react,
        // and requestRebind runs executeBindings with bit 0x2.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Only local field 0, the default ObservableBoolean, is registered, and only field id 0 (a
        // whole-value change) sets bit 0x1.
        if (i != 0) {
            return false;
        }
        ObservableBoolean observablefield = (ObservableBoolean) obj;
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (219 == i) {
            setCardData((MyCardDataModel) obj);
            return true;
        }
        return false;
    }
}
