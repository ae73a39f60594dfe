package app.home.model

import com.solvelia.model.TypedModel

/**
 * The "footer" block of a product page response: one image, loaded from [url] by
 * FooterImageBinding.
 */
class FooterData : ItemModel2 {
    var url: String = ""

    override fun type(): TypedModel.Type = TypedModel.Type.FOOTER
}
