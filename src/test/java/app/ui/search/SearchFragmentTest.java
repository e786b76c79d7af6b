package app.ui.search;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    @Test
    public void aQueryListsTheBackendsMatchesAndOneOpensItsDetails() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.findViewById(R.id.navigation_search).performClick();
        SearchFragment search = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) {
                search = (SearchFragment) fragment;
            }
        }
        SearchFragment tab = search;
        RecyclerView list = tab.binding.searchRecyclerView;

        tab.binding.query.setText("northern");
        waitFor(() -> tab.binding.resultsHeader.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.search_results) + "(1)", tab.binding.searchResultsCount.getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Northern Lights", ((TextView) row.itemView.findViewById(R.id.search_title)).getText().toString());
        row.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());

        tab.binding.query.setText("no such title");
        waitFor(() -> tab.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
