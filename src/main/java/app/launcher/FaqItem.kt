package app.launcher

/** A common question with its answer and a link to more. */
class FaqItem(val key: Int, val question: String, val answer: String, val link: String, val linkText: String)
