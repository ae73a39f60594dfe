/*
 * Binds a delivery card to a DeliveryItemViewModel. It sets the card's opacity from the express
 * flag, the subtitle colour from the cancelled flag, the status text, the seller name and the
 * seller image, and it routes three clicks back to the model. Model or observable changes set bits
 * in mDirtyFlags. executeBindings takes a snapshot of the bits, rereads and re-subscribes only the
 * matching observables, and writes the affected views. The click listeners are installed only on a
 * full invalidation (bit 0x40). They read this.model at click time, so a later setModel needs no
 * new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.order.DeliveryItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welderel.base.BR;
import com.solvelia.R;

public final class ProductCardBindingImpl extends CardTitleBinding2 implements OnClickListener.Listener {

    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        // guideline3 takes slot 7, after the root layout and the six bound views in slots 0 to 6.
        sViewIndexes.put(R.id.guideline3, 7);
    }

    /**
     * Each listener carries a source id (3, 1 or 2) that _internalCallbackOnClick switches on to
     * choose the model call.
     */
    public final OnClickListener clickCallbackAction;
    public final OnClickListener clickCallbackBottom;

    public final OnClickListener clickCallbackTop;

    public final ConstraintLayout mContainer;

    /**
     * Bits: 0x1 expressObservable, 0x2 sellerImageUrl, 0x4 statusText, 0x8 sellerName, 0x10
     * cancelledObservable, 0x20 model replaced, 0x40 full invalidation.
     */
    public long mDirtyFlags;

    public ProductCardBindingImpl(final View rootView) {
        // mapBindings walks the tagged views under rootView into an 8-slot array, which the
        // private constructor then unpacks by index.
        this(rootView, mapBindings(null, rootView, 8, null, sViewIndexes));
    }

    private ProductCardBindingImpl(final View rootView,
            final Object[] objects) {
        super(null, rootView, 
                (TextView) objects[6]
                , (CardView) objects[1]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[3]
                , (ImageView) objects[2]
        );
        this.mDirtyFlags = -1L;
        // Clearing the tags that mapBindings relied on keeps these views from being matched again
        // as binding targets.
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.priceView.setTag(null);
        this.mContainer = (ConstraintLayout) objects[0];
        this.mContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeView.setTag(null);
        this.imageView.setTag(null);
        // Ties this binding to the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(rootView);
        // The listeners are created before invalidateAll, because the first binding pass attaches
        // them to views.
        this.clickCallbackTop = new OnClickListener(this, 2);
        this.clickCallbackBottom = new OnClickListener(this, 1);
        this.clickCallbackAction = new OnClickListener(this, 3);
        // Overwrites the -1 set above with 0x40, so the first pass runs every branch, including
        // listener setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 219 is the id setModel reports. Other ids return false.
        if (219 == variableId) {
            setModel((DeliveryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(final DeliveryItemViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x20 sits in every data mask, so a new model rereads all five observables and
            // re-subscribes to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    /**
     * Slot 0 is expressObservable, registered in executeBindings. Only BR._all marks the slot
     * dirty.
     */
    public final boolean onField0Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }                return true;
            }
        }
        return false;
    }

    public final boolean onField1Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }                return true;
            }
        }
        return false;
    }

    public final boolean onField2Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }                return true;
            }
        }
        return false;
    }

    public final boolean onField3Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 0 to 4 match the updateRegistration indexes below, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onField0Changed(fieldId);
            case 1 :
                return onField1Changed(fieldId);
            case 2 :
                return onField2Changed(fieldId);
            case 3 :
                return onField3Changed(fieldId);
            case 4 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int expressSubtitle = 0;
        float modelExpressObservableModelUnbox = 0f;
        String modelSellerImageUrl = null;
        boolean modelExpressObservableModelUnbox1 = false;
        Boolean modelExpressObservableValue = null;
        boolean modelCancelledObservable = false;
        ObservableField<String> modelStatusText = null;
        ObservableField<Boolean> modelExpressObservable1 = null;
        String modelStatusText1 = null;
        DeliveryItemViewModel model =  this.model;
        String modelSellerName = null;
        ObservableField<String> modelSellerImageUrl1 = null;
        ObservableField<String> modelSellerName1 = null;
        ObservableField<Boolean> modelCancelledObservable1 = null;
        Boolean modelCancelledObservableModelUnbox = null;
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x61 is 0x40 | 0x20 | 0x1: only an express change or a full or model refresh
                // recomputes the alpha.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (model != null) {
                            // read model.expressObservable
                            modelExpressObservable1 = model.expressObservable;
                        }
                        updateRegistration(0, modelExpressObservable1);


                        if (modelExpressObservable1 != null) {
                            modelExpressObservableValue = modelExpressObservable1.get();
                        }
                        // A missing value unboxes to false, so no model, or a null express value,
                        // gives alpha 0.4.
                        modelExpressObservableModelUnbox1 = safeUnbox(modelExpressObservableValue);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelExpressObservableModelUnbox1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // dimmed card unless express delivery is on
                        modelExpressObservableModelUnbox = modelExpressObservableModelUnbox1 ? 1.0f : 0.4f;
                }

                if ((dirtyFlags & 0x62L) != 0) {

                        if (model != null) {
                            // read model.sellerImageUrl
                            modelSellerImageUrl1 = model.sellerImageUrl;
                        }
                        // Switches slot 1 to the current sellerImageUrl field. With a null model,
                        // null is passed and nothing in this slot feeds later changes.
                        updateRegistration(1, modelSellerImageUrl1);


                        if (modelSellerImageUrl1 != null) {
                            modelSellerImageUrl = modelSellerImageUrl1.get();
                        }
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (model != null) {
                            // read model.statusText
                            modelStatusText = model.statusText;
                        }
                        updateRegistration(2, modelStatusText);


                        if (modelStatusText != null) {
                            modelStatusText1 = modelStatusText.get();
                        }
                }

                // The seller name is shown in badgeView, further down.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (model != null) {
                            // read model.sellerName
                            modelSellerName1 = model.sellerName;
                        }
                        updateRegistration(3, modelSellerName1);


                        if (modelSellerName1 != null) {
                            modelSellerName = modelSellerName1.get();
                        }
                }

                // 0x70 is 0x40 | 0x20 | 0x10: the subtitle colour follows only the cancelled
                // observable.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (model != null) {
                            // read model.cancelledObservable
                            modelCancelledObservable1 = model.cancelledObservable;
                        }
                        updateRegistration(4, modelCancelledObservable1);


                        if (modelCancelledObservable1 != null) {
                            modelCancelledObservableModelUnbox = modelCancelledObservable1.get();
                        }


                        // read safeUnbox(model.cancelledObservable value)
                        modelCancelledObservable = safeUnbox(modelCancelledObservableModelUnbox);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(modelCancelledObservable) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    // Cancelled picks the first colour resource, and not cancelled (null included,
                    // after safeUnbox) picks the second. The colour is resolved against
                    // subtitleView's context.
                    expressSubtitle = modelCancelledObservable ? getColorFromResource(this.subtitleView, 2131099648) : getColorFromResource(this.subtitleView, 2131101179);
                }
        }
        // Only the full-invalidation bit is tested, so listeners are attached on the first pass
        // and after invalidateAll, never on plain data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // titleView and priceView use the debounced helper, while the container uses the plain
            // one.
            ViewUtils.setDebouncedClickListener(this.titleView, this.clickCallbackAction);
            ViewUtils.setDebouncedClickListener(this.priceView, this.clickCallbackTop);
            ViewUtils.setClickListener(this.mContainer, this.clickCallbackBottom);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // View.setAlpha exists only from API level 11, so older builds skip the opacity
                // change.
                if (getBuildSdkInt() >= 11) {

                    this.cardView.setAlpha(modelExpressObservableModelUnbox);
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.subtitleView.setTextColor(expressSubtitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // subtitleView gets both its colour (mask 0x70) and its text (mask 0x64), and they
            // update independently.
            TextViewBindingAdapter.setText(this.subtitleView, modelStatusText1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.badgeView, modelSellerName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewUtilsKt.loadImage(this.imageView, modelSellerImageUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            // model != null
            final boolean modelJavaLangObjectNull = (this.model) != null;
            if (modelJavaLangObjectNull) {



                // Source 1 is the container listener, and it makes the same call as source 2
                // (priceView).
                this.model.updateDeliveryJob(false,true);
            }
            break;
        }
        case 2: {
            // model != null
            final boolean modelJavaLangObjectNull1 = (this.model) != null;
            if (modelJavaLangObjectNull1) {



                this.model.updateDeliveryJob(false,true);
            }
            break;
        }
        case 3: {
            // model != null
            final boolean modelJavaLangObjectNull2 = (this.model) != null;
            if (modelJavaLangObjectNull2) {



                // Source 3 is titleView, the only one that calls updateDeliveryJob with the flags
                // reversed.
                this.model.updateDeliveryJob(true,false);
            }
            break;
        }
        }
    }
}
