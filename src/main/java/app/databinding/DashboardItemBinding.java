/*
 * Binds a tile in the circular_brands_item layout to a DashBoardItemState. executeBindings loads
 * the state's imageUrl observable as a circular image, sets its componentName observable as the
 * title, and attaches a click listener to the container. Bits in mDirtyFlags track slot 0
 * (imageUrl), slot 1 (componentName), the item variable and a full rebind. onFieldChange, setItem
 * and invalidateAll set those bits, and executeBindings clears them under the lock before reading.
 * Taps come back through _internalCallbackOnClick, which sends the tile's links and seller details
 * to BannerTracker when a link is present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.banner.BannerTracker;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.dashboard.Marker;
import app.dashboard.viewmodel.DashBoardItemState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.solvelia.model.DashBoardModel;

import kotlin.text.StringsKt;

public final class DashboardItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    public DashBoardItemState item;
    /**
     * Bit 0 (1) marks imageUrl, bit 1 (2) componentName, bit 2 (4) a new item and bit 3 (8) a full
     * rebind.
     */
    public long mDirtyFlags;
    public final OnClickListener mCallback;
    public static final int sIncludes = 0;
    public final ShapeableImageView image;
    public final ConstraintLayout container;
    public final TextView title;
    public DashboardItemBinding(View view) {
        // The 2 reserves two observable slots, one for imageUrl and one for componentName.
        super(null, view, 2);
        this.mDirtyFlags = -1L;
        // Maps three views: index 0 is the container, index 1 the image and index 2 the title.
        Object[] objArr = ViewDataBinding.mapBindings(null, view, 3, null, null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[1];
        this.image = shapeableImageView;
        this.image.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.title = textView;
        this.title.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.container = constraintLayout;
        this.container.setTag(null);
        setRootTag(view);
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override 
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashBoardItemState dashBoardItemState = this.item;
        // 15 covers bits 0 to 3; when none of them is set, both strings stay null and no view is
        // written.
        if ((15 & j) != 0) {
            // 13 = 8 + 4 + 1, so a full rebind, a new item or an imageUrl change re-reads the
            // image URL.
            if ((j & 13) != 0) {
                ObservableField<String> observableField = dashBoardItemState != null ? dashBoardItemState.imageUrl : null;
                updateRegistration(0, observableField);
                str3 = observableField != null ? observableField.get() : null;
            } else {
                str3 = null;
            }
            // 14 = 8 + 4 + 2 applies the same rule to componentName; str2 carries the image URL
            // forward in both branches.
            if ((j & 14) != 0) {
                ObservableField<String> observableField2 = dashBoardItemState != null ? dashBoardItemState.componentName : null;
                updateRegistration(1, observableField2);
                str = observableField2 != null ? observableField2.get() : null;
                str2 = str3;
            } else {
                str = null;
                str2 = str3;
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((j & 13) != 0) {
            ViewUtilsKt.loadCircularImage(this.image, str2);
        }
        if ((14 & j) != 0) {
            TextViewBindingAdapter.setText(this.title, str);
        }
        // Only a full rebind attaches the container's click listener.
        if ((8 & j) != 0) {
            this.container.setOnClickListener(this.mCallback);
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeItemImageUrl(i2);
            case 1:
                // Only field id 0 counts; for slot 1 it sets bit 1, the componentName bit.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }
    public final boolean onChangeItemImageUrl(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        DashBoardItemState dashBoardItemState = this.item;
        // With no item bound, taps are ignored.
        if (dashBoardItemState != null) {
            DashBoardModel model = dashBoardItemState.model;
            String url = model.getUrl();
            // For example, a null url with an externalUrl of "" returns without tracking; if
            // either link is non-blank, tracking continues.
            boolean z = url == null || StringsKt.isBlank(url);
            if (z) {
                String externalUrl2 = model.getExternalUrl();
                if (externalUrl2 == null || StringsKt.isBlank(externalUrl2)) {
                    return;
                }
            }
            Marker homeClickListener = dashBoardItemState.homeClickListener;
            String url2 = model.getUrl();
            // A null url is sent as "", while externalUrl is passed exactly as the model returns
            // it.
            if (url2 == null) {
                url2 = "";
            }
            model.getImageUrl();
            String componentName2 = model.getComponentName();
            // Here the url is the second argument, the promo name the third and externalUrl the
            // sixth.
            BannerTracker.trackBannerClick(homeClickListener, url2, model.getPromoName(), null, componentName2, model.getExternalUrl(), dashBoardItemState.sellerName, null, null, dashBoardItemState.sellerCode);
        }
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 49 is accepted; any other id returns false.
        if (49 != i) {
            return false;
        }
        setItem((DashBoardItemState) obj);
        return true;
    }
    public final void setItem(DashBoardItemState dashBoardItemState) {
        this.item = dashBoardItemState;
        synchronized (this) {
            // Bit 2 makes the next bind re-register both observables on the new item.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @androidx.annotation.NonNull
    public static DashboardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates circular_brands_item with the default binding component; the overload below
        // does the same with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<DashboardItemBinding>inflateInternal(inflater, com.solvelia.R.layout.circular_brands_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DashboardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DashboardItemBinding>inflateInternal(inflater, com.solvelia.R.layout.circular_brands_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
