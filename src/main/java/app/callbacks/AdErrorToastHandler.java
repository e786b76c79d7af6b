/*
 * Shows an Appnext ad error message as a short toast on whichever screen created the handler. Each
 * constructor stores the screen object and a kind code. adError switches on that code, casts the
 * target back to its type and picks a Context. Adapters supply their fragment's context, while
 * activities are used as the context themselves. The codes do not follow constructor order:
 * StreamingListAdapter is 5, and the activities are 3, 4, 6, 7 and 8.
 */
package app.callbacks;

import android.widget.Toast;

import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdError;

import app.ui.search.StreamingListFragment;

import java.util.Objects;

public final class AdErrorToastHandler implements OnAdError {
    /**
     * Must match the type stored in target, because adError casts target according to this code; a
     * mismatch would throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AdErrorToastHandler(LatestEpisodesFragment.LatestEpisodesAdapter target) {
        this.kind = 0;
        this.target = target;
    }

    public AdErrorToastHandler(MediaListFragment.MediaListAdapter target) {
        this.kind = 1;
        this.target = target;
    }

    public AdErrorToastHandler(EpisodeOptionsFragment.EpisodeOptionsAdapter target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 5 rather than the next number in order; the switch depends only on the code, so
     * changing a code means changing its case as well.
     */
    public AdErrorToastHandler(StreamingListFragment.StreamingListAdapter target) {
        this.kind = 5;
        this.target = target;
    }

    public AdErrorToastHandler(MovieDetailsActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public AdErrorToastHandler(MovieNotificationLaunchActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public AdErrorToastHandler(ValleVoActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public AdErrorToastHandler(EpisodeDetailsActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public AdErrorToastHandler(StreamingetailsActivity target) {
        this.kind = 8;
        this.target = target;
    }

    @Override
    public final void adError(String message) {
        // String.valueOf turns a null message into the text "null", so a null error string still
        // produces a toast and not an exception.
        switch (kind) {
            case 0: {
                LatestEpisodesFragment.LatestEpisodesAdapter target = (LatestEpisodesFragment.LatestEpisodesAdapter) this.target;
                Toast.makeText(target.fragment.context, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            } case 1: {
                MediaListFragment.MediaListAdapter target = (MediaListFragment.MediaListAdapter) this.target;
                Toast.makeText(target.fragment.context, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            } case 2: {
                EpisodeOptionsFragment.EpisodeOptionsAdapter target = (EpisodeOptionsFragment.EpisodeOptionsAdapter) this.target;
                Toast.makeText(target.fragment.context, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            } case 3: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                // Throws NullPointerException when a null activity was passed to the constructor,
                // before Toast is reached.
                Objects.requireNonNull(activity);
                Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            } case 4: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this.target;
                Objects.requireNonNull(activity);
                Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            } case 5: {
                StreamingListFragment.StreamingListAdapter target = (StreamingListFragment.StreamingListAdapter) this.target;
                Toast.makeText(target.fragment.context, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            } case 6: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                Objects.requireNonNull(activity);
                Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            } case 7: {
                ValleVoActivity activity = (ValleVoActivity) this.target;
                Objects.requireNonNull(activity);
                Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            }
            // Only kind 8, the StreamingetailsActivity code, reaches this branch, because every
            // other code set by a constructor has its own case.
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                Objects.requireNonNull(activity);
                Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
