/*
 * Binds a VendorCardViewModel to the views of a dashboard card and sends taps on the card and its
 * favorite badge back to that model. Setting a profile, or a change to any of its sixteen
 * observables, raises a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the bits. It re-registers and reads only the observables whose own bit, the profile
 * bit or the full-refresh bit is set, and pushes those values into text, visibility and image
 * setters. A favorite tap changes placeholderImage, whose listener marks it dirty, so the badge
 * image refreshes on the next pass.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.address.util.ViewUtilsKt;
import app.banner.BannerTracker;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.dashboard.Marker;
import app.dashboard.viewmodel.VendorCardViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.solvelia.core.customviews.CircleImageView;
import com.solvelia.model.DashBoardModel;

import kotlin.text.StringsKt;
import com.solvelia.R;

public final class DashBoardItemBinding extends ProfileHeaderBinding implements OnClickListener.Listener {

	/**
	 * Views that have ids but no bound expressions go to slots 15 to 19 of the 20-slot array that
	 * mapBindings fills; slots 0 to 14 are found through their layout tags.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.imgAdLabel, 15);
		VIEW_IDS.put(R.id.summaryLayout, 16);
		VIEW_IDS.put(R.id.margin, 17);
		VIEW_IDS.put(R.id.arrowIcon, 18);
		VIEW_IDS.put(R.id.statusText, 19);
	}

	/**
	 * Both listeners forward to _internalCallbackOnClick with their id: 2 for the favorite badge
	 * and 1 for the whole card.
	 */
	public final OnClickListener onFavoriteClickListener;
	public final OnClickListener onItemClickListener;

	/**
	 * Bits 0 to 15 mark the sixteen observables, bit 16 (65536) marks the profile and bit 17
	 * (131072) marks a full refresh. The starting value of -1 sets every bit, but the
	 * constructor's invalidateAll overwrites it with 131072.
	 */
	public long mDirtyFlags = -1L;

	public DashBoardItemBinding(View root) {
		// mapBindings walks the root once and returns the 20 views by slot before the private
		// constructor receives them.
		this(root, mapBindings(null, root, 20, null, VIEW_IDS));
	}

	// The bound views have to be looked up before the superclass constructor runs.
	private DashBoardItemBinding(View root, Object[] bindings) {
		super(root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[5], (CardView) bindings[0], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[15], null, (FlowLayout) bindings[16], (CircleImageView) bindings[9], (CircleImageView) bindings[11], (CircleImageView) bindings[13]);

		// Clearing the tags that mapBindings used to locate these views leaves their tag slots
		// free for other uses.
		coverImage.setTag(null);
		logoImage.setTag(null);
		nameText.setTag(null);
		emailText.setTag(null);
		badgeImage.setTag(null);
		infoLayout.setTag(null);
		phoneText.setTag(null);
		addressText.setTag(null);
		secondAvatarView.setTag(null);
		avatarView.setTag(null);
		thirdAvatarView.setTag(null);
		cardView.setTag(null);
		statusText.setTag(null);
		arrowIcon.setTag(null);
		footerText.setTag(null);

		// Tagging the root with this binding lets a lookup from the root view return this binding.
		setRootTag(root);

		onFavoriteClickListener = new OnClickListener(this, 2);
		onItemClickListener = new OnClickListener(this, 1);
		// The initial full refresh schedules the first executeBindings, which is also the pass
		// that attaches the two click listeners.
		invalidateAll();
	}

	/**
	 * Dispatches a tap by listener id; a tap that arrives while no profile is set does nothing.
	 */
	public final void _internalCallbackOnClick(int arg, View view) {
		switch (arg) {
			case 2: {
				// Toggles the favorite icon
				VendorCardViewModel viewModel = this.mProfile;
				if (viewModel != null) {
					ObservableField<Integer> placeholderImage = viewModel.placeholderImage;
					Integer imgValue = placeholderImage.get();
					// A null value counts as not favorite, so the first tap sets ic_favorites. The
					// set fires the field's change listener, which marks bit 13 dirty so the badge
					// image is rebound.
					boolean isFav = imgValue != null && imgValue == R.drawable.ic_favorites;
					placeholderImage.set(isFav ? R.drawable.ic_favorite : R.drawable.ic_favorites);
				}
				break;
			}
			case 1: {
				VendorCardViewModel viewModel = this.mProfile;
				if (viewModel != null) {
					DashBoardModel vendor = viewModel.vendorCard;
					String externalUrl = vendor.getExternalUrl();
					// The tap is ignored only when both the external URL and the URL are null or
					// blank; if either one has text, the click is tracked.
					if ((externalUrl == null || StringsKt.isBlank(externalUrl))) {
						String url = vendor.getUrl();
						if (url == null || StringsKt.isBlank(url)) {
							break;
						}
					}
					Marker listener = viewModel.listener;
					if (listener != null) {
						String url2 = vendor.getUrl();
						// A missing URL is passed on as an empty string, while a null external URL
						// is passed through unchanged.
						if (url2 == null) {
							url2 = "";
						}
						String externalUrl2 = vendor.getExternalUrl();
						String imageUrl = vendor.getBrandImageUrl();
						String componentName = vendor.getComponentName();
						BannerTracker.trackBannerClick(listener, url2, null, null, componentName, externalUrl2, null, null, null, null);
					}
				}
				break;
			}
		}
	}

	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so a change that lands while the views
		// update sets new bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		VendorCardViewModel viewModel = mProfile;

		String rankValue = null;String promotionalImageUrlValue = null;boolean showAdLabelValue = false;boolean hasPriceRangeValue = false;boolean hasInfoValue = false;String deliveryCostValue = null;String vendorCategoryValue = null;boolean hasRankValue = false;CharSequence priceRangeValue = null;String deliveryTimeValue = null;boolean hasDeliveryTimeValue = false;boolean showFavoritesValue = false;String brandImageUrlValue = null;int placeholderImageInt = 0;boolean hasDeliveryCostValue = false;String vendorNameValue = null;
		// 262143 covers bits 0 to 17, so this block runs when anything at all is dirty. Each inner
		// mask is the field's own bit plus 65536 and 131072. For example, 196609 = 131072 + 65536
		// + 1 re-reads rank when rank changed, a new profile arrived or a full refresh was
		// requested.
		if ((dirtyFlags & 262143L) != 0) {
			if ((dirtyFlags & 196609L) != 0) {
				ObservableField<String> rank = null;
				if (viewModel != null) {
					rank = viewModel.rank;
				}
				// updateRegistration ties local field 0 to this observable and drops the listener
				// from any previous one. With a null profile it unregisters, and rankValue stays
				// null.
				updateRegistration(0, rank);

				if (rank != null) {
					rankValue = rank.get();
				}
			}
			if ((dirtyFlags & 196610L) != 0) {
				ObservableField<String> promotionalImageUrl = null;
				if (viewModel != null) {
					promotionalImageUrl = viewModel.promotionalImageUrl;
				}
				updateRegistration(1, promotionalImageUrl);

				if (promotionalImageUrl != null) {
					promotionalImageUrlValue = promotionalImageUrl.get();
				}
			}
			if ((dirtyFlags & 196612L) != 0) {
				ObservableBoolean showAdLabel = null;
				if (viewModel != null) {
					showAdLabel = viewModel.showAdLabel;
				}
				updateRegistration(2, showAdLabel);

				if (showAdLabel != null) {
					showAdLabelValue = showAdLabel.get();
				}
			}
			if ((dirtyFlags & 196616L) != 0) {
				ObservableBoolean hasPriceRange = null;
				if (viewModel != null) {
					hasPriceRange = viewModel.hasPriceRange;
				}
				updateRegistration(3, hasPriceRange);

				if (hasPriceRange != null) {
					hasPriceRangeValue = hasPriceRange.get();
				}
			}
			if ((dirtyFlags & 196624L) != 0) {
				ObservableBoolean hasInfo = null;
				if (viewModel != null) {
					hasInfo = viewModel.hasInfo;
				}
				updateRegistration(4, hasInfo);

				if (hasInfo != null) {
					hasInfoValue = hasInfo.get();
				}
			}
			if ((dirtyFlags & 196640L) != 0) {
				ObservableField<String> deliveryCost = null;
				if (viewModel != null) {
					deliveryCost = viewModel.deliveryCost;
				}
				updateRegistration(5, deliveryCost);

				if (deliveryCost != null) {
					deliveryCostValue = deliveryCost.get();
				}
			}
			if ((dirtyFlags & 196672L) != 0) {
				ObservableField<String> vendorCategory = null;
				if (viewModel != null) {
					vendorCategory = viewModel.vendorCategory;
				}
				updateRegistration(6, vendorCategory);

				if (vendorCategory != null) {
					vendorCategoryValue = vendorCategory.get();
				}
			}
			if ((dirtyFlags & 196736L) != 0) {
				ObservableBoolean hasRank = null;
				if (viewModel != null) {
					hasRank = viewModel.hasRank;
				}
				updateRegistration(7, hasRank);

				if (hasRank != null) {
					hasRankValue = hasRank.get();
				}
			}
			if ((dirtyFlags & 196864L) != 0) {
				ObservableField<CharSequence> priceRange = null;
				if (viewModel != null) {
					priceRange = viewModel.priceRange;
				}
				updateRegistration(8, priceRange);

				if (priceRange != null) {
					priceRangeValue = priceRange.get();
				}
			}
			if ((dirtyFlags & 197120L) != 0) {
				ObservableField<String> deliveryTime = null;
				if (viewModel != null) {
					deliveryTime = viewModel.deliveryTime;
				}
				updateRegistration(9, deliveryTime);

				if (deliveryTime != null) {
					deliveryTimeValue = deliveryTime.get();
				}
			}
			if ((dirtyFlags & 197632L) != 0) {
				ObservableBoolean hasDeliveryTime = null;
				if (viewModel != null) {
					hasDeliveryTime = viewModel.hasDeliveryTime;
				}
				updateRegistration(10, hasDeliveryTime);

				if (hasDeliveryTime != null) {
					hasDeliveryTimeValue = hasDeliveryTime.get();
				}
			}
			if ((dirtyFlags & 198656L) != 0) {
				ObservableBoolean showFavorites = null;
				if (viewModel != null) {
					showFavorites = viewModel.showFavorites;
				}
				updateRegistration(11, showFavorites);

				if (showFavorites != null) {
					showFavoritesValue = showFavorites.get();
				}
			}
			if ((dirtyFlags & 200704L) != 0) {
				ObservableField<String> brandImageUrl = null;
				if (viewModel != null) {
					brandImageUrl = viewModel.brandImageUrl;
				}
				updateRegistration(12, brandImageUrl);

				if (brandImageUrl != null) {
					brandImageUrlValue = brandImageUrl.get();
				}
			}
			if ((dirtyFlags & 204800L) != 0) {
				ObservableField<Integer> placeholderImage = null;
				if (viewModel != null) {
					placeholderImage = viewModel.placeholderImage;
				}
				updateRegistration(13, placeholderImage);

				// safeUnbox turns a null Integer into 0, and that 0 is passed on as the resource
				// id.
				placeholderImageInt = ViewDataBinding.safeUnbox(placeholderImage != null ? placeholderImage.get() : null);
			}
			if ((dirtyFlags & 212992L) != 0) {
				ObservableBoolean hasDeliveryCost = null;
				if (viewModel != null) {
					hasDeliveryCost = viewModel.hasDeliveryCost;
				}
				updateRegistration(14, hasDeliveryCost);

				if (hasDeliveryCost != null) {
					hasDeliveryCostValue = hasDeliveryCost.get();
				}
			}
			if ((dirtyFlags & 229376L) != 0) {
				ObservableField<String> vendorName = null;
				if (viewModel != null) {
					vendorName = viewModel.vendorName;
				}
				updateRegistration(15, vendorName);

				if (vendorName != null) {
					vendorNameValue = vendorName.get();
				}
			}
		}
		// The second pass reuses the same masks, so a view is touched only when the value it shows
		// was re-read above. Trace: a rank change calls onChangeRank, which sets bit 0 so
		// dirtyFlags is 1. Then 1 & 196609 is nonzero, so addressText gets the new text, while 1 &
		// 196610 is 0, so the promotional image is left alone.
		if ((dirtyFlags & 196612L) != 0) {

			ViewUtilsKt.setViewVisibility(this.coverImage, showAdLabelValue);
		}
		if ((dirtyFlags & 200704L) != 0) {

			ViewUtilsKt.loadImage(this.logoImage, brandImageUrlValue);
		}
		if ((dirtyFlags & 196640L) != 0) {

			TextViewBindingAdapter.setText(this.nameText, deliveryCostValue);
		}
		if ((dirtyFlags & 212992L) != 0) {

			ViewUtilsKt.setViewVisibility(this.nameText, hasDeliveryCostValue);
			ViewUtilsKt.setViewVisibility(this.secondAvatarView, hasDeliveryCostValue);
		}
		if ((dirtyFlags & 197120L) != 0) {

			TextViewBindingAdapter.setText(this.emailText, deliveryTimeValue);
		}
		if ((dirtyFlags & 197632L) != 0) {

			ViewUtilsKt.setViewVisibility(this.emailText, hasDeliveryTimeValue);
		}
		if ((dirtyFlags & 204800L) != 0) {

			ViewUtilsKt.setImageResourceId(this.badgeImage, placeholderImageInt);
		}
		// This mask is 131072 alone, so the listeners are attached only on a full refresh. The
		// listener objects are final and need no re-binding when the profile or a field changes.
		if ((dirtyFlags & 131072L) != 0) {

			this.badgeImage.setOnClickListener(this.onFavoriteClickListener);
			ViewUtils.setDebouncedClickListener(this.cardView, onItemClickListener);
		}
		if ((dirtyFlags & 198656L) != 0) {

			ViewUtilsKt.setViewVisibility(this.badgeImage, showFavoritesValue);
		}
		if ((dirtyFlags & 196624L) != 0) {

			// hasInfo drives a whole group through setGroupVisibility rather than a single view.
			ViewUtilsKt.setGroupVisibility(this.infoLayout, hasInfoValue);
		}
		if ((dirtyFlags & 196864L) != 0) {

			TextViewBindingAdapter.setText(this.phoneText, priceRangeValue);
		}
		if ((dirtyFlags & 196616L) != 0) {

			ViewUtilsKt.setViewVisibility(this.phoneText, hasPriceRangeValue);
			ViewUtilsKt.setViewVisibility(this.avatarView, hasPriceRangeValue);
		}
		if ((dirtyFlags & 196609L) != 0) {

			TextViewBindingAdapter.setText(this.addressText, rankValue);
		}
		if ((dirtyFlags & 196736L) != 0) {

			ViewUtilsKt.setViewVisibility(this.addressText, hasRankValue);
			ViewUtilsKt.setViewVisibility(this.thirdAvatarView, hasRankValue);
		}
		if ((dirtyFlags & 196672L) != 0) {

			TextViewBindingAdapter.setText(this.statusText, vendorCategoryValue);
		}
		if ((dirtyFlags & 196610L) != 0) {

			ViewUtilsKt.loadImage(this.arrowIcon, promotionalImageUrlValue);
		}
		if ((dirtyFlags & 229376L) != 0) {

			TextViewBindingAdapter.setText(this.footerText, vendorNameValue);
		}
	}

	/**
	 * Returns true while any bit is set, including right after invalidateAll.
	 */
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	/**
	 * Only bit 17 is set, yet every mask in executeBindings includes it, so the next pass re-reads
	 * and re-applies everything.
	 */
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 131072L;
		}
		requestRebind();
	}

	/**
	 * Called when a registered observable changes. localFieldId is the slot given to
	 * updateRegistration and picks the bit to set. fieldId 0 marks a change to the whole value;
	 * any other id returns false and requests nothing.
	 */
	public final boolean onFieldChange(
			final int localFieldId,
			final Object object,
			final int fieldId
	) {
		switch (localFieldId) {
			case 0: {
				return onChangeRank(fieldId);
			}
			case 1: {
				return onChangePromotionalImageUrl(fieldId);
			}
			case 2: {
				return onChangeShowAdLabel(fieldId);
			}
			case 3: {
				return onChangeHasPriceRange(fieldId);
			}
			case 4: {
				return onChangeHasInfo(fieldId);
			}
			case 5: {
				return onChangeDeliveryCost(fieldId);
			}
			case 6: {
				return onChangeVendorCategory(fieldId);
			}
			case 7: {
				return onChangeHasRank(fieldId);
			}
			case 8: {
				return onChangePriceRange(fieldId);
			}
			case 9: {
				return onChangeDeliveryTime(fieldId);
			}
			case 10: {
				return onChangeHasDeliveryTime(fieldId);
			}
			case 11: {
				return onChangeShowFavorites(fieldId);
			}
			case 12: {
				return onChangeBrandImageUrl(fieldId);
			}
			case 13: {
				return onChangePlaceholderImage(fieldId);
			}
			case 14: {
				return onChangeHasDeliveryCost(fieldId);
			}
			case 15: {
				// vendorName is handled inline by setting bit 15 (32768), the same pattern the
				// other fields follow through their helpers.
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 32768;
					}
					return true;
				}
				break;
			}
		}
		return false;
	}

	/**
	 * Marks rank dirty. The fieldId 0 check and the single-bit set repeat in each helper below,
	 * using bits 1 to 14 in field-slot order.
	 */
	public final boolean onChangeRank(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePromotionalImageUrl(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeShowAdLabel(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeHasPriceRange(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeHasInfo(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDeliveryCost(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 32;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeVendorCategory(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 64;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeHasRank(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 128;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePriceRange(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 256;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDeliveryTime(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 512;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeHasDeliveryTime(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1024;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeShowFavorites(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2048;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeBrandImageUrl(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4096;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePlaceholderImage(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8192;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeHasDeliveryCost(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16384;
			}
			return true;
		}
		return false;
	}

	/**
	 * Stores the model and sets bit 16 (65536), which is part of every field mask. The next pass
	 * therefore reads all sixteen observables from the new model and moves the registrations onto
	 * them. 214 is this variable's id for property-change listeners.
	 */
	@Override
	public final void setProfile(VendorCardViewModel profileValue) {
		this.mProfile = profileValue;
		synchronized (this) {
			mDirtyFlags |= 65536;
		}
		notifyPropertyChanged(214);
		super.requestRebind();
	}

	/**
	 * Accepts only variable id 214, and any other id returns false. A value that is not a
	 * VendorCardViewModel fails the cast with a ClassCastException.
	 */
	public final boolean setVariable(int variableId, Object value) {
		if (214 == variableId) {
			setProfile((VendorCardViewModel) value);
		} else {
			return false;
		}
		return true;
	}
}
