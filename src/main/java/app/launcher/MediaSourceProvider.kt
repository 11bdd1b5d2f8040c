package app.launcher

import androidx.media3.datasource.DataSource

/** Where the player's media sources read their data from. */
class MediaSourceProvider(val dataSourceFactory: DataSource.Factory)
