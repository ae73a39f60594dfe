/*
 * Extends BaseViewModel3 for the cart without adding any members.
 */
package cart;

import com.solvelia.core.base.BaseViewModel3;

public final class CartController extends BaseViewModel3 {
}
