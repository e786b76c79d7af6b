package content;

/** The player's controller (controllers.PlayerController) as the ad callbacks read it. */
public interface ContentFragment {

    /** "1" while the player plays to a Cast device, else "0". */
    String getDisplayMode();
}
