package app.launcher

/** The section of the purchase screen that a row belongs to. */
enum class SectionKind { BENEFITS, REVIEWS, FAQ }
