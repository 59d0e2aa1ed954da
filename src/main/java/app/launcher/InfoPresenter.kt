package app.launcher

/** Shows the app's information. */
interface InfoPresenter
