/*
 * Exposes three zero-argument static members of UserMigrationFragment as Kotlin Function0 values.
 * The member that runs is fixed by the selector given at construction, and invoke returns its
 * result unchanged.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import kotlin.jvm.functions.Function0;

public final class UserMigrationSupplier implements Function0 {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UserMigrationFragment fragment;

   public UserMigrationSupplier(UserMigrationFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Ids 0 and 1 are matched explicitly; any other id reaches provideCartViewModelFactory. Each
      // call runs the member afresh.
      switch(this.classId) {
      case 0:
         result = UserMigrationFragment.callMigrateUserApi(this.fragment);
         break;
      case 1:
         result = UserMigrationFragment.provideProfileViewModelFactory(this.fragment);
         break;
      default:
         result = UserMigrationFragment.provideCartViewModelFactory(this.fragment);
      }

      return result;
   }
}
