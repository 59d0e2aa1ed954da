package app.launcher

/** The row that shows the testimonials side by side. */
class ReviewsCarouselItem(val group: SectionKind, val id: Int)
