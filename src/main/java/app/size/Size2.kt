/*
 * Width and height pair; EMPTY uses Dimension.DEFAULT for both and is exposed to Java as a static
 * field.
 */
package app.size

import app.ui5.PaymentOptionsListFragmentV2SubcomponentImpl

data class Size(val width: PaymentOptionsListFragmentV2SubcomponentImpl, val height: PaymentOptionsListFragmentV2SubcomponentImpl) {

    companion object {
        @JvmField
        val EMPTY = Size(Dimension.DEFAULT, Dimension.DEFAULT)
    }
}
