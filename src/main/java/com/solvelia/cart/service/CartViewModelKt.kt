/*
 * Pause in milliseconds (2000, two seconds) before add-to-cart calls.
 */
package com.solvelia.cart.service

const val DELAY_VALUE = 2000L
