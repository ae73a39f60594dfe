package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.H_2;
import androidx.databinding.h_2;

import com.welderel.checkout.R_2;

/**
 * Abstract binding for fragment_waiting_room, exposing its WebView as webView. It has the same
 * shape as the terms binding but its own layout id.
 */
public abstract class FragmentWaitingRoomBinding extends H_2 {
  @NonNull
  public final WebView webView;

  public FragmentWaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the default mapper; the component passed on is null
    DataBinderMapperImpl mapper = h_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = h_2.a;
    // Goes on with a null component, no parent and no attaching, through the two-argument
    // overload.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this class ends in inflateInternal with fragment_waiting_room.
    return (FragmentWaitingRoomBinding) H_2.inflateInternal(inflater, R_2.layout.fragment_waiting_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWaitingRoomBinding) H_2.inflateInternal(inflater, R_2.layout.fragment_waiting_room, null, false, component);
  }

  public static FragmentWaitingRoomBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = h_2.a;
    // bind(view) always passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitingRoomBinding)bind(component, view, R_2.layout.fragment_waiting_room);
  }
}
