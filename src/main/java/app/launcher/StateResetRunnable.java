/*
 * Applies one of two updates to a shared StateHolder when run: kind 0 copies pending into current,
 * any other kind clears pending.
 */
package app.launcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class StateResetRunnable
        implements Runnable
{
    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0 ->
            {
                // current takes the same reference as pending, and pending itself is left as it
                // was.
                target.current = target.pending;
            }
            default ->
            {
                target.pending = null;
            }
        }
    }

    public StateResetRunnable(@NonNull final StateHolder target, final int kind)
    {
        this.kind = kind;
        this.target = Objects.requireNonNull(target);
    }

    @NonNull
    public final StateHolder target;

    public final int kind;
}
