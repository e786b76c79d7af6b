package app.flix.click;

/**
 * The second home section of episodes; its rows play like SectionFragment's
 * (LatestEpisodesAdClosedHandler kind 2).
 */
public class SecondSectionFragment extends SectionFragment {

    /** The section's list. */
    public static class SecondSectionAdapter extends SectionAdapter {
    }
}
