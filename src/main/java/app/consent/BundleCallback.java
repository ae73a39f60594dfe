/*
 * Callback interface delivering a Bundle together with an SdkError value.
 */
package app.consent;

import android.os.Bundle;

import sdk.SdkError;

public interface BundleCallback {
  public void onBundle(Bundle bundle, SdkError error);

}
