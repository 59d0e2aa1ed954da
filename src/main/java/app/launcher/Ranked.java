/*
 * Rank contract: ordering by rank and sub-rank, and comparing against another Ranked.
 */
package app.launcher;

public interface Ranked extends Comparable {
  int getRank();

  int getSubRank();

  int compareRank(Ranked other);
}
