/*
 * Declares a marker interface with no members to implement.
 */
package com.welderel.checkout.shipping.model

interface BaseSplitProduct
