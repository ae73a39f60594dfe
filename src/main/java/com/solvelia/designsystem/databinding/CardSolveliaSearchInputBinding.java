/*
 * Binds card_solvelia_search_input to typed fields. inflate creates the layout's view and passes
 * it to bind, which finds the end icon, the text and the start icon under the root and builds the
 * binding from them. The root has to be the LinearLayout, since bind casts it to one.
 */
package com.solvelia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvelia.R;

/**
 * View binding of card_solvelia_search_input: the search field of SolveliaSearchInput, a row with a
 * start icon, the text and an end icon.
 */
public final class CardSolveliaSearchInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView searchInputText;

  @NonNull
  public final ImageView startIcon;

  private CardSolveliaSearchInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon,
      @NonNull TextView searchInputText, @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.searchInputText = searchInputText;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSolveliaSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The row is added to it afterwards when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_solvelia_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSolveliaSearchInputBinding bind(@NonNull View rootView) {
    ImageView endIcon = rootView.findViewById(R.id.endIcon);
    TextView searchInputText = rootView.findViewById(R.id.searchInputText);
    ImageView startIcon = rootView.findViewById(R.id.startIcon);
    // All three views are looked up before this check, so any one missing id fails the whole bind
    // with a single exception naming the layout.
    if (endIcon == null || searchInputText == null || startIcon == null) {
      throw new NullPointerException("Missing required view in card_solvelia_search_input");
    }
    return new CardSolveliaSearchInputBinding((LinearLayout) rootView, endIcon, searchInputText,
        startIcon);
  }
}
