package app.dashboard.items

/** A "productCarousel" section under the name the home mapper builds it by (one class with the carousel holder's ProductCarousalComponent). */
typealias ProductCarouselItem = homecomponents.ProductCarousalComponent
