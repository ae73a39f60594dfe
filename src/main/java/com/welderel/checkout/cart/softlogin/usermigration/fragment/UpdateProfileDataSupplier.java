/*
 * Exposes eight zero-argument static members of UpdateProfileDataFragment as Kotlin Function0
 * values, with the member chosen by a selector fixed at construction. invoke calls that member
 * with the bound fragment and returns whatever it yields, unchanged, as an Object.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import kotlin.jvm.functions.Function0;

public final class UpdateProfileDataSupplier implements Function0 {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UpdateProfileDataFragment fragment;

   public UpdateProfileDataSupplier(UpdateProfileDataFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Ids 0 to 6 each name a member; any other id, such as 7 or a negative number, calls
      // isCelularTooShort. No result is cached, so every invoke runs the member again, the factory
      // members included.
      switch(this.classId) {
      case 0:
         result = UpdateProfileDataFragment.updateProfileViewModelFactory(this.fragment);
         break;
      case 1:
         result = UpdateProfileDataFragment.cartViewModelFactory(this.fragment);
         break;
      case 2:
         result = UpdateProfileDataFragment.isNombreTooShort(this.fragment);
         break;
      case 3:
         result = UpdateProfileDataFragment.isApellidoPaternoTooShort(this.fragment);
         break;
      case 4:
         result = UpdateProfileDataFragment.runMigrateUser(this.fragment);
         break;
      case 5:
         result = UpdateProfileDataFragment.isRutInvalid(this.fragment);
         break;
      case 6:
         result = UpdateProfileDataFragment.openTnCLegalText(this.fragment);
         break;
      default:
         result = UpdateProfileDataFragment.isCelularTooShort(this.fragment);
      }

      return result;
   }
}
