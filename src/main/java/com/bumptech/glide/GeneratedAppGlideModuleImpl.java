/*
 * Passes Glide's setup hooks through to one SolveliaGlide instance, so its options, registered
 * components and manifest-parsing choice are the ones Glide applies.
 */
package com.bumptech.glide;

import android.content.Context;
import app.address.util.GlideRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.solvelia.utils.SolveliaGlide;
import java.util.Collections;
import java.util.Set;

/** The app's Glide module as Glide's annotation processor generates it for SolveliaGlide: Glide.with hands out GlideRequestManager. */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final SolveliaGlide appGlideModule = new SolveliaGlide();

  /**
   * The context is unused; the delegate already exists from the field initialiser before Glide can
   * call applyOptions or registerComponents.
   */
  public GeneratedAppGlideModuleImpl(Context context) {}

  @Override
  public void applyOptions(Context context, GlideBuilder builder) { appGlideModule.applyOptions(context, builder); }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) { appGlideModule.registerComponents(context, glide, registry); }

  @Override
  public boolean isManifestParsingEnabled() { return appGlideModule.isManifestParsingEnabled(); }

  /**
   * An empty set, so this module asks Glide to leave out no module class.
   */
  @Override
  Set<Class<?>> getExcludedModuleClasses() { return Collections.emptySet(); }

  /**
   * This constructor reference compiles only because GlideRequestManager has a constructor whose
   * parameters match the factory's build method.
   */
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() { return GlideRequestManager::new; }
}
