package app.launcher

/** A typed secret command: the command and the parameters after it, each part split off by a dot. */
class ParsedCommand(val command: SecretCommand, val arguments: List<String>) {
    companion object {
        /** The command [text] names, with an optional leading slash, or null for none; [service] has no say in it here. */
        fun findCommand(text: String, service: NiagaraldService): ParsedCommand? {
            // For example, " /Foo.a.b " gives foo with arguments a and b. Only the command is
            // lowercased.
            val parts = text.trim().removePrefix("/").split('.')
            val command = SecretCommand.entries.find { it.text == parts[0].lowercase() } ?: return null
            return ParsedCommand(command, parts.drop(1))
        }
    }
}
