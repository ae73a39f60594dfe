/*
 * Holds product attributes parsed from JSON by Gson, with @SerializedName mapping the hyphenated
 * Spanish keys onto Kotlin property names.
 */
package com.solvelia.search.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults; only mxnSticker defaults to null.
 */
data class Attribute(
    @SerializedName("marca") val marca: String = "",
    @SerializedName("tipo") val tipo: String= "",
    @SerializedName("minimo-de-compra") val minimoDeCompra: Int = 0,
    @SerializedName("maximo-de-compra") val maximoDeCompra: Int = 0,
    @SerializedName("formato") val formato: String = "",
    @SerializedName("unidad-de-medida") val unidadDeMedida: String = "",
    @SerializedName("sticker-mxn") val mxnSticker: String? = null
)
