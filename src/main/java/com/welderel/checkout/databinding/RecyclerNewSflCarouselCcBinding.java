/*
 * Holds the single FARecyclerView of the recycler_new_sfl_carousel_cc layout. The static inflate
 * and bind factories go through ViewDataBinding with that layout id and return the concrete
 * subclass, which locates the view and passes it here. Callers reach the list only through
 * recyclerNewSflCarousel and attach adapters and layout managers to it themselves.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class RecyclerNewSflCarouselCcBinding extends ViewDataBinding {
  @NonNull
  public final FARecyclerView recyclerNewSflCarousel;

  public RecyclerNewSflCarouselCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FARecyclerView recyclerNewSflCarousel) {
    // The subclass supplies the local field count; this layout observes nothing, so zero is
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNewSflCarousel = recyclerNewSflCarousel;
  }

  @NonNull
  public static RecyclerNewSflCarouselCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerNewSflCarouselCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.recycler_new_sfl_carousel_cc; the view joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<RecyclerNewSflCarouselCcBinding>inflateInternal(inflater, R.layout.recycler_new_sfl_carousel_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerNewSflCarouselCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerNewSflCarouselCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must attach the view and give it layout parameters.
    return ViewDataBinding.<RecyclerNewSflCarouselCcBinding>inflateInternal(inflater, R.layout.recycler_new_sfl_carousel_cc, null, false, component);
  }

  public static RecyclerNewSflCarouselCcBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerNewSflCarouselCcBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the view having been inflated from recycler_new_sfl_carousel_cc.
    return (RecyclerNewSflCarouselCcBinding)bind(component, view, R.layout.recycler_new_sfl_carousel_cc);
  }
}
