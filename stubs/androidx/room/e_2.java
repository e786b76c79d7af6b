// Stand-in for Room's InvalidationTracker (obfuscated e_2): only the fields this app's code touches.
package androidx.room;

public class e_2 {

    /** mInitialized. */
    public boolean f;
    /** mObservedTableTracker. */
    public final b_2 h;

    public e_2(int tableCount) {
        h = new b_2(tableCount);
    }

    /** Room's ObservedTableTracker. */
    public static class b_2 {

        /** mTriggerStates, one per table. */
        public final boolean[] b;
        /** mNeedsSync. */
        public boolean d;

        public b_2(int tableCount) {
            b = new boolean[tableCount];
        }
    }
}
