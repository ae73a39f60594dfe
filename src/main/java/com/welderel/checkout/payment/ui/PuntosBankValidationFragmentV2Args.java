/*
 * Carries the optional validationUrl string for PuntosBankValidationFragmentV2 between a
 * navigation Bundle or SavedStateHandle and typed code. A missing key does not throw: both readers
 * store the four-letter text "null" instead, and both writers do the same when the map lacks the
 * key. An explicit null value still throws IllegalArgumentException. Builder can start empty or
 * from an existing instance, and build copies its map into a new instance.
 */
package com.welderel.checkout.payment.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PuntosBankValidationFragmentV2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PuntosBankValidationFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  private PuntosBankValidationFragmentV2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PuntosBankValidationFragmentV2Args fromBundle(@NonNull Bundle bundle) {
    PuntosBankValidationFragmentV2Args __result = new PuntosBankValidationFragmentV2Args();
    bundle.setClassLoader(PuntosBankValidationFragmentV2Args.class.getClassLoader());
    // The fallback applies only when the key is absent. A key present with a null value is
    // rejected just below.
    if (bundle.containsKey("validationUrl")) {
      String validationUrl;
      validationUrl = bundle.getString("validationUrl");
      if (validationUrl == null) {
        throw new IllegalArgumentException("Argument \"validationUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("validationUrl", validationUrl);
    } else {
      // The stored fallback is the text "null", not a null reference, so getValidationUrl returns
      // a non-null string here.
      __result.arguments.put("validationUrl", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PuntosBankValidationFragmentV2Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PuntosBankValidationFragmentV2Args __result = new PuntosBankValidationFragmentV2Args();
    if (savedStateHandle.contains("validationUrl")) {
      String validationUrl;
      validationUrl = (String) savedStateHandle.get("validationUrl");
      if (validationUrl == null) {
        throw new IllegalArgumentException("Argument \"validationUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("validationUrl", validationUrl);
    } else {
      __result.arguments.put("validationUrl", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getValidationUrl() {
    return (String) arguments.get("validationUrl");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PuntosBankValidationFragmentV2Args that = (PuntosBankValidationFragmentV2Args) object;
    // Key presence is compared first. An instance built from an empty Builder therefore differs
    // from one holding the text "null", even though both would write the same Bundle.
    if (arguments.containsKey("validationUrl") != that.arguments.containsKey("validationUrl")) {
      return false;
    }
    if (getValidationUrl() != null ? !getValidationUrl().equals(that.getValidationUrl()) : that.getValidationUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For validationUrl "a", the result is 31 * 1 + 97 = 128. When the key is absent, the value is
    // null and adds 0, which gives 31.
    result = 31 * result + (getValidationUrl() != null ? getValidationUrl().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PuntosBankValidationFragmentV2Args{"
        + "validationUrl=" + getValidationUrl()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("validationUrl")) {
      String validationUrl = (String) arguments.get("validationUrl");
      __result.putString("validationUrl", validationUrl);
    } else {
      // Reached only by an instance built from Builder() with no setValidationUrl call. Reading
      // this Bundle back with fromBundle then gives validationUrl "null" instead of an empty map.
      __result.putString("validationUrl", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("validationUrl")) {
      String validationUrl = (String) arguments.get("validationUrl");
      __result.set("validationUrl", validationUrl);
    } else {
      __result.set("validationUrl", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PuntosBankValidationFragmentV2Args original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty. Without setValidationUrl, getValidationUrl on the built instance
     * returns null, while toBundle and toSavedStateHandle still write the text "null".
     */
    public Builder() {
    }

    @NonNull
    public PuntosBankValidationFragmentV2Args build() {
      PuntosBankValidationFragmentV2Args result = new PuntosBankValidationFragmentV2Args(arguments);
      return result;
    }

    @NonNull
    public Builder setValidationUrl(@NonNull String validationUrl) {
      // Unlike the readers, the Builder has no fallback here and rejects null outright.
      if (validationUrl == null) {
        throw new IllegalArgumentException("Argument \"validationUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("validationUrl", validationUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getValidationUrl() {
      return (String) arguments.get("validationUrl");
    }
  }
}
