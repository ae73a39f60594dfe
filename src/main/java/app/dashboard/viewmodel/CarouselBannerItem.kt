package app.dashboard.viewmodel

/** A "carouselBanner" (or "bannerSizeCarousal") section under the name the home mapper builds it by (one class with the banner holder's HomeCarouselItemViewModel). */
typealias CarouselBannerItem = HomeCarouselItemViewModel
