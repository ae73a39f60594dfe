/*
 * Keeps the views of a checkout success screen in step with a CheckoutSuccessFragmentViewModel by
 * way of one long dirty-flag word. Bits 0 to 16 each belong to one observable of the view model,
 * bit 0x20000 marks a new view model and bit 0x40000 a full refresh. The onChange methods,
 * setVariable and invalidateAll only set bits and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock, reads each observable whose mask is hit, re-registers it in its
 * slot and writes only the views tied to those masks, while two click listeners route taps back to
 * the view model.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.BR;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel;

public final class CheckoutSuccessBindingImpl extends CheckoutSuccessBinding implements
		OnClickListener.Listener {

	/**
	 * Maps view ids to slots 16 to 29 of the bindings array; it is filled in the static block at
	 * the end of the class, before any instance is built.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40000
	 * before the first pass. All reads and writes of this word go through synchronized (this),
	 * because observables may report changes from other threads.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Carries callback code 2, which _internalCallbackOnClick routes to onViewOrderStatusClick.
	 */
	public final OnClickListener orderStatusClickListener;

	/**
	 * Carries callback code 1, which _internalCallbackOnClick routes to onTermsAndConditionsClick.
	 */
	public final OnClickListener termsClickListener;

	public CheckoutSuccessBindingImpl(View container) {
		// mapBindings fills an array of 30 views: slots 0 to 15 come from the layout's binding
		// tags and slots 16 to 29 from the id map in sViewsWithIds.
		this(container, ViewDataBinding.mapBindings(null, container, 30, null, sViewsWithIds));
	}

	private CheckoutSuccessBindingImpl(View container, Object[] bindings) {
		// The order of these casts must match the parameter order of the base constructor, so each
		// slot number here is tied to one field of the base class.
		super(null, container
				, (TextView) bindings[5]
				, (TextView) bindings[4]
				, (TextView) bindings[14]
				, (RecyclerView) bindings[28]
				, (ImageView) bindings[16]
				, (TextView) bindings[7]
				, (TextView) bindings[6]
				, (ImageView) bindings[2]
				, (AppCompatButton) bindings[15]
				, (TextView) bindings[9]
				, (TextView) bindings[8]
				, (TextView) bindings[13]
				, (TextView) bindings[12]
				, (TextView) bindings[3]
				, (TextView) bindings[11]
				, (TextView) bindings[10]
				, (TextView) bindings[1]
		);

		// views without bindings are only type-checked
		Guideline guidelineAt18 = (Guideline) bindings[18];
		Guideline guidelineAt19 = (Guideline) bindings[19];
		Guideline guidelineAt20 = (Guideline) bindings[20];
		Guideline guidelineAt21 = (Guideline) bindings[21];
		Guideline guidelineAt22 = (Guideline) bindings[22];
		NestedScrollView scrollView = (NestedScrollView) bindings[17];
		TextView textViewAt26 = (TextView) bindings[26];
		CardView cardView = (CardView) bindings[25];
		View viewAt27 = (View) bindings[27];
		TextView textViewAt23 = (TextView) bindings[23];
		TextView textViewAt24 = (TextView) bindings[24];
		View viewAt29 = (View) bindings[29];

		// Clearing the tags removes the binding markers that mapBindings used to find these views,
		// so the views carry no leftover tag values.
		this.addressInfoText.setTag(null);
		this.addressLabelText.setTag(null);
		this.ageRestrictionMessage.setTag(null);
		this.deliveryInfoText.setTag(null);
		this.deliveryLabelText.setTag(null);
		this.storeImage.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		this.viewOrderStatusButton.setTag(null);
		this.paymentInfoText.setTag(null);
		this.paymentLabelText.setTag(null);
		this.proConsumerLawMessage.setTag(null);
		this.productsInfoText.setTag(null);
		this.storeNameText.setTag(null);
		this.totalInfoText.setTag(null);
		this.totalLabelText.setTag(null);
		this.orderNumberText.setTag(null);
		// Tags the root with this binding so the binding can later be found again from the view.
		setRootTag(container);
		this.orderStatusClickListener = new OnClickListener(this, 2);
		this.termsClickListener = new OnClickListener(this, 1);
		// Sets the full-refresh bit, so the first executeBindings writes every view and installs
		// the click listeners.
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int code, View view) {
		// Code 1 is the terms text and code 2 the order status button. A tap while no view model
		// is set, or with any other code, does nothing. The view model is read at tap time, so a
		// later setVariable takes effect without new listeners.
		CheckoutSuccessFragmentViewModel viewModel = null;
		switch (code) {
			case 1: {
				viewModel = this.baseViewModel;
				if (viewModel != null) {
					viewModel.onTermsAndConditionsClick();
				}
				break;
			}
			case 2: {
				viewModel = this.baseViewModel;
				if (viewModel != null) {
					viewModel.onViewOrderStatusClick();
				}
				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		boolean isProConsumerLawMessageVisibleGet = false;
		Spanned getProConsumerLawMessageTextGet = null;
		String orderNumberGet = null;
		String paymentInfoGet = null;
		String productsInfoGet = null;
		String totalInfoGet = null;
		String addressInfoGet = null;
		String deliveryInfoGet = null;
		Spanned getAgeRestrictionMessageTextGet = null;
		String getAddressLabelGet = null;
		String getStoreImageUrlGet = null;
		String totalLabelGet = null;
		String deliveryLabelGet = null;
		String paymentLabelGet = null;
		boolean bisDeliveryTodayGet = false;
		int deliveryInfoColor = 0;
		boolean vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisibleGet = false;
		String storeNameGet = null;

		// Taking and clearing the flags in one locked step means a change that arrives during this
		// pass sets fresh bits and is handled by the next pass, not lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		CheckoutSuccessFragmentViewModel viewModel = this.baseViewModel;

		// 0x7ffff covers bits 0 to 18, so the read phase is skipped when no observable, view model
		// or refresh bit is set.
		if ((flags
				& 0x7ffffL) != 0) {
			// Each read mask is 0x60000 plus the observable's own bit, so a new view model or a
			// full refresh also re-reads it. For example, when only orderNumber fires, flags is
			// 0x2: only the 0x60002 block runs and only orderNumberText is written.
			if ((flags & 0x60001L) != 0) {
				ObservableBoolean isProConsumerLawMessageVisible = null;
				if (viewModel != null) {
					// read viewModel.isProConsumerLawMessageVisible
					isProConsumerLawMessageVisible = viewModel.isProConsumerLawMessageVisible();
				}
				// Passing the observable for slot 0 moves this binding's listener to it; with no
				// view model the observable is null, so the old listener is dropped and the
				// defaults false and null are used.
				updateRegistration(0, isProConsumerLawMessageVisible);

				if (isProConsumerLawMessageVisible != null) {
					isProConsumerLawMessageVisibleGet = isProConsumerLawMessageVisible.get();
				}
			}
			if ((flags & 0x60002L) != 0) {
				ObservableField<String> orderNumber = null;
				if (viewModel != null) {
					// read viewModel.orderNumber
					orderNumber = viewModel.getOrderNumber();
				}
				updateRegistration(1, orderNumber);
				if (orderNumber != null) {
					orderNumberGet = orderNumber.get();
				}
			}
			if ((flags & 0x60004L) != 0) {
				ObservableField<String> paymentInfo = null;
				if (viewModel != null) {
					// read viewModel.paymentInfo
					paymentInfo = viewModel.getPaymentInfo();
				}
				updateRegistration(2, paymentInfo);
				if (paymentInfo != null) {
					paymentInfoGet = paymentInfo.get();
				}
			}
			if ((flags & 0x60008L) != 0) {
				ObservableField<String> productsInfo = null;
				if (viewModel != null) {
					// read viewModel.productsInfo
					productsInfo = viewModel.getProductsInfo();
				}
				updateRegistration(3, productsInfo);
				if (productsInfo != null) {
					productsInfoGet = productsInfo.get();
				}
			}
			if ((flags & 0x60010L) != 0) {
				ObservableField<String> totalInfo = null;
				if (viewModel != null) {
					// read viewModel.totalInfo
					totalInfo = viewModel.getTotalInfo();
				}
				updateRegistration(4, totalInfo);
				if (totalInfo != null) {
					totalInfoGet = totalInfo.get();
				}
			}
			if ((flags & 0x60020L) != 0) {
				ObservableField<String> addressInfo = null;
				if (viewModel != null) {
					// read viewModel.addressInfo
					addressInfo = viewModel.getAddressInfo();
				}
				updateRegistration(5, addressInfo);
				if (addressInfo != null) {
					addressInfoGet = addressInfo.get();
				}
			}
			if ((flags & 0x60040L) != 0) {
				ObservableField<String> deliveryInfo = null;
				if (viewModel != null) {
					// read viewModel.deliveryInfo
					deliveryInfo = viewModel.getDeliveryInfo();
				}
				updateRegistration(6, deliveryInfo);
				if (deliveryInfo != null) {
					deliveryInfoGet = deliveryInfo.get();
				}
			}
			if ((flags & 0x60080L) != 0) {
				ObservableField<Spanned> ageRestrictionMessageText = null;
				if (viewModel != null) {
					// read viewModel.ageRestrictionMessageText
					ageRestrictionMessageText = viewModel.getAgeRestrictionMessageText();
				}
				updateRegistration(7, ageRestrictionMessageText);
				if (ageRestrictionMessageText != null) {
					getAgeRestrictionMessageTextGet = ageRestrictionMessageText.get();
				}
			}
			if ((flags & 0x60100L) != 0) {
				ObservableField<String> addressLabel = null;
				if (viewModel != null) {
					// read viewModel.addressLabel
					addressLabel = viewModel.getAddressLabel();
				}
				updateRegistration(8, addressLabel);
				if (addressLabel != null) {
					getAddressLabelGet = addressLabel.get();
				}
			}
			if ((flags & 0x60200L) != 0) {
				ObservableField<String> storeImageUrl = null;
				if (viewModel != null) {
					// read viewModel.storeImageUrl
					storeImageUrl = viewModel.getStoreImageUrl();
				}
				updateRegistration(9, storeImageUrl);
				if (storeImageUrl != null) {
					getStoreImageUrlGet = storeImageUrl.get();
				}
			}
			if ((flags & 0x60400L) != 0) {
				ObservableField<String> totalLabel = null;
				if (viewModel != null) {
					// read viewModel.totalLabel
					totalLabel = viewModel.getTotalLabel();
				}
				updateRegistration(10, totalLabel);
				if (totalLabel != null) {
					totalLabelGet = totalLabel.get();
				}
			}
			if ((flags & 0x60800L) != 0) {
				ObservableField<String> deliveryLabel = null;
				if (viewModel != null) {
					// read viewModel.deliveryLabel
					deliveryLabel = viewModel.getDeliveryLabel();
				}
				updateRegistration(11, deliveryLabel);
				if (deliveryLabel != null) {
					deliveryLabelGet = deliveryLabel.get();
				}
			}
			if ((flags & 0x61000L) != 0) {
				ObservableField<Spanned> proConsumerLawMessageText = null;
				if (viewModel != null) {
					// read viewModel.proConsumerLawMessageText
					proConsumerLawMessageText = viewModel.getProConsumerLawMessageText();
				}
				updateRegistration(12, proConsumerLawMessageText);
				if (proConsumerLawMessageText != null) {
					getProConsumerLawMessageTextGet = proConsumerLawMessageText.get();
				}
			}
			if ((flags & 0x62000L) != 0) {
				ObservableField<String> paymentLabel = null;
				if (viewModel != null) {
					// read viewModel.paymentLabel
					paymentLabel = viewModel.getPaymentLabel();
				}
				updateRegistration(13, paymentLabel);
				if (paymentLabel != null) {
					paymentLabelGet = paymentLabel.get();
				}
			}
			// The mask is kept in a local because both the read and the later colour write depend
			// on it.
			long deliveryTodayFlags = flags & 0x64000L;
			if (deliveryTodayFlags != 0) {
				ObservableBoolean observableBoolean = null;
				if (viewModel != null) {
					// read viewModel.isDeliveryToday()
					observableBoolean = viewModel.isDeliveryToday();
				}
				updateRegistration(14, observableBoolean);

				if (observableBoolean != null) {
					// read viewModel.isDeliveryToday().get()
					bisDeliveryTodayGet = observableBoolean.get();
				}
				if (deliveryTodayFlags != 0) {
					// records which colour branch was taken
					flags |= bisDeliveryTodayGet ? 0x100000L : 0x80000L;
				}
				// With no view model, or when the flag is false, the second colour resource is
				// used; the colour is resolved here so the write phase only applies an int.
				deliveryInfoColor = getColorFromResource(this.deliveryInfoText,
						bisDeliveryTodayGet ? 2131099735 : 2131099980);
			}
			// Bit 0x8000 feeds only the visibility of ageRestrictionMessage; its text comes from
			// slot 7, so either can change without touching the other.
			if ((flags & 0x68000L) != 0) {
				ObservableBoolean vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisible = null;
				if (viewModel != null) {
					// read viewModel.isAgeRestrictionDisclaimerVisible()
					vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisible = viewModel.isAgeRestrictionDisclaimerVisible();
				}
				updateRegistration(15, vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisible);

				if (vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisible != null) {
					// read viewModel.isAgeRestrictionDisclaimerVisible().get()
					vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisibleGet = vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisible.get();
				}
			}
			// storeName uses bit 0x10000, which its onFieldChange branch sets inline rather than
			// through a helper.
			if ((flags & 0x70000L) != 0) {
				ObservableField<String> storeName = null;
				if (viewModel != null) {
					// read viewModel.storeName
					storeName = viewModel.getStoreName();
				}
				updateRegistration(16, storeName);
				if (storeName != null) {
					storeNameGet = storeName.get();
				}
			}
		}

		// The write phase uses the same masks as the reads, so a view is only touched when the
		// value it shows was read in this pass.
		if ((flags
				& 0x60020L) != 0) {
			TextViewBindingAdapter.setText(this.addressInfoText, addressInfoGet);
		}
		if ((flags
				& 0x60100L) != 0) {
			TextViewBindingAdapter.setText(this.addressLabelText, getAddressLabelGet);
		}
		if ((flags
				& 0x60080L) != 0) {
			TextViewBindingAdapter.setText(this.ageRestrictionMessage, getAgeRestrictionMessageTextGet);
		}
		if ((flags
				& 0x68000L) != 0) {
			// setViewVisibility gets the boolean straight from the view model; false is also what
			// shows when no view model is set.
			ViewUtilsKt.setViewVisibility(this.ageRestrictionMessage, vISIBLEVISIBLEIsAgeRestrictionDisclaimerVisibleGet);
		}
		if ((flags
				& 0x60040L) != 0) {
			TextViewBindingAdapter.setText(this.deliveryInfoText, deliveryInfoGet);
		}
		if ((flags
				& 0x64000L) != 0) {
			// The colour is written under the same mask 0x64000 that computed it, so an unset
			// colour value of 0 is never applied.
			this.deliveryInfoText.setTextColor(deliveryInfoColor);
		}
		if ((flags
				& 0x60800L) != 0) {
			TextViewBindingAdapter.setText(this.deliveryLabelText, deliveryLabelGet);
		}
		if ((flags
				& 0x60200L) != 0) {
			// loadImage receives a null URL when no view model or no storeImageUrl is present.
			ViewUtilsKt.loadImage(this.storeImage, getStoreImageUrlGet);
		}
		// Only a full refresh installs the listeners; setting a new view model does not, because
		// the listeners look up the view model when tapped.
		if ((flags & 0x40000L) != 0) {
			ViewUtils.setDebouncedClickListener(this.viewOrderStatusButton, this.orderStatusClickListener);
			ViewUtils.setDebouncedClickListener(this.proConsumerLawMessage, this.termsClickListener);
		}
		if ((flags
				& 0x60004L) != 0) {
			TextViewBindingAdapter.setText(this.paymentInfoText, paymentInfoGet);
		}
		if ((flags & 0x62000L) != 0) {
			TextViewBindingAdapter.setText(this.paymentLabelText, paymentLabelGet);
		}
		if ((flags & 0x61000L) != 0) {
			// proConsumerLawMessage takes its text from slot 12, its visibility from slot 0 and
			// its click from the terms listener, each under its own mask.
			TextViewBindingAdapter.setText(this.proConsumerLawMessage, getProConsumerLawMessageTextGet);
		}
		if ((flags
				& 0x60001L) != 0) {
			ViewUtilsKt.setViewVisibility(this.proConsumerLawMessage, isProConsumerLawMessageVisibleGet);
		}
		if ((flags
				& 0x60008L) != 0) {
			TextViewBindingAdapter.setText(this.productsInfoText, productsInfoGet);
		}
		if ((flags
				& 0x70000L) != 0) {
			TextViewBindingAdapter.setText(this.storeNameText, storeNameGet);
		}
		if ((flags
				& 0x60010L) != 0) {
			TextViewBindingAdapter.setText(this.totalInfoText, totalInfoGet);
		}
		if ((flags & 0x60400L) != 0) {
			TextViewBindingAdapter.setText(this.totalLabelText, totalLabelGet);
		}
		if ((flags
				& 0x60002L) != 0) {
			// orderNumberText is slot 1 of the tagged views and the last view written in each
			// pass.
			TextViewBindingAdapter.setText(this.orderNumberText, orderNumberGet);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts, including the full-refresh bit, so this stays true from
			// invalidateAll until the next executeBindings.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing is enough, because 0x40000 is part of every read and
			// write mask and so drives a full pass on its own.
			dirtyFlags = 0x40000L;
		}
		requestRebind();
	}

	/**
	 * Each onChange helper treats field id 0, the id an observable reports for a change of its
	 * whole value, as a change and sets that observable's bit; any other id leaves the flags alone
	 * and returns false, so no rebind follows.
	 */
	public final boolean onChangeAddressInfo(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeAddressLabel(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeAgeRestrictionMessageText(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDeliveryInfo(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDeliveryLabel(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x800;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x8000 refreshes only the age restriction visibility, not its text.
	 */
	public final boolean onChangeAgeRestrictionDisclaimerVisible(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8000;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot that executeBindings gave the observable in updateRegistration,
		// so slot numbers here must match those calls; true tells the base class a rebind is
		// needed, and any unknown slot returns false.
		switch (localFieldId) {
			case 0: {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onChangeProConsumerLawMessageVisible(fieldId);
			}
			case 1: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeOrderNumber(fieldId);
			}
			case 2: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangePaymentInfo(fieldId);
			}
			case 3: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeProductsInfo(fieldId);
			}
			case 4: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeTotalInfo(fieldId);
			}
			case 5: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeAddressInfo(fieldId);
			}
			case 6: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeDeliveryInfo(fieldId);
			}
			case 7: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeAgeRestrictionMessageText(fieldId);
			}
			case 8: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeAddressLabel(fieldId);
			}
			case 9: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeStoreImageUrl(fieldId);
			}
			case 10: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeTotalLabel(fieldId);
			}
			case 11: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeDeliveryLabel(fieldId);
			}
			case 12: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangeProConsumerLawMessageText(fieldId);
			}
			case 13: {
				ObservableField<?> observable = (ObservableField<?>) object;
				return onChangePaymentLabel(fieldId);
			}
			case 14: {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onChangeDeliveryToday(fieldId);
			}
			case 15: {
				ObservableBoolean observable = (ObservableBoolean) object;
				return onChangeAgeRestrictionDisclaimerVisible(fieldId);
			}
			// Slot 16, storeName, is handled inline with the same rule as the helpers: id 0 sets
			// bit 0x10000, and other ids fall through to false.
			case 16: {
				ObservableField<?> observable = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x10000L;
					}
					return true;
				}
				break;
			}
			default:
				break;
		}
		return false;
	}

	/**
	 * Bit 0x4000 re-reads the delivery-today flag and recomputes the delivery text colour.
	 */
	public final boolean onChangeDeliveryToday(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4000;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x1 re-reads only the visibility of proConsumerLawMessage.
	 */
	public final boolean onChangeProConsumerLawMessageVisible(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeOrderNumber(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePaymentInfo(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	/**
	 * Only the view model's variable id, BR.checkoutSuccessVM, is accepted. Its bit 0x20000 is in
	 * every read mask, so the next pass reads all values from the new model. Other ids return false
	 * and change nothing.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.checkoutSuccessVM == variableId) {
			this.baseViewModel = (CheckoutSuccessFragmentViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 0x20000L;
			}
			notifyPropertyChanged(BR.checkoutSuccessVM);
			// The rebind is requested after the bit is set, so the scheduled pass sees it and
			// re-reads all observables from the new model.
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public final boolean onChangePaymentLabel(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2000;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeProConsumerLawMessageText(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1000;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeProductsInfo(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeStoreImageUrl(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x200;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTotalInfo(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTotalLabel(int sourceId) {
		if (sourceId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x400;
			}
			return true;
		}
		return false;
	}

	static {
		// Each key is a view id from the layout and each value the slot that mapBindings fills
		// with that view; slots 16 to 29 hold views that take part in no binding expression.
		sViewsWithIds.put(2131428070, 16);
		sViewsWithIds.put(2131429360, 17);
		sViewsWithIds.put(2131428619, 18);
		sViewsWithIds.put(2131428620, 19);
		sViewsWithIds.put(2131428621, 20);
		sViewsWithIds.put(2131428622, 21);
		sViewsWithIds.put(2131428623, 22);
		sViewsWithIds.put(2131430423, 23);
		sViewsWithIds.put(2131430863, 24);
		sViewsWithIds.put(2131430140, 25);
		sViewsWithIds.put(2131429665, 26);
		sViewsWithIds.put(2131430152, 27);
		sViewsWithIds.put(2131427937, 28);
		sViewsWithIds.put(2131431083, 29);
	}
}
