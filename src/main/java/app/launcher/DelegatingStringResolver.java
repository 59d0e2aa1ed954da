package app.launcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link StringResolver} that delegates {@link #resolve(String)} to a {@link StringSource}.
 */
public final class DelegatingStringResolver
        implements
        StringResolver
{
    /**
     * The delegate {@link StringSource}.
     */
    public StringSource delegate;

    @Nullable
    @Override
    public final String resolve(@NonNull final String name)
    {
        // A resolver with no delegate returns null for every name instead of throwing.
        if (delegate == null) return null;
        return delegate.get(name);
    }
}
