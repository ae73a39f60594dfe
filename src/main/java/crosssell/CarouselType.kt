package crosssell

/*
 * The carousel type (carousel.CarouselType) stands under this name in its callers' imports.
 */
typealias CarouselType = carousel.CarouselType
