package image

/** The width and height (px) that an image URL is resized to. */
data class ImageDimension(val width: Int, val height: Int) {
    companion object {
        /** 240 x 240, the size of product images in lists and carousels. */
        @JvmField
        val p240 = ImageDimension(240, 240)
    }
}
