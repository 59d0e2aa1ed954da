/*
 * Extends ByteOutput with writing a range of a byte array and with flushing.
 */
package app.launcher;

import java.io.IOException;

public interface ByteSink extends ByteOutput {
    void write(byte[] buffer, int startIndex, int len) throws IOException;

    void flush();
}
