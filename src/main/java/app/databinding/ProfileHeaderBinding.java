/*
 * Abstract binding for the item_vendor_header layout, exposing seventeen views plus a bindable
 * VendorCardViewModel. The views are cover, logo, badge and arrow images, six text views, three
 * circular avatars, a flow layout, a card and two constraint layouts. The constructor hands the
 * root and binding component to ViewDataBinding with sixteen local observable slots, then stores
 * each view. Subclasses must implement setProfile. The static inflate overloads build the binding
 * from the layout through inflateInternal with the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.viewmodel.VendorCardViewModel;

import com.nex3z.flowlayout.FlowLayout;
import com.solvelia.core.customviews.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView badgeImage;

  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final CircleImageView secondAvatarView;

  @NonNull
  public final CircleImageView thirdAvatarView;

  @NonNull
  public final FlowLayout tagsLayout;

  public final CardView cardView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView arrowIcon;

  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * No method in this class writes the field, because setProfile below is abstract.
   */
  @Bindable
  public VendorCardViewModel mProfile;

  /**
   * The arguments are grouped by view type rather than in field order, with the binding component
   * in the middle. Positional calls must follow this list, not the field list.
   */
  public ProfileHeaderBinding(View _root, ImageView coverImage, ImageView logoImage,
                              ImageView badgeImage, ImageView arrowIcon, TextView nameText, TextView emailText,
                              TextView phoneText, TextView addressText, TextView statusText, TextView footerText,
                              CardView cardView, ConstraintLayout infoLayout, ConstraintLayout footerLayout,
                              DataBindingComponent _bindingComponent, FlowLayout tagsLayout, CircleImageView avatarView,
                              CircleImageView secondAvatarView, CircleImageView thirdAvatarView) {
    // Sixteen local slots are reserved, although this class registers nothing itself.
    super(_bindingComponent, _root, 16);
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.avatarView = avatarView;
    this.secondAvatarView = secondAvatarView;
    this.thirdAvatarView = thirdAvatarView;
    this.tagsLayout = tagsLayout;
    this.cardView = cardView;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  /**
   * Each subclass decides how the profile is stored and when the views are refreshed.
   */
  public abstract void setProfile(@Nullable VendorCardViewModel profile);

    @androidx.annotation.NonNull
    public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.item_vendor_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.item_vendor_header, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
