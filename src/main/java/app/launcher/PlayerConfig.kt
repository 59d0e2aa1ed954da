package app.launcher

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource

/** How the intro video is fetched: from files, assets or the web, by its address. */
class PlayerConfig(context: Context) {
    val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)
}
