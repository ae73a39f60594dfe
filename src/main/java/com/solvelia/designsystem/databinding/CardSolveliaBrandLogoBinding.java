/*
 * Binds card_solvelia_brand_logo to typed fields. inflate creates the layout's view and passes it
 * to bind, which finds ivBrandLogo under that root and builds the binding around both. getRoot
 * then returns the FrameLayout root.
 */
package com.solvelia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvelia.R;

/**
 * View binding of card_solvelia_brand_logo: the brand image of SolveliaBrandLogo.
 */
public final class CardSolveliaBrandLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  private CardSolveliaBrandLogoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBrandLogo) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSolveliaBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_solvelia_brand_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSolveliaBrandLogoBinding bind(@NonNull View rootView) {
    ImageView ivBrandLogo = rootView.findViewById(R.id.ivBrandLogo);
    if (ivBrandLogo == null) {
      // A layout without ivBrandLogo fails here rather than yielding a binding with a null field.
      throw new NullPointerException("Missing required view in card_solvelia_brand_logo");
    }
    return new CardSolveliaBrandLogoBinding((FrameLayout) rootView, ivBrandLogo);
  }
}
