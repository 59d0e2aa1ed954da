package app.launcher

/** The reviews' title row that tells the overall rating. */
class RatingHeader(val title: String)
