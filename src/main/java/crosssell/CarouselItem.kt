package crosssell

/*
 * The cross-selling carousel entry (carousel.CarouselItem) stands under this name in its callers'
 * imports.
 */
typealias CarouselItem = carousel.CarouselItem
