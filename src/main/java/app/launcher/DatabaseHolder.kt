package app.launcher

import dralalio.launcher.savesystem.Database

/** The app database as start-up opened it. */
class DatabaseHolder(val database: Database)
