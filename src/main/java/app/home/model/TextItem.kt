package app.home.model

/** One text entry bound into a list row; the single-image row loads its text as the image url. */
class TextItem {
    @JvmField
    var text: String? = null
}
