/*
 * Binds a card-style banner view to a BannerLgClickHandler. The constructor maps the card and
 * image views from the inflated layout and schedules a full bind. executeBindings then passes the
 * handler's title observable to loadImage on the image and attaches a debounced click listener to
 * the card. Changes reach executeBindings through the shared mDirtyFlags bits, which setBanner,
 * onFieldChange and invalidateAll write under the object lock and which are swapped to zero before
 * each bind. Card taps come back through _internalCallbackOnClick, which reports the banner to
 * BannerTracker when it has a usable link.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.click.ViewUtils;
import app.address.util.ViewUtilsKt;
import app.banner.BannerTracker;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.dashboard.Marker;
import app.dashboard.items.BannerLGComponent;
import app.dashboard.viewmodel.BannerLgClickHandler;

import kotlin.text.StringsKt;

public final class BannerBinding extends ViewDataBinding implements OnClickListener.Listener {
    public BannerLgClickHandler banner;
    public final CardView cardView;
    public final OnClickListener clickCallback;
    public final ImageView image;
    /**
     * Bit 0 (1) marks a title observable change, bit 1 (2) a new banner handler and bit 2 (4) a
     * full rebind.
     */
    public long mDirtyFlags;
    public static final int sIncludes = 0;

    public BannerBinding(View view) {
        // The 1 reserves one observable slot, used by the title field at slot 0.
        super(null, view, 1);
        this.mDirtyFlags = -1L;
        // Maps two views: index 0 is the card root and index 1 the image.
        Object[] objArr = ViewDataBinding.mapBindings(null, view, 2, null, null);
        CardView cardView = (CardView) objArr[0];
        this.cardView = cardView;
        cardView.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.image = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // Callback id 1 comes back as the first argument of _internalCallbackOnClick.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str = null;
        // Reading and clearing the flags under the lock keeps any change flagged while this pass
        // runs for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BannerLgClickHandler bannerLgClickHandler = this.banner;
        // Mask 7 covers all three bits, so a title change, a new handler or a full rebind each
        // re-read the title.
        long j2 = j & 7;
        if (j2 != 0) {
            ObservableField<String> observableField = bannerLgClickHandler != null ? bannerLgClickHandler.title : null;
            // Re-registering on every pass moves the listener to the current handler's title
            // field, or drops it when the handler is null.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            }
        }
        // Only a full rebind (bit 4) attaches the listener, so a title change does not set it
        // again.
        if ((j & 4) != 0) {
            ViewUtils.setDebouncedClickListener(this.cardView, this.clickCallback);
        }
        if (j2 != 0) {
            // With a null handler or a null title, str stays null and null is passed to loadImage.
            ViewUtilsKt.loadImage(this.image, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with field id 0 marks the title dirty; any other pair returns false and
        // schedules no rebind.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; any other id returns false.
        if (18 != i) {
            return false;
        }
        setBanner((BannerLgClickHandler) obj);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BannerLgClickHandler bannerLgClickHandler = this.banner;
        // With no handler set, taps do nothing.
        if (bannerLgClickHandler != null) {
            BannerLGComponent bannerLGComponent = bannerLgClickHandler.getBannerLGComponent();
            String url = bannerLGComponent.url;
            // Tracking needs at least one link. For example, url "  " with a null externalUrl
            // returns here, while url "" with a non-blank externalUrl goes on to track.
            if (url == null || StringsKt.isBlank(url)) {
                String externalUrl = bannerLGComponent.externalUrl;
                if (externalUrl == null || StringsKt.isBlank(externalUrl)) {
                    return;
                }
            }
            Marker marker = bannerLgClickHandler.homeClickListener;
            String externalUrl2 = bannerLGComponent.externalUrl;
            // A null externalUrl is sent as "", and a null componentName as "BannerLG".
            if (externalUrl2 == null) {
                externalUrl2 = "";
            }
            String str = (String) bannerLgClickHandler.title.get();
            String componentName = bannerLGComponent.componentName;
            if (componentName == null) {
                componentName = "BannerLG";
            }
            BannerTracker.trackBannerClick(marker, externalUrl2, null, null, componentName, bannerLGComponent.url, bannerLGComponent.sellerName, null, null, bannerLGComponent.sellerCode);
        }
    }

    public void setBanner(BannerLgClickHandler bannerLgClickHandler) {
        this.banner = bannerLgClickHandler;
        synchronized (this) {
            // Bit 1 makes the next executeBindings register and read the title of the new handler.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

  @androidx.annotation.NonNull
  public static BannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the item_banner_lg layout with the default binding component; the overload below
    // does the same with no parent and without attaching.
    return androidx.databinding.ViewDataBinding.<BannerBinding>inflateInternal(inflater, com.solvelia.R.layout.item_banner_lg, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<BannerBinding>inflateInternal(inflater, com.solvelia.R.layout.item_banner_lg, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BannerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Wraps a view already inflated from item_banner_lg instead of inflating a new one.
    return (BannerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_banner_lg);
  }
}
