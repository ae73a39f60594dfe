/*
 * Lets UpdateProfileDataFragment watch six lifecycle streams through a single Observer class. Each
 * instance holds the fragment and a selector that is fixed at construction. onChanged casts the
 * emitted value to the type its handler takes, then calls that static handler with the fragment.
 * Nothing is returned, and the instance keeps no state beyond its two fields.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import androidx.lifecycle.Observer;

import com.welderel.base.utils.Event;

import core.mobile.common.ResponseState;
import core.mobile.profile.model.UserProfile;

public final class UpdateProfileDataObserver implements Observer {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UpdateProfileDataFragment fragment;

   public UpdateProfileDataObserver(UpdateProfileDataFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // The id fixes the expected type: 0 a Boolean, 1 a ResponseState, 2 a UserProfile, 3 the
      // address Error, 4 a String, and any other id an Event. A non-null value of the wrong type
      // throws ClassCastException.
      switch(this.classId) {
      case 0:
         UpdateProfileDataFragment.onPasswordEmptyChanged(this.fragment, (Boolean)value);
         break;
      case 1:
         UpdateProfileDataFragment.onMigrateUserResponse(this.fragment, (ResponseState)value);
         break;
      case 2:
         UpdateProfileDataFragment.onProfileLoaded(this.fragment, (UserProfile)value);
         break;
      case 3:
         UpdateProfileDataFragment.onAddressError(this.fragment, (com.welderel.base.datamodels.address.Error)value);
         break;
      case 4:
         UpdateProfileDataFragment.onProfileValidated(this.fragment, (String)value);
         break;
      default:
         UpdateProfileDataFragment.onCartAssociated(this.fragment, (Event)value);
      }

   }
}
