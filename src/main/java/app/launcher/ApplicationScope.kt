package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The scope of work that lasts as long as the app. */
interface ApplicationScope : CoroutineScope
