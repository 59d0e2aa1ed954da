package app.launcher

/** An item of a thumbnail slideshow, shown under its title. */
class NamedItemImpl2(val title: CharSequence)
