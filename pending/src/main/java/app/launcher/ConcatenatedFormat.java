package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A format built from an ordered list of parts. Equality and hash come from that list alone.
 */
public class ConcatenatedFormat implements oVG9Zj2JV5
{
    public final List parts;
    
    public ConcatenatedFormat( final List parts ) {
        // The list is stored as given, so changing it later changes equals, hashCode and output.
        this.parts = parts;
    }
    
    @Override
    public etsm1mdN9Ni3Xcftv98qCLt G6zZ7eu9TF387N() {
        Iterable iterable = this.parts;
        final ArrayList list = new ArrayList(gJE3APwQxKvR.OFsS2VVfBhMWw92sz97jMAdsM(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Results keep the order of parts. Any element that is not a qhnGk4HBYBChYyt7e throws
            // ClassCastException.
            list.add(((qhnGk4HBYBChYyt7e)iterator.next()).G6zZ7eu9TF387N());
        }
        return ejgxtWmcX0.I1ZI91gHAAH6yXb6ysKruQymM(list);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ConcatenatedFormat && S4iZgK2GZiNLBf6l9JAhAyEFj.G6zZ7eu9TF387N(this.parts, ((ConcatenatedFormat)o).parts);
    }
    
    @Override
    public Id1udsLlqjNaVR4p0 ferWTPVAhUTFSzjOVc7h() {
        final Iterable parts = this.parts;
        final ArrayList list = new ArrayList(gJE3APwQxKvR.OFsS2VVfBhMWw92sz97jMAdsM(parts, 10));
        final Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            list.add(((qhnGk4HBYBChYyt7e)iterator.next()).ferWTPVAhUTFSzjOVc7h());
        }
        // With exactly one part, that part's result is used. Any other count, including zero,
        // gives a new Id1udsLlqjNaVR4p0.
        if (list.size() == 1) {
            return (Id1udsLlqjNaVR4p0) v9zrtX8WpQNv0Nl6AS.TesdayP6pDfHKC9vwLz(list);
        }
        return new Id1udsLlqjNaVR4p0();
    }
    
    @Override
    public final int hashCode() {
        return this.parts.hashCode();
    }
    
    @Override
    public final String toString() {
        return AOffdCvNTJxBXTXoz3eaReFI4.LMLI0wemywNOI(new StringBuilder("ConcatenatedFormatStructure("), v9zrtX8WpQNv0Nl6AS.UuN6JKPJwZ(this.parts, ", ", null, null, null, 62), ')');
    }
}
