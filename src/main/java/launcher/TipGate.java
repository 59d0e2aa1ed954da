package launcher;

/** Says whether a tip may still show. */
public interface TipGate {
    boolean shouldShow(TipType tipType);
}
