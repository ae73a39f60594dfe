/*
 * Carries the single required termsUrl string for the payment terms web view screen between a
 * navigation Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle copy
 * the key into a private map and throw IllegalArgumentException when it is missing or null, and
 * toBundle and toSavedStateHandle write it back. Builder starts from a URL or from an existing
 * instance, and build copies its map into a new instance.
 */
package com.welderel.checkout.payment.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentTermsWebViewFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Any instance made through fromBundle, fromSavedStateHandle or Builder
   * holds termsUrl, because each of those paths rejects a missing or null value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PaymentTermsWebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentTermsWebViewFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setTermsUrl calls on the Builder do not reach an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentTermsWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentTermsWebViewFragmentArgs __result = new PaymentTermsWebViewFragmentArgs();
    // Sets this class's loader on the Bundle before any value is read from it.
    bundle.setClassLoader(PaymentTermsWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("termsUrl")) {
      String termsUrl;
      termsUrl = bundle.getString("termsUrl");
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("termsUrl", termsUrl);
    } else {
      // No default exists for termsUrl, so a missing key is an error and not a fallback.
      throw new IllegalArgumentException("Required argument \"termsUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentTermsWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentTermsWebViewFragmentArgs __result = new PaymentTermsWebViewFragmentArgs();
    if (savedStateHandle.contains("termsUrl")) {
      String termsUrl;
      termsUrl = (String) savedStateHandle.get("termsUrl");
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("termsUrl", termsUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"termsUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTermsUrl() {
    return (String) arguments.get("termsUrl");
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
    PaymentTermsWebViewFragmentArgs that = (PaymentTermsWebViewFragmentArgs) object;
    // Key presence is compared before the values.
    if (arguments.containsKey("termsUrl") != that.arguments.containsKey("termsUrl")) {
      return false;
    }
    if (getTermsUrl() != null ? !getTermsUrl().equals(that.getTermsUrl()) : that.getTermsUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For termsUrl "a", the result is 31 * 1 + 97 = 128. A missing value adds 0, which gives 31.
    result = 31 * result + (getTermsUrl() != null ? getTermsUrl().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PaymentTermsWebViewFragmentArgs{"
        + "termsUrl=" + getTermsUrl()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is present. Every instance from the factories or Builder has it,
    // so the Bundle normally holds termsUrl.
    if (arguments.containsKey("termsUrl")) {
      String termsUrl = (String) arguments.get("termsUrl");
      __result.putString("termsUrl", termsUrl);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("termsUrl")) {
      String termsUrl = (String) arguments.get("termsUrl");
      __result.set("termsUrl", termsUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PaymentTermsWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null is rejected here, so build() on a Builder made this way always yields an instance with
     * termsUrl.
     */
    public Builder(@NonNull String termsUrl) {
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsUrl", termsUrl);
    }

    @NonNull
    public PaymentTermsWebViewFragmentArgs build() {
      PaymentTermsWebViewFragmentArgs result = new PaymentTermsWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTermsUrl(@NonNull String termsUrl) {
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsUrl", termsUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTermsUrl() {
      return (String) arguments.get("termsUrl");
    }
  }
}
