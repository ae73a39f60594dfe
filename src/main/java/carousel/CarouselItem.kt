package carousel

/**
 * An entry of the cross-selling carousels: its view state says which carousel it fills.
 */
interface CarouselItem {
    fun type(): CarouselType
}
