/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor stores a
 * fixed action code, a target (a holder, adapter, activity, router or controller) and a payload (a
 * media item, stream, download item, file entry or dialog), and onClick switches on the code and
 * casts both objects back to the types that constructor took. The branches open detail or settings
 * screens with the item under the "movie" extra, or load data on the io scheduler and hand it to
 * an observer on the main thread. Others build bottom-sheet confirmation dialogs, show download
 * popup menus, walk the file picker, or pick how a stream source is played. The fields are final,
 * so the code and the argument types set at construction stay paired for the listener's lifetime,
 * and the casts in onClick depend on that pairing.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import bindings.AddDownloadBinding;
import browse.MediaTypeRouter;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.casts.CastDetailsActivity;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadController;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadHolder;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadRepository;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileItem;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.player.activities.EmbedActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.welririo.flix.ui.settings.SettingsActivity;
import credits.CastMemberInfo;
import dialogs.DialogButtonListener;
import downloadlinks.DownloadLinkInfo;
import downloads.adapter.DownloadingItemListener;
import downloads.adapter.FinishedItemListener;
import downloads.adapter.SelectItemListener;
import files.FileEntry;
import app.callbacks.AnimeOpenObserver2;
import app.callbacks.ChosenMediaAdapter;
import app.callbacks.DetailsScreen;
import app.callbacks.EpisodeOptionsFragment;
import app.callbacks.HomeSectionFragment;
import app.callbacks.LatestEpisodesCallback;
import app.callbacks.LatestEpisodesFragment;
import app.callbacks.MediaAdapter;
import jobs.JobRecordBuilder;
import library.AnimeWatchlistAdapter;
import app.ui.list.AnimeWatchlistCallback;
import library.HistoryAdapter;
import app.ui.list.MediaAdapter.HistoryItemHolderV;
import library.ListsAdapter;
import library.MediaDeleteAdapter;
import app.ui.list.RemoveFromHistoryListener;
import library.SeriesWatchlistAdapter;
import app.ui.list.SeriesWatchlistCallback;
import app.ui.list.StreamAdapter;
import app.ui.list.StreamOpenObserver;
import listing.MediaItemsAdapter;
import models.PlaybackParams;
import app.callbacks2.CallbackDispatcher;
import resolvers.LinkResolver;
import app.flix.click.ClickHandler;
import app.flix.click.FallbackResolverCallback;
import streaming.MediaPlaybackAdapter;
import app.flix.click.MediaPlaybackCallback;
import streaming.PlaybackFallbackAdapter;
import streaming.PlaybackNavAdapter;
import streaming.SettingsNavAdapter;
import streaming.SettingsRetryAdapter;
import app.flix.click.UnlockMediaController;
import app.flix.click.VideoResolverCallback;
import streams.StreamSource;
import util.AdUtils;
import utils.ApiConstants;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Shared click listener; actionId selects which item or dialog action runs on click.
 */
public final class ClickActionListener implements android.view.View.OnClickListener {
    /**
     * Chosen by the constructor overload, never by the caller directly; onClick uses it to decide
     * which cast and which action apply, so a new action needs a new constructor with an unused
     * code plus a matching case.
     */
    public final int actionId;
    /**
     * The object whose context, repositories or callbacks the action uses; its runtime type must
     * be the one the matching constructor declared, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The item the click acts on, or the dialog that a settings shortcut dismisses after opening
     * the settings screen.
     */
    public final Object payload;

    /**
     * Every constructor only records a code and its two arguments; the static argument types
     * select the overload, and the overload alone decides the branch that runs on click.
     */
    public ClickActionListener(AnimeListAdapter.AnimeItemHolder holder, Media item) {
        this.actionId = 0;
        this.target = holder;
        this.payload = item;
    }

    public ClickActionListener(AdsHelper.AdsHelperCallback activity, Dialog dialog) {
        this.actionId = 1;
        this.target = activity;
        this.payload = dialog;
    }

    public ClickActionListener(CastDetailsActivity activity, CastMemberInfo member) {
        this.actionId = 2;
        this.target = activity;
        this.payload = member;
    }

    public ClickActionListener(MediaItemsAdapter.MediaItemHolder holder, Media item) {
        this.actionId = 3;
        this.target = holder;
        this.payload = item;
    }

    public ClickActionListener(AddDownloadController controller, DownloadLinkInfo linkInfo) {
        this.actionId = 4;
        this.target = controller;
        this.payload = linkInfo;
    }

    public ClickActionListener(FileManagerAdapter.FileManagerItemHolder holder, FileEntry entry) {
        this.actionId = 5;
        this.target = holder;
        this.payload = entry;
    }

    public ClickActionListener(DownloadingItemListener holder, DownloadItem item) {
        this.actionId = 6;
        this.target = holder;
        this.payload = item;
    }

    public ClickActionListener(FinishedItemListener holder, DownloadItem item) {
        this.actionId = 7;
        this.target = holder;
        this.payload = item;
    }

    public ClickActionListener(SelectItemListener holder, DownloadItem item) {
        this.actionId = 8;
        this.target = holder;
        this.payload = item;
    }

    /**
     * Shares its first parameter type with the next constructor; the second argument's static type
     * (an episode here, a Dialog there) decides between code 9, which loads episode streams, and
     * code 10, which opens settings.
     */
    public ClickActionListener(LatestEpisodesFragment.LatestEpisodesAdapter adapter, LatestEpisodes episode) {
        this.actionId = 9;
        this.target = adapter;
        this.payload = episode;
    }

    public ClickActionListener(LatestEpisodesFragment.LatestEpisodesAdapter adapter, Dialog dialog) {
        this.actionId = 10;
        this.target = adapter;
        this.payload = dialog;
    }

    public ClickActionListener(ChosenMediaAdapter.ChosenViewHolder holder, Media item) {
        this.actionId = 11;
        this.target = holder;
        this.payload = item;
    }

