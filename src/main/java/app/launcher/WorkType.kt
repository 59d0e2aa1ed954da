package app.launcher

/** The kinds of background work. */
enum class WorkType { USAGE_REPORT_UPLOAD_ONE_TIME }
