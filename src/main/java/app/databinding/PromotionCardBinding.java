/*
 * Binds a product card view tree to one ProductItemViewModel and keeps it in step with the model's
 * LiveData and observable fields. The constructor finds the views, clears their binding tags and
 * creates four click forwarders, then requests a first full bind. setVariable stores a new view
 * model, and onFieldChange records which observed value changed; both only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the dirty observables, and writes the results into the matching
 * views. Clicks come back through _internalCallbackOnClick, which picks a view model action by
 * source id.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import listeners.FavoritesClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.catalog.viewmodel.ProductItemViewModel;

import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;
import com.solvelia.widget.promotionview.PromotionTagsViewData;

/**
 * Implements OnClickListener.Listener so that each of the four OnClickListener fields can call
 * back into _internalCallbackOnClick with its own source id.
 */
public final class PromotionCardBinding extends PromotionCardBindingBase implements OnClickListener.Listener {

	/**
	 * Root view taken from slot 0 of the mapped array; it gets the root click listener and the
	 * background picked from the in-cart value.
	 */
	public final ConstraintLayout mRootLayout;

	/**
	 * Forwards with source id 4, which calls onRowClicked; executeBindings attaches it to
	 * rowLayout.
	 */
	public final OnClickListener mRowClickListener;

	/**
	 * Forwards with source id 1, which calls onItemClicked; attached to the root layout.
	 */
	public final OnClickListener mRootClickListener;

	/**
	 * Forwards with source id 3, which calls onRemoveClicked; attached to removeButton.
	 */
	public final OnClickListener mActionClickListener;

	/**
	 * Forwards with source id 2, which calls onAddClicked; despite its name, executeBindings
	 * attaches it to addButton, not to the favourite button.
	 */
	public final OnClickListener mFavouriteClickListener;

	/**
	 * Bits 0 to 22 each mark one observable slot as changed, bit 23 marks a new view model and bit
	 * 24 a full invalidation. All reads and writes happen inside synchronized (this). The -1 start
	 * value is replaced by invalidateAll before the constructor returns.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Maps the ids of views that carry no binding tag to their slots in the array that mapBindings
	 * fills.
	 */
	public static final SparseIntArray sViewIdMap;

	static {
		sViewIdMap = new SparseIntArray();
		// These five entries fill slots 20 to 24, the views that the private constructor only
		// casts into locals.
		sViewIdMap.put(2131430490, 20);
		sViewIdMap.put(2131431127, 21);
		sViewIdMap.put(2131428562, 22);
		sViewIdMap.put(2131428555, 23);
		sViewIdMap.put(2131428561, 24);
	}

	/**
	 * Constructs a new instance of this binding from an existing view tree.
	 *
	 * @param view
	 * 		the view to inflate this binding into.
	 */
	public PromotionCardBinding(View view) {
		// mapBindings walks the view tree into an array of 25 slots, indexes 0 to 24; the private
		// constructor then casts each slot to its view type.
		this(view, ViewDataBinding.mapBindings(null, view, 25, null, sViewIdMap));
	}