    public ClickActionListener(HomeSectionFragment.ContinueWatchingHolder holder, Dialog dialog) {
        this.actionId = 12;
        this.target = holder;
        this.payload = dialog;
    }

    public ClickActionListener(MediaAdapter.MediaViewHolder holder, Media item) {
        this.actionId = 13;
        this.target = holder;
        this.payload = item;
    }

    public ClickActionListener(EpisodeOptionsFragment.EpisodeOptionsAdapter adapter, LatestEpisodes episode) {
        this.actionId = 15;
        this.target = adapter;
        this.payload = episode;
    }

    public ClickActionListener(MediaTypeRouter router, Media item) {
        this.actionId = 16;
        this.target = router;
        this.payload = item;
    }

    public ClickActionListener(AnimeWatchlistAdapter.AnimeWatchlistHolder holder, Animes anime) {
        this.actionId = 17;
        this.target = holder;
        this.payload = anime;
    }

    public ClickActionListener(HistoryAdapter.AutoHideCallback callback, Media media) {
        this.actionId = 18;
        this.target = callback;
        this.payload = media;
    }

    public ClickActionListener(ListsAdapter.ControlsHideCallback callback, Media media) {
        this.actionId = 19;
        this.target = callback;
        this.payload = media;
    }

    public ClickActionListener(SeriesWatchlistAdapter.SeriesWatchlistHolder holder, Series series) {
        this.actionId = 20;
        this.target = holder;
        this.payload = series;
    }

    public ClickActionListener(HistoryItemHolderV holder, Media media) {
        this.actionId = 21;
        this.target = holder;
        this.payload = media;
    }

    public ClickActionListener(StreamAdapter.StreamViewHolder holder, Stream stream) {
        this.actionId = 22;
        this.target = holder;
        this.payload = stream;
    }

    public ClickActionListener(MediaDeleteAdapter.MediaDeleteHolder holder, Media media) {
        this.actionId = 23;
        this.target = holder;
        this.payload = media;
    }

    public ClickActionListener(SettingsNavAdapter.SettingsNavHolder holder, Dialog dialog) {
        this.actionId = 24;
        this.target = holder;
        this.payload = dialog;
    }

    public ClickActionListener(MediaPlaybackAdapter.MediaPlaybackHolder holder, Media media) {
        this.actionId = 25;
        this.target = holder;
        this.payload = media;
    }

    public ClickActionListener(PlaybackNavAdapter.PlaybackNavHolder holder, StreamSource stream) {
        this.actionId = 26;
        this.target = holder;
        this.payload = stream;
    }

    public ClickActionListener(SettingsRetryAdapter.SettingsRetryHolder holder, Dialog dialog) {
        this.actionId = 27;
        this.target = holder;
        this.payload = dialog;
    }

    public ClickActionListener(UnlockMediaController.UnlockMediaHolder holder, Media media) {
        this.actionId = 28;
        this.target = holder;
        this.payload = media;
    }

    public ClickActionListener(PlaybackFallbackAdapter.PlaybackFallbackHolder holder, StreamSource stream) {
        this.actionId = 29;
        this.target = holder;
        this.payload = stream;
    }

