/*
 * Supplies an ImageLoader as a Dagger Factory from an ImageLoaderModule and a Context provider.
 * get() resolves the Context on each call, casts it and passes it to the static
 * providesGlideImageLoader$base_module_release, which asks the module for the loader and refuses
 * null. The factory caches nothing.
 */
package com.welderel.base.imageLoader.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.welderel.base.imageLoader.ImageLoader;

import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory implements Factory {
  private final ImageLoaderModule module;

  /**
   * The Provider is raw, so a value that is not a Context makes the cast in get() throw
   * ClassCastException.
   */
  private final Provider contextProvider;

  public ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory(
      ImageLoaderModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return providesGlideImageLoader$base_module_release(module, (Context) contextProvider.get());
  }

  /**
   * A static alternative to the constructor that stores both arguments as given.
   */
  public static ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory create(
      ImageLoaderModule module, Provider contextProvider) {
    return new ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory(module, contextProvider);
  }

  public static ImageLoader providesGlideImageLoader$base_module_release(ImageLoaderModule instance,
      Context context) {
    // The loader passes through Preconditions.checkNotNullFromProvides before it is returned.
    ImageLoader loader = instance.providesGlideImageLoader$base_module_release(context);
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
