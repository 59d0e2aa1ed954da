/*
 * Joins a list of datetime format pieces into one format: parsing concatenates each piece's parser
 * in order, and formatting runs each piece's formatter in order. Equality, hash and text all come
 * from the parts list.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.ConcatenatedFormatter;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public class ConcatenatedFormat implements FormatStructure
{
    /**
     * Pieces in order, stored as given; each must be a NonConcatenatedFormatStructure for parser()
     * and formatter() to work.
     */
    public final List parts;
    
    public ConcatenatedFormat( final List parts ) {
        this.parts = parts;
    }
    
    @Override
    public ParserStructure parser() {
        Iterable iterable = this.parts;
        // collectionSizeOrDefault gives the size when the parts are a Collection and 10 otherwise,
        // used only as starting capacity.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Results keep the order of parts. Any element that is not a
            // NonConcatenatedFormatStructure throws ClassCastException.
            list.add(((NonConcatenatedFormatStructure)iterator.next()).parser());
        }
        return ParserKt.concat(list);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal when both parts lists are equal element by element, which matches hashCode below.
        return o instanceof ConcatenatedFormat && Intrinsics.areEqual(this.parts, ((ConcatenatedFormat)o).parts);
    }
    
    @Override
    public FormatterStructure formatter() {
        final Iterable parts = this.parts;
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        final Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            list.add(((NonConcatenatedFormatStructure)iterator.next()).formatter());
        }
        // With exactly one part, that part's formatter is used. Any other count, including zero,
        // gives a formatter that runs the parts' formatters in order.
        if (list.size() == 1) {
            return (FormatterStructure) CollectionsKt.single(list);
        }
        return new ConcatenatedFormatter(list);
    }
    
    @Override
    public final int hashCode() {
        return this.parts.hashCode();
    }
    
    @Override
    public final String toString() {
        // A limit of -1 means no truncation, so every part is joined with ", "; parts a and b give
        // ConcatenatedFormatStructure(a, b).
        return new StringBuilder("ConcatenatedFormatStructure(").append(CollectionsKt.joinToString(this.parts, ", ", "", "", -1, "...", null)).append(')').toString();
    }
}
