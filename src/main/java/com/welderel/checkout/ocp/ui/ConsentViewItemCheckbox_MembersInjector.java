package com.welderel.checkout.ocp.ui;

import Ll.a_2;
import Nl.c_2;
import app.theme.StoreThemeResolver;

public final class ConsentViewItemCheckbox_MembersInjector implements a_2 {
   private final c_2 faThemeFactoryProvider;

   public ConsentViewItemCheckbox_MembersInjector(c_2 faThemeFactoryProvider) {
      this.faThemeFactoryProvider = faThemeFactoryProvider;
   }

   public static a_2 create(c_2 faThemeFactoryProvider) {
      return (a_2)(new ConsentViewItemCheckbox_MembersInjector(faThemeFactoryProvider));
   }

   public static void injectFaThemeFactory(ConsentViewItemCheckbox checkbox, StoreThemeResolver faThemeFactory) {
      checkbox.faThemeFactory = faThemeFactory;
   }

   /**
    * Untyped entry point; any instance that is not a ConsentViewItemCheckbox fails here with
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((ConsentViewItemCheckbox) instance);
   }

   public void injectMembers(ConsentViewItemCheckbox checkbox) {
      // Calls get on the stored provider on every injection and casts the result to
      // StoreThemeResolver.
      injectFaThemeFactory(checkbox, (StoreThemeResolver)this.faThemeFactoryProvider.get());
   }
}
