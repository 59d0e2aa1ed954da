/*
 * Serializable value wrapper around a ZoneOffset. Equality, hash code and string form all delegate
 * to the wrapped offset.
 */
package app.launcher;

import java.time.ZoneOffset;

import java.io.Serializable;

public final class ZoneOffsetHolder implements Serializable {
  /**
   * Created once during class initialization.
   */
  public static final ZoneOffsetHolderCompanion Companion;

  public final ZoneOffset offset;

  static {
    ZoneOffset zoneOffset = ZoneOffset.UTC;
    Companion = new ZoneOffsetHolderCompanion();
  }

  public ZoneOffsetHolder(ZoneOffset offset) {
    this.offset = offset;
  }

  @Override
  public boolean equals(Object other) {
    if(other instanceof ZoneOffsetHolder) {
      return Delay.areEqual(this.offset, ((ZoneOffsetHolder) other).offset);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The offset must be non-null here, though equals tolerates a null offset.
    return this.offset.hashCode();
  }

  @Override
  public String toString() {
    return this.offset.toString();
  }
}
