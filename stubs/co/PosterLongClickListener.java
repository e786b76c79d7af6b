// Stand-in for an unidentified Ogury measurement type held next to an OM SDK ad session (shortened name).
package co;

public class PosterLongClickListener {
}
