/*
 * Binds a clickable banner card. It loads an image, whose URL string comes from the view model's
 * image ObservableField, into the inner ImageView, and it forwards card clicks to onBannerClick.
 * setBannerViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * their bits cover. Bit 0x1 marks the image observable, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.address.util.ViewUtilsKt;

import com.solvelia.checkoutv2.presentation.checkoutsuccess.BannerCheckoutSuccessItemViewModel;

public final class BannerCheckoutSuccessItemBinding extends BannerItemBinding implements OnClickListener.Listener {

    public final CardView mboundView0;
    public final ImageView mboundView1;
    public final OnClickListener mCallback116;


    public BannerCheckoutSuccessItemBinding(View root) {
        // mapBindings finds two bound views under root, the CardView in slot 0 and the ImageView
        // in slot 1, with no include layouts and no id-only views.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private BannerCheckoutSuccessItemBinding(View root, Object[] bindings) {
        super(null, root, 1);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not branch on it
        // because the card is the only click source here.
        mCallback116 = new OnClickListener(this, 1);
        // Replaces the all-ones initializer value of mDirtyFlags with 0x4, so the first
        // executeBindings both installs the click listener and loads the image.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (219 == variableId) {
            setBannerViewModel((BannerCheckoutSuccessItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBannerViewModel(BannerCheckoutSuccessItemViewModel BannerViewModel) {
        this.bannerViewModel = BannerViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so the next pass re-reads image from the new model
            // and re-registers slot 0 on its ObservableField.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableField<?> bannerViewModelImage = (ObservableField<?>) object;
                // Only field id 0 on the image observable marks bit 0x1; any other id returns
                // false and schedules nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock, so a change that arrives during the
            // pass sets fresh bits for the next rebind instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        String bannerViewModelImageGet = null;
        ObservableField<String> bannerViewModelImage = null;
        BannerCheckoutSuccessItemViewModel bannerViewModel = this.bannerViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (bannerViewModel != null) {
                        // read bannerViewModel.image
                        bannerViewModelImage = bannerViewModel.getImage();
                    }
                    // Points slot 0 at the current model's image field and drops any earlier one,
                    // so onFieldChange case 0 fires for this model; with no model, null is
                    // registered and the image string stays null.
                    updateRegistration(0, bannerViewModelImage);


                    if (bannerViewModelImage != null) {
                        // read bannerViewModel.image.get()
                        bannerViewModelImageGet = bannerViewModelImage.get();
                    }
            }
        }
        // Only a full invalidation (0x4) sets the click listener; for example flags 0x1 from an
        // image change skip this block and just reload the image.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setClickListener(this.mboundView0, this.mCallback116);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtilsKt.loadImage(this.mboundView1, bannerViewModelImageGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // bannerViewModel
        BannerCheckoutSuccessItemViewModel bannerViewModel = this.bannerViewModel;
        // bannerViewModel != null
        boolean bannerViewModelJavaLangObjectNull = false;



        bannerViewModelJavaLangObjectNull = (bannerViewModel) != (null);
        // A click while no view model is set is ignored.
        if (bannerViewModelJavaLangObjectNull) {




            bannerViewModel.onBannerClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
