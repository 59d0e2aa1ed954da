package app.launcher;

import java.io.IOException;

/**
 * Wraps a source and copies every byte read into sink. onError fires at most once, on a read
 * failure or an early close, and the sink is closed at end of stream.
 */
public final class CancelOnErrorSource implements IvArteD5cdyz26XW1DrkJi16
{
    public final mH2Dpzch3Q0n4t delegate;
    public final Caj8xXcydVmMoHA2TatFK8 onError;
    public final sQN6eNCJhiAUwwbQ9wNbL8v2nS0 sink;
    public boolean closed;
    
    public CancelOnErrorSource( final mH2Dpzch3Q0n4t delegate, final Caj8xXcydVmMoHA2TatFK8 onError, final sQN6eNCJhiAUwwbQ9wNbL8v2nS0 sink ) {
        this.delegate = delegate;
        this.onError = onError;
        this.sink = sink;
    }
    
    @Override
    public final void close() throws IOException {
        // closed makes onError and the sink close happen at most once in total.
        if (!this.closed) {
            boolean discarded = false;
            try {
                // lets the checked IOException be caught below
                if (false) {
                    throw (IOException) null;
                }
                discarded = o7Dsz1NVcOBwNwn.RuB8ThRlLmxsBWyn5T(this, 100);
            }
            catch (final IOException ex) {
            }
            // A false result or an IOException from the helper counts as not fully consumed, and
            // onError fires.
            if (!discarded) {
                this.closed = true;
                this.onError.yj36F18LDqrFbAIL7gNn();
            }
        }
        // The delegate is closed on every call, including repeated ones.
        this.delegate.close();
    }
    
    @Override
    public final long avnYVFyggBtqkF949mLN0(final SOBpo0Qhcjbp6mVzNBvX7BOAh buffer, final long n) {
        try {
            final long read;
            try {
                // lets the checked IOException be caught below
                if (false) {
                    throw (IOException) null;
                }
                read = this.delegate.avnYVFyggBtqkF949mLN0(buffer, n);
            }
            catch (final IOException ex) {
                // onError fires once, and then the original exception propagates.
                if (!this.closed) {
                    this.closed = true;
                    this.onError.yj36F18LDqrFbAIL7gNn();
                }
                throw ex;
            }
            final sQN6eNCJhiAUwwbQ9wNbL8v2nS0 sink = this.sink;
            if (read != -1L) {
                // The copy covers only the bytes just read. For example, 150 in GQYRQbltsij with
                // read 50 gives offset 100 and length 50.
                buffer.hgZsB1qg5Welv0o9iIaeRP03rQA(sink.GQYRQbltsij, buffer.GQYRQbltsij - read, read);
                sink.ferWTPVAhUTFSzjOVc7h();
                return read;
            }
            if (!this.closed) {
                // Setting closed here means a later close() will not fire onError after a normal
                // end of stream.
                this.closed = true;
                sink.close();
            }
            return -1L;
        }
        catch (final Throwable thrown) {
            // Rethrows any throwable unchanged, including checked IOException.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final SSmY5tp2FZxuD g4qr4dDnPeGOoL() {
        return this.delegate.g4qr4dDnPeGOoL();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
