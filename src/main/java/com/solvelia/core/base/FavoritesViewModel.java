/*
 * An empty final class; ActivityViewModel keeps one shared instance of it as its static Companion
 * field.
 */
package com.solvelia.core.base;

public final class FavoritesViewModel {
}
