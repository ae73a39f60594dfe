/*
 * Binds a promotional image card. The item's imageUrl ObservableField is registered in local slot
 * 0 and loaded into imageView, and a tap on the card forwards the promotion's fields to the item's
 * click listener. Dirty bits are 0x1 for an imageUrl change, 0x2 for setItem and 0x4 for
 * invalidateAll. executeBindings snapshots and clears them, reloads the image when any of the
 * three is set, and attaches the click listener only on 0x4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import app.dashboard.viewmodel.PromotionalImageViewModel;
import app.dashboard.viewmodel.VendorProductListViewHolder;
import app.address.util.ViewUtilsKt;

import com.solvelia.model.PromotionalImages;

import home.adapter.VendorProductsClickListener;

public final class PromotionalImageBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Always 0, set once in the static block.
     */
    public static final int defaultId;

    static {
        defaultId = 0;
    }

	public PromotionalImageViewModel item;
	public final CardView cardView;
	public final ImageView imageView;
	public long mDirtyFlags;
	public final OnClickListener clickListener;

	public PromotionalImageBinding(View view) {
		// Two slots: 0 is the root CardView and 1 the ImageView, so no id table is passed.
		this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
	}

	private PromotionalImageBinding(View _root, Object[] bindings) {
		// One local observable slot, used for item.imageUrl.
		super(null, _root, 1);
		cardView = (CardView) bindings[0];
		imageView = (ImageView) bindings[1];
		this.mDirtyFlags = -1L;
		this.cardView.setTag(null);
		this.imageView.setTag(null);
		setRootTag(_root);
		// Source id 1 comes back as the first argument of _internalCallbackOnClick.
		this.clickListener = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Resets the flags to 0x4 alone, which is the bit that attaches the click listener on
			// the next pass.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L)
				return false;
		}
		return true;
	}
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// 217 is the only accepted id; any other returns false.
		if (217 == variableId) {
			setItem((PromotionalImageViewModel) variable);
			return true;
		}
		return false;
	}
	
	public final void setItem(PromotionalImageViewModel item) {
		this.item = item;
		synchronized(this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(217);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0, the imageUrl field, is observed, and field id 0 means its value changed.
		if (localFieldId != 0) {
			return false;
		}
		ObservableField itemImageUrl = (ObservableField) object;
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		PromotionalImageViewModel item = this.item;
		// 7 covers all three bits, so any of them reloads the image.
		long itemDirtyFlags = 7L & dirtyFlags;
		String itemImageUrlGet = null;
		if (itemDirtyFlags != 0L) {
			ObservableField<String> itemImageUrl;
			if (item != null) {
				itemImageUrl = item.imageUrl;
			} else {
				itemImageUrl = null;
			}
			// Called before the value is read, so the binding follows whichever ObservableField
			// the current item holds, or drops the old one when item is null.
			updateRegistration(0, itemImageUrl);
			if (itemImageUrl != null) {
				itemImageUrlGet = itemImageUrl.get();
			}
		}
		if ((dirtyFlags & 4L) != 0L) {
			this.cardView.setOnClickListener(clickListener);
		}
		if (itemDirtyFlags != 0L) {
			// With no item or no URL, loadImage receives null.
			ViewUtilsKt.loadImage(this.imageView, itemImageUrlGet);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int id, View view) {
		PromotionalImageViewModel item = this.item;
		// A null item turns the tap into a no-op.
		if (item != null) {
			VendorProductsClickListener itemClickListener = item.clickListener;
			PromotionalImages itemPromotionalImage = item.promotionalImage;
			String itemPromotionalImageUrl = itemPromotionalImage.getUrl();
			// Null url, imageUrl, componentName and imageName become empty strings, while the
			// external URL is passed as returned. The fourth argument is always "", and the
			// listener is cast to VendorProductListViewHolder before openVendorProduct is called.
			String url = itemPromotionalImageUrl == null ? "" : itemPromotionalImageUrl;
			String itemPromotionalImageExternalUrl = itemPromotionalImage.getExternalUrl();
			String itemPromotionalImageImageUrl = itemPromotionalImage.getImageUrl();
			String imageUrl = itemPromotionalImageImageUrl == null ? "" : itemPromotionalImageImageUrl;
			String itemPromotionalImageComponentName = itemPromotionalImage.getComponentName();
			String componentName = itemPromotionalImageComponentName == null ? "" : itemPromotionalImageComponentName;
			String itemPromotionalImageImageName = itemPromotionalImage.getImageName();
			String imageName = itemPromotionalImageImageName == null ? "" : itemPromotionalImageImageName;
			((VendorProductListViewHolder) itemClickListener).openVendorProduct(url, itemPromotionalImageExternalUrl, imageUrl, "", componentName, imageName);
		}
	}

    @androidx.annotation.NonNull
    public static PromotionalImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_promotional_image through the default DataBindingComponent; root and
        // attachToRoot follow LayoutInflater's rules.
        return androidx.databinding.ViewDataBinding.<PromotionalImageBinding>inflateInternal(inflater, com.solvelia.R.layout.item_promotional_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PromotionalImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Equivalent to the three-argument inflate with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.<PromotionalImageBinding>inflateInternal(inflater, com.solvelia.R.layout.item_promotional_image, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
