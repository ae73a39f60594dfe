/*
 * Abstract binding for the widget_far_address_tooltip layout that exposes a container, two images
 * and a title, with factory methods that inflate or bind that layout through the default
 * DataBindingComponent. It observes no fields, so the library constructor gets a local field count
 * of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
	public static final int NO_ID = 0;

	/**
	 * Each view field may be null, so callers check a field before using it.
	 */
	@Nullable
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	@Nullable
	public final android.widget.ImageView imageView;
	@Nullable
	public final android.widget.ImageView badgeImage;
	@Nullable
	public final android.widget.TextView titleText;

	public ItemCardBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView imageView, android.widget.ImageView badgeImage, android.widget.TextView titleText) {
		super(bindingComponent, root_, 0);
		this.container = container;
		this.imageView = imageView;
		this.badgeImage = badgeImage;
		this.titleText = titleText;
	}

  /**
   * With a parent and attachToRoot false, the parent supplies layout params but the view is not
   * added to it; with attachToRoot true the view is also added.
   */
  @androidx.annotation.NonNull
  public static ItemCardBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemCardBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_far_address_tooltip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @androidx.annotation.NonNull
  public static ItemCardBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ItemCardBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_far_address_tooltip, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from that layout and casts the result to this type.
   */
  public static ItemCardBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ItemCardBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.widget_far_address_tooltip);
  }
}
