/*
 * Holds the type value and leading marker character that ConsentView checks.
 */
package com.welderel.checkout.cart.softlogin.usermigration.view

const val ATOMIC = "Atomic"

const val CONST_Y = 'y'
