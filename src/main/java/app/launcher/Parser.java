package app.launcher;

/**
 * What a ParserProvider hands out; a scope class may implement it itself and return this.
 */
public interface Parser {
}
