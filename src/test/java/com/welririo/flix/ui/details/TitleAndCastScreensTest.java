/*
 * Robolectric test that the upcoming-title screen and the cast-member screen show what their
 * launch Intent carries. Both extras are built with Gson from small JSON literals, so only the
 * listed fields are set. The upcoming screen shows those fields directly. The cast screen loads
 * the member by its id, so the test waits for it before reading any views.
 */
package com.welririo.flix.ui.details;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.upcoming.Upcoming;
import com.welririo.flix.ui.casts.CastDetailsActivity;
import com.welririo.flix.ui.upcoming.UpcomingTitlesActivity;

import app.databinding.MovieItemBinding;
import credits.CastMemberInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The upcoming title and cast member screens show the item they were given. */
@RunWith(RobolectricTestRunner.class)
public class TitleAndCastScreensTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    @Test
    public void theUpcomingTitleAndTheCastMemberAreShown() throws Exception {
        Upcoming upcoming = new Gson().fromJson("{\"id\":9,\"title\":\"Deep Current\",\"overview\":\"Soon.\","
                + "\"release_date\":\"2027-03-01\"}", Upcoming.class);
        UpcomingTitlesActivity title = Robolectric.buildActivity(UpcomingTitlesActivity.class,
                new Intent().putExtra("movie", upcoming)).setup().get();
        // Title and release date must appear exactly as given in the JSON.
        assertEquals("Deep Current", title.binding.movietitle.getText().toString());
        assertEquals("2027-03-01", title.binding.mReleaseDate.getText().toString());

        // Only the id is given, so the name shown must come from the screen's own load, which is
        // why member is awaited.
        CastMemberInfo given = new Gson().fromJson("{\"id\":1}", CastMemberInfo.class);
        CastDetailsActivity cast = Robolectric.buildActivity(CastDetailsActivity.class,
                new Intent().putExtra("cast", given)).setup().get();
        waitFor(() -> cast.member != null);
        assertEquals("Maya Torres", ((TextView) cast.findViewById(R.id.cast_name)).getText().toString());
        RecyclerView titles = cast.findViewById(R.id.cast_titles);
        // The row is created and bound by hand through the adapter. The check therefore does not
        // depend on the list having been laid out.
        RecyclerView.ViewHolder row = titles.getAdapter().createViewHolder(titles, 0);
        titles.getAdapter().bindViewHolder(row, 0);
        // getBinding returns the binding already attached to the row view, which gives typed
        // access to its name text and its click target.
        MovieItemBinding plays = DataBindingUtil.getBinding(row.itemView);
        assertEquals("The Silent Harbor", plays.movieName.getText().toString());
        // Clicking the row opens a details screen, passing the played title as the "movie" extra.
        plays.movieList.performClick();
        assertEquals("The Silent Harbor", ((Media) shadowOf(cast).getNextStartedActivity()
                .getSerializableExtra("movie")).getTitle());
    }
}
