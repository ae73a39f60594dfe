/*
 * Abstract serializable base that crash records and custom dimensions extend.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
abstract class CollectionType
