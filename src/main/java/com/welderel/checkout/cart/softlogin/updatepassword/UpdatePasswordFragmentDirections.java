/*
 * Builds Navigation component directions for the move from the update password screen to the
 * session registration success screen, with an optional name argument. The factory method returns
 * a new action each time. setName fills a private map, and getArguments copies that map into a
 * Bundle when navigation runs.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welderel.checkout.R;

import java.util.HashMap;

public class UpdatePasswordFragmentDirections {
  private UpdatePasswordFragmentDirections() {
  }

  @NonNull
  public static ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment actionUpdatePasswordFragmentToSessionRegistrationSuccessFragment(
      ) {
    return new ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment();
  }

  public static class ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment implements NavDirections {
    /**
     * Holds only the arguments the caller has set, so whether a key is present tells an unset name
     * apart from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment setName(
        @NonNull String name) {
      // The non-null annotation is not enforced at runtime, so this check rejects a null name as
      // soon as it is passed.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      arguments.put("name", name);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      } else {
        __result.putString("name", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_updatePasswordFragment_to_sessionRegistrationSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      // Returns null when setName was never called, because the map then has no entry.
      return (String) arguments.get("name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment that = (ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment) object;
      // An unset name and a set one never compare equal, even before their values are checked.
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }

      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same name and action id that equals compares, so equal directions always produce
      // equal hash codes.
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUpdatePasswordFragmentToSessionRegistrationSuccessFragment(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + "}";
    }
  }
}
