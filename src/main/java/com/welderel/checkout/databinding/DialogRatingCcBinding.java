/*
 * Hands the rating dialog's title, message and two buttons to its code as typed fields, each set
 * once when the binding is built. inflate creates the dialog layout along with its binding, and
 * bind wraps one that is already inflated. Each short overload adds DataBindingUtil's default
 * component and forwards to the deprecated overload that calls ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;

/**
 * Binding for dialog_rating_cc, the rating dialog of RatingDialogForFeedback: a title, a
 * message and the rate-now and not-now buttons. It has no variables.
 */
public abstract class DialogRatingCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton ratingVwButtonNotNow;

  @NonNull
  public final AppCompatButton ratingVwButtonRateUs;

  @NonNull
  public final AppCompatTextView ratingVwMessage;

  @NonNull
  public final AppCompatTextView ratingVwTitle;

  /**
   * Takes the four views in field order; the implementation picks each one by its slot.
   */
  protected DialogRatingCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton ratingVwButtonNotNow,
      AppCompatButton ratingVwButtonRateUs,
      AppCompatTextView ratingVwMessage,
      AppCompatTextView ratingVwTitle) {
    // The implementation gives a local field count of 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingVwButtonNotNow = ratingVwButtonNotNow;
    this.ratingVwButtonRateUs = ratingVwButtonRateUs;
    this.ratingVwMessage = ratingVwMessage;
    this.ratingVwTitle = ratingVwTitle;
  }

  @NonNull
  public static DialogRatingCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the dialog root takes root's layout parameters but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding mapped to
    // dialog_rating_cc.
    return ViewDataBinding.<DialogRatingCcBinding>inflateInternal(inflater, R.layout.dialog_rating_cc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<DialogRatingCcBinding>inflateInternal(inflater, R.layout.dialog_rating_cc, null, false, component);
  }

  public static DialogRatingCcBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_rating_cc layout.
    return (DialogRatingCcBinding) bind(component, view, R.layout.dialog_rating_cc);
  }
}
