package com.solvelia.search.model

import mb.b

/**
 * Every field has a default; only mxnSticker may be null.
 */
data class Attribute(
    @b("marca") val marca: String = "",
    @b("tipo") val tipo: String= "",
    @b("minimo-de-compra") val minimoDeCompra: Int = 0,
    @b("maximo-de-compra") val maximoDeCompra: Int = 0,
    @b("formato") val formato: String = "",
    @b("unidad-de-medida") val unidadDeMedida: String = "",
    @b("sticker-mxn") val mxnSticker: String? = null
)
