/*
 * Binds a BrandCardHandler to a card whose image URL comes from the handler's observable imageUrl
 * and is loaded by ViewUtilsKt.loadCircularImage. executeBindings registers that field in slot 0,
 * so later changes reach onFieldChange, mark bit 1 and trigger a rebind without setModel being
 * called again. A tap on the card, wired by ViewUtils.setDebouncedClickListener, ends in
 * _internalCallbackOnClick, which hands the brand's URLs and component name to the handler's
 * ItemCallback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.dashboard.viewmodel.BrandCardHandler;
import app.home.ItemCallback;

import com.solvelia.model.DashBoardModel;

/**
 * Binds a BrandCardHandler to a card with a circular brand image. Clicks arrive through
 * OnClickListener.Listener with source ID 1.
 */
public final class DashboardCardBinding extends ViewDataBinding implements OnClickListener.Listener {
    public static final int sViewsWithIdsCount;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    /**
     * Bit 1 means imageUrl changed, bit 2 means the model was replaced via setModel, and bit 4
     * means a full invalidation. Mask 7 reloads the image; only bit 4 attaches the click listener.
     */
    public long mDirtyFlags;
    @Nullable
    public BrandCardHandler model;
    public final OnClickListener mCallback;

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg) {
        // The model is read at click time, so the handler current when the tap happens receives
        // it. With no model set, the click does nothing.
        BrandCardHandler model2 = this.model;
        if (model2 != null) {
            ItemCallback itemCallback = model2.clickListener;
            DashBoardModel brand = model2.getBrandModel();
            String url = brand.getUrl();
            // A null brand URL is passed as an empty string. The external URL, image URL and
            // component name are passed as returned, and the last three arguments are always empty
            // strings.
            if (url == null) {
                url = "";
            }
            itemCallback.onItemSelected(url, brand.getExternalUrl(), brand.getImageUrl(), brand.getComponentName(), "", "", "");
        }
    }

    static {
        sViewsWithIdsCount = 0;
    }

    public DashboardCardBinding(@Nullable View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private DashboardCardBinding(@Nullable View root, Object[] bindings) {
        // One local field slot is reserved, for the imageUrl registered in executeBindings.
        super(null, root, 1);
        CardView cardView2 = (CardView) bindings[0];
        ImageView imageView2 = (ImageView) bindings[1];
        this.cardView = cardView2;
        this.imageView = imageView2;
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Source ID 1 routes this listener back to _internalCallbackOnClick. It is created before
        // invalidateAll so that the first bind can attach it.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrandCardHandler brandCardHandler = this.model;
        String imageUrlValue = null;
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.ObservableField imageUrl;
            if (brandCardHandler != null) {
                imageUrl = brandCardHandler.imageUrl;
            } else {
                imageUrl = null;
            }
            // Slot 0 is registered again on every relevant pass, so after a model swap the binding
            // listens to the new handler's imageUrl.
            updateRegistration(0, imageUrl);
            if (imageUrl != null) {
                imageUrlValue = (String) imageUrl.get();
            }
        }
        // Only a full invalidation attaches the listener; setModel and imageUrl changes leave it
        // in place. This works because the callback reads the model at click time.
        if ((dirtyFlags & 4) != 0) {
            ViewUtils.setDebouncedClickListener(this.cardView, this.mCallback);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtilsKt.loadCircularImage(this.imageView, imageUrlValue);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The value 4 falls inside mask 7, so the image is
            // reloaded and the listener reattached.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelImageUrl((androidx.databinding.ObservableField) object, fieldId);
    }

    private boolean onChangeModelImageUrl(androidx.databinding.ObservableField modelImageUrl, int fieldId) {
        // Only a change reported for the field as a whole (fieldId 0) marks bit 1; returning true
        // lets the base class schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (21 != variableId) {
            return false;
        }
        setModel((BrandCardHandler) variable);
        return true;
    }

    public void setModel(@Nullable BrandCardHandler model2) {
        this.model = model2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @androidx.annotation.NonNull
    public static DashboardCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<DashboardCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_image_categories_big_pod, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DashboardCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DashboardCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_image_categories_big_pod, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
