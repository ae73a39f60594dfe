/*
 * Declares an empty class with no members or behaviour.
 */
package com.welderel.checkout.ocp.di

class CheckoutOcpModule
