/*
 * Adds no members of its own; it only extends SearchNavigator.
 */
package app.productcarousel;

import app.belronex.SearchNavigator;

public interface SearchResultListener extends SearchNavigator {
}
