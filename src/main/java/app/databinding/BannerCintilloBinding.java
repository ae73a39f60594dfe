/*
 * Shows one banner image in a card and reports taps on it. A click handler set through setData or
 * setVariable supplies an observable image URL. executeBindings watches that URL through
 * observable slot 0 and loads it into the image view, and the card gets a click callback that
 * forwards to _internalCallbackOnClick. Dirty bits record what changed: 0x1 the image field, 0x2
 * the handler and 0x4 a full invalidate. executeBindings takes and clears them under the lock
 * before it touches any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.banner.BannerTracker;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.dashboard.Marker;
import app.dashboard.items.BannerCintilloComponent;
import app.dashboard.viewmodel.BannerCintilloClickHandler;

import kotlin.text.StringsKt;

public final class BannerCintilloBinding extends ViewDataBinding implements OnClickListener.Listener {
  public static final int ROOT_INDEX;

  @NonNull
  public final CardView mboundView0;

  public final OnClickListener mCallback1;

  @NonNull
  public final ImageView mboundView1;

  @Nullable
  public BannerCintilloClickHandler mData;

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
      ROOT_INDEX = 0;
  }

  public BannerCintilloBinding(@NonNull View root) {
    super(null, root, 1);
    // Two slots: slot 0 is the root card and slot 1 is the image view.
    final Object[] bindings = mapBindings(null, root, 2, null, null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Callback id 1 arrives as sourceId in _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    BannerCintilloClickHandler banner = mData;
    // Mask 0x7 means any change reloads the image: a new handler (0x2) re-registers its field, and
    // a field change (0x1) rereads it.
    long imageFlags = dirtyFlags & 0x7L;
    String image = null;

    if (imageFlags != 0) {
        ObservableField<String> imageField;
        if (banner != null) {
            imageField = banner.image;
        } else {
            imageField = null;
        }
        // Registering slot 0 replaces the earlier field, so a replaced handler's image no longer
        // triggers rebinds; a null field just drops the registration.
        updateRegistration(0, imageField);
        if (imageField != null) {
            image = imageField.get();
        }
    }
    // The listener is attached only on a full invalidate, because it reads mData when the click
    // happens and never needs rebinding.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewUtils.setClickListener(this.mboundView0, mCallback1);
    }
    if (imageFlags != 0) {
      // A null handler or a null field passes a null URL to the loader.
      ViewUtilsKt.loadUrlWithAnimation(this.mboundView1, image);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  public final void setData(@Nullable BannerCintilloClickHandler Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 219 is the variable id that setVariable routes back to this setter.
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 219 :
        setData((BannerCintilloClickHandler) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataImage(object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataImage(Object object, int fieldId) {
    ObservableField<?> imageField = (ObservableField<?>) object;
    // Only fieldId 0, a change of the whole field value, marks bit 0x1; any other id returns false
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    BannerCintilloClickHandler data = mData;
    if (data != null) {
        BannerCintilloComponent bannerComponent = data.bannerComponent;
        String primaryUrl = bannerComponent.url;
        // a click without any destination is ignored
        if (primaryUrl == null || StringsKt.isBlank(primaryUrl)) {
            String secondaryUrl = bannerComponent.externalUrl;
            if (secondaryUrl == null || StringsKt.isBlank(secondaryUrl)) {
                return;
            }
        }
        // One non-blank URL is enough to let the click through. For example, a blank url with
        // externalUrl set is still tracked, and destination falls back to an empty string.
        Marker homeClickListener = data.homeClickListener;
        String url = bannerComponent.url;
        String destination = url == null ? "" : url;
        String image = data.image.get();
        String secondaryUrl = bannerComponent.externalUrl;
        String title = bannerComponent.title;
        BannerTracker.trackBannerClick(homeClickListener, destination, null, null, "BannerCintilloLG",
            secondaryUrl, bannerComponent.sectionId, null, null, title);
    }
  }

  @androidx.annotation.NonNull
  public static BannerCintilloBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_banner_cintillo through the default binding component; the one-argument form
    // inflates without a parent and does not attach.
    return androidx.databinding.ViewDataBinding.<BannerCintilloBinding>inflateInternal(inflater, com.solvelia.R.layout.item_banner_cintillo, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BannerCintilloBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<BannerCintilloBinding>inflateInternal(inflater, com.solvelia.R.layout.item_banner_cintillo, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BannerCintilloBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (BannerCintilloBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_banner_cintillo);
  }
}
