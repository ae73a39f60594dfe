package com.solvelia;

import databinding.A1_2;
import databinding.B1_2;
import databinding.B2_2;
import databinding.D1_2;
import databinding.D2_2;
import databinding.F1_2;
import databinding.H1_2;
import databinding.I1_2;
import databinding.K1_2;
import databinding.M1_2;
import databinding.O1_2;
import databinding.Q1_2;
import databinding.S1_2;
import databinding.T0_2;
import databinding.U1_2;
import databinding.V0_2;
import databinding.V1_2;
import databinding.X0_2;
import databinding.X1;
import databinding.Z0_2;
import databinding.Z1_2;
import databinding.b1_2;
import databinding.b2_2;
import databinding.c2_2;
import databinding.d1_2;
import databinding.d2_2;
import databinding.e2_2;
import databinding.f1_2;
import databinding.g2_2;
import databinding.h1_2;
import databinding.i2_2;
import databinding.j1_2;
import databinding.j2_2;
import databinding.k2;
import databinding.l1_2;
import databinding.m2;
import databinding.n1_2;
import databinding.o2_2;
import databinding.p1_2;
import databinding.q2_2;
import databinding.r1_2;
import databinding.r2_2;
import databinding.t1_2;
import databinding.t2_2;
import databinding.u1_2;
import databinding.v2_2;
import databinding.w1_2;
import databinding.x2_2;
import databinding.y1_2;
import databinding.z2_2;

import app.util.format.LogMessageBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import app.base.viewmodel.PasswordRecoverySubcomponent;

