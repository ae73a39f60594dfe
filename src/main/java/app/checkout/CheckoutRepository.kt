package app.checkout

import remoteconfig.RemoteConfigManager
import com.solvelia.checkoutv2.data.api.CheckoutApiService

public class CheckoutRepository(
  public val checkoutApi: CheckoutApiService,
  remoteConfig: RemoteConfigManager
) {
  /**
   * Read once at construction; a null or non-Boolean value makes construction throw.
   */
  public val remoteEnabled: Boolean = remoteConfig.legacyDetailConfig.value as Boolean
}
