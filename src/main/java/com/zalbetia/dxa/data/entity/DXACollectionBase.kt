/*
 * Declares an empty sealed, serializable base class with no properties of its own.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
sealed class DXACollectionBase