/**
 * Maps internal layout ids 51 to 100 to their generated bindings. Each case checks the root's
 * layout tag before building anything, so a view is only bound with the binding made for its
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the given internal layout id after checking the view's tag;
   * returns null for ids not handled here.
   */
  public static ViewDataBinding createBinding(View view, int localizedLayoutId, Object tag) {
      // Only ids 51 to 100 are handled here. Any other id skips the switch and reaches the null
      // return at the end.
      switch(localizedLayoutId) {
        case  51: {
          // The tag must name this exact layout with the _0 suffix. Calling equals on the literal
          // sends a null tag to the error path instead of raising a NullPointerException.
          if ("layout/buy_it_again_adapter_0".equals(tag)) {
            return new CalneFenAdapterBindingImpl(view);
          }
          // Reached when the view was not inflated from this layout or its tag was lost. The
          // received tag goes into the message so the mismatch can be seen in the log.
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for buy_it_again_adapter is invalid. Received: "));
        }
        case  52: {
          if ("layout/buy_it_again_fragment_0".equals(tag)) {
            // Same rule as the other cases: only the exact layout tag with the _0 suffix is
            // accepted.
            return new CalneFenFragmentBindingImpl(view);
          }
          // The message names buy_it_again_fragment and includes the tag actually received.
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for buy_it_again_fragment is invalid. Received: "));
        }
        case  53: {
          if ("layout/cart_empty_state_0".equals(tag)) {
            // mapBindings walks the hierarchy under view and fills an array with 6 slots. Slot 0
            // is always the root; the others come from layout tags or from the ids array passed
            // in. A view the walk does not find leaves its slot null. The count must exceed every
            // index read below, here 0 to 5.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CartEmptyStateBindingImpl.sViewsWithIds);


            View view1 = (View) bindings[1];
            MaterialButton materialButton = (MaterialButton) bindings[5];
            ImageView imageView = (ImageView) bindings[2];
            TextView gstLabel = (TextView) bindings[4];
            TextView textView = (TextView) bindings[3];
            CartEmptyStateBindingImpl binding = new CartEmptyStateBindingImpl(
                    null, view,
                    materialButton);
            // Setting all 64 bits (the literal equals -1L) marks every expression in the binding
            // as dirty. The first executeBindings then evaluates all of them instead of skipping
            // those whose flag bit is clear. Lowering this value would leave some views unbound
            // until their own field changes.
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // The plain tags cleared above were only needed for mapBindings to locate views.
            // setRootTag stores the binding under the data-binding key on the root, which is what
            // DataBindingUtil.getBinding reads back, so clearing the plain tag does not remove it.
            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for cart_empty_state is invalid. Received: "));
        }
        case  54: {
          if ("layout/categories_item_0".equals(tag)) {
            // Slots 1 to 5 hold the child views and slot 0 is the card itself. The guidelines sit
            // in slots 4 and 5, after the text and image views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CategoriesItemBindingImpl.sViewsWithIds);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[5];
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            CategoriesItemBindingImpl binding = new CategoriesItemBindingImpl(null, view,
                    cardView,
                    appCompatTextView,
                    imageView,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // Clears the layout tag on each view that the binding holds as a field. After this,
            // the tag slot is free for other code.
            binding.cardView.setTag(null);
            binding.appCompatTextView.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for categories_item is invalid. Received: "));
        }
        case  55: {
          if ("layout/categories_item_bigger_pod_0".equals(tag)) {
            // Uses the same slot positions as categories_item, but through its own ids array. The
            // two cases only stay in step while their layouts keep the same views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CategoriesItemBiggerPodBindingImpl.sViewsWithIds);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[5];
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            CategoriesItemBiggerPodBindingImpl binding = new CategoriesItemBiggerPodBindingImpl(null, view,
                    cardView,
                    appCompatTextView,
                    imageView,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            binding.cardView.setTag(null);
            binding.appCompatTextView.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for categories_item_bigger_pod is invalid. Received: "));
        }
        case  56: {
          if ("layout/categories_item_small_pod_0".equals(tag)) {
            // Third layout with the same six-slot arrangement. A change to one of these three
            // layouts may need the matching case changed too.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CategoriesItemSmallPodBindingImpl.sViewsWithIds);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[5];
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            CategoriesItemSmallPodBindingImpl binding = new CategoriesItemSmallPodBindingImpl(null, view,
                    cardView,
                    appCompatTextView,
                    imageView,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            binding.cardView.setTag(null);
            binding.appCompatTextView.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for categories_item_small_pod is invalid. Received: "));
        }
        case  57: {
          if ("layout/categories_list_view_0".equals(tag)) {
            // Four slots: the root, two text views and a list. The constructor gets only the root
            // and no child views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CategoriesListViewBindingImpl.sViewsWithIds);


            android.widget.TextView textView = (android.widget.TextView) bindings[1];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[2];
            CategoriesListViewBindingImpl binding = new CategoriesListViewBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for categories_list_view is invalid. Received: "));
        }
        case  58: {
          if ("layout/changenumber_validation_0".equals(tag)) {
            // Only the root view is handed over. No slot mapping happens in this method for this
            // layout.
            return new ChangenumberValidationBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for changenumber_validation is invalid. Received: "));
        }
        case  59: {
          if ("layout/checkout_v2_pagar_bottom_sheet_0".equals(tag)) {
            // In this layout the root sits in slot 0 and is also passed as constraintLayout2. That
            // is why clearing the field's tag also clears the root's tag.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CheckoutV2PagarBottomSheetBindingImpl.sViewsWithIds);


            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            android.view.View view2 = (android.view.View) bindings[1];
            CheckoutV2PagarBottomSheetBindingImpl binding = new CheckoutV2PagarBottomSheetBindingImpl(null, view,
                    constraintLayout,
                    textView,
                    constraintLayout2);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // The same view as slot 0. No separate root clear follows for this case.
            binding.constraintLayout2.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkout_v2_pagar_bottom_sheet is invalid. Received: "));
        }
        case  60: {
          if ("layout/checkoutv2_address_view_0".equals(tag)) {
            // 20 slots cover indices 0 to 19. Index 19 is the highest read below, so the count
            // cannot be lowered without losing that view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 20, null, CheckoutV2AddressViewBindingImpl.idToIndex);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[18];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
            android.widget.TextView textView = (android.widget.TextView) bindings[8];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[7];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[5];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[19];
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[17];
            android.view.View view2 = (android.view.View) bindings[16];
            android.view.View view3 = (android.view.View) bindings[15];
            android.view.View view4 = (android.view.View) bindings[9];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[11];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[14];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[13];
            android.widget.TextView textView8 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView9 = (android.widget.TextView) bindings[6];
            android.widget.TextView textView10 = (android.widget.TextView) bindings[10];
            CheckoutV2AddressViewBindingImpl binding = new CheckoutV2AddressViewBindingImpl(null, view,
                    shimmerFrameLayout,
                    shimmerFrameLayout2,
                    textView,
                    textView2,
                    textView5,
                    textView6,
                    textView7,
                    textView8);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Slot 3 is null when mapBindings found no view for it, so the cast runs only when one
            // exists. A view that is not a LinearLayout fails here with ClassCastException, before
            // the binding is returned.
            Object loadingView = bindings[3];
            if(loadingView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) loadingView;
            }
            // Same rule as slot 3: a missing view is skipped, and a present one must be a
            // LinearLayout.
            Object contentView = bindings[4];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            // Both shimmer views are cleared through the binding's fields. Slot 1 and slot 2 are
            // the views passed for those fields.
            binding.shimmerFrameLayout.setTag(null);
            binding.shimmerFrameLayout2.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_address_view is invalid. Received: "));
        }
        case  61: {
          if ("layout/checkoutv2_consents_view_0".equals(tag)) {
            // Three slots: root, a text view and a list in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CheckoutV2ConsentsViewBindingImpl.VIEW_IDS);


            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
            android.widget.TextView textView = (android.widget.TextView) bindings[1];
            CheckoutV2ConsentsViewBindingImpl binding = new CheckoutV2ConsentsViewBindingImpl(null, view,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_consents_view is invalid. Received: "));
        }
        case  62: {
          if ("layout/checkoutv2_coupon_view_0".equals(tag)) {
            // 17 slots, indices 0 to 16. Slot 11 must be an EditText and slot 16 a RecyclerView,
            // or the casts throw.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, null, CheckoutV2CouponViewBindingImpl.viewIdIndex);


            android.widget.TextView textView = (android.widget.TextView) bindings[4];
            android.view.View view2 = (android.view.View) bindings[5];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[9];
            android.view.View view3 = (android.view.View) bindings[10];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            android.widget.EditText editText = (android.widget.EditText) bindings[11];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[2];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[7];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[15];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[16];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[13];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[8];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[14];
            CheckoutV2CouponViewBindingImpl binding = new CheckoutV2CouponViewBindingImpl(null, view,
                    textView2,
                    constraintLayout,
                    constraintLayout2,
                    editText,
                    imageView2,
                    imageView3,
                    recyclerView,
                    textView3,
                    textView4,
                    textView6);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_coupon_view is invalid. Received: "));
        }
        case  63: {
          if ("layout/checkoutv2_delivery_slot_view_0".equals(tag)) {
            // 17 slots. Slot 1 is the shimmer view whose tag is cleared below, and slot 2 is the
            // optional LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, null, CheckoutV2DeliverySlotViewBindingImpl.viewIds);


            com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) bindings[13];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
            android.widget.TextView textView = (android.widget.TextView) bindings[7];
            android.view.View view2 = (android.view.View) bindings[12];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[16];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[15];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[6];
            com.google.android.material.card.MaterialCardView materialCardView2 = (com.google.android.material.card.MaterialCardView) bindings[4];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[11];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[9];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[10];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[3];
            CheckoutV2DeliverySlotViewBindingImpl binding = new CheckoutV2DeliverySlotViewBindingImpl(null, view,
                    materialCardView,
                    constraintLayout3,
                    view2,
                    materialCardView2,
                    shimmerFrameLayout,
                    textView3,
                    textView4,
                    textView5);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Slot 2 may be empty. A present view must be a LinearLayout or the cast throws.
            Object contentView = bindings[2];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            binding.shimmerFrameLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_delivery_slot_view is invalid. Received: "));
        }
        case  64: {
          if ("layout/checkoutv2_order_summary_view_0".equals(tag)) {
            // 22 slots cover indices 0 to 21, with slot 21 a Guideline. Fifteen of the views are
            // handed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 22, null, CheckoutV2OrderSummaryViewBindingImpl.viewIds);


            androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
            androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
            android.widget.TextView textView = (android.widget.TextView) bindings[8];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[9];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[13];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[21];
            androidx.appcompat.widget.AppCompatImageView appCompatImageView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[1];
            android.view.View view2 = (android.view.View) bindings[10];
            android.view.View view3 = (android.view.View) bindings[15];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[14];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[2];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[6];
            android.widget.TextView textView8 = (android.widget.TextView) bindings[7];
            android.widget.TextView textView9 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView10 = (android.widget.TextView) bindings[5];
            android.widget.TextView textView11 = (android.widget.TextView) bindings[19];
            android.widget.TextView textView12 = (android.widget.TextView) bindings[20];
            android.widget.TextView textView13 = (android.widget.TextView) bindings[16];
            android.widget.TextView textView14 = (android.widget.TextView) bindings[18];
            CheckoutV2OrderSummaryViewBindingImpl binding = new CheckoutV2OrderSummaryViewBindingImpl(null, view,
                    appCompatImageView,
                    appCompatImageView2,
                    textView,
                    textView2,
                    textView3,
                    appCompatImageView3,
                    textView6,
                    textView7,
                    textView8,
                    textView9,
                    textView10,
                    textView11,
                    textView12,
                    textView13,
                    textView14);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_order_summary_view is invalid. Received: "));
        }
        case  65: {
          if ("layout/checkoutv2_payment_card_view_0".equals(tag)) {
            // Six slots. The constructor takes the root only, so the five child casts must still
            // match their slot types or fail at runtime.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CheckoutV2PaymentCardViewBindingImpl.viewIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[4];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[5];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[3];
            CheckoutV2PaymentCardViewBindingImpl binding = new CheckoutV2PaymentCardViewBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_payment_card_view is invalid. Received: "));
        }
        case  66: {
          if ("layout/checkoutv2_picking_center_view_0".equals(tag)) {
            // Five slots. Slot 1 is the shimmer view and slot 2 the optional LinearLayout checked
            // below.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, CheckoutV2PickingCenterViewBindingImpl.viewIdMap);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[3];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[4];
            CheckoutV2PickingCenterViewBindingImpl binding = new CheckoutV2PickingCenterViewBindingImpl(null, view,
                    imageView,
                    shimmerFrameLayout,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // A null slot 2 is allowed. A present view must be a LinearLayout.
            Object contentView = bindings[2];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            binding.shimmerFrameLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_picking_center_view is invalid. Received: "));
        }
        case  67: {
          if ("layout/checkoutv2_product_list_view_0".equals(tag)) {
            // Seven slots. Here the root view is the first constructor argument, ahead of the
            // child views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, CheckoutV2ProductListViewBindingImpl.viewIndexes);


            android.widget.TextView textView = (android.widget.TextView) bindings[6];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[1];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
            android.view.View view2 = (android.view.View) bindings[3];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[2];
            CheckoutV2ProductListViewBindingImpl binding = new CheckoutV2ProductListViewBindingImpl(view,
                    textView2,
                    textView3,
                    null,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_product_list_view is invalid. Received: "));
        }
        case  68: {
          if ("layout/checkoutv2_selected_payment_view_0".equals(tag)) {
            // 24 slots cover indices 0 to 23, the largest map in this method. Slot 1 is the
            // shimmer view and slot 2 the optional LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 24, null, CheckoutV2SelectedPaymentViewBindingImpl.viewIdMap);


            android.widget.TextView textView = (android.widget.TextView) bindings[21];
            android.view.View view2 = (android.view.View) bindings[22];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[20];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[17];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[10];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[11];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[19];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[23];
            android.view.View view3 = (android.view.View) bindings[14];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[15];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[9];
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[5];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[6];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
            android.widget.TextView textView8 = (android.widget.TextView) bindings[8];
            android.widget.TextView textView9 = (android.widget.TextView) bindings[7];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            androidx.constraintlayout.widget.Guideline guideline3 = (androidx.constraintlayout.widget.Guideline) bindings[16];
            android.widget.TextView textView10 = (android.widget.TextView) bindings[13];
            CheckoutV2SelectedPaymentViewBindingImpl binding = new CheckoutV2SelectedPaymentViewBindingImpl(null, view,
                    textView2,
                    imageView,
                    textView3,
                    constraintLayout,
                    textView6,
                    textView7,
                    imageView3,
                    constraintLayout2,
                    textView8,
                    textView9,
                    shimmerFrameLayout);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Skipped when slot 2 is empty. Otherwise it must be a LinearLayout.
            Object contentView = bindings[2];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            binding.shimmerFrameLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for checkoutv2_selected_payment_view is invalid. Received: "));
        }
        case  69: {
          if ("layout/circular_brands_item_0".equals(tag)) {
            // Built from the root view alone.
            return new CircularBrandsItemBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for circular_brands_item is invalid. Received: "));
        }
        case  70: {
          if ("layout/component_buy_it_again_0".equals(tag)) {
            // Six slots. Slot 1 is the shimmer view cleared below and slot 2 the optional
            // container.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ComponentCalneFenBindingImpl.viewIdToIndex);


            android.widget.Button button = (android.widget.Button) bindings[4];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            ComponentCalneFenBindingImpl binding = new ComponentCalneFenBindingImpl(null, view,
                    button,
                    recyclerView,
                    shimmerFrameLayout,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Slot 2 is handed on only when mapBindings filled it. With a null slot the call is
            // skipped and the binding is still returned.
            Object containerView = bindings[2];
            if(containerView!=null) {
              PasswordRecoverySubcomponent.bind((View) containerView);
            }
            binding.shimmerFrameLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for component_buy_it_again is invalid. Received: "));
        }
        case  71: {
          if ("layout/config_selection_layout_0".equals(tag)) {
            // Twelve slots. Slot 0, the CardView root, is also passed in as cardView.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, ConfigSelectionLayoutBindingImpl.VIEW_ID_MAP);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            android.widget.TextView textView = (android.widget.TextView) bindings[5];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[11];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[7];
            android.view.View view2 = (android.view.View) bindings[10];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[6];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[4];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[2];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[8];
            android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[9];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[1];
            ConfigSelectionLayoutBindingImpl binding = new ConfigSelectionLayoutBindingImpl(null, view,
                    cardView,
                    textView,
                    textView2,
                    textView3,
                    textView4,
                    imageView2,
                    textView5,
                    textView6,
                    imageView3);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // The card is the root view, so clearing this field's tag also clears the root's. No
            // separate root clear is needed.
            binding.cardView.setTag(null);
            binding.textView.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.textView4.setTag(null);
            binding.imageView2.setTag(null);
            binding.textView5.setTag(null);
            binding.textView6.setTag(null);
            binding.imageView3.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for config_selection_layout is invalid. Received: "));
        }
        case  72: {
          if ("layout/cross_selling_product_view_0".equals(tag)) {
            // Six slots. Slot 5 is a constraint Group, slot 1 the shimmer view and slot 2 the
            // optional container.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CrossSellingProductViewBindingImpl.sViewsWithIds);


            androidx.constraintlayout.widget.Group group = (androidx.constraintlayout.widget.Group) bindings[5];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            CrossSellingProductViewBindingImpl binding = new CrossSellingProductViewBindingImpl(null, view,
                    group,
                    recyclerView,
                    shimmerFrameLayout,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // As in the buy-it-again component, slot 2 is passed on only when present. A null slot
            // does not stop the binding from being built.
            Object containerView = bindings[2];
            if(containerView!=null) {
              PasswordRecoverySubcomponent.bind((View) containerView);
            }
            binding.shimmerFrameLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for cross_selling_product_view is invalid. Received: "));
        }
        case  73: {
          if ("layout/crossselling_anaconda_product_view_0".equals(tag)) {
            // Four slots. The constructor takes the root only.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CrossSellingAnacondaProductViewBindingImpl.viewIdMap);


            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
            android.widget.TextView textView = (android.widget.TextView) bindings[1];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
            CrossSellingAnacondaProductViewBindingImpl binding = new CrossSellingAnacondaProductViewBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for crossselling_anaconda_product_view is invalid. Received: "));
        }
        case  74: {
          if ("layout/custom_order_total_transition_view_0".equals(tag)) {
            // Five slots. The root is passed first and the trailing constructor argument is null.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, CustomTotalOrderTransitionViewBindingImpl.sViewsWithIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[2];
            CustomTotalOrderTransitionViewBindingImpl binding = new CustomTotalOrderTransitionViewBindingImpl(view,
                    imageView,
                    textView,
                    textView2,
                    textView3,
                    null);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for custom_order_total_transition_view is invalid. Received: "));
        }
        case  75: {
          if ("layout/custom_order_transition_view_0".equals(tag)) {
            // Four slots, following the same argument order as the total-transition case.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CustomOrderTransitionViewBindingImpl.viewIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[2];
            CustomOrderTransitionViewBindingImpl binding = new CustomOrderTransitionViewBindingImpl(view,
                    imageView,
                    textView,
                    textView2,
                    null);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for custom_order_transition_view is invalid. Received: "));
        }
        case  76: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            // Eight slots. Slot 7 must be a ComposeView and slot 6 a LinkView, or the casts throw.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, CustomToolbarBindingImpl.viewIndexMap);


            androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) bindings[7];
            com.welderel.uidesignsystem.components.LinkView linkView = (com.welderel.uidesignsystem.components.LinkView) bindings[6];
            android.widget.TextView textView = (android.widget.TextView) bindings[4];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[3];
            android.view.View view2 = (android.view.View) bindings[5];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[2];
            CustomToolbarBindingImpl binding = new CustomToolbarBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for custom_toolbar is invalid. Received: "));
        }
        case  77: {
          if ("layout/customer_phone_validation_popup_0".equals(tag)) {
            // Built from the root view alone.
            return new CustomerPhoneValidationPopupBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for customer_phone_validation_popup is invalid. Received: "));
        }
        case  78: {
          if ("layout/delete_account_activity_layout_0".equals(tag)) {
            // Three slots: root, toolbar and fragment container.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DeleteAccountActivityLayoutBindingImpl.viewIndexMap);


            // Slot 1 must be the custom toolbar class, or the cast throws. Slot 2 holds the
            // fragment container.
            com.solvelia.customviews.CustomToolbar toolbar = (com.solvelia.customviews.CustomToolbar) bindings[1];
            androidx.fragment.app.FragmentContainerView fragment = (androidx.fragment.app.FragmentContainerView) bindings[2];
            DeleteAccountActivityLayoutBindingImpl binding = new DeleteAccountActivityLayoutBindingImpl(null, view,
                    toolbar);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((com.solvelia.customviews.CustomToolbar) binding.toolbar).setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // The toolbar and the root both had their layout tags cleared just above. The binding
            // itself is stored under a separate key on the root, so it is not affected.
            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for delete_account_activity_layout is invalid. Received: "));
        }
        case  79: {
          if ("layout/dialog_add_notes_0".equals(tag)) {
            // Built from the root view alone.
            return new DialogAddNotesBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_add_notes is invalid. Received: "));
        }
        case  80: {
          if ("layout/dialog_age_consent_0".equals(tag)) {
            // Built from the root view alone.
            return new DialogAgeConsentBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_age_consent is invalid. Received: "));
        }
        case  81: {
          if ("layout/dialog_bottom_sheet_cart_popup_0".equals(tag)) {
            // 13 slots. The root in slot 0 is a CoordinatorLayout, not a ConstraintLayout, so its
            // cast differs from most cases.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, DialogBottomSheetCartPopupBindingImpl.viewIdToIndex);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[8];
            androidx.appcompat.widget.AppCompatButton appCompatButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
            androidx.appcompat.widget.AppCompatButton appCompatButton2 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[2];
            android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[12];
            android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) bindings[6];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.view.View view2 = (android.view.View) bindings[5];
            DialogBottomSheetCartPopupBindingImpl binding = new DialogBottomSheetCartPopupBindingImpl(null, view,
                    appCompatButton,
                    appCompatButton2,
                    imageView2,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_bottom_sheet_cart_popup is invalid. Received: "));
        }
        case  82: {
          if ("layout/dialog_bottom_sheet_delivery_window_0".equals(tag)) {
            // Eleven slots, also with a CoordinatorLayout root in slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, DialogBottomSheetDeliveryWindowBindingImpl.sViewsWithIds);


            androidx.appcompat.widget.AppCompatButton appCompatButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[8];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[2];
            android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[10];
            android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) bindings[6];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.view.View view2 = (android.view.View) bindings[5];
            DialogBottomSheetDeliveryWindowBindingImpl binding = new DialogBottomSheetDeliveryWindowBindingImpl(null, view,
                    appCompatButton,
                    constraintLayout,
                    imageView,
                    progressBar,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_bottom_sheet_delivery_window is invalid. Received: "));
        }
        case  83: {
          if ("layout/dialog_card_error_0".equals(tag)) {
            // Built from the root view alone.
            return new DialogCardErrorBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_card_error is invalid. Received: "));
        }
        case  84: {
          if ("layout/dialog_choose_subsitution_criteria_0".equals(tag)) {
            // Built from the root view alone.
            return new DialogChooseSubsitutionCriteriaBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_choose_subsitution_criteria is invalid. Received: "));
        }
        case  85: {
          if ("layout/dialog_popup_solvelia_delivery_selection_0".equals(tag)) {
            // Three slots. The root is a CardView here, and its cast must match the layout's root
            // type.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DialogPopupSolveliaDeliverySelectionBindingImpl.viewIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            DialogPopupSolveliaDeliverySelectionBindingImpl binding = new DialogPopupSolveliaDeliverySelectionBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_popup_solvelia_delivery_selection is invalid. Received: "));
        }
        case  86: {
          if ("layout/dialog_review_rating_pop_up_0".equals(tag)) {
            // Only the root view is passed, after a leading 0. No slots are mapped in this method.
            return new DialogReviewRatingPopUpBindingImpl(0, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_review_rating_pop_up is invalid. Received: "));
        }
        case  87: {
          if ("layout/dialog_update_address_0".equals(tag)) {
            // Five slots. The root is a LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, DialogUpdateAddressBindingImpl.sViewsWithIds);


            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[2];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[1];
            DialogUpdateAddressBindingImpl binding = new DialogUpdateAddressBindingImpl(null, view,
                    textView,
                    textView2);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((android.widget.LinearLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for dialog_update_address is invalid. Received: "));
        }
        case  88: {
          if ("layout/document_fragment_0".equals(tag)) {
            // Built from the root view alone.
            return new DocumentFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for document_fragment is invalid. Received: "));
        }
        case  89: {
          if ("layout/edit_line_item_options_0".equals(tag)) {
            // Built from the root alone, with a leading 0, as in the review-rating case.
            return new EditLineItemOptionsBindingImpl(0, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for edit_line_item_options is invalid. Received: "));
        }
        case  90: {
          if ("layout/eliminate_coupon_popup_0".equals(tag)) {
            // Built from the root view alone.
            return new EliminateCouponPopupBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for eliminate_coupon_popup is invalid. Received: "));
        }
        case  91: {
          if ("layout/empty_favorite_item_0".equals(tag)) {
            // Three slots: root, an image and a text view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, EmptyFavoriteItemBindingImpl.sViewIndexes);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            EmptyFavoriteItemBindingImpl binding = new EmptyFavoriteItemBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for empty_favorite_item is invalid. Received: "));
        }
        case  92: {
          if ("layout/empty_item_0".equals(tag)) {
            // Built from the root view alone.
            return new EmptyItemBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for empty_item is invalid. Received: "));
        }
        case  93: {
          if ("layout/favorite_landing_0".equals(tag)) {
            // Four slots. The root is slot 0 and is also passed as constraintLayout2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, FavoriteLandingBindingImpl.sViewsWithIds);


            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            FavoriteLandingBindingImpl binding = new FavoriteLandingBindingImpl(null, view,
                    constraintLayout2,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // The same view as slot 0, so the root's tag is cleared through the field.
            binding.constraintLayout2.setTag(null);
            binding.recyclerView.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for favorite_landing is invalid. Received: "));
        }
        case  94: {
          if ("layout/featured_product_item_0".equals(tag)) {
            // One slot and no id array means only the root is mapped. The constructor receives no
            // child views, so nothing else needs looking up.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);


            FeaturedProductItemBindingImpl binding = new FeaturedProductItemBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for featured_product_item is invalid. Received: "));
        }
        case  95: {
          if ("layout/fragment_add_address_onboarding_0".equals(tag)) {
            // Built from the root view alone.
            return new FragmentAddAddressOnboardingBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_add_address_onboarding is invalid. Received: "));
        }
        case  96: {
          if ("layout/fragment_cancel_subscription_0".equals(tag)) {
            // Built from the root view alone.
            return new FragmentCancelSubscriptionBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_cancel_subscription is invalid. Received: "));
        }
        case  97: {
          if ("layout/fragment_case_detail_0".equals(tag)) {
            // 27 slots cover indices 0 to 26, the highest being slot 26. The same index order must
            // be kept in the ids array, or the casts below will throw ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 27, null, FragmentCaseDetailBindingImpl.idMap);


            android.widget.TextView textView = (android.widget.TextView) bindings[4];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[5];
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[8];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[2];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[3];
            com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) bindings[9];
            android.widget.TextView textView13 = (android.widget.TextView) bindings[25];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[23];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[24];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[26];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[13];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[11];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[12];
            com.solvelia.customviews.ErrorView errorView = (com.solvelia.customviews.ErrorView) bindings[7];
            android.widget.ImageView imageView4 = (android.widget.ImageView) bindings[14];
            android.widget.ImageView imageView8 = (android.widget.ImageView) bindings[18];
            android.widget.ImageView imageView5 = (android.widget.ImageView) bindings[22];
            androidx.constraintlayout.widget.Group group = (androidx.constraintlayout.widget.Group) bindings[6];
            android.widget.TextView textView8 = (android.widget.TextView) bindings[21];
            android.widget.ImageView imageView6 = (android.widget.ImageView) bindings[19];
            android.widget.TextView textView9 = (android.widget.TextView) bindings[20];
            android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[1];
            android.widget.TextView textView10 = (android.widget.TextView) bindings[17];
            android.widget.ImageView imageView7 = (android.widget.ImageView) bindings[15];
            android.widget.TextView textView11 = (android.widget.TextView) bindings[16];
            android.widget.TextView textView12 = (android.widget.TextView) bindings[10];
            // The constructor takes the views in its own argument order, not in slot order.
            // Arguments must be matched by type and position, not by index.
            FragmentCaseDetailBindingImpl binding = new FragmentCaseDetailBindingImpl(null, view,
                    textView,
                    textView2,
                    imageView,
                    textView3,
                    textView13,
                    imageView2,
                    textView4,
                    textView5,
                    textView6,
                    imageView3,
                    textView7,
                    errorView,
                    imageView4,
                    imageView8,
                    imageView5,
                    group,
                    textView8,
                    imageView6,
                    textView9,
                    progressBar,
                    textView10,
                    imageView7,
                    textView11);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // Only the views whose tags are cleared here, plus the root, are reset. The other
            // views read from slots keep whatever tag the walk left on them.
            binding.textView.setTag(null);
            binding.textView2.setTag(null);
            binding.imageView.setTag(null);
            binding.textView3.setTag(null);
            binding.errorView.setTag(null);
            binding.group.setTag(null);


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.progressBar.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_case_detail is invalid. Received: "));
        }
        case  98: {
          if ("layout/fragment_category_plp_0".equals(tag)) {
            // Built from the root view alone.
            return new FragmentBelroNexBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_category_plp is invalid. Received: "));
        }
        case  99: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            // Built from the root view alone.
            return new FragmentChangePasswordBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_change_password is invalid. Received: "));
        }
        case  100: {
          if ("layout/fragment_checkout_success_0".equals(tag)) {
            // Built from the root view alone.
            return new FragmentCheckoutSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_checkout_success is invalid. Received: "));
        }
      }
    // Null is returned only for ids without a case above. An id that does have a case never gets
    // here: it either returns a binding or throws on a bad tag.
    return null;
  }
}
