package app

import java.io.File

/** A file already imported. */
class ImportedFile(val target: File) : ImportAction
