package app.launcher

/** Where usage analytics go. */
interface AnalyticsReporter
