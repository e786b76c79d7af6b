package app.callbacks2;

/**
 * Numbered slots that holders take and give back. A holder's slot is -1 while it holds none;
 * RemoveHistoryClickListener (kind 0) gives a slot back.
 */
public final class SlotPool {

    /** One taker of a slot. */
    public static final class SlotHolder {
        public int slot = -1;
    }
}
