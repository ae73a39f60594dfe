/*
 * Abstract binding that holds seven non-null views and a nullable SubscriptionViewModel, and adds
 * getters that expose the same views under other names. The library constructor gets a local field
 * count of 1, which reserves one slot for an observed field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import subscription.SubscriptionViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.ImageView headerImage;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout plansContainer;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout errorContainer;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView plansList;
	@NonNull
	public final android.widget.TextView errorText;
	@NonNull
	public final android.widget.TextView titleText;
	/**
	 * Public and non-final; assigning it directly sets no dirty bit and requests no rebind.
	 */
	@Nullable
	public subscription.SubscriptionViewModel viewModel;

	/** fragment_cancel_subscription: the id-only close icon, reasons list and promo text the sheet wires. */
	public ImageView getCloseButton() { return headerImage; }
	/**
	 * Like getCloseButton, these return existing fields under other names: plansList for the
	 * options list and titleText for the promo text.
	 */
	public RecyclerView getOptionsList() { return plansList; }
	public TextView getPromoText() { return titleText; }
	/** Its tagged views 1 to 4, which CancelSubscriptionBinding binds. */
	public ConstraintLayout getReasonsLayout() { return plansContainer; }
	/**
	 * getConfirmLayout, getCancelLayout and getSubmitLayout return errorContainer,
	 * loadingContainer and errorText, so renaming or retyping one of those fields changes what the
	 * matching getter returns.
	 */
	public ConstraintLayout getConfirmLayout() { return errorContainer; }
	public ConstraintLayout getCancelLayout() { return loadingContainer; }
	public TextView getSubmitLayout() { return errorText; }

	public ListBaseBinding(DataBindingComponent bindingComponent, View root_, android.widget.ImageView headerImage, androidx.constraintlayout.widget.ConstraintLayout plansContainer, androidx.constraintlayout.widget.ConstraintLayout errorContainer, androidx.constraintlayout.widget.ConstraintLayout loadingContainer, androidx.recyclerview.widget.RecyclerView plansList, android.widget.TextView errorText, android.widget.TextView titleText) {
		super(bindingComponent, root_, 1);
		this.headerImage = headerImage;
		this.plansContainer = plansContainer;
		this.errorContainer = errorContainer;
		this.loadingContainer = loadingContainer;
		this.plansList = plansList;
		this.errorText = errorText;
		this.titleText = titleText;
	}
}
