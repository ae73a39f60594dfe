package com.welderel.base.imageLoader.di;

import Nl.b;
import Nl.c_2;

import android.content.Context;

import com.welderel.base.imageLoader.ImageLoader;

import app.ui5.g6_2;

/**
 * Holds no loader itself, so each get() reads contextProvider and calls the module anew.
 */
public final class ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory implements b {
  private final ImageLoaderModule module;

  private final c_2 contextProvider;

  public ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory(
      ImageLoaderModule module, c_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // The cast throws ClassCastException if contextProvider yields something other than a Context.
    return providesGlideImageLoader$base_module_release(module, (Context) contextProvider.get());
  }

  public static ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory create(
      ImageLoaderModule module, c_2 contextProvider) {
    return new ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory(module, contextProvider);
  }

  public static ImageLoader providesGlideImageLoader$base_module_release(ImageLoaderModule instance,
      Context context) {
    // The loader passes through g6_2.c before it is returned.
    ImageLoader loader = instance.providesGlideImageLoader$base_module_release(context);
    g6_2.c(loader);
    return loader;
  }
}
