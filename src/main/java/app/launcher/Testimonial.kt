package app.launcher

/** A fixed testimonial: string ids of author and text, drawable ids of photo and source logo (0: none). */
class Testimonial(val author: Int, val text: Int, val photo: Int, val source: Int)
