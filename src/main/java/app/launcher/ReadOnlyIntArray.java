/*
 * Read-only Collection view over an int array whose elements are matched as UnsignedInt wrappers.
 * Every mutating method throws UnsupportedOperationException, so the content never changes through
 * this class. The query methods read the backing array directly. Equality and hashing both follow
 * the array contents, so two views over equal arrays compare equal.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyIntArray implements Collection, KMappedMarker {

  /**
   * Backing array, held as passed in; size, emptiness, lookup, equality and hashing all read it.
   */
  public final int[] storage;

  public ReadOnlyIntArray(int[] storage) {
    this.storage = storage;
  }

  @Override
  public boolean add(Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean addAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean contains(Object element) {
    // Only UnsignedInt elements can match; any other type, or null, yields false rather than
    // throwing.
    UnsignedInt unsignedInt = element instanceof UnsignedInt ? (UnsignedInt) element : null;
    if(unsignedInt == null) {
      return false;
    }
    int value = unsignedInt.value;
    return ArraysKt.contains(this.storage, value);
  }

  @Override
  public boolean containsAll(Collection elements) {
    // An empty argument returns true. Otherwise the first element that is not an UnsignedInt, or
    // whose value is absent, returns false. For example, with storage {1, 2}, [UnsignedInt 2]
    // gives true, but a plain Integer 2 gives false.
    if(!elements.isEmpty()) {
      for(Object element : elements) {
        if(element instanceof UnsignedInt) {
          int value = ((UnsignedInt) element).value;
          if(ArraysKt.contains(this.storage, value)) {
            continue;
          }
        }
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object other) {
    if(other instanceof ReadOnlyIntArray) {
      // Element-by-element comparison of the arrays, so hashCode below uses Arrays.hashCode to
      // stay consistent with it.
      return Delay.areEqual(this.storage, ((ReadOnlyIntArray) other).storage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.storage);
  }

  @Override
  public boolean isEmpty() {
    return this.storage.length == 0;
  }

  @Override
  public Iterator iterator() {
    return new IndexedIterator(6, this.storage);
  }

  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean retainAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final int size() {
    return this.storage.length;
  }

  @Override
  public Object[] toArray() {
    // Generic Collection-to-array conversion, which walks iterator() and so produces the wrapped
    // elements.
    return CollectionToArray.toArray(this);
  }

  @Override
  public Object[] toArray(Object[] array) {
    return CollectionToArray.toArray(this, array);
  }

  @Override
  public String toString() {
    return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
  }
}
