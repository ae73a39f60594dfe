/*
 * Lists the screens whose value selects how SellerInfoView styles its seller text.
 */
package com.welderel.checkout.cart

enum class PageType {
  CART_PAGE, PDP, PAYMENT, PLP
}
