/*
 * Declares the binding type for the fragment_waiting_room layout. It keeps a reference to the
 * layout's WebView and offers static factories to inflate the layout or bind an existing view. The
 * component-less overloads forward a null component to the deprecated overloads, which pass the
 * layout resource to ViewDataBinding and cast the binding it returns.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class FragmentWaitingRoomBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Only the web view is held; the local field count is passed on to ViewDataBinding unchanged.
   */
  public FragmentWaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the default mapper; the component passed on is null
    DataBindingUtil.getDefaultComponent();
    // The parent and attach flag are passed on as given, so the inflated root is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, leaving the returned root detached for the caller to place.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWaitingRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_waiting_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWaitingRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_waiting_room, null, false, component);
  }

  public static FragmentWaitingRoomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already came from fragment_waiting_room instead of inflating a new one.
    return (FragmentWaitingRoomBinding)bind(component, view, R.layout.fragment_waiting_room);
  }
}
