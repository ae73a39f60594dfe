package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import app.address.util.GlideRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.solvelia.utils.SolveliaGlide;
import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module (SolveliaGlide) as Glide's annotation processor writes it (no processor runs
 * here): Glide looks it up by this name, and the request managers it makes are the app's GlideRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final SolveliaGlide appGlideModule = new SolveliaGlide();

  public GeneratedAppGlideModuleImpl(Context context) {}

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequestManager::new;
  }
}
