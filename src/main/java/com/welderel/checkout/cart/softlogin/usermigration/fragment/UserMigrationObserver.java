/*
 * Lets UserMigrationFragment watch five lifecycle streams through a single Observer class. Each
 * instance is tied to one fragment and one selector at construction. onChanged casts the emitted
 * value and forwards it with the fragment to the matching static handler, returning nothing.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import androidx.lifecycle.Observer;

import com.welderel.base.utils.Event;

import core.mobile.common.ResponseState;

public final class UserMigrationObserver implements Observer {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UserMigrationFragment fragment;

   public UserMigrationObserver(UserMigrationFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Id 0 takes an Event, 1 a Boolean, and 2, 3 and every other id a ResponseState. A non-null
      // value of another type throws ClassCastException.
      switch(this.classId) {
      case 0:
         UserMigrationFragment.handleAssociateAccountEvent(this.fragment, (Event)value);
         break;
      case 1:
         UserMigrationFragment.onConsentStateObserved(this.fragment, (Boolean)value);
         break;
      case 2:
         UserMigrationFragment.handleMigrateUserState(this.fragment, (ResponseState)value);
         break;
      case 3:
         UserMigrationFragment.handleConsentTemplateState(this.fragment, (ResponseState)value);
         break;
      default:
         UserMigrationFragment.handleLegalTextState(this.fragment, (ResponseState)value);
      }

   }
}
