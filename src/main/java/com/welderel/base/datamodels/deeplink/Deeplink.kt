/*
 * Marker interface that extends Serializable, so any deeplink type can go through Java
 * serialization as long as its own fields are serializable.
 */
package com.welderel.base.datamodels.deeplink

import java.io.Serializable

interface Deeplink : Serializable
