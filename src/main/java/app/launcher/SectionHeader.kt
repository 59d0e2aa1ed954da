package app.launcher

/** A section's title row. */
class SectionHeader(val group: SectionKind, val title: String)
