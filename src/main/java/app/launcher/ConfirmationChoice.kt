package app.launcher

/** What the user answers when asked to confirm a secret command. */
enum class ConfirmationChoice { Run, OpenArticle, Cancel }
