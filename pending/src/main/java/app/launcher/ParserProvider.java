package app.launcher;

public interface ParserProvider
{
    Parser getParser();
}
