/*
 * A stateless ImportAction case that, unlike ImportedFile, carries no target file.
 */
package app

object UnimportedFile : ImportAction
