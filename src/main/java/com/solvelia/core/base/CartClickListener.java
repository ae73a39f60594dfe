/*
 * Declares an empty final class with no fields or methods.
 */
package com.solvelia.core.base;

public final class CartClickListener {
}
