/*
 * Creates one adapter per row of the tab plus the history adapter, attaches them to their lists,
 * and registers one observer that recomputes which rows are visible whenever any adapter reports a
 * change. onResume calls onRefresh, which either fetches the favourites from the backend or reads
 * the four local lists; both run on the io scheduler, deliver on the main thread and swap adapters
 * into listView and streamsView as the mode requires. The history is LiveData observed for the
 * view's lifetime, turned into Media rows, and each title's resume point is requested separately
 * to fill its progress bar. Every pending load sits in one CompositeDisposable that is cleared
 * when the view goes.
 */
package library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.MediaAdapter;
import app.ui.list.RefreshCallback;
import app.ui.list.ReportSubmitListener;
import app.ui.list.StreamAdapter;
import injection.ServiceLocator;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import prefs.AnimeHolder;
import repository.HistoryRepository;
import repository.MediaRepository;
import util.AdUtils;

/**
 * The main screen's My List tab. Favourites come from the local lists (movies, series, anime, live
 * channels) or, when favourites are online and the user is signed in, from the backend (watch list
 * and favourites of any kind, the live channels in their own row, MediaDeleteAdapter); below them
 * the watching history with each title's watched share.
 * The lists reload when the tab shows and after a row is removed; a row without items is hidden.
 */
