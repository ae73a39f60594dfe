/*
 * Captures a cart-deletion call as a one-argument function. The constructor freezes the
 * repository, the ids, the params and both flags, and invoke supplies the final argument when the
 * function runs.
 */
package core.mobile.cart.api;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// Passes the stored arguments, together with the received flag, to CartRepository.
public final class CartRepositoryCall
    implements Function1 {
  public final CartRepository repository;

  public final String cartId;

  public final String sessionToken;

  public final HashMap params;

  public final boolean primaryFlag;

  public final boolean secondaryFlag;

  public final Map extras;

  public CartRepositoryCall(CartRepository repository, String cartId, String sessionToken, HashMap params,
                            boolean primaryFlag, boolean secondaryFlag, Map extras) {
    this.repository = repository;
    this.cartId = cartId;
    this.sessionToken = sessionToken;
    this.params = params;
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
    this.extras = extras;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is cast to Boolean, so a non-Boolean value fails with ClassCastException. The
    // static method receives the repository explicitly as its first argument.
    return CartRepository.getCartsForDeleteProduct(repository, cartId, sessionToken, params, primaryFlag, secondaryFlag, extras, (Boolean) obj);
  }
}
