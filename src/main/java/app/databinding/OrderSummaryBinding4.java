/*
 * Binds a case or order detail screen to CaseDetailsViewModel. Six LiveData values each own one
 * dirty bit from 0x1 to 0x20, the view model owns 0x40 and full invalidation owns 0x80.
 * onFieldChange turns a LiveData change into its bit, and setViewModel and invalidateAll set
 * theirs. executeBindings then reads only the values whose masks match, re-registers those
 * observers and updates just the matching views. The two top bits are in every LiveData mask, so a
 * new model or a full invalidation refreshes every bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import app.helpcenter.casedetail.CaseDetailsViewModel;
import app.textspan.TextViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.customviews.ErrorView;
import com.solvelia.R;

public final class OrderSummaryBinding4 extends CaseDetailBinding {

	public static final SparseIntArray idMap = new SparseIntArray();
	/**
	 * Bit layout: 0x1 total amount, 0x2 shimmer loading, 0x4 order number, 0x8 items, 0x10 status
	 * logo, 0x20 total, 0x40 view model, 0x80 full invalidation.
	 */
	public long dirtyFlags;

	public OrderSummaryBinding4(
			final DataBindingComponent component,
			final View root,
			final TextView headerText,
			final TextView messageText,
			final ImageView logoView,
			final TextView subtitleText,
			final TextView footerText,
			final ImageView footerIcon,
			final TextView amountText,
			final TextView totalText,
			final TextView shippingText,
			final ImageView shippingIcon,
			final TextView discountText,
			final ErrorView errorView,
			final ImageView discountIcon,
			final ImageView taxIcon,
			final ImageView totalIcon,
			final Group summaryGroup,
			final TextView taxText,
			final ImageView taxAmountIcon,
			final TextView totalAmountText,
			final ProgressBar loadingBar,
			final TextView loadingText,
			final ImageView loadingIcon,
			final TextView footnoteText
	) {
		super(component, root, headerText, messageText, logoView, subtitleText, footerText, footerIcon, amountText, totalText, shippingText, shippingIcon, discountText, errorView, discountIcon, taxIcon, totalIcon, summaryGroup, taxText, taxAmountIcon, totalAmountText, loadingBar, loadingText, loadingIcon, footnoteText);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the lock, so updates flagged while binding runs trigger
			// another pass instead of being dropped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		CaseDetailsViewModel viewModel = this.viewModel;
		String descriptionArgValue = null;
		String descriptionAmountValue;
		String totalValue;
		boolean hasTotalValue;
		boolean isLoadingVisible;
		String headerValue;
		String shippingText;
		String logoUrl;
		boolean isContentVisible;
		// 0xff covers all eight bits; when none is set, every value stays null or false.
		if ((dirtyFlags & 0xffL) != 0) {
			// 0xe1 joins total amount, total, view model and invalidation, because the description
			// text needs both the amount and the total, so a change to either recomputes it.
			long descriptionFlags = dirtyFlags & 0xe1L;
			if (descriptionFlags != 0) {
				androidx.lifecycle.LiveData getTotalAmount;
				androidx.lifecycle.LiveData totalVal;
				if (viewModel != null) {
					getTotalAmount = (androidx.lifecycle.LiveData) viewModel.totalAmount.getValue();
					totalVal = (androidx.lifecycle.LiveData) viewModel.total.getValue();
				} else {
					getTotalAmount = null;
					totalVal = null;
				}
				// Registering at local ids 0 and 5 is what routes later changes of these LiveData
				// into onFieldChange with those ids; a null argument drops the old registration.
				this.updateLiveDataRegistration(0, getTotalAmount);
				this.updateLiveDataRegistration(5, totalVal);

				descriptionAmountValue = getTotalAmount != null ? (String) getTotalAmount.getValue() : null;
				if (totalVal != null) {
					totalValue = (String) totalVal.getValue();
				} else {
					totalValue = null;
				}

				hasTotalValue = totalValue != null;
				if (descriptionFlags != 0) {
					// Records on the local copy which branch applies: 512 when a total exists, 256
					// when it is missing.
					dirtyFlags |= hasTotalValue ? 512L : 256L;
				}
			} else {
				descriptionAmountValue = null;
				totalValue = null;
				hasTotalValue = false;
			}

			if ((dirtyFlags & 0xc2L) != 0) {
				androidx.lifecycle.LiveData shimmerLoading;
				if (viewModel != null) {
					shimmerLoading = (androidx.lifecycle.LiveData) viewModel.shimmerLoading.getValue();
				} else {
					shimmerLoading = null;
				}
				this.updateLiveDataRegistration(1, shimmerLoading);

				// safeUnbox turns a null Boolean into false, so with no loading value the loading
				// view is hidden and the content is shown.
				isLoadingVisible = safeUnbox(shimmerLoading != null ? (Boolean) shimmerLoading.getValue() : null);
				// Content visibility is always the opposite of loading visibility.
				isContentVisible = safeUnbox(Boolean.valueOf(!isLoadingVisible));
			} else {
				isLoadingVisible = false;
				isContentVisible = false;
			}
			if ((dirtyFlags & 0xc4L) != 0) {
				androidx.lifecycle.LiveData orderNumber;
				if (viewModel != null) {
					orderNumber = (androidx.lifecycle.LiveData) viewModel.orderNumber.getValue();
				} else {
					orderNumber = null;
				}
				this.updateLiveDataRegistration(2, orderNumber);

				if (orderNumber != null) {
					headerValue = (String) orderNumber.getValue();
				} else {
					headerValue = null;
				}
			} else {
				headerValue = null;
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				androidx.lifecycle.LiveData items;
				if (viewModel != null) {
					items = (androidx.lifecycle.LiveData) viewModel.items.getValue();
				} else {
					items = null;
				}
				this.updateLiveDataRegistration(3, items);

				String itemsValue = items != null ? (String) items.getValue() : null;
				// The package count text is formatted from a string resource even when items is
				// null, so the view always gets a string.
				shippingText = packageCountText.getResources().getString(R.string.package_name_display, itemsValue);
			} else {
				shippingText = null;
			}
			if ((dirtyFlags & 0xd0L) != 0) {
				androidx.lifecycle.LiveData statusOrderLogo;
				if (viewModel != null) {
					statusOrderLogo = (androidx.lifecycle.LiveData) viewModel.statusOrderLogo.getValue();
				} else {
					statusOrderLogo = null;
				}
				this.updateLiveDataRegistration(4, statusOrderLogo);

				if (statusOrderLogo != null) {
					logoUrl = (String) statusOrderLogo.getValue();
				} else {
					logoUrl = null;
				}
			} else {
				logoUrl = null;
			}
		} else {
			logoUrl = null;
			descriptionAmountValue = null;
			totalValue = null;
			headerValue = null;
			shippingText = null;
			isLoadingVisible = false;
			hasTotalValue = false;
			isContentVisible = false;
		}

		// Computed again from the updated flags; bits 256 and 512 lie outside 0xe1, so the result
		// matches the one inside the branch.
		long descriptionFlags = dirtyFlags & 0xe1L;
		if (descriptionFlags != 0) {
			// Without a value, the "no voucher applied" text is shown instead
			String shippingValue = !hasTotalValue ? orderDescriptionText.getResources().getString(R.string.text_no_voucher_applied) : totalValue;
			// With no total, the no-voucher text and the amount fill the two placeholders; with a
			// total, the total fills the first placeholder instead.
			descriptionArgValue = orderDescriptionText.getResources().getString(R.string.description_order_summary, shippingValue, descriptionAmountValue);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

				TextViewBindingAdapter.setText(orderNumberText, headerValue);
		}
		if (descriptionFlags != 0) {

				TextViewKt.applyText(orderDescriptionText, descriptionArgValue);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

				ViewUtilsKt.loadImageUrl(statusLogoImage, logoUrl);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

				TextViewBindingAdapter.setText(packageCountText, shippingText);
		}
		// Only a full invalidation sets the error view's text, which comes from a fixed resource
		// and does not depend on the view model.
		if ((dirtyFlags & 0x80L) != 0) {

				ErrorView errorView = this.errorView;
				ViewUtils.bindText(errorView, errorView.getResources().getString(2132084466));
		}
		// Both views are driven by the same loading value, so they change together.
		if ((dirtyFlags & 0xc2L) != 0) {

				ViewUtilsKt.setVisible(contentView, isContentVisible);
				ViewUtilsKt.setVisible(loadingView, isLoadingVisible);
		}
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// 0x80 is in every mask in executeBindings, so this bit alone rebinds all the
				// views.
				dirtyFlags = 0x80L;
		}
		requestRebind();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 219 is the view model's variable id; other ids return false.
		if (219 == variableId) {
			setViewModel((CaseDetailsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(CaseDetailsViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x40 is in every LiveData mask, so a new model re-reads and re-registers all six
			// values but leaves the error text alone.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(219);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the registration id from executeBindings; each case sets that LiveData's
		// bit, for example id 2 (order number) sets 0x4.
		switch (localFieldId) {
			case 0 : {
				androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
				// Sets bit 0x1, the total amount bit.
				return onHeaderChanged(fieldId);
			}
			case 1 : {
				androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
				return onEnabledChanged(fieldId);
			}
			case 2 : {
				androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
				return onSubtitleChanged(fieldId);
			}
			case 3 : {
				androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
				return onMessageChanged(fieldId);
			}
			case 4 : {
				androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
				return onFooterChanged(fieldId);
			}
			case 5 : {
				androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
				// A change of the total sets 0x20, which only the description mask 0xe1 contains.
				if (fieldId == BR._all) {
					synchronized(this) {
						dirtyFlags |= 0x20L;
					}
					return true;
				}
				break;
			}
		}
		return false;
	}

	/**
	 * Each handler below reacts only to BR._all and returns false for any other field id, so only
	 * whole-value changes request a rebind.
	 */
	public final boolean onSubtitleChanged(int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onMessageChanged(int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onHeaderChanged(int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onFooterChanged(int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onEnabledChanged(int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	static {
		// Maps layout view ids to binding indices 8 to 26, used when the views are looked up.
		idMap.put(R.id.placeholderIcon, 8);
		idMap.put(R.id.loadingTitle, 9);
		idMap.put(R.id.orderStatus, 10);
		idMap.put(R.id.orderTitle, 11);
		idMap.put(R.id.orderNumber, 12);
		idMap.put(R.id.orderImage, 13);
		idMap.put(R.id.productContainer, 14);
		idMap.put(R.id.orderSummaryGroup, 15);
		idMap.put(R.id.cashbackValue, 16);
		idMap.put(R.id.discountValue, 17);
		idMap.put(R.id.cashbackLabel, 18);
		idMap.put(R.id.ahorroLabel, 19);
		idMap.put(R.id.ahorroValue, 20);
		idMap.put(2131429169, 21);
		idMap.put(R.id.orderSummaryGroup2, 22);
		idMap.put(R.id.loadingText, 23);
		idMap.put(R.id.loadingTextOrder, 24);
		idMap.put(R.id.discountLabel, 25);
		idMap.put(R.id.shippingCost, 26);
	}
}
