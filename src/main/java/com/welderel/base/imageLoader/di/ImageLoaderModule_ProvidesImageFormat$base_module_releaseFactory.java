/*
 * Supplies an ImageUrlFormatter as a Dagger Factory. Apart from the module, its only input is a
 * BaseRemoteConfigHelper provider. get() resolves that provider on each call, casts the value and
 * hands it to the static providesImageFormat$base_module_release, which asks the module for the
 * formatter and refuses a null result. No formatter is cached here.
 */
package com.welderel.base.imageLoader.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.welderel.base.imageLoader.BaseRemoteConfigHelper;
import com.welderel.base.imageLoader.ImageUrlFormatter;

import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory implements Factory {
  private final ImageLoaderModule module;

  /**
   * The raw Provider is read on every get(), and whatever it returns is cast to
   * BaseRemoteConfigHelper.
   */
  private final Provider baseRemoteConfigHelperProvider;

  public ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory(ImageLoaderModule module,
      Provider baseRemoteConfigHelperProvider) {
    this.module = module;
    this.baseRemoteConfigHelperProvider = baseRemoteConfigHelperProvider;
  }

  @Override
  public ImageUrlFormatter get() {
    return providesImageFormat$base_module_release(module,
        (BaseRemoteConfigHelper) baseRemoteConfigHelperProvider.get());
  }

  /**
   * Does the same as the constructor; neither argument is checked for null here.
   */
  public static ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory create(
      ImageLoaderModule module,
      Provider baseRemoteConfigHelperProvider) {
    return new ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory(module, baseRemoteConfigHelperProvider);
  }

  public static ImageUrlFormatter providesImageFormat$base_module_release(
      ImageLoaderModule instance, BaseRemoteConfigHelper baseRemoteConfigHelper) {
    // The formatter passes through Preconditions.checkNotNullFromProvides before return, so callers of this static method get the
    // same handling as get().
    ImageUrlFormatter formatter = instance.providesImageFormat$base_module_release(baseRemoteConfigHelper);
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
