/*
 * Builds the navigation directions that leave the update-profile screen: a typed action to the
 * registration success screen that can carry a name argument, and an argument-free action into the
 * shipping graph. A caller takes a directions object from one of the static factories and hands it
 * to the navigation controller, which reads its action id and its argument bundle.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

import java.util.HashMap;

public class UpdateProfileDataFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factories.
   */
  private UpdateProfileDataFragmentDirections() {
  }

  /**
   * Starts with no name stored; getArguments then fills in a default, so calling setName before
   * navigating is optional.
   */
  @NonNull
  public static ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment actionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment() {
    return new ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment();
  }

  @NonNull
  public static NavDirections actionUpdateProfileDataFragmentToShippingNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_updateProfileDataFragment_to_shipping_nav_graph);
  }

  public static class ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment implements NavDirections {
    /**
     * Keyed by argument name; a missing key, not a null value, is what marks the name as unset.
     */
    private final HashMap arguments = new HashMap();

    private ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment() {
    }

    @NonNull
    public ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment setName(@NonNull String name) {
      // The annotation is not checked at run time, so a null from a Java caller is rejected here
      // before it can reach the map.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only key presence decides; an unset name puts a fixed default string into the bundle
      // instead.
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
      // The id is fixed, so two instances can differ in equals only by their name state.
      return R.id.action_updateProfileDataFragment_to_sessionRegistrationSuccessFragment;
    }

    @NonNull
    public String getName() {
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
      ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment that = (ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment) object;
      // A set name and an unset one compare unequal here before any values are looked at.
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
      // With no name set and an action id of 5, result is 31 * 1 + 0 = 31, then 31 * 31 + 5 = 966.
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUpdateProfileDataFragmentToSessionRegistrationSuccessFragment(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + "}";
    }
  }
}