    /**
     * Runs on the main thread as the view's click callback; reads the final fields, so the same
     * listener instance can be clicked repeatedly and repeats the same action each time, for
     * example starting a new network request or building a new dialog per click.
     */
    @Override
    public void onClick(android.view.View v) {
        switch (this.actionId) {
            case 0:
                AnimeListAdapter.AnimeItemHolder holder0 = (AnimeListAdapter.AnimeItemHolder) this.target;
                Media item0 = (Media) this.payload;
                Objects.requireNonNull(holder0);
                // The details screen reads the item from the "movie" extra, which is the key every
                // media-launching branch here uses, whatever the media type.
                Intent intentAnime = new Intent(holder0.outer.context, AnimeDetailsActivity.class);
                intentAnime.putExtra("movie", item0);
                holder0.outer.context.startActivity(intentAnime);
                break;
            case 1:
                AdsHelper.AdsHelperCallback callback = (AdsHelper.AdsHelperCallback) this.target;
                Dialog dialog1 = (Dialog) this.payload;
                // Starts the settings screen from the target's context before dismissing the
                // dialog passed as payload, so the dialog is closed as the new screen opens; codes
                // 10, 12, 24 and 27 repeat this same pair of steps with other target types.
                callback.outer.context.startActivity(new Intent(callback.outer.context, SettingsActivity.class));
                dialog1.dismiss();
                break;
            case 2:
                CastDetailsActivity castActivity = (CastDetailsActivity) this.target;
                CastMemberInfo member = (CastMemberInfo) this.payload;
                Objects.requireNonNull(castActivity);
                // The null test is on the member's profile field, while the URL is built from a
                // separate path getter; when the field is null no activity starts and a short
                // toast reports it instead.
                if (member.getFacebook() != null) {
                    // An ACTION_VIEW intent with a web URI lets the platform pick any installed
                    // app that handles the link.
                    castActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.facebook.com/" + member.getFacebookPath())));
                } else {
                    Toast.makeText(castActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                MediaItemsAdapter.MediaItemHolder mediaHolder = (MediaItemsAdapter.MediaItemHolder) this.target;
                Media mediaItem = (Media) this.payload;
                Objects.requireNonNull(mediaHolder);
                // Exact string comparison: "serie" opens the series screen and "anime" the anime
                // screen, and every other value, including an unexpected one, falls to the movie
                // screen. A null type throws on the equals call before any screen opens.
                if (mediaItem.getType().equals("serie")) {
                    Intent seriesIntent = new Intent(mediaHolder.outer.context,
                            ValleVoActivity.class);
                    seriesIntent.putExtra("movie", mediaItem);
                    mediaHolder.outer.context.startActivity(seriesIntent);
                } else if (mediaItem.getType().equals("anime")) {
                    Intent animeIntent = new Intent(mediaHolder.outer.context,
                            AnimeDetailsActivity.class);
                    animeIntent.putExtra("movie", mediaItem);
                    mediaHolder.outer.context.startActivity(animeIntent);
                } else {
                    Intent movieIntent = new Intent(mediaHolder.outer.context,
                            MovieDetailsActivity.class);
                    movieIntent.putExtra("movie", mediaItem);
                    mediaHolder.outer.context.startActivity(movieIntent);
                }
                break;
            case 4:
                AddDownloadController controller = (AddDownloadController) this.target;
                DownloadLinkInfo linkInfo = (DownloadLinkInfo) this.payload;
                // Without a listener the click does nothing.
                if (controller.listener != null) {
                    // The chain binding, holder, disposables, repository is read only after the
                    // listener null check, so an unbound controller ignores the click rather than
                    // throwing.
                    AddDownloadBinding binding = controller.listener;
                    AddDownloadHolder holder = binding.downloadHolder;
                    CompositeDisposable disposables = holder.disposables;
                    AddDownloadRepository repository = holder.repository;
                    Objects.requireNonNull(repository);
                    // Removing the currently selected value falls back to the saved or default one
                    if (linkInfo.value.equals(repository.params.selectedValue)) {
                        // The saved preference wins; the default is consulted only when nothing is
                        // saved. Example: selected "A", removed value "A", saved value "B" gives a
                        // new selection "B"; with no saved value the default is used.
                        String movieTitle = repository.preferences.savedValue();
                        if (movieTitle == null) {
                            movieTitle = repository.defaults.defaultValue();
                        }
                        repository.params.selectedValue = movieTitle;
                    }
                    // The builder receives the repository after the selection has been adjusted,
                    // so the background job sees the replacement value, not the one being removed.
                    JobRecordBuilder builder = new JobRecordBuilder(repository,
                            linkInfo);
                    // Completable.fromAction runs the builder's work on the io scheduler; adding
                    // the subscription to the holder's CompositeDisposable lets the holder cancel
                    // it together with its other work.
                    disposables.add(Completable.fromAction(builder).subscribeOn(Schedulers.io()).subscribe());
                }
                break;
            case 5:
                FileManagerAdapter.FileManagerItemHolder treeHolder =
                        (FileManagerAdapter.FileManagerItemHolder) this.target;
                FileEntry entry = (FileEntry) this.payload;
                if (treeHolder != null) {
                    // The holder object is itself used as the picker dialog, so only a holder
                    // whose runtime type is FileManagerDialog may be passed to this constructor,
                    // or this cast fails.
                    FileManagerDialog dialog = (FileManagerDialog) treeHolder;
                    // The ".." entry moves up one level; any other name is handled by its entry
                    // type below.
                    if (entry.name.equals("..")) {
                        try {
                            FileItem fileItem = dialog.fileItem;
                            String path = fileItem.currentDir.path;
                            // A null current path means the ".." click does nothing at all.
                            if (path != null) {
                                File file = new File(path);
                                // Readability of the parent is checked first; an unreadable parent
                                // is turned into a SecurityException so it reaches the same
                                // permission-denied message as one raised by jumpToDir.
                                if (file.getParentFile().canRead()) {
                                    fileItem.jumpToDir(file.getParent());
                                } else {
                                    throw new SecurityException("Permission denied");
                                }
                            }
                        } catch (SecurityException e) {
                            dialog.showPermissionDenied();
                        }
                    } else {
                        // Type 0 entries are opened as directories; failures are split so
                        // permission errors show the denied message, while I/O errors are logged
                        // under the dialog's tag and then shown as an error.
                        if (entry.type == 0) {
                            try {
                                dialog.fileItem.openDirectory(entry.name);
                            } catch (SecurityException e) {
                                dialog.showPermissionDenied();
                            } catch (IOException e) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                dialog.showError(e);
                            }
                        } else if (entry.type == 1) {
                            // Only mode 0 turns a file click into a selection result; in any other
                            // mode a file click has no effect here.
                            int mode = dialog.fileItem.config.mode;
                            if (mode == 0) {
                                // onFileSelected runs before the readability check below, so it
                                // has already been called even when the selection then fails with
                                // permission denied.
                                dialog.onFileSelected();
                                String selected = entry.name;
                                Intent result = new Intent();
                                try {
                                    FileItem fileItem = dialog.fileItem;
                                    String finalData = fileItem.currentDir.path;
                                    Uri file;
                                    // With no current directory path the result intent carries a
                                    // null data URI instead of a file URI.
                                    if (finalData == null) {
                                        file = null;
                                    } else {
                                        File selectedFile = new File(finalData, selected);
                                        // An unreadable file raises SecurityException, so the
                                        // catch below shows the denied message and returns before
                                        // setResult and finish, leaving the picker open.
                                        if (!selectedFile.canRead()) {
                                            throw new SecurityException("Permission denied");
                                        }
                                        file = Uri.fromFile(selectedFile);
                                    }
                                    result.setData(file);
                                } catch (SecurityException e) {
                                    dialog.showPermissionDenied();
                                    return;
                                }
                                // -1 is the platform's RESULT_OK; the caller receives the file URI
                                // in the intent data and the picker closes.
                                dialog.setResult(-1, result);
                                dialog.finish();
                            }
                        }
                    }
                }
                break;
            case 6:
                DownloadingItemListener popupHolderC = (DownloadingItemListener) this.target;
                DownloadItem downloadItem = (DownloadItem) this.payload;
                // A new popup menu is built on every click and anchored to the clicked view, from
                // the same menu resource as code 7; CallbackDispatcher gets the holder and item so
                // menu choices act on this download.
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.download_item_popup);
                popupMenu.setOnMenuItemClickListener(new CallbackDispatcher(popupHolderC,
                        downloadItem));
                popupMenu.show();
                break;
            case 7:
                FinishedItemListener popupHolderE = (FinishedItemListener) this.target;
                DownloadItem downloadItem2 = (DownloadItem) this.payload;
                // Same popup as code 6, but the dispatcher receives the finished-item listener, so
                // its menu handling follows the finished list's listener rather than the
                // in-progress one.
                PopupMenu popupMenu2 = new PopupMenu(v.getContext(), v);
                popupMenu2.inflate(R.menu.download_item_popup);
                popupMenu2.setOnMenuItemClickListener(new CallbackDispatcher(popupHolderE,
                        downloadItem2));
                popupMenu2.show();
                break;
            case 8:
                SelectItemListener popupHolderJ = (SelectItemListener) this.target;
                DownloadItem downloadItem3 = (DownloadItem) this.payload;
                // With a null listener the click is ignored; otherwise the listener gets the item
                // directly, with no menu.
                if (popupHolderJ != null) {
                    popupHolderJ.onItemClicked(downloadItem3);
                }
                break;
            case 9:
                LatestEpisodesFragment.LatestEpisodesAdapter adapterLatest =
                        (LatestEpisodesFragment.LatestEpisodesAdapter) this.target;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.payload;
                // The episode id is turned into a string for the repository call; the request runs
                // on the io scheduler and its result is delivered on the main thread to
                // AnimeOpenObserver2, which also holds the adapter.
                adapterLatest.outer.repository.getEpisodeStreams(String.valueOf(latestEpisode.getEpisodeId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeOpenObserver2(adapterLatest));
                break;
            case 10:
                LatestEpisodesFragment.LatestEpisodesAdapter settingsAdapter =
                        (LatestEpisodesFragment.LatestEpisodesAdapter) this.target;
                Dialog settingsDialog = (Dialog) this.payload;
                // Same settings shortcut as code 1, using the fragment's context through the
                // adapter's outer reference.
                settingsAdapter.outer.context.startActivity(new Intent(settingsAdapter.outer.context,
                        SettingsActivity.class));
                settingsDialog.dismiss();
                break;
            case 11:
                ChosenMediaAdapter.ChosenViewHolder chosenHolder = (ChosenMediaAdapter.ChosenViewHolder) this.target;
                Media chosenItem = (Media) this.payload;
                Objects.requireNonNull(chosenHolder);
                // An isAnime value of 1 wins over every other check. Otherwise a non-null name
                // marks a series (or a live channel, by its type), and a null name a movie, which is
                // labelled with its title.
                if (chosenItem.getIsAnime() == 1) {
                    chosenHolder.binding.title.setText(chosenItem.getName());
                    Intent chosenIntent = new Intent(chosenHolder.outer.context,
                            AnimeDetailsActivity.class);
                    chosenIntent.putExtra("movie", chosenItem);
                    chosenHolder.outer.context.startActivity(chosenIntent);
                } else if (chosenItem.getName() != null) {
                    chosenHolder.binding.title.setText(chosenItem.getName());
                    Intent chosenIntent2 = new Intent(chosenHolder.outer.context,
                            DetailsScreen.of(chosenItem));
                    chosenIntent2.putExtra("movie", chosenItem);
                    chosenHolder.outer.context.startActivity(chosenIntent2);
                } else {
                    // Movies are labelled with their title because this branch is reached only
                    // when the name is null.
                    chosenHolder.binding.title.setText(chosenItem.getTitle());
                    Intent chosenIntent3 = new Intent(chosenHolder.outer.context,
                            MovieDetailsActivity.class);
                    chosenIntent3.putExtra("movie", chosenItem);
                    chosenHolder.outer.context.startActivity(chosenIntent3);
                }
                break;
            case 12:
                HomeSectionFragment.ContinueWatchingHolder continueHolder =
                        (HomeSectionFragment.ContinueWatchingHolder) this.target;
                Dialog continueDialog = (Dialog) this.payload;
                // Same settings shortcut as code 1, here from a continue-watching row.
                continueHolder.outer.context.startActivity(new Intent(continueHolder.outer.context,
                        SettingsActivity.class));
                continueDialog.dismiss();
                break;
            case 13:
                MediaAdapter.MediaViewHolder mediaViewHolder =
                        (MediaAdapter.MediaViewHolder) this.target;
                Media mediaItem2 = (Media) this.payload;
                // This branch takes its context from the holder's adapter field, not from an outer
                // field as most other branches do.
                Objects.requireNonNull(mediaViewHolder);
                // A series row: the details screen of the title's type (DetailsScreen).
                Intent mediaIntent = new Intent(mediaViewHolder.adapter.context,
                        DetailsScreen.of(mediaItem2));
                mediaIntent.putExtra("movie", mediaItem2);
                mediaViewHolder.adapter.context.startActivity(mediaIntent);
                break;
            case 15:
                EpisodeOptionsFragment.EpisodeOptionsAdapter episodeAdapter =
                        (EpisodeOptionsFragment.EpisodeOptionsAdapter) this.target;
                LatestEpisodes episodeItem = (LatestEpisodes) this.payload;
                // Follows the same io-then-main-thread pattern as code 9, but requests episode
                // details and delivers them to LatestEpisodesCallback.
                episodeAdapter.outer.repository.getEpisodeDetails(String.valueOf(episodeItem.getEpisodeId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LatestEpisodesCallback(episodeAdapter));
                break;
            case 16:
                MediaTypeRouter router = (MediaTypeRouter) this.target;
                Media routedMedia = (Media) this.payload;
                Objects.requireNonNull(router);
                String type = routedMedia.getType();
                // A null type throws NullPointerException here, before the switch; unlike code 3,
                // an unknown non-null type does not default to the movie screen.
                Objects.requireNonNull(type);
                byte typeIndex = -1;
                // Switches on the string's hashCode and then confirms with equals, so a different
                // string that shares a hash leaves typeIndex at -1.
                switch (type.hashCode()) {
                    case 92962932:
                        if (type.equals("anime")) {
                            typeIndex = 0;
                        }
                        break;
                    case 104087344:
                        if (type.equals("movie")) {
                            typeIndex = 1;
                        }
                        break;
                    case 109326716:
                        if (type.equals("serie")) {
                            typeIndex = 2;
                        }
                }
                // typeIndex -1, meaning any type other than "anime", "movie" or "serie", matches
                // no case and the click opens nothing.
                switch (typeIndex) {
                    case 0:
                        Intent routedAnimeIntent = new Intent(router.context, AnimeDetailsActivity.class);
                        routedAnimeIntent.putExtra("movie", routedMedia);
                        router.context.startActivity(routedAnimeIntent);
                        break;
                    case 1:
                        Intent routedMovieIntent = new Intent(router.context, MovieDetailsActivity.class);
                        routedMovieIntent.putExtra("movie", routedMedia);
                        router.context.startActivity(routedMovieIntent);
                        break;
                    case 2:
                        Intent routedSerieIntent = new Intent(router.context, ValleVoActivity.class);
                        routedSerieIntent.putExtra("movie", routedMedia);
                        router.context.startActivity(routedSerieIntent);
                }
                break;
            case 17:
                AnimeWatchlistAdapter.AnimeWatchlistHolder watchlistHolderAnime =
                        (AnimeWatchlistAdapter.AnimeWatchlistHolder) this.target;
                Animes animeItem = (Animes) this.payload;
                // Looks the anime up again by id through the repository instead of opening the
                // watchlist entry as stored; AnimeWatchlistCallback receives the result on the
                // main thread.
                watchlistHolderAnime.outer.repository.getAnime(animeItem.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeWatchlistCallback(watchlistHolderAnime));
                break;
            case 18:
                HistoryAdapter.AutoHideCallback autoHide = (HistoryAdapter.AutoHideCallback) this.target;
                Media autoHideMedia = (Media) this.payload;
                Objects.requireNonNull(autoHide);
                // Codes 18, 19, 21 and 22 build the same confirmation dialog from one layout and
                // differ in the text source, the suffix string and the listeners attached.
                Dialog autoHideDialog = new Dialog(autoHide.outer.context);
                // Feature 1 is the platform's FEATURE_NO_TITLE; the platform requires it to be
                // requested before setContentView, so the order of these two calls matters.
                autoHideDialog.requestWindowFeature(1);
                autoHideDialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Not cancelable, so back presses and outside touches do not close it; only the
                // buttons wired below do.
                autoHideDialog.setCancelable(false);
                // A ColorDrawable of 0 is fully transparent, letting the layout's own background
                // and corners show.
                autoHideDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams5 =
                        new WindowManager.LayoutParams();
                layoutParams5.copyFrom(autoHideDialog.getWindow().getAttributes());
                // Gravity 80 is the platform's BOTTOM value, and -1 for width and height is
                // MATCH_PARENT, so the dialog window fills the screen anchored at the bottom.
                layoutParams5.gravity = 80;
                layoutParams5.width = -1;
                layoutParams5.height = -1;
                // These lookups succeed only because setContentView above has already inflated the
                // layout.
                TextView title5 = autoHideDialog.findViewById(R.id.movietitle);
                TextView overview5 = autoHideDialog.findViewById(R.id.text_overview_label);
                title5.setText(autoHideMedia.getName());
                // The message is prompt, a space, the name, then the suffix string with nothing in
                // between. Example: name "Dune" gives prompt + " Dune" + suffix, so the suffix
                // resource must carry its own leading space or punctuation.
                overview5.setText(
                        autoHide.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " "
                                + autoHideMedia.getName()
                                + autoHide.outer.context.getString(R.string.from_history));
                // The delete view gets a listener holding the callback, item and dialog, so
                // confirming can both act on this item and close this dialog.
                autoHideDialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new RemoveHistoryClickListener(autoHide,
                                autoHideMedia, autoHideDialog));
                // The cancel view and the close button each get a DialogButtonListener for this
                // dialog with a different integer code.
                autoHideDialog.findViewById(R.id.text_view_cancel)
                        .setOnClickListener(new DialogButtonListener(autoHideDialog, 7));
                autoHideDialog.show();
                // The copied layout params are applied after show(), once the window exists, so
                // the bottom gravity and full-size layout take effect.
                autoHideDialog.getWindow().setAttributes(layoutParams5);
                autoHideDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogButtonListener(autoHideDialog, 8));
                autoHideDialog.show();
                autoHideDialog.getWindow().setAttributes(layoutParams5);
                break;
            case 19:
                ListsAdapter.ControlsHideCallback controls = (ListsAdapter.ControlsHideCallback) this.target;
                Media controlsMedia = (Media) this.payload;
                // Selects the delete flag: sync off, or no user token, gives flag 1; sync set to 1
                // with a token gives flag 0. Example: serverSync 1 with a null token still takes
                // this first branch, flag 1.
                if (controls.outer.settingsManager.getSettings().getServerSync() != 1 ||
                        controls.outer.authManager.getUserInfo().getToken() == null) {
                    Dialog controlsDialog = new Dialog(controls.outer.context);
                    controlsDialog.requestWindowFeature(1);
                    controlsDialog.setContentView(R.layout.dialog_remove_movie_from_history);
                    controlsDialog.setCancelable(false);
                    controlsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(controlsDialog.getWindow().getAttributes());
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    TextView titleText = controlsDialog.findViewById(R.id.movietitle);
                    TextView bodyText = controlsDialog.findViewById(R.id.text_overview_label);
                    titleText.setText(controlsMedia.getTitle());
                    bodyText.setText(controls.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                            + " "
                            + controlsMedia.getTitle()
                            + controls.outer.context.getString(R.string.from_your_lists));
                    // In this branch the delete listener receives flag 1 and the dismiss listeners
                    // codes 11 and 12; the dialog text, layout and window setup match the other
                    // branch.
                    controlsDialog.findViewById(R.id.view_delete_from_history)
                            .setOnClickListener(new RemoveFromHistoryListener(controls,
                                    controlsMedia, controlsDialog, 1));
                    controlsDialog.findViewById(R.id.text_view_cancel)
                            .setOnClickListener(new DialogButtonListener(controlsDialog, 11));
                    controlsDialog.show();
                    controlsDialog.getWindow().setAttributes(params);
                    controlsDialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogButtonListener(controlsDialog, 12));
                    controlsDialog.show();
                    controlsDialog.getWindow().setAttributes(params);
                } else {
                    Dialog controlsDialog2 = new Dialog(controls.outer.context);
                    controlsDialog2.requestWindowFeature(1);
                    controlsDialog2.setContentView(R.layout.dialog_remove_movie_from_history);
                    controlsDialog2.setCancelable(false);
                    controlsDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
                    params2.copyFrom(controlsDialog2.getWindow().getAttributes());
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    TextView titleText2 = controlsDialog2.findViewById(R.id.movietitle);
                    TextView bodyText2 = controlsDialog2.findViewById(R.id.text_overview_label);
                    titleText2.setText(controlsMedia.getTitle());
                    bodyText2.setText(controls.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                            + " "
                            + controlsMedia.getTitle()
                            + controls.outer.context.getString(R.string.from_your_lists));
                    // Flag 0 here, with dismiss codes 9 and 10, is the only difference from the
                    // first branch.
                    controlsDialog2.findViewById(R.id.view_delete_from_history)
                            .setOnClickListener(new RemoveFromHistoryListener(controls,
                                    controlsMedia, controlsDialog2, 0));
                    controlsDialog2.findViewById(R.id.text_view_cancel)
                            .setOnClickListener(new DialogButtonListener(controlsDialog2, 9));
                    controlsDialog2.show();
                    controlsDialog2.getWindow().setAttributes(params2);
                    controlsDialog2.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogButtonListener(controlsDialog2, 10));
                    controlsDialog2.show();
                    controlsDialog2.getWindow().setAttributes(params2);
                }
                break;
            case 20:
                SeriesWatchlistAdapter.SeriesWatchlistHolder seriesHolder =
                        (SeriesWatchlistAdapter.SeriesWatchlistHolder) this.target;
                Series seriesItem = (Series) this.payload;
                // Reloads the series by id through the repository and passes the result, on the
                // main thread, to SeriesWatchlistCallback holding this holder.
                seriesHolder.outer.repository.getSerie(seriesItem.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SeriesWatchlistCallback(seriesHolder));
                break;
            case 21:
                HistoryItemHolderV historyHolder =
                        (HistoryItemHolderV) this.target;
                Media historyMedia = (Media) this.payload;
                Objects.requireNonNull(historyHolder);
                // Same dialog as code 18, but the context comes from the holder's adapter and the
                // message ends with the lists suffix instead of the history suffix.
                Dialog historyDialog = new Dialog(historyHolder.adapter.context);
                historyDialog.requestWindowFeature(1);
                historyDialog.setContentView(R.layout.dialog_remove_movie_from_history);
                historyDialog.setCancelable(false);
                historyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(historyDialog.getWindow().getAttributes());
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                TextView title2 = historyDialog.findViewById(R.id.movietitle);
                TextView overview2 = historyDialog.findViewById(R.id.text_overview_label);
                title2.setText(historyMedia.getName());
                // The name getter is used for both title and message here, while code 19 uses the
                // title getter for the same layout.
                overview2.setText(historyHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " "
                        + historyMedia.getName()
                        + historyHolder.adapter.context.getString(R.string.from_your_lists));
                historyDialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new RemoveHistoryClickListener(historyHolder,
                                historyMedia, historyDialog));
                historyDialog.findViewById(R.id.text_view_cancel)
                        .setOnClickListener(new DialogButtonListener(historyDialog, 15));
                historyDialog.show();
                historyDialog.getWindow().setAttributes(layoutParams2);
                historyDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogButtonListener(historyDialog, 16));
                historyDialog.show();
                historyDialog.getWindow().setAttributes(layoutParams2);
                break;
            case 22:
                StreamAdapter.StreamViewHolder streamHolder =
                        (StreamAdapter.StreamViewHolder) this.target;
                Stream streamItem = (Stream) this.payload;
                Objects.requireNonNull(streamHolder);
                // Same dialog as code 18, labelled from the stream's title and ending with the
                // history suffix string.
                Dialog streamDialog = new Dialog(streamHolder.outer.context);
                streamDialog.requestWindowFeature(1);
                streamDialog.setContentView(R.layout.dialog_remove_movie_from_history);
                streamDialog.setCancelable(false);
                streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                layoutParams3.copyFrom(streamDialog.getWindow().getAttributes());
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                TextView title3 = streamDialog.findViewById(R.id.movietitle);
                TextView overview3 = streamDialog.findViewById(R.id.text_overview_label);
                title3.setText(streamItem.getTitle());
                overview3.setText(streamHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " "
                        + streamItem.getTitle()
                        + streamHolder.outer.context.getString(R.string.from_your_history));
                // The delete listener is built with the stream holder and the Stream object, not a
                // Media item as in codes 18 and 21.
                streamDialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new RemoveHistoryClickListener(streamHolder,
                                streamItem, streamDialog));
                streamDialog.findViewById(R.id.text_view_cancel)
                        .setOnClickListener(new DialogButtonListener(streamDialog, 17));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(layoutParams3);
                streamDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogButtonListener(streamDialog, 18));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(layoutParams3);
                break;
            case 23:
                MediaDeleteAdapter.MediaDeleteHolder deleteHolder = (MediaDeleteAdapter.MediaDeleteHolder) this.target;
                Media deleteMedia = (Media) this.payload;
                // The access token is read from the token manager at click time and sent with the
                // movie id; StreamOpenObserver receives the response on the main thread.
                deleteHolder.outer.repository.getMovie(deleteMedia.getId(),
                                deleteHolder.outer.tokenManager.getToken().accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamOpenObserver(deleteHolder));
                break;
            case 24:
                SettingsNavAdapter.SettingsNavHolder settingsHolder =
                        (SettingsNavAdapter.SettingsNavHolder) this.target;
                Dialog settingsDialog2 = (Dialog) this.payload;
                settingsHolder.outer.context.startActivity(new Intent(settingsHolder.outer.context,
                        SettingsActivity.class));
                settingsDialog2.dismiss();
                break;
            case 25:
                MediaPlaybackAdapter.MediaPlaybackHolder mediaPlaybackHolder =
                        (MediaPlaybackAdapter.MediaPlaybackHolder) this.target;
                Media playbackMedia = (Media) this.payload;
                // Calls the api object of the media repository directly, with the id converted to
                // a string and the current access token; MediaPlaybackCallback handles the result
                // on the main thread.
                mediaPlaybackHolder.outer.mediaRepository.api
                        .fetchMedia(String.valueOf(playbackMedia.getId()),
                                mediaPlaybackHolder.outer.tokenManager.getToken().accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaPlaybackCallback(mediaPlaybackHolder));
                break;
            case 26:
                PlaybackNavAdapter.PlaybackNavHolder navHolder = (PlaybackNavAdapter.PlaybackNavHolder) this.target;
                StreamSource streamSource = (StreamSource) this.payload;
                Objects.requireNonNull(navHolder);
                // Three ways to play a source, tested in order: embed set to 1 opens the embedded
                // player with the link; otherwise supportedHosts set to 1 resolves the link first;
                // otherwise the link is played directly in the current player.
                if (streamSource.getEmbed() == 1) {
                    Intent embedIntent = new Intent(navHolder.outer.context, EmbedActivity.class);
                    embedIntent.putExtra("link", streamSource.getLink());
                    navHolder.outer.context.startActivity(embedIntent);
                } else if (streamSource.getSupportedHosts() == 1) {
                    // The resolver is created with the holder's context and configured through
                    // static fields, so these settings are shared by every LinkResolver instance,
                    // including the one used by the fallback branch.
                    LinkResolver resolver = new LinkResolver(navHolder.outer.context);
                    if (navHolder.outer.settingsManager.getSettings().getUserAgent() != null &&
                            !navHolder.outer.settingsManager.getSettings().getUserAgent().isEmpty()) {
                        // Set only for a non-null, non-empty setting; when the setting is empty
                        // the static user agent keeps whatever value an earlier click left there.
                        LinkResolver.userAgent = navHolder.outer.settingsManager.getSettings().getUserAgent();
                    }
                    LinkResolver.serverUrl = ApiConstants.SERVER_URL;
                    // The callback is attached before resolve is called so results for this click
                    // reach VideoResolverCallback with this holder and source.
                    resolver.listener = new VideoResolverCallback(navHolder,
                            streamSource);
                    resolver.resolve(streamSource.getLink());
                } else {
                    // The new model copies the current media's metadata, season, episode positions
                    // and progress, and swaps in this source's link and server.
                    String title4 = navHolder.outer.player.getPlayerController()
                            .getMediaTitle();
                    String movieId = navHolder.outer.player.getPlayerController()
                            .getMovieId();
                    String serieId = navHolder.outer.player.getPlayerController()
                            .getSerieId();
                    String duration = navHolder.outer.player.getPlayerController()
                            .getDuration();
                    String episodeNumber = String.valueOf(navHolder.outer.player.getPlayerController()
                            .getEpisodeNumber());
                    String sessionId = navHolder.outer.player.getPlayerController()
                            .getSessionId();
                    navHolder.outer.mediaModel =
                            PlaybackParams.create(title4, movieId,
                                    duration, serieId,
                                    sessionId, streamSource.getLink(),
                                    episodeNumber, null, null, null,
                                    navHolder.outer.player.getPlayerController()
                                            .getEpisodeName(),
                                    navHolder.outer.player.getPlayerController()
                                            .getSeasonNumber(),
                                    navHolder.outer.player.getPlayerController()
                                            .getEpisodeTmdb(),
                                    null,
                                    navHolder.outer.player.getPlayerController()
                                            .currentSeason.value,
                                    navHolder.outer.player.getPlayerController()
                                            .getEpisodeName(),
                                    navHolder.outer.player.getPlayerController()
                                            .getSeasonName(),
                                    streamSource.getServer(), null,
                                    navHolder.outer.player.getPlayerController()
                                            .getPosterPath(),
                                    navHolder.outer.player.getPlayerController()
                                            .getBackdropPath(),
                                    navHolder.outer.player.getPlayerController()
                                            .episodePosition.value,
                                    navHolder.outer.player.getPlayerController()
                                            .seasonPosition.value,
                                    navHolder.outer.player.getPlayerController()
                                            .getMediaType(),
                                    navHolder.outer.player.getPlayerController()
                                            .getMediaGenre(),
                                    navHolder.outer.player.getPlayerController()
                                            .mediaProgress.value
                            );
                    // The freshly built model is stored on the outer object before playback, so
                    // later code reading mediaModel sees the switched source.
                    navHolder.outer.player.playMediaModel(navHolder.outer.mediaModel);
                    // Marks that the player switched streams after the new model has been handed
                    // to it.
                    navHolder.outer.player.setStreamSwitched(true);
                }
                break;
            case 27:
                SettingsRetryAdapter.SettingsRetryHolder settingsRetryHolder =
                        (SettingsRetryAdapter.SettingsRetryHolder) this.target;
                Dialog settingsRetryDialog = (Dialog) this.payload;
                // Same settings shortcut as code 1, here from the retry adapter's holder.
                settingsRetryHolder.outer.context.startActivity(new Intent(settingsRetryHolder.outer.context,
                        SettingsActivity.class));
                settingsRetryDialog.dismiss();
                break;
            case 28:
                UnlockMediaController.UnlockMediaHolder controllerView =
                        (UnlockMediaController.UnlockMediaHolder) this.target;
                Media controllerMedia = (Media) this.payload;
                Objects.requireNonNull(controllerView);
                // An item with no videos stops here with the no-stream message, before any premium
                // or ad check runs.
                if (controllerMedia.getVideos().isEmpty()) {
                    AdUtils.showNoStream(controllerView.outer.context);
                } else if (controllerMedia.getPremium() == 1 &&
                        controllerView.outer.authManager.getUserInfo().getPremium().intValue() == 1) {
                    controllerView.outer.playbackHelper.reset();
                    UnlockMediaController.startStream(controllerView.outer, controllerMedia);
                } else if (controllerView.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 &&
                        controllerMedia.getPremium() != 1 &&
                        controllerView.outer.authManager.getUserInfo().getPremium().intValue() == 0) {
                    // Reached for non-premium media when watch-ads-to-unlock is 1 and the user's
                    // premium value is 0. Example: media 0, user 0, setting 1 shows this dialog
                    // instead of playing.
                    Dialog unlockDialog = new Dialog(controllerView.outer.context);
                    unlockDialog.requestWindowFeature(1);
                    unlockDialog.setContentView(R.layout.watch_to_unlock);
                    unlockDialog.setCancelable(false);
                    unlockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params3 = new WindowManager.LayoutParams();
                    params3.copyFrom(unlockDialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT, so this dialog sizes to its content, with the window's
                    // default gravity since none is set here.
                    params3.width = -2;
                    params3.height = -2;
                    // Three controls: the watch-ads view gets a listener with the media and
                    // dialog, the go-pro view a ClickHandler with the dialog, and the close button
                    // a DialogButtonListener.
                    unlockDialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RemoveHistoryClickListener(controllerView,
                                    controllerMedia, unlockDialog));
                    unlockDialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new ClickHandler(controllerView,
                                    unlockDialog));
                    unlockDialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogButtonListener(unlockDialog, 29));
                    unlockDialog.show();
                    unlockDialog.getWindow().setAttributes(params3);
                } else if (controllerView.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 &&
                        controllerMedia.getPremium() == 0) {
                    UnlockMediaController.startStream(controllerView.outer, controllerMedia);
                } else if (controllerView.outer.authManager.getUserInfo().getPremium().intValue() == 1 &&
                        controllerMedia.getPremium() == 0) {
                    UnlockMediaController.startStream(controllerView.outer, controllerMedia);
                } else {
                    AdUtils.showPremiumRequired(controllerView.outer.context);
                }
                break;
            default:
                // Of the codes the constructors set, only 29 reaches this default case.
                PlaybackFallbackAdapter.PlaybackFallbackHolder fallbackHolder =
                        (PlaybackFallbackAdapter.PlaybackFallbackHolder) this.target;
                StreamSource fallbackStream = (StreamSource) this.payload;
                Objects.requireNonNull(fallbackHolder);
                // Mirrors code 26's three-way choice of embed, resolver or direct play, but
                // attaches FallbackResolverCallback and builds a much sparser playback model.
                if (fallbackStream.getEmbed() == 1) {
                    String link = fallbackStream.getLink();
                    Intent externalIntent = new Intent(fallbackHolder.outer.context,
                            EmbedActivity.class);
                    externalIntent.putExtra("link", link);
                    fallbackHolder.outer.context.startActivity(externalIntent);
                } else if (fallbackStream.getSupportedHosts() == 1) {
                    // Sets the same static user agent and server URL as code 26, with the same
                    // non-empty rule for the user agent.
                    LinkResolver fallbackResolver = new LinkResolver(fallbackHolder.outer.context);
                    if (fallbackHolder.outer.settingsManager.getSettings().getUserAgent() != null &&
                            !fallbackHolder.outer.settingsManager.getSettings().getUserAgent().isEmpty()) {
                        LinkResolver.userAgent = fallbackHolder.outer.settingsManager.getSettings().getUserAgent();
                    }
                    LinkResolver.serverUrl = ApiConstants.SERVER_URL;
                    fallbackResolver.listener = new FallbackResolverCallback(fallbackHolder,
                            fallbackStream);
                    fallbackResolver.resolve(fallbackStream.getLink());
                } else {
                    String fallbackTitle = fallbackHolder.outer.player.getPlayerController()
                            .getMediaTitle();
                    String fallbackSerieId = fallbackHolder.outer.player.getPlayerController()
                            .getSerieId();
                    String fallbackDuration = fallbackHolder.outer.player.getPlayerController()
                            .getDuration();
                    String fallbackEpisodeNumber = String.valueOf(fallbackHolder.outer.player.getPlayerController()
                            .getEpisodeNumber());
                    String fallbackSessionId = fallbackHolder.outer.player.getPlayerController()
                            .getSessionId();
                    // Keeps only the title, series id, duration, episode number, session id, link
                    // and server from the current player; every other field is null, zero or 0.0F,
                    // so unlike code 26 no movie id, season data, artwork, positions or progress
                    // carry over.
                    fallbackHolder.outer.mediaModel =
                            PlaybackParams.create(fallbackTitle, null,
                                    fallbackDuration, fallbackSerieId,
                                    fallbackSessionId, fallbackStream.getLink(),
                                    fallbackEpisodeNumber, null, null, null,
                                    null, null, null, null,
                                    null, null, null,
                                    fallbackStream.getServer(),
                                    null, null, null,
                                    0, 0, null, null, 0.0F
                            );
                    // As in code 26, the model is stored on the outer object before playback and
                    // the switched flag is set after it.
                    fallbackHolder.outer.player.playMediaModel(fallbackHolder.outer.mediaModel);
                    fallbackHolder.outer.player.setStreamSwitched(true);
                }
        }
    }
}
