/*
 * A class that holds one ImportSource, read-only as source, and nothing else.
 */
package app

class ImportRequest(val source: ImportSource)
