/*
 * Declares an empty internal class with no members or annotations.
 */
package com.belnefen.zone.di

internal class ZoneAppModule {}
