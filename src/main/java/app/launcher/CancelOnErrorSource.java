/*
 * Tees a buffered source into a sink, copying each chunk read from the delegate into the sink. End
 * of data closes the sink, while a read failure or an early close aborts the CacheRequest instead.
 * The closed flag lets only one of the two happen. Closing before the end first tries to drain the
 * rest.
 */
package app.launcher;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class CancelOnErrorSource implements Source
{
    public final BufferedSource delegate;
    public final CacheRequest onError;
    public final BufferedSink sink;
    /**
     * Set once the sink has been closed or the request aborted, so neither runs twice.
     */
    public boolean closed;
    
    public CancelOnErrorSource( final BufferedSource delegate, final CacheRequest onError, final BufferedSink sink ) {
        this.delegate = delegate;
        this.onError = onError;
        this.sink = sink;
    }
    
    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            boolean discarded = false;
            try {
                // lets the checked IOException be caught below
                if (false) {
                    throw (IOException) null;
                }
                // Util.discard pulls the remaining bytes through this.read for up to 100 ms, so a
                // full drain reaches end of data and closes the sink; it returns false when time
                // runs out or reading fails.
                discarded = Util.discard(this, 100, TimeUnit.MILLISECONDS);
            }
            catch (final IOException ex) {
            }
            if (!discarded) {
                this.closed = true;
                this.onError.abort();
            }
        }
        // The delegate is closed in every case, even when closed was already set.
        this.delegate.close();
    }
    
    @Override
    public final long read(final Buffer buffer, final long n) {
        try {
            final long read;
            try {
                read = this.delegate.read(buffer, n);
            }
            catch (final IOException ex) {
                if (!this.closed) {
                    this.closed = true;
                    this.onError.abort();
                }
                throw ex;
            }
            final BufferedSink sink = this.sink;
            if (read != -1L) {
                // The copy covers only the bytes just read. For example, a buffer size of 150 with
                // read 50 gives offset 100 and length 50.
                buffer.copyTo(sink.getBuffer(), buffer.size() - read, read);
                // Only full segments are pushed on; a partial tail stays buffered until later
                // bytes or close.
                sink.emitCompleteSegments();
                return read;
            }
            if (!this.closed) {
                this.closed = true;
                sink.close();
            }
            return -1L;
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
