package app.flix.click;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DialogBuilder;
import app.clicks.DialogShowWithListenerHelper;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import seasons.SeasonGroup;

/**
 * A see-all list of a home section: every season's episodes of its title, opened like the
 * section's; its Appnext ad callbacks (AdLoadedListener2, AdOpenedListener2 type 2) name its list.
 */
public class SectionListFragment extends Fragment {

    /** Shows every episode of {@code title} in the see-all dialog. */
    public static void show(Context context, Media title) {
        SectionListAdapter adapter = new SectionListAdapter(context);
        for (SeasonGroup season : title.getSeasons()) {
            adapter.items.addAll(season.getEpisodes());
        }
        showList(context, title.getName(), adapter);
    }

    /** The see-all dialog (dialog_movies_by_genres): {@code adapter}'s grid under {@code title}. */
    public static void showList(Context context, CharSequence title, RecyclerView.Adapter<?> adapter) {
        Dialog dialog = DialogBuilder.build(new Dialog(context), Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false);
        WindowManager.LayoutParams params = WindowParams.create(Color.TRANSPARENT, dialog);
        WindowConfigurer.configure(dialog, params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(adapter);
        DialogShowWithListenerHelper.showDialogWithListener(dialog, 2, dialog.findViewById(R.id.bt_close), params);
    }

    /** The list. */
    public static class SectionListAdapter extends SectionFragment.SectionAdapter {

        public SectionListAdapter(Context context) {
            super(context, 2);
        }
    }
}
