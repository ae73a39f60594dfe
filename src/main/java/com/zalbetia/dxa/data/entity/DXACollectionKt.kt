/*
 * Builds the shared Json instance for collection records. A value declared as DXACollectionBase is
 * written with a discriminator naming its registered concrete subclass, and on decode that name
 * selects the class to rebuild.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

val jsonSerializer = Json {
    // Writes properties even when they equal their defaults, so a field such as t, filled from
    // CollectionDataType, still appears in the output.
    encodeDefaults = true
    serializersModule = SerializersModule {
        // Only the subclasses registered here can be encoded or decoded as DXACollectionBase; an
        // unregistered one fails at runtime with a serialization exception.
        polymorphic(DXACollectionBase::class) {
            subclass(DXACollectionAppMisc::class)
            subclass(DXACollectionTouchStart::class)
            subclass(DXACollectionTouchEnd::class)
            subclass(DXACollectionTouchMove::class)
            subclass(DXACollectionEndScreen::class)
            subclass(DXACollectionStartScreen::class)
            subclass(DXACollectionGoal::class)
            subclass(DXACollectionDimension::class)
            subclass(DXACollectionPerformance::class)
            subclass(DXACollectionFormMeta::class)
            subclass(DXACollectionFormView::class)
            subclass(DXACollectionFieldView::class)
            subclass(DXACollectionFormViewError::class)
            subclass(DXACollectionFieldViewError::class)
            subclass(DXACollectionSamplingStatus::class)
            subclass(DXACollectionScrollAttention::class)
            subclass(DXACollectionCrash::class)
            subclass(DXACollectionHttpError::class)
            subclass(DXACollectionAppError::class)
            subclass(DXACollectionNetwork::class)
            subclass(DXACollectionImages::class)
            subclass(DXACollectionPlaceHolder::class)
        }
    }
}
