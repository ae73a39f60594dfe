/*
 * Gives a ConsentViewItemCheckbox its StoreThemeResolver: injectMembers takes one value from the
 * held Provider and writes it into the checkbox's faThemeFactory field.
 */
package com.welderel.checkout.ocp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.theme.StoreThemeResolver;

public final class ConsentViewItemCheckbox_MembersInjector implements MembersInjector {
   private final Provider faThemeFactoryProvider;

   public ConsentViewItemCheckbox_MembersInjector(Provider faThemeFactoryProvider) {
      this.faThemeFactoryProvider = faThemeFactoryProvider;
   }

   public static MembersInjector create(Provider faThemeFactoryProvider) {
      return (MembersInjector)(new ConsentViewItemCheckbox_MembersInjector(faThemeFactoryProvider));
   }

   /**
    * Assigns the field directly, so the field must be reachable from this package, and no null
    * check is made on the value.
    */
   public static void injectFaThemeFactory(ConsentViewItemCheckbox checkbox, StoreThemeResolver faThemeFactory) {
      checkbox.faThemeFactory = faThemeFactory;
   }

   public void injectMembers(Object instance) {
      injectMembers((ConsentViewItemCheckbox) instance);
   }

   public void injectMembers(ConsentViewItemCheckbox checkbox) {
      // Calls get on every injection, so whether checkboxes share one resolver depends on the
      // provider.
      injectFaThemeFactory(checkbox, (StoreThemeResolver)this.faThemeFactoryProvider.get());
   }
}
