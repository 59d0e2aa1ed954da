package app.launcher;

/**
 * Gives the parser that work is done with.
 */
public interface ParserSource {
    /**
     * Implementations choose which parser to return.
     */
    Parser getParser();
}
