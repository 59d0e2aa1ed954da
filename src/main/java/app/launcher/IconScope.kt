package app.launcher

/** The icon state that icon loaders share; icon themes get it as their dispatcher. */
interface IconScope : IconDispatcher
