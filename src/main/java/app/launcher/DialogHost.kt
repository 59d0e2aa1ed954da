package app.launcher

/** Shows dialogs on the current screen. */
interface DialogHost {
    /**
     * Returns at once; the pressed button's result is not passed back.
     */
    fun showDialog(content: DialogBuilder.() -> Unit)

    /** Shows the dialog until one of its buttons is pressed, and gives that button's result. */
    suspend fun showDialogForResult(content: DialogBuilder.() -> Unit): Any
}