public class LibraryFragment extends Fragment implements RefreshCallback, ReportSubmitListener,
        HistoryAdapter.HistoryStore {

    /**
     * Shows the movies adapter for local favourites and the lists adapter for online ones;
     * onRefresh swaps between them.
     */
    public RecyclerView listView;
    public RecyclerView seriesView;
    public RecyclerView animesView;
    public RecyclerView streamsView;
    public RecyclerView historyView;
    public View emptyView;
    public MediaAdapter movies;
    public ListsAdapter lists;
    public SeriesWatchlistAdapter series;
    public AnimeWatchlistAdapter animes;
    public StreamAdapter streams;
    /** The favourite live channels when favourites are online. */
    public MediaDeleteAdapter channels;
    public HistoryAdapter history;
    private MediaRepository repository;
    private AnimeHolder settingsManager;
    /**
     * Cleared in onDestroyView so no pending load touches views that are gone; clear, unlike
     * dispose, leaves it usable for the next view.
     */
    private final CompositeDisposable loads = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_library, container, false);
        Context context = requireContext();
        repository = ServiceLocator.provideMediaRepository(context);
        settingsManager = ServiceLocator.provideSettingsManager(context);
        movies = new MediaAdapter(repository, ServiceLocator.provideFavoritesRepository(context), this);
        // The context and callback are set as fields after construction.
        movies.context = context;
        movies.callback = this;
        lists = new ListsAdapter(context, settingsManager, ServiceLocator.provideAuthManager(context),
                repository, ServiceLocator.provideFavoritesRepository(context), this);
        series = new SeriesWatchlistAdapter(context, repository, this);
        animes = new AnimeWatchlistAdapter(context, repository, this);
        streams = new StreamAdapter(repository, settingsManager);
        streams.context = context;
        // Attached to no list here; online mode puts it into streamsView in place of the local
        // streams adapter.
        channels = new app.ui.list.MediaDeleteAdapter(context, repository, ServiceLocator.provideTokenManager(context));
        channels.callback = this;
        history = new HistoryAdapter(context, this, this);
        listView = root.findViewById(R.id.library_list);
        seriesView = root.findViewById(R.id.library_series);
        seriesView.setAdapter(series);
        animesView = root.findViewById(R.id.library_animes);
        animesView.setAdapter(animes);
        streamsView = root.findViewById(R.id.library_streams);
        streamsView.setAdapter(streams);
        historyView = root.findViewById(R.id.library_history);
        historyView.setAdapter(history);
        emptyView = root.findViewById(R.id.library_empty);
        // One observer serves all seven adapters; only onChanged is overridden, which
        // notifyDataSetChanged triggers, and every update path in this tab ends in
        // notifyDataSetChanged.
        RecyclerView.AdapterDataObserver rows = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showRows();
            }
        };
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[] {movies, lists, series, animes, streams,
                channels, history}) {
            // Registered before any load starts, so the first data to arrive already hides the
            // empty rows.
            adapter.registerAdapterDataObserver(rows);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        HistoryRepository watched = ServiceLocator.provideHistoryRepository(requireContext());
        // Tied to the view's lifecycle, so updates stop after onDestroyView and a recreated view
        // registers a fresh observer instead of adding another.
        watched.getAllHistory().observe(getViewLifecycleOwner(), this::showHistory);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the tab reloads the favourites; the force flag is not read by onRefresh.
        onRefresh(false);
    }

    @Override
    public void onDestroyView() {
        loads.clear();
        super.onDestroyView();
    }

    /** Reloads the favourites: from the backend when they are online, else the local lists. */
    @Override
    public void onRefresh(boolean force) {
        // Rows call onRefresh after a removal; without a view the list fields belong to no shown
        // layout, so it returns.
        if (getView() == null) {
            return;
        }
        Context context = requireContext();
        // Online mode needs both the setting equal to 1 and a stored access token; if either is
        // missing the local lists are read instead.
        boolean online = settingsManager.getSettings().getOnlineFavorites() == 1
                && ServiceLocator.provideTokenManager(context).getToken().getAccessToken() != null;
        if (online) {
            loads.add(repository.api.getDetails(settingsManager.getSettings().key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(answer -> {
                        List<Media> titles = new ArrayList<>();
                        List<Media> live = new ArrayList<>();
                        // A null media list is read as empty by iterating the still-empty titles
                        // list; entries of type "stream" go to the live channels row, all others
                        // to the lists row.
                        for (Media media : answer.getMediaList() == null ? titles : answer.getMediaList()) {
                            ("stream".equals(media.getType()) ? live : titles).add(media);
                        }
                        listView.setAdapter(lists);
                        lists.setItems(titles);
                        // Series and anime rows are emptied in online mode, so showRows hides
                        // them; those titles appear in the lists row.
                        series.setItems(new ArrayList<>());
                        animes.setItems(new ArrayList<>());
                        streamsView.setAdapter(channels);
                        channels.setItems(live);
                    }, error -> AdUtils.showError(context)));
            return;
        }
        // The four local reads run in one callable on the io thread; the streams query returns a
        // stream, and blockingFirst takes its current value.
        loads.add(Single.fromCallable(() -> new Local(repository.mediaDao.getFavorites(),
                        repository.seriesDao.getFavorites(), repository.animesDao.getFavorites(),
                        repository.streamsDao.getStreams().blockingFirst()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(local -> {
                    listView.setAdapter(movies);
                    movies.medias = local.movies;
                    movies.notifyDataSetChanged();
                    series.setItems(local.series);
                    animes.setItems(local.animes);
                    // The adapter is only set when it differs, so the RecyclerView does not drop
                    // and recreate its row views on each reload.
                    if (streamsView.getAdapter() != streams) {
                        streamsView.setAdapter(streams);
                    }
                    // The field is replaced and then notified; that notification is what runs
                    // showRows.
                    streams.streams = local.streams;
                    streams.notifyDataSetChanged();
                }, error -> AdUtils.showError(context)));
    }

    /** Lists the watched titles, then asks the backend for each one's resume point. */
    private void showHistory(List<History> entries) {
        List<Media> titles = new ArrayList<>();
        for (History entry : entries) {
            Media media = new Media();
            media.setId(entry.getId());
            media.setTitle(entry.getTitle());
            media.setName(entry.getTitle());
            media.setPosterPath(entry.getPosterPath());
            // History codes "0" and "1" become "movie" and "serie"; any other code is passed
            // through unchanged, and remove maps them back.
            media.setType("0".equals(entry.type) ? "movie" : "1".equals(entry.type) ? "serie" : entry.type);
            titles.add(media);
        }
        history.setItems(titles);
        // One request per title; a failure is ignored and only leaves that row without a bar.
        for (Media media : titles) {
            loads.add(repository.getResume(media.getId(), media.getType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resume -> {
                        Integer position = resume.getResumePosition();
                        Integer duration = resume.getMovieDuration();
                        // Both values must be present and the duration above zero, which also
                        // rules out dividing by zero. The long 100L keeps the product from
                        // overflowing int: position 30,000,000 and duration 60,000,000 give
                        // 3,000,000,000 / 60,000,000 = 50.
                        if (position != null && duration != null && duration > 0) {
                            history.setProgress(media.getId(), (int) (100L * position / duration));
                        }
                    }, error -> { }));
        }
    }

    /** Hides the rows without items; the empty notice shows when every row is hidden. */
    private void showRows() {
        boolean empty = true;
        for (RecyclerView view : new RecyclerView[] {listView, seriesView, animesView, streamsView, historyView}) {
            // A list with no adapter counts as having no items.
            boolean shown = view.getAdapter() != null && view.getAdapter().getItemCount() > 0;
            ((View) view.getParent()).setVisibility(shown ? View.VISIBLE : View.GONE);
            // empty stays true only if all five rows end up hidden.
            empty &= !shown;
        }
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Removes the title's history entry (the history keys movies as "0" and series as "1"). */
    @Override
    public void remove(Media media) {
        // Reverses the mapping made in showHistory: "movie" to "0", "serie" to "1", anything else
        // unchanged. It calls the DAO directly, so callers run it off the main thread.
        String type = "movie".equals(media.getType()) ? "0" : "serie".equals(media.getType()) ? "1" : media.getType();
        repository.historyDao.delete(media.getId(), type);
    }

    /** The local favourites, read together off the main thread. */
    private static final class Local {
        final List<Media> movies;
        final List<Series> series;
        final List<Animes> animes;
        final List<Stream> streams;

        Local(List<Media> movies, List<Series> series,
              List<Animes> animes, List<Stream> streams) {
            this.movies = movies;
            this.series = series;
            this.animes = animes;
            this.streams = streams;
        }
    }
}