	private PromotionCardBinding(View view, Object[] o) {
		// The slots are passed in the order of the base constructor's view parameters, so moving
		// an index binds the wrong view or throws ClassCastException at the cast.
		super(null, view, (LinearLayout) o[18],
				(ConstraintLayout) o[13], (FavouritesButton) o[4], (ImageView) o[10],
				(TextView) o[2], (ImageView) o[1], (ImageButton) o[16],
				(ImageButton) o[17], (ProgressBar) o[19], (TextView) o[5],
				(TextView) o[8], (PromotionTagsView) o[3], (TextView) o[15],
				(TextView) o[14], (TextView) o[7], (TextView) o[6],
				(TextView) o[9], (TextView) o[11], (TextView) o[12]);

		// views that are only mapped by id; the casts check their types
		LinearLayout actionButtonLayout = (LinearLayout) o[20];
		// The cast is to plain View, so slot 21 accepts a view of any type.
		View guidelineLayout = (View) o[21];
		Guideline firstGuideline = (Guideline) o[22];
		Guideline secondGuideline = (Guideline) o[23];
		Guideline thirdGuideline = (Guideline) o[24];
		((LinearLayout) this.rowLayout).setTag(null);
		this.statusLayout.setTag(null);
		this.favouriteButton.setTag(null);
		this.iconView.setTag(null);
		this.badgeView.setTag(null);
		this.avatarView.setTag(null);
		this.addButton.setTag(null);
		this.removeButton.setTag(null);
		// The root view is held by this class rather than the base, since it is bound here for its
		// click listener and background.
		this.mRootLayout = (ConstraintLayout) o[0];
		this.mRootLayout.setTag(null);
		this.quantityLayout.setTag(null);
		this.subtitleView.setTag(null);
		this.priceView.setTag(null);
		this.promotionTagsView.setTag(null);
		this.unitPriceView.setTag(null);
		this.titleView.setTag(null);
		this.brandView.setTag(null);
		this.sellerView.setTag(null);
		this.secondaryPriceView.setTag(null);
		this.priceLabelView.setTag(null);
		this.unitLabelView.setTag(null);
		// Links the root view to this binding so the binding can later be looked up from the view.
		setRootTag(view);
		// listeners
		mRowClickListener = new OnClickListener(this, 4);
		mRootClickListener = new OnClickListener(this, 1);
		mActionClickListener = new OnClickListener(this, 3);
		mFavouriteClickListener = new OnClickListener(this, 2);
		// Sets bit 24 and schedules the first executeBindings, which attaches the listeners and
		// fills every view.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 16777216L;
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
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (38 == variableId) {
			this.viewModel = (ProductItemViewModel) variable;
			synchronized (this) {
				// Bit 23 is part of every mask in executeBindings, so a new view model makes every
				// observable be re-read and every slot re-registered to the new model's objects.
				mDirtyFlags |= 8388608L;
			}
			notifyPropertyChanged(38);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		if (sourceId == 1) {
			ProductItemViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onItemClicked();
			}
		} else if (sourceId == 2) {
			ProductItemViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onAddClicked();
			}
		} else if (sourceId == 3) {
			ProductItemViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onRemoveClicked();
			}
		} else if (sourceId == 4) {
			ProductItemViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onRowClicked();
			}
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onLabelChanged(fieldId);
			}
			case 1 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onSecondaryLabelChanged(fieldId);
			}
			case 2 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onHintChanged(fieldId);
			}
			case 3 : {
				ObservableField field = (ObservableField) object;
				return onTagsDataChanged(fieldId);
			}
			case 4 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onCaptionChanged(fieldId);
			}
			case 5 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onToggleChanged(fieldId);
			}
			case 6 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onFormattedTextChanged(fieldId);
			}
			case 7 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onIconChanged(fieldId);
			}
			case 8 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onBadgeChanged(fieldId);
			}
			case 9 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onFavouriteChanged(fieldId);
			}
			case 10 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onImageChanged(fieldId);
			}
			case 11 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onContainerVisibilityChanged(fieldId);
			}
			case 12 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onIconTextChanged(fieldId);
			}
			case 13 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onLabel2Changed(fieldId);
			}
			case 14 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onLabel3Changed(fieldId);
			}
			case 15 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onPromoVisibilityChanged(fieldId);
			}
			case 16 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onLoadingChanged(fieldId);
			}
			case 17 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onAccentColorChanged(fieldId);
			}
			case 18 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onPriceColorChanged(fieldId);
			}
			case 19 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onPriceChanged(fieldId);
			}
			case 20 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				return onLoadingChanged2(fieldId);
			}
			case 21 : {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onAccentColorChanged2(fieldId);
			}
			case 22 : {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				// Slot 22 holds viewModel.secondaryPrice and is handled inline; 4194304 is 1 <<
				// 22.
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 4194304L;
					}
					return true;
				}
				break;
			}
			// Unknown slots record nothing and return false, so no rebind follows.
			default :
				break;
		}
		return false;
	}

	/**
	 * Slot 0, viewModel.title: sets bit 1, which executeBindings tests to refresh titleView.
	 */
	public final boolean onLabelChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1, viewModel.unitLabel: sets bit 2 for the text of unitLabelView.
	 */
	public final boolean onSecondaryLabelChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2, viewModel.badgeText: sets bit 4 for the badge text and its visibility.
	 */
	public final boolean onHintChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 3, viewModel.promotionTags: sets bit 8 for the tags view data and its group visibility.
	 */
	public final boolean onTagsDataChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 4, viewModel.priceLabel: sets bit 16 for the text of priceLabelView.
	 */
	public final boolean onCaptionChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 5, viewModel.seller: sets bit 32 for the text of sellerView.
	 */
	public final boolean onToggleChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 6, viewModel.unitPrice: sets bit 64 for the formatted unitPriceView text.
	 */
	public final boolean onFormattedTextChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 7, viewModel.inCart: sets bit 128 for the root layout background.
	 */
	public final boolean onIconChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 8, viewModel.price: sets bit 256 for the text of priceView.
	 */
	public final boolean onBadgeChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 9, viewModel.isFavourite: sets bit 512 for the favourite button's state.
	 */
	public final boolean onFavouriteChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 10, viewModel.unitLabelVisible: sets bit 1024 for the unit label's visibility and
	 * background.
	 */
	public final boolean onImageChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1024L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 11, viewModel.unitPriceVisible: sets bit 2048 for unitPriceView's visibility.
	 */
	public final boolean onContainerVisibilityChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2048L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 12, viewModel.imageUrl: sets bit 4096 for the image loaded into avatarView.
	 */
	public final boolean onIconTextChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4096L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 13, viewModel.subtitle: sets bit 8192 for the text of subtitleView.
	 */
	public final boolean onLabel2Changed(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8192L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 14, viewModel.brand: sets bit 16384 for the text of brandView.
	 */
	public final boolean onLabel3Changed(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16384L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 15, viewModel.progressVisible: sets bit 32768 for quantityLayout's visibility.
	 */
	public final boolean onPromoVisibilityChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 32768L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 16, the observable returned by viewModel.isLoading(): sets bit 65536 for the enabled
	 * state of both buttons.
	 */
	public final boolean onLoadingChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 65536L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 17, viewModel.rowVisible: sets bit 131072 for the row and status group visibility.
	 */
	public final boolean onAccentColorChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 131072L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 18, viewModel.priceLabelHighlighted: sets bit 262144 for priceLabelView's text colour.
	 */
	public final boolean onPriceColorChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 262144L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 19, viewModel.priceLabelVisible: sets bit 524288 for priceLabelView's visibility.
	 */
	public final boolean onPriceChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 524288L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 20, viewModel.badgeHighlighted: sets bit 1048576 for the badge's background tint.
	 */
	public final boolean onLoadingChanged2(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1048576L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 21, viewModel.secondaryPriceHighlighted: sets bit 2097152 for secondaryPriceView's text
	 * colour.
	 */
	public final boolean onAccentColorChanged2(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2097152L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change that arrives while
			// binding runs sets a fresh bit and gets its own later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ProductItemViewModel viewModel = this.viewModel;
		boolean showFavourite;
		int iconRes;
		boolean badgeTextNotEmpty;
		int badgeTint;
		String sellerText;
		String titleText;
		String unitLabelText;
		PromotionTagsViewData tagsData;
		String priceLabelText;
		boolean secondaryPriceNotEmpty;
		Drawable unitLabelBackground;
		String priceText;
		String unitPriceText;
		int unitLabelVisibility;
		int unitPriceVisibility;
		boolean buttonsEnabled;
		String imageUrl;
		String subtitleText;
		String brandText;
		int priceLabelColor;
		int priceLabelVisibility;
		boolean rowVisible;
		int secondaryPriceColor;
		String badgeText;
		boolean hasTags;
		int secondaryPriceVisibility;
		long flags;
		FavoritesClickListener favouriteListener;
		boolean favourite;
		String secondaryPriceText;
		boolean statusVisible;
		int progressVisibility;
		Drawable rootBackground;

		// 0x1ffffff covers bits 0 to 24; when none is set, the else branch fills placeholders that
		// no setter below will use.
		if ((0x1ffffffL & dirtyFlags) != 0L) {
			// These plain view model fields are not observed, so they are read only when the view
			// model is replaced or everything is invalidated; with no view model the favourite
			// button is hidden and its listener cleared.
			if ((dirtyFlags & 0x1800000L) != 0L && viewModel != null) {
				showFavourite = viewModel.showFavourite;
				iconRes = viewModel.iconRes;
				favouriteListener = viewModel.favouriteListener;
			} else {
				iconRes = 0;
				showFavourite = false;
				favouriteListener = null;
			}
			// Every section mask is its own slot bit ORed with 0x1800000, bits 23 and 24, so a new
			// view model or full invalidation also refreshes it.
			if ((dirtyFlags & 0x1800001L) != 0L) {
				androidx.lifecycle.LiveData title = viewModel != null ? viewModel.title : null;
				// Points slot 0 at the current LiveData, or unregisters it on null, so a replaced
				// view model's LiveData stops marking this binding dirty.
				updateLiveDataRegistration(0, title);
				titleText = title != null ? (String) title.getValue() : null;
			} else {
				titleText = null;
			}
			if ((dirtyFlags & 0x1800002L) != 0L) {
				androidx.lifecycle.LiveData unitLabel = viewModel != null ? viewModel.unitLabel : null;
				updateLiveDataRegistration(1, unitLabel);
				unitLabelText = unitLabel != null ? (String) unitLabel.getValue() : null;
			} else {
				unitLabelText = null;
			}
			if ((dirtyFlags & 0x1800004L) != 0L) {
				androidx.lifecycle.LiveData badge = viewModel != null ? viewModel.badgeText : null;
				updateLiveDataRegistration(2, badge);
				badgeText = badge != null ? (String) badge.getValue() : null;
				// A null badge counts as length 0, so the badge is hidden both for null and for
				// empty text.
				badgeTextNotEmpty = (badgeText != null ? badgeText.length() : 0) > 0;
			} else {
				badgeTextNotEmpty = false;
				badgeText = null;
			}
			if ((dirtyFlags & 0x1800008L) != 0L) {
				ObservableField<PromotionTagsViewData> tags = viewModel != null ? viewModel.promotionTags : null;
				updateRegistration(3, tags);
				tagsData = tags != null ? tags.get() : null;
				// The tags group is shown exactly when the tags data is non-null.
				hasTags = tagsData != null;
			} else {
				hasTags = false;
				tagsData = null;
			}
			if ((dirtyFlags & 0x1800010L) != 0L) {
				androidx.lifecycle.LiveData priceLabel = viewModel != null ? viewModel.priceLabel : null;
				updateLiveDataRegistration(4, priceLabel);
				priceLabelText = priceLabel != null ? (String) priceLabel.getValue() : null;
			} else {
				priceLabelText = null;
			}
			if ((dirtyFlags & 0x1800020L) != 0L) {
				androidx.lifecycle.LiveData seller = viewModel != null ? viewModel.seller : null;
				updateLiveDataRegistration(5, seller);
				sellerText = seller != null ? (String) seller.getValue() : null;
			} else {
				sellerText = null;
			}
			if ((dirtyFlags & 0x1800040L) != 0L) {
				androidx.lifecycle.LiveData unitPrice = viewModel != null ? viewModel.unitPrice : null;
				updateLiveDataRegistration(6, unitPrice);
				String unitPriceValue = unitPrice != null ? (String) unitPrice.getValue() : null;
				unitPriceText = String.format(this.unitPriceView.getResources().getString(2132084273), unitPriceValue);
			} else {
				unitPriceText = null;
			}
			long inCartFlags = dirtyFlags & 0x1800080L;
			if (inCartFlags != 0L) {
				androidx.lifecycle.LiveData inCartData = viewModel != null ? viewModel.inCart : null;
				updateLiveDataRegistration(7, inCartData);
				// safeUnbox turns a null or unset value into false, so a missing value picks the
				// not-in-cart background.
				boolean inCart = ViewDataBinding.safeUnbox(inCartData != null ? (Boolean) inCartData.getValue() : null);
				if (inCartFlags != 0L) {
					dirtyFlags |= inCart ? 274877906944L : 137438953472L;
				}
				rootBackground = ResourceImage.loadDrawable(this.mRootLayout.getContext(), inCart ? 2131230876 : 2131230998);
			} else {
				rootBackground = null;
			}
			// From here on the flags copy, which includes the bits ORed in above, is what later
			// sections and all setters test.
			flags = dirtyFlags;
			if ((flags & 0x1800100L) != 0L) {
				androidx.lifecycle.LiveData price = viewModel != null ? viewModel.price : null;
				updateLiveDataRegistration(8, price);
				priceText = price != null ? (String) price.getValue() : null;
			} else {
				priceText = null;
			}
			if ((flags & 0x1800200L) != 0L) {
				ObservableBoolean isFavourite = viewModel != null ? viewModel.isFavourite : null;
				updateRegistration(9, isFavourite);
				favourite = isFavourite != null ? isFavourite.get() : false;
			} else {
				favourite = false;
			}
			long unitLabelFlags = flags & 0x1800400L;
			if (unitLabelFlags != 0L) {
				ObservableBoolean labelVisible = viewModel != null ? viewModel.unitLabelVisible : null;
				updateRegistration(10, labelVisible);
				boolean visible = labelVisible != null ? labelVisible.get() : false;
				if (unitLabelFlags != 0L) {
					flags |= visible ? 21990232555520L : 10995116277760L;
				}
				// A hidden unit label uses GONE, which frees its layout space, where the other
				// visibility sections below use INVISIBLE, which keeps it.
				unitLabelVisibility = visible ? View.VISIBLE : View.GONE;
				unitLabelBackground = ResourceImage.loadDrawable(this.unitLabelView.getContext(), visible ? 2131232515 : 2131232279);
			} else {
				unitLabelBackground = null;
				unitLabelVisibility = 0;
			}
			long unitPriceFlags = flags & 0x1800800L;
			if (unitPriceFlags != 0L) {
				ObservableBoolean priceVisible = viewModel != null ? viewModel.unitPriceVisible : null;
				updateRegistration(11, priceVisible);
				boolean visible = priceVisible != null ? priceVisible.get() : false;
				unitPriceVisibility = visible ? View.VISIBLE : View.INVISIBLE;
				// INVISIBLE keeps the unit price's layout space when hidden.
				flags = unitPriceFlags != 0L ? flags | (visible ? 268435456L : 134217728L) : flags;
			} else {
				unitPriceVisibility = 0;
			}
			if ((flags & 0x1801000L) != 0L) {
				androidx.lifecycle.LiveData image = viewModel != null ? viewModel.imageUrl : null;
				updateLiveDataRegistration(12, image);
				imageUrl = image != null ? (String) image.getValue() : null;
			} else {
				imageUrl = null;
			}
			if ((flags & 0x1802000L) != 0L) {
				androidx.lifecycle.LiveData subtitle = viewModel != null ? viewModel.subtitle : null;
				updateLiveDataRegistration(13, subtitle);
				subtitleText = subtitle != null ? (String) subtitle.getValue() : null;
			} else {
				subtitleText = null;
			}
			if ((flags & 0x1804000L) != 0L) {
				androidx.lifecycle.LiveData brand = viewModel != null ? viewModel.brand : null;
				updateLiveDataRegistration(14, brand);
				brandText = brand != null ? (String) brand.getValue() : null;
			} else {
				brandText = null;
			}
			long progressFlags = flags & 0x1808000L;
			if (progressFlags != 0L) {
				ObservableBoolean progressVisible = viewModel != null ? viewModel.progressVisible : null;
				updateRegistration(15, progressVisible);
				boolean visible = progressVisible != null ? progressVisible.get() : false;
				progressVisibility = visible ? View.VISIBLE : View.INVISIBLE;
				flags = progressFlags != 0L ? flags | (visible ? 1073741824L : 536870912L) : flags;
			} else {
				progressVisibility = 0;
			}
			if ((flags & 0x1810000L) != 0L) {
				// Obtained through the isLoading() method rather than a field read like the other
				// observables.
				ObservableBoolean loading = viewModel != null ? viewModel.isLoading() : null;
				updateRegistration(16, loading);
				boolean isLoading = loading != null ? loading.get() : false;
				// Both buttons are disabled while loading; a missing observable reads as not
				// loading, so the buttons are enabled.
				buttonsEnabled = !isLoading;
			} else {
				buttonsEnabled = false;
			}
			if ((flags & 0x1820000L) != 0L) {
				androidx.lifecycle.LiveData rowVisibleData = viewModel != null ? viewModel.rowVisible : null;
				updateLiveDataRegistration(17, rowVisibleData);
				rowVisible = ViewDataBinding.safeUnbox(rowVisibleData != null ? (Boolean) rowVisibleData.getValue() : null);
				// The status group is shown exactly when the row group is hidden; a null
				// rowVisible hides the row and shows the status group.
				statusVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!rowVisible));
			} else {
				rowVisible = false;
				statusVisible = false;
			}
			long priceLabelColorFlags = flags & 0x1840000L;
			if (priceLabelColorFlags != 0L) {
				ObservableBoolean highlighted = viewModel != null ? viewModel.priceLabelHighlighted : null;
				updateRegistration(18, highlighted);
				boolean isHighlighted = highlighted != null ? highlighted.get() : false;
				if (priceLabelColorFlags != 0L) {
					flags |= isHighlighted ? 17179869184L : 8589934592L;
				}
				// The highlight flag picks one of two colour resources; the secondary price
				// section uses the same pair.
				priceLabelColor = ViewDataBinding.getColorFromResource(this.priceLabelView, isHighlighted ? 2131099651 : 2131099735);
			} else {
				priceLabelColor = 0;
			}
			long priceLabelVisibilityFlags = flags & 0x1880000L;
			if (priceLabelVisibilityFlags != 0L) {
				ObservableBoolean labelVisible = viewModel != null ? viewModel.priceLabelVisible : null;
				updateRegistration(19, labelVisible);
				boolean visible = labelVisible != null ? labelVisible.get() : false;
				priceLabelVisibility = visible ? View.VISIBLE : View.INVISIBLE;
				flags = priceLabelVisibilityFlags != 0L ? flags | (visible ? 68719476736L : 34359738368L) : flags;
			} else {
				priceLabelVisibility = 0;
			}
			long badgeTintFlags = flags & 0x1900000L;
			if (badgeTintFlags != 0L) {
				androidx.lifecycle.LiveData badgeHighlighted = viewModel != null ? viewModel.badgeHighlighted : null;
				updateLiveDataRegistration(20, badgeHighlighted);
				// safeUnbox maps a null value to false, which picks the non-highlighted tint
				// colour.
				boolean isHighlighted = ViewDataBinding.safeUnbox(badgeHighlighted != null ? (Boolean) badgeHighlighted.getValue() : null);
				if (badgeTintFlags != 0L) {
					flags |= isHighlighted ? 1099511627776L : 549755813888L;
				}
				badgeTint = ViewDataBinding.getColorFromResource(this.badgeView, isHighlighted ? 2131100374 : 2131100372);
			} else {
				badgeTint = 0;
			}
			long secondaryPriceColorFlags = flags & 0x1a00000L;
			if (secondaryPriceColorFlags != 0L) {
				ObservableBoolean highlighted = viewModel != null ? viewModel.secondaryPriceHighlighted : null;
				updateRegistration(21, highlighted);
				boolean isHighlighted = highlighted != null ? highlighted.get() : false;
				if (secondaryPriceColorFlags != 0L) {
					flags |= isHighlighted ? 4294967296L : 2147483648L;
				}
				secondaryPriceColor = ViewDataBinding.getColorFromResource(this.secondaryPriceView, isHighlighted ? 2131099651 : 2131099735);
			} else {
				secondaryPriceColor = 0;
			}
			long secondaryPriceFlags = flags & 0x1c00000L;
			if (secondaryPriceFlags != 0L) {
				androidx.lifecycle.LiveData secondaryPrice = viewModel != null ? viewModel.secondaryPrice : null;
				updateLiveDataRegistration(22, secondaryPrice);
				secondaryPriceText = secondaryPrice != null ? (String) secondaryPrice.getValue() : null;
				// Null and empty text both count as empty; this flag sets the visibility of
				// secondaryPriceView and also that of iconView in the setter pass.
				secondaryPriceNotEmpty = (secondaryPriceText != null ? secondaryPriceText.length() : 0) > 0;
				flags = secondaryPriceFlags != 0L ? flags | (secondaryPriceNotEmpty ? 67108864L : 33554432L) : flags;
				secondaryPriceVisibility = secondaryPriceNotEmpty ? View.VISIBLE : View.INVISIBLE;
			} else {
				secondaryPriceNotEmpty = false;
				secondaryPriceText = null;
				secondaryPriceVisibility = 0;
			}
		} else {
			// No bit is set here, so every setter block below is skipped and none of these
			// placeholders reaches a view.
			priceLabelVisibility = 0;
			statusVisible = false;
			rowVisible = false;
			iconRes = 0;
			showFavourite = false;
			favourite = false;
			secondaryPriceNotEmpty = false;
			secondaryPriceVisibility = 0;
			buttonsEnabled = false;
			progressVisibility = 0;
			badgeTextNotEmpty = false;
			priceLabelColor = 0;
			hasTags = false;
			badgeTint = 0;
			unitLabelVisibility = 0;
			flags = dirtyFlags;
			secondaryPriceText = null;
			favouriteListener = null;
			imageUrl = null;
			rootBackground = null;
			badgeText = null;
			subtitleText = null;
			priceText = null;
			tagsData = null;
			unitPriceText = null;
			titleText = null;
			brandText = null;
			sellerText = null;
			priceLabelText = null;
			unitLabelBackground = null;
			unitLabelText = null;
			secondaryPriceColor = 0;
			unitPriceVisibility = 0;
		}

		// Tested only on bit 24: listeners are attached on a full invalidation, not on a new view
		// model, since each click reads the view model when it happens.
		if ((flags & 0x1000000L) != 0L) {
			((LinearLayout) this.rowLayout).setOnClickListener(mRowClickListener);
			this.addButton.setOnClickListener(mFavouriteClickListener);
			this.removeButton.setOnClickListener(mActionClickListener);
			this.mRootLayout.setOnClickListener(mRootClickListener);
		}
		// rowLayout and statusLayout are always set together from one value and its negation, so
		// exactly one of the two groups is shown.
		if ((flags & 0x1820000L) != 0L) {
			ViewUtilsKt.setGroupVisibility((LinearLayout) this.rowLayout, rowVisible);
			ViewUtilsKt.setGroupVisibility(this.statusLayout, statusVisible);
		}
		// Runs whenever the view model is replaced, also to clear these settings when the new view
		// model is null.
		if ((flags & 0x1800000L) != 0L) {
			ViewUtilsKt.setViewVisibility(this.favouriteButton, showFavourite);
			FavouritesButton.setFavoritesClickListener(this.favouriteButton, favouriteListener);
			ViewUtilsKt.setImageResourceId(this.iconView, iconRes);
		}
		if ((flags & 0x1800200L) != 0L) {
			FavouritesButton.setFavourite(this.favouriteButton, favourite);
		}
		// iconView's visibility is driven here by whether the secondary price is non-empty, not by
		// the icon resource.
		if ((flags & 0x1c00000L) != 0L) {
			ViewUtilsKt.setViewVisibility(this.iconView, secondaryPriceNotEmpty);
			TextViewBindingAdapter.setText(this.secondaryPriceView, secondaryPriceText);
			this.secondaryPriceView.setVisibility(secondaryPriceVisibility);
		}
		// setBackgroundTintList exists only from API 21, so on older builds the badge tint is
		// never applied.
		if ((flags & 0x1900000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
			this.badgeView.setBackgroundTintList(ColorStateList.valueOf(badgeTint));
		}
		if ((flags & 0x1800004L) != 0L) {
			TextViewBindingAdapter.setText(this.badgeView, badgeText);
			ViewUtilsKt.setViewVisibility(this.badgeView, badgeTextNotEmpty);
		}
		if ((flags & 0x1801000L) != 0L) {
			// The image URL may be null when the LiveData or the view model is missing.
			ViewUtilsKt.loadImage(this.avatarView, imageUrl);
		}
		if ((flags & 0x1810000L) != 0L) {
			this.addButton.setEnabled(buttonsEnabled);
			this.removeButton.setEnabled(buttonsEnabled);
		}
		if ((flags & 0x1800080L) != 0L) {
			// Replaces the root background every time the in-cart value or the view model changes.
			this.mRootLayout.setBackground(rootBackground);
		}
		if ((flags & 0x1808000L) != 0L) {
			this.quantityLayout.setVisibility(progressVisibility);
		}
		if ((flags & 0x1802000L) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
		}
		if ((flags & 0x1800100L) != 0L) {
			TextViewBindingAdapter.setText(this.priceView, priceText);
		}
		if ((flags & 0x1800008L) != 0L) {
			// Sets the tags data first and then the group's visibility, both from the same
			// tagsData value.
			PromotionTagsView.setPromotionTagsViewData(this.promotionTagsView, tagsData);
			ViewUtilsKt.setGroupVisibility(this.promotionTagsView, hasTags);
		}
		if ((flags & 0x1800040L) != 0L) {
			TextViewBindingAdapter.setText(this.unitPriceView, unitPriceText);
		}
		if ((flags & 0x1800800L) != 0L) {
			this.unitPriceView.setVisibility(unitPriceVisibility);
		}
		if ((flags & 0x1800001L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, titleText);
		}
		if ((flags & 0x1804000L) != 0L) {
			TextViewBindingAdapter.setText(this.brandView, brandText);
		}
		if ((flags & 0x1800020L) != 0L) {
			TextViewBindingAdapter.setText(this.sellerView, sellerText);
		}
		if ((flags & 0x1a00000L) != 0L) {
			// The colour was resolved from a resource in the first pass; this only applies it.
			ViewUtilsKt.setTextColor(this.secondaryPriceView, secondaryPriceColor);
		}
		if ((flags & 0x1800010L) != 0L) {
			TextViewBindingAdapter.setText(this.priceLabelView, priceLabelText);
		}
		if ((flags & 0x1880000L) != 0L) {
			this.priceLabelView.setVisibility(priceLabelVisibility);
		}
		if ((flags & 0x1840000L) != 0L) {
			ViewUtilsKt.setTextColor(this.priceLabelView, priceLabelColor);
		}
		if ((flags & 0x1800400L) != 0L) {
			// Background and visibility come from the same flag, so they always change together.
			this.unitLabelView.setBackground(unitLabelBackground);
			this.unitLabelView.setVisibility(unitLabelVisibility);
		}
		if ((flags & 0x1800002L) != 0L) {
			TextViewBindingAdapter.setText(this.unitLabelView, unitLabelText);
		}
	}

}
