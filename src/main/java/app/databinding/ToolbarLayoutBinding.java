/*
 * Abstract binding that holds the twelve views of an order detail toolbar layout and an
 * OrderDetailViewModel. It exposes the same views through a second set of getters named after the
 * order detail layout. The constructor only stores the views, and the view model is set and read
 * through plain accessors that trigger no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orderdetail.viewmodel.OrderDetailViewModel;

import com.solvelia.customviews.CustomToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @Nullable
  public OrderDetailViewModel vm;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CardView layoutChat;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatStatus;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewToolbar;

  @NonNull
  public final CustomToolbar vToolbar;

  @NonNull
  public final FrameLayout containerProducts;

  public ToolbarLayoutBinding(final DataBindingComponent component, final View view,
         final CardView btnBack, final FrameLayout container, final FrameLayout containerBottom,
         final ImageView ivLogo, final CardView layoutChat, final TextView tvChat,
         final TextView tvChatStatus, final ImageView tvMessage, final TextView tvTitle,
         final ConstraintLayout viewToolbar, final CustomToolbar vToolbar,
         final FrameLayout containerProducts) {
    // Fifteen observable slots are reserved for the subclass's registrations.
    super(component, view, 15);
    this.btnBack = btnBack;
    this.container = container;
    this.containerBottom = containerBottom;
    this.ivLogo = ivLogo;
    this.layoutChat = layoutChat;
    this.tvChat = tvChat;
    this.tvChatStatus = tvChatStatus;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
    this.vToolbar = vToolbar;
    this.containerProducts = containerProducts;
  }

  /** The view model the subclass binds, kept in vm. */
  public OrderDetailViewModel getOrderDetailViewModel() {
    // Null until setOrderDetailViewModel or a direct field assignment stores a model.
    return vm;
  }

  public void setOrderDetailViewModel(OrderDetailViewModel orderDetailViewModel) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.vm = orderDetailViewModel;
  }

  // OrderDetailBinding reads the same twelve views under the names of the order detail layout.
  @NonNull
  public CardView getHeaderCard() {
    // Returns btnBack; the getters below follow the constructor's field order, from container
    // through containerProducts, each under an order detail name.
    return btnBack;
  }

  @NonNull
  public FrameLayout getCreditCardLayout() {
    return container;
  }

  @NonNull
  public FrameLayout getOrderDetailLayout() {
    return containerBottom;
  }

  @NonNull
  public ImageView getDetailChevronIcon() {
    return ivLogo;
  }

  @NonNull
  public CardView getOrderDetailCard() {
    return layoutChat;
  }

  @NonNull
  public TextView getOrderNumberText() {
    return tvChat;
  }

  @NonNull
  public TextView getOrderTitleText() {
    return tvChatStatus;
  }

  @NonNull
  public ImageView getStatusImage() {
    return tvMessage;
  }

  @NonNull
  public TextView getToolbarTotalText() {
    return tvTitle;
  }

  @NonNull
  public ConstraintLayout getBottomBar() {
    return viewToolbar;
  }

  @NonNull
  public CustomToolbar getToolbar() {
    return vToolbar;
  }

  @NonNull
  public FrameLayout getOrderMovedBottomBar() {
    return containerProducts;
  }
}
