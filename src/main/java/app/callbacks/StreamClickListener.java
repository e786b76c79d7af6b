/*
 * Routes a click on a list dialog item to one of twenty behaviours, chosen by the kind value that
 * the constructor used sets. Each constructor stores a holder, adapter or callback in target and
 * the data the chosen behaviour needs in item and source. onClick casts these back to the
 * constructor's types and uses the clicked index to pick a resolved link, stream source, episode
 * video or playback speed. Most branches then cast to a connected Cast session, show a bottom
 * sheet of player rows when the settings' player choice is 1, or play at once; others resolve a
 * host URL, open an embed screen, reload the player at a new quality, download or change speed.
 * The listener's own fields are final, but several branches write static fields on HostResolver
 * and ApiConstants that other code shares.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.data.model.genres.Genre;
import com.welririo.flix.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import clicks.CastSessions;
import app.clicks.DialogBuilder;
import clicks.DialogCloser;
import clicks.ResolverKeys;
import clicks.SettingsChecks;
import clicks.VlcClickListener;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;
import clicks.WindowPositioner;
import controllers.PlayerController;
import controls.PlayerUiController;
import details.DetailsDialogCloseListener;
import details.LinkChoiceListener;
import details.LinkResolverCallback;
import details.MediaAdapter;
import details.PlayChoiceListener;
import details.SourceChoiceListener;
import details.SourceResolverCallback;
import details.StreamChoiceListener;
import episodes.Episode;
import episodes.EpisodeStream;
import history.HistoryAdapter;
import history.HistoryPlayerChoiceListener;
import history.HistoryResolverCallback;
import links.ResolvedLink;
import app.home.DialogCloseListener;
import app.callbacks.LatestEpisodesFragment.LatestEpisodesAdapter;
import model.MediaModel;
import player.PlaybackSpeedHolder;
import quality.EpisodeQualityAdapter;
import quality.EpisodeQualityCallback;
import quality.MovieQualityAdapter;
import quality.MovieQualityCallback;
import quality.StreamQualityAdapter;
import quality.StreamQualityCallback;
import resolver.HostResolver;
import responses.EpisodesResponse;
import app.vallevo.ads.EpisodeAdapter;
import app.vallevo.ads.EpisodeChoiceHost;
import app.vallevo.ads.EpisodeMenuHost;
import vallevo.SeriesLinksCallback;
import vallevo.SeriesLinksChoiceListener;
import streaming.StreamingAdapter;
import streaming.StreamingDownloadCallback;
import streaming.StreamingResolveCallback;
import streams.StreamSource;
import utils.ApiConstants;
import utils.Toasts;
import utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The index passed to onClick must be a valid position in whichever list the chosen branch reads.
 * No branch checks bounds, so an index past the end throws IndexOutOfBoundsException.
 */
public final class StreamClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 18 have their own case; every other value goes to
     * the default history path, and only the history constructor produces one of those (19).
     */
    public final int kind;
    /**
     * The holder, adapter or callback whose context, settings and player methods the branch uses.
     * Its real type depends on kind and is cast back in onClick, so a target that does not match
     * its kind throws ClassCastException.
     */
    public final Object target;
    /**
     * Depending on kind this is a Media, LatestEpisodes, StreamSource, label list or
     * EpisodesResponse. For kinds 17 and 19 it is the collection the clicked index reads from.
     */
    public final Object item;
    /**
     * Usually the list the clicked index selects from, such as resolved links or speeds. It is an
     * EpisodesResponse for kinds 1 and 2, an Episode for 17, a History for 19, and a CastSession
     * that may be null for 12.
     */
    public final Object source;

    /**
     * Kind 16 plays the clicked resolved link of a Media. A connected cast session comes first,
     * then the player sheet when player choice is 1; otherwise the in-app stream player starts
     * with the media's type.
     */
    private final void playDetailsStream(DialogInterface dialogInterface, int index) {
        MediaAdapter.ItemViewHolder.StreamResolverCallback callback = (MediaAdapter.ItemViewHolder.StreamResolverCallback) target;
        Media media = (Media) item;
        ArrayList links = (ArrayList) source;
        // CastSessions.current returns the session for the adapter's context. It may be null, so
        // both a null session and a disconnected one fall through to local playback.
        Session session = CastSessions.current(callback.holder.adapter.context);
        if (session != null && session.isConnected()) {
            callback.holder.startCast(media, ((ResolvedLink) links.get(index)).url);
        } else if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(callback.holder.adapter.context);
            // The sheet uses dialog_bottom_stream, and its params are made bottom-anchored
            // (gravity 80 is Gravity.BOTTOM) and match_parent (-1) in width and height.
            WindowManager.LayoutParams params = WindowParams.create(0, DialogBuilder.build(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowConfigurer.copyAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each of the four rows gets its own listener, and every listener receives the dialog.
            // The vlc row takes the callback, media and index but not the links; the other three
            // take the links, and the easyplexPlayer row uses the overload without a mode number.
            vlc.setOnClickListener(new VlcClickListener(callback, media, index, dialog));
            mxPlayer.setOnClickListener(new StreamChoiceListener(callback, links, index, media, dialog, 0));
            webCast.setOnClickListener(new StreamChoiceListener(callback, links, index, media, dialog, 1));
            easyplexPlayer.setOnClickListener(new StreamChoiceListener(callback, media, links, index, dialog));
            dialog.show();
            // setAttributes runs after show(), so the edited params replace the attributes of the
            // window that is now on screen.
            dialog.getWindow().setAttributes(params);
            WindowPositioner.showWithClose(dialog, 8, dialog.findViewById(R.id.bt_close), params);
        } else if (session != null && session.isConnected()) {
            callback.holder.startCast(media, ((ResolvedLink) links.get(index)).url);
        } else {
            callback.holder.startStreamPlayer(media, ((ResolvedLink) links.get(index)).url, media.getType());
        }
    }

    /**
     * Kind 17 acts on the clicked EpisodeStream of an episode. Embed streams get a toast, external
     * ones open through ACTION_VIEW, direct ones are resolved by HostResolver first, and the rest
     * go straight to an adapter option. The link-choice setting only picks who receives the
     * result: 1 uses EpisodeChoiceHost and downloadOption, any other value uses EpisodeMenuHost
     * and episodeOption.
     */
    private final void downloadEpisodeStream(DialogInterface dialogInterface, int index) {
        EpisodeAdapter adapter = (EpisodeAdapter) target;
        List links = (List) item;
        Episode episode = (Episode) source;
        // isEmbed is an int flag compared with 1, so any other value, including 0, counts as not
        // embedded and moves on to the download checks.
        if (((EpisodeStream) links.get(index)).isEmbed() != 1) {
            if (adapter.settingsManager.getSettings().getLinkChoice() == 1) {
                if (((EpisodeStream) links.get(index)).isExternal() == 1) {
                    // ACTION_VIEW with the raw URL lets the system choose the app. If no app can
                    // handle it, startActivity throws ActivityNotFoundException.
                    adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((EpisodeStream) links.get(index)).getUrl())));
                } else if (((EpisodeStream) links.get(index)).isDirect() == 1) {
                    // A new resolver replaces any earlier one on the adapter. apiKey and baseUrl
                    // are static, so they apply to every HostResolver. The key is refreshed only
                    // when the settings hold one and SettingsChecks.isEmpty returns false;
                    // otherwise the last stored key stays.
                    adapter.resolver = new HostResolver(adapter.context);
                    if (adapter.settingsManager.getSettings().getResolverKey() != null && !SettingsChecks.isEmpty(adapter.settingsManager)) {
                        HostResolver.apiKey = ResolverKeys.from(adapter.settingsManager, adapter.resolver);
                    }
                    HostResolver.baseUrl = ApiConstants.BASE_URL;
                    HostResolver resolver = adapter.resolver;
                    // The callback must be assigned before resolve() so the result reaches
                    // EpisodeChoiceHost, which receives the adapter, the episode, the whole list
                    // and the clicked index.
                    resolver.callback = new EpisodeChoiceHost(adapter, episode, links, index);
                    resolver.resolve(((EpisodeStream) links.get(index)).getUrl());
                } else {
                    adapter.downloadOption(episode, ((EpisodeStream) links.get(index)).getUrl(), (EpisodeStream) links.get(index));
                }
            } else if (((EpisodeStream) links.get(index)).isExternal() == 1) {
                adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((EpisodeStream) links.get(index)).getUrl())));
            } else if (((EpisodeStream) links.get(index)).isDirect() == 1) {
                adapter.resolver = new HostResolver(adapter.context);
                if (adapter.settingsManager.getSettings().getResolverKey() != null && !SettingsChecks.isEmpty(adapter.settingsManager)) {
                    HostResolver.apiKey = ResolverKeys.from(adapter.settingsManager, adapter.resolver);
                }
                HostResolver.baseUrl = ApiConstants.BASE_URL;
                HostResolver resolver = adapter.resolver;
                // This follows the same resolve steps as the link-choice branch above, but the
                // result goes to EpisodeMenuHost.
                resolver.callback = new EpisodeMenuHost(adapter, episode, links, index);
                resolver.resolve(((EpisodeStream) links.get(index)).getUrl());
            } else {
                // For non-direct, non-external streams the URL and the stream object go to
                // episodeOption without resolving.
                adapter.episodeOption(episode, ((EpisodeStream) links.get(index)).getUrl(), (EpisodeStream) links.get(index));
            }
        } else {
            Context context = adapter.context;
            // The message comes from the about_no_stream_download string in the adapter's context.
            Toasts.show(context, context.getString(R.string.about_no_stream_download));
        }
    }

    /**
     * Kind 18, for a LatestEpisodes entry: with player choice 1 it shows the player sheet for the
     * clicked resolved link, and with any other value the activity plays that link at once. No
     * cast session is checked on this path.
     */
    private final void playSeriesLinks(DialogInterface dialogInterface, int index) {
        SeriesLinksCallback callback = (SeriesLinksCallback) target;
        ArrayList links = (ArrayList) source;
        LatestEpisodes episode = (LatestEpisodes) item;
        if (callback.activity.settingsManager.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(callback.activity);
            WindowManager.LayoutParams params = WindowParams.create(0, DialogBuilder.build(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowConfigurer.copyAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Modes 0, 1 and 2 go to the vlc, mxPlayer and webCast rows; the easyplexPlayer row
            // uses the overload without a mode number, with episode and links in a different
            // order.
            vlc.setOnClickListener(new SeriesLinksChoiceListener(callback, links, index, episode, dialog, 0));
            mxPlayer.setOnClickListener(new SeriesLinksChoiceListener(callback, links, index, episode, dialog, 1));
            webCast.setOnClickListener(new SeriesLinksChoiceListener(callback, links, index, episode, dialog, 2));
            easyplexPlayer.setOnClickListener(new SeriesLinksChoiceListener(callback, episode, links, index, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // This sheet passes 20 to WindowPositioner.showWithClose, where kind 16 passes 8,
            // together with its bt_close view and params.
            WindowPositioner.showWithClose(dialog, 20, dialog.findViewById(R.id.bt_close), params);
        } else {
            // links holds ResolvedLink objects, and only the url of the clicked one is passed to
            // playEpisode.
            callback.activity.playEpisode(episode, ((ResolvedLink) links.get(index)).url);
        }
    }

    /**
     * The default kind (19) replays a history entry using the video at the clicked index within
     * the response's first episode. It sets the subtitle globals first. Embed videos then open
     * EmbedActivity, direct ones go through HostResolver with HistoryResolverCallback, and the
     * rest use the player sheet or play at once depending on player choice.
     */
    private final void playHistoryEpisode(DialogInterface dialogInterface, int index) {
        HistoryAdapter.HistoryHolder.EpisodesObserver observer = (HistoryAdapter.HistoryHolder.EpisodesObserver) target;
        EpisodesResponse response = (EpisodesResponse) item;
        History history = (History) source;
        // getEpisodes().get(0) needs at least one episode. The static SUBTITLE_LINK and
        // SUBTITLE_NAME are only overwritten by non-null, non-empty values, so a video without
        // subtitles keeps whatever an earlier pick stored. For example, a video with a link and
        // the name "" updates only the link.
        if (response.getEpisodes().get(0).getVideos().get(index).getSubtitleLink() != null
                && !response.getEpisodes().get(0).getVideos().get(index).getSubtitleLink().isEmpty()) {
            ApiConstants.SUBTITLE_LINK = response.getEpisodes().get(0).getVideos().get(index).getSubtitleLink();
        }
        if (response.getEpisodes().get(0).getVideos().get(index).getSubtitleName() != null
                && !response.getEpisodes().get(0).getVideos().get(index).getSubtitleName().isEmpty()) {
            ApiConstants.SUBTITLE_NAME = response.getEpisodes().get(0).getVideos().get(index).getSubtitleName();
        }
        if (response.getEpisodes().get(0).getVideos().get(index).isEmbed() == 1) {
            // The video URL travels in the "link" extra of the EmbedActivity intent.
            Intent intent = new Intent(observer.holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", response.getEpisodes().get(0).getVideos().get(index).getUrl());
            observer.holder.adapter.context.startActivity(intent);
        } else if (response.getEpisodes().get(0).getVideos().get(index).isDirect() == 1) {
            // The new resolver is stored on the adapter before its callback is set. Its static key
            // and base URL are refreshed in the same way as in kind 17 before resolve() is called.
            observer.holder.adapter.resolver = new HostResolver(observer.holder.adapter.context);
            if (observer.holder.adapter.settingsManager.getSettings().getResolverKey() != null && !SettingsChecks.isEmpty(observer.holder.adapter.settingsManager)) {
                HistoryAdapter adapter = observer.holder.adapter;
                HostResolver.apiKey = ResolverKeys.from(adapter.settingsManager, adapter.resolver);
            }
            HostResolver.baseUrl = ApiConstants.BASE_URL;
            HostResolver resolver = observer.holder.adapter.resolver;
            // HistoryResolverCallback receives the observer, the response, the history entry and
            // the index, so the resolved result can be matched to the same video.
            resolver.callback = new HistoryResolverCallback(observer, response, history, index);
            resolver.resolve(response.getEpisodes().get(0).getVideos().get(index).getUrl());
        } else if (observer.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(observer.holder.adapter.context);
            WindowManager.LayoutParams params = WindowParams.create(0, DialogBuilder.build(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowConfigurer.copyAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new HistoryWebCastListener(observer, response, index));
            vlc.setOnClickListener(new HistoryPlayerChoiceListener(observer, response, index, dialog, 0));
            mxPlayer.setOnClickListener(new HistoryPlayerChoiceListener(observer, response, index, dialog, 1));
            // The easyplexPlayer row is the only one here that also receives the history entry.
            easyplexPlayer.setOnClickListener(new HistoryEasyPlayerListener(observer, response, history, index, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // This path shows the sheet through DialogCloser rather than WindowPositioner, passing
            // the dialog, 20, the bt_close view and params.
            DialogCloser.showWithClose(dialog, 20, dialog.findViewById(R.id.bt_close), params);
        } else {
            // HistoryHolder.playEpisode is static, so the holder is passed in explicitly along
            // with the response, the history entry, the index and the chosen video URL.
            HistoryAdapter.HistoryHolder.playEpisode(observer.holder, response, history, index, response.getEpisodes().get(0).getVideos().get(index).getUrl());
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (kind) {
            case 0:
                {
                    LatestEpisodeResolveCallback callback = (LatestEpisodeResolveCallback) target;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    ArrayList links = (ArrayList) source;
                    // Kind 0 plays a resolved link for a latest-episodes row. The session is read
                    // from the shared CastContext on every click, so a cast started after the
                    // listener was built is still used.
                    Session currentCastSession = CastContext.getSharedInstance(callback.holder.adapter.context).getSessionManager()
                            .getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        LatestEpisodesAdapter.ItemViewHolder.castEpisode(callback.holder, episode, ((ResolvedLink) links.get(index)).url);
                    } else if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(callback.holder.adapter.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                        // setContentView. ColorDrawable(0) makes the window background
                        // transparent, and setCancelable(false) keeps back presses and outside
                        // taps from closing the sheet.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        // copyFrom fills params with the window's current attributes, so gravity
                        // 80 (bottom) and -1 (match_parent) change only this copy until
                        // setAttributes applies it.
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new LatestEpisodePlayerListener(callback, links, index, episode, dialog, 0));
                        mxPlayer.setOnClickListener(new LatestEpisodePlayerListener(callback, links, index, episode, dialog, 1));
                        webCast.setOnClickListener(new LatestEpisodePlayerListener(callback, links, index, episode, dialog, 2));
                        easyplexPlayer.setOnClickListener(new LatestEpisodePlayerListener(callback, episode, links, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        // bt_close gets a DialogCloseListener built from the dialog and 10. The
                        // other inline sheets pass 12, 15, 16 and 24 to DialogCloseListener, and
                        // kinds 13 to 15 pass 5, 6 and 7 to DetailsDialogCloseListener.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 10));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // ItemViewHolder.playEpisode is static and takes the holder, the episode
                        // and the clicked link's url.
                        LatestEpisodesAdapter.ItemViewHolder.playEpisode(callback.holder, episode, ((ResolvedLink) links.get(index)).url);
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1 works from an EpisodesResponse instead of resolved links. The index
                    // picks a video of the response's first episode, and the subtitle globals
                    // follow the same non-empty rule as the history path.
                    LatestEpisodeObserver observer = (LatestEpisodeObserver) target;
                    EpisodesResponse response = (EpisodesResponse) source;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    if (response.getEpisodes().get(0).getVideos().get(index).getSubtitleLink() != null
                            && !response.getEpisodes().get(0).getVideos().get(index).getSubtitleLink().isEmpty()) {
                        ApiConstants.SUBTITLE_LINK = response.getEpisodes().get(0).getVideos().get(index).getSubtitleLink();
                    }
                    if (response.getEpisodes().get(0).getVideos().get(index).getSubtitleName() != null
                            && !response.getEpisodes().get(0).getVideos().get(index).getSubtitleName().isEmpty()) {
                        ApiConstants.SUBTITLE_NAME = response.getEpisodes().get(0).getVideos().get(index).getSubtitleName();
                    }
                    // The loop assigns each genre's name in turn, so genreName ends as the last
                    // genre's name. For example, genres [Drama, Crime] leave "Crime", and an empty
                    // list leaves genreName unchanged.
                    for (Genre genre : episode.getGenres()) {
                        observer.holder.adapter.genreName = genre.getName();
                    }
                    if (response.getEpisodes().get(0).getVideos().get(index).isEmbed() == 1) {
                        Intent intent = new Intent(observer.holder.adapter.context, EmbedActivity.class);
                        intent.putExtra("link", response.getEpisodes().get(0).getVideos().get(index).getUrl());
                        observer.holder.adapter.context.startActivity(intent);
                    } else if (response.getEpisodes().get(0).getVideos().get(index).isDirect() == 1) {
                        LatestEpisodesAdapter.ItemViewHolder holder = observer.holder;
                        String url = response.getEpisodes().get(0).getVideos().get(index).getUrl();
                        // Direct videos get a fresh HostResolver that is not stored on the adapter
                        // and whose static key and base URL are not set here. Its result goes to a
                        // LatestEpisodeResolveCallback, the same type the kind 0 constructor
                        // takes.
                        HostResolver resolver = new HostResolver(holder.adapter.context);
                        resolver.callback = new LatestEpisodeResolveCallback(holder, episode);
                        resolver.resolve(url);
                    } else {
                        // Only videos that are neither embed nor direct reach this cast check, so
                        // embed and direct videos never cast from this branch.
                        Session currentCastSession = CastContext.getSharedInstance(observer.holder.adapter.context).getSessionManager()
                                .getCurrentCastSession();
                        if (currentCastSession != null && currentCastSession.isConnected()) {
                            LatestEpisodesAdapter.ItemViewHolder.castEpisode(observer.holder, episode, response.getEpisodes().get(0).getVideos().get(index).getUrl());
                        } else if (observer.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                            Dialog dialog = new Dialog(observer.holder.adapter.context);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(dialog.getWindow().getAttributes());
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                            vlc.setOnClickListener(new LatestEpisodeStreamListener(observer, response, index, episode, dialog, 0));
                            mxPlayer.setOnClickListener(new LatestEpisodeStreamListener(observer, response, index, episode, dialog, 1));
                            webCast.setOnClickListener(new LatestEpisodeStreamListener(observer, response, index, episode, dialog, 2));
                            easyplexPlayer.setOnClickListener(new LatestEpisodeStreamListener(observer, episode, response, index, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 12));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            LatestEpisodesAdapter.ItemViewHolder.playEpisode(observer.holder, episode, response.getEpisodes().get(0).getVideos().get(index).getUrl());
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2 takes the same response shape for series episodes but has no subtitle
                    // step, no cast check and no player sheet.
                    SeriesEpisodeObserver observer = (SeriesEpisodeObserver) target;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    EpisodesResponse response = (EpisodesResponse) source;
                    for (Genre genre : episode.getGenres()) {
                        observer.holder.adapter.genreName = genre.getName();
                    }
                    if (response.getEpisodes().get(0).getVideos().get(index).isEmbed() == 1) {
                        Intent intent = new Intent(observer.holder.adapter.context, EmbedActivity.class);
                        intent.putExtra("link", response.getEpisodes().get(0).getVideos().get(index).getUrl());
                        observer.holder.adapter.context.startActivity(intent);
                    } else if (response.getEpisodes().get(0).getVideos().get(index).isDirect() == 1) {
                        // For a direct video only the holder and episode are passed on;
                        // resolveEpisode does not receive the clicked index or the video URL.
                        SeriesEpisodesAdapter.EpisodeViewHolder.resolveEpisode(observer.holder, episode);
                    } else {
                        SeriesEpisodesAdapter.EpisodeViewHolder.playEpisode(observer.holder, episode, response.getEpisodes().get(0).getVideos().get(index).getUrl());
                    }
                    return;
                }
            case 3:
                {
                    // Kind 3 plays a resolved link of a series episode. Player choice 1 opens the
                    // sheet and any other value plays at once; there is no cast check.
                    SeriesEpisodeResolveCallback callback = (SeriesEpisodeResolveCallback) target;
                    ArrayList links = (ArrayList) source;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(callback.holder.adapter.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new SeriesEpisodePlayerListener(callback, links, index, episode, dialog, 0));
                        mxPlayer.setOnClickListener(new SeriesEpisodePlayerListener(callback, links, index, episode, dialog, 1));
                        webCast.setOnClickListener(new SeriesEpisodePlayerListener(callback, links, index, episode, dialog, 2));
                        easyplexPlayer.setOnClickListener(new SeriesEpisodePlayerListener(callback, episode, links, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 15));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        SeriesEpisodesAdapter.EpisodeViewHolder.playEpisode(callback.holder, episode, ((ResolvedLink) links.get(index)).url);
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4 follows the kind 3 flow for EpisodeLinksCallback, with its own row
                    // listeners and close number.
                    EpisodeLinksCallback callback = (EpisodeLinksCallback) target;
                    ArrayList links = (ArrayList) source;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(callback.holder.adapter.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new EpisodeLinksPlayerListener(callback, links, index, episode, dialog, 0));
                        mxPlayer.setOnClickListener(new EpisodeLinksPlayerListener(callback, links, index, episode, dialog, 1));
                        webCast.setOnClickListener(new EpisodeLinksPlayerListener(callback, links, index, episode, dialog, 2));
                        easyplexPlayer.setOnClickListener(new EpisodeLinksPlayerListener(callback, episode, links, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 16));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Direct play calls startEpisode with the clicked url and a last argument
                        // of 0.
                        callback.holder.startEpisode(episode, ((ResolvedLink) links.get(index)).url, 0);
                    }
                    return;
                }
            case 5:
                {
                    EpisodeListResolveCallback callback = (EpisodeListResolveCallback) target;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    ArrayList links = (ArrayList) source;
                    // Kind 5 keeps the session typed as CastSession because
                    // EpisodeListAdapter.ViewHolder.castEpisode takes the session as well as the
                    // URL.
                    CastSession currentCastSession = CastContext.getSharedInstance(callback.holder.adapter.context).getSessionManager()
                            .getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        EpisodeListAdapter.ViewHolder.castEpisode(callback.holder, episode, currentCastSession, ((ResolvedLink) links.get(index)).url);
                    } else if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(callback.holder.adapter.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new EpisodeListPlayerListener(callback, links, index, episode, dialog, 0));
                        mxPlayer.setOnClickListener(new EpisodeListPlayerListener(callback, links, index, episode, dialog, 1));
                        webCast.setOnClickListener(new EpisodeListPlayerListener(callback, links, index, episode, dialog, 2));
                        easyplexPlayer.setOnClickListener(new EpisodeListPlayerListener(callback, episode, links, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 24));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        callback.holder.startEpisode(episode, ((ResolvedLink) links.get(index)).url, 0);
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6 plays the clicked resolved link of a streaming source at once, with
                    // no cast check and no player sheet.
                    StreamingResolveCallback callback = (StreamingResolveCallback) target;
                    StreamSource stream = (StreamSource) item;
                    ArrayList links = (ArrayList) source;
                    StreamingAdapter.ViewHolder.playStream(callback.holder, stream, ((ResolvedLink) links.get(index)).url);
                    return;
                }
            case 7:
                {
                    // Kind 7 passes the stream source and the clicked resolved link's url to the
                    // holder's download.
                    StreamingDownloadCallback callback = (StreamingDownloadCallback) target;
                    StreamSource stream = (StreamSource) item;
                    ArrayList links = (ArrayList) source;
                    callback.holder.download(stream, ((ResolvedLink) links.get(index)).url);
                    return;
                }
            case 8:
                {
                    // Kinds 8 to 10 rebuild the media model from the player's current controller
                    // state, swapping in the newly picked URL and quality, then reload.
                    MovieQualityCallback callback = (MovieQualityCallback) target;
                    ArrayList links = (ArrayList) source;
                    StreamSource stream = (StreamSource) item;
                    // Each value is read from the live player controller, so this branch depends
                    // on the player still holding the current movie. getId() is turned into a
                    // String for MediaModel.
                    String mediaId = callback.holder.adapter.player.getPlayerController().getMediaId();
                    String imdbId = callback.holder.adapter.player.getPlayerController().getImdbId();
                    String category = callback.holder.adapter.player.getPlayerController().getMediaCategory();
                    String title = callback.holder.adapter.player.getPlayerController().getTitle();
                    String id = String.valueOf(callback.holder.adapter.player.getPlayerController().getId());
                    String image = callback.holder.adapter.player.getPlayerController().getImage();
                    // MediaModel.create is positional. The picked link's url sits sixth, right
                    // after image, stream.getQuality() replaces the previous quality, and the
                    // series-only slots stay null for a movie. skipStart, skipEnd and voteAverage
                    // are read from the controller with get().
                    callback.holder.adapter.mediaModel = MediaModel.create(mediaId, imdbId, title, category, image, ((ResolvedLink) links.get(index)).url, id, null, null, null, null, null,
                            null, null, null, null, callback.holder.adapter.player.getPlayerController().getMediaGenre(), stream.getQuality(),
                            null, callback.holder.adapter.player.getPlayerController().getBackdrop(),
                            callback.holder.adapter.player.getPlayerController().getHeader(),
                            callback.holder.adapter.player.getPlayerController().skipStart.get(),
                            callback.holder.adapter.player.getPlayerController().skipEnd.get(),
                            callback.holder.adapter.player.getPlayerController().getUserAgent(), null,
                            callback.holder.adapter.player.getPlayerController().voteAverage.get());
                    MovieQualityAdapter adapter = callback.holder.adapter;
                    // loadMedia receives the model just stored on the adapter, and the activity's
                    // loading state is switched on after the load is started.
                    adapter.player.loadMedia(adapter.mediaModel);
                    callback.holder.adapter.activity.setLoading(true);
                    return;
                }
            case 9:
                {
                    EpisodeQualityCallback callback = (EpisodeQualityCallback) target;
                    ArrayList links = (ArrayList) source;
                    StreamSource stream = (StreamSource) item;
                    String mediaId = callback.holder.adapter.player.getPlayerController().getMediaId();
                    String imdbId = callback.holder.adapter.player.getPlayerController().getImdbId();
                    String category = callback.holder.adapter.player.getPlayerController().getMediaCategory();
                    String title = callback.holder.adapter.player.getPlayerController().getTitle();
                    String id = String.valueOf(callback.holder.adapter.player.getPlayerController().getId());
                    String image = callback.holder.adapter.player.getPlayerController().getImage();
                    // The episode variant also carries season number, episode number, episode
                    // name, season id and episode position from the controller, so the rebuilt
                    // model keeps the current episode's details along with the new url and
                    // quality.
                    callback.holder.adapter.mediaModel = MediaModel.create(mediaId, imdbId, title, category, image, ((ResolvedLink) links.get(index)).url, id, null, null, null,
                            callback.holder.adapter.player.getPlayerController().getSeasonNumber(),
                            callback.holder.adapter.player.getPlayerController().getEpisodeNumber(),
                            callback.holder.adapter.player.getPlayerController().getEpisodeName(), null,
                            callback.holder.adapter.player.getPlayerController().seasonId.get(),
                            callback.holder.adapter.player.getPlayerController().getSeasonNumber(),
                            callback.holder.adapter.player.getPlayerController().getMediaGenre(), stream.getQuality(), null,
                            callback.holder.adapter.player.getPlayerController().getBackdrop(),
                            callback.holder.adapter.player.getPlayerController().getHeader(),
                            callback.holder.adapter.player.getPlayerController().skipStart.get(),
                            callback.holder.adapter.player.getPlayerController().skipEnd.get(),
                            callback.holder.adapter.player.getPlayerController().getUserAgent(),
                            callback.holder.adapter.player.getPlayerController().getEpisodePosition(),
                            callback.holder.adapter.player.getPlayerController().voteAverage.get());
                    EpisodeQualityAdapter adapter = callback.holder.adapter;
                    adapter.player.loadMedia(adapter.mediaModel);
                    callback.holder.adapter.activity.setLoading(true);
                    return;
                }
            case 10:
                {
                    StreamQualityCallback callback = (StreamQualityCallback) target;
                    ArrayList links = (ArrayList) source;
                    StreamSource stream = (StreamSource) item;
                    String mediaId = callback.holder.adapter.player.getPlayerController().getMediaId();
                    String category = callback.holder.adapter.player.getPlayerController().getMediaCategory();
                    String title = callback.holder.adapter.player.getPlayerController().getTitle();
                    String id = String.valueOf(callback.holder.adapter.player.getPlayerController().getId());
                    String image = callback.holder.adapter.player.getPlayerController().getImage();
                    // The stream variant keeps only the ids, title, category and image from the
                    // controller. The imdb id, genre, backdrop, header and user agent are null,
                    // both skip values are 0 and the vote average is 0.0F.
                    callback.holder.adapter.mediaModel = MediaModel.create(mediaId, null, title, category, image, ((ResolvedLink) links.get(index)).url, id, null, null, null, null,
                            null, null, null, null, null, null, stream.getQuality(), null, null, null, 0, 0, null, null, 0.0F);
                    StreamQualityAdapter adapter = callback.holder.adapter;
                    adapter.player.loadMedia(adapter.mediaModel);
                    callback.holder.adapter.activity.setLoading(true);
                    return;
                }
            case 11:
                {
                    PlaybackSpeedHolder speedHolder = (PlaybackSpeedHolder) target;
                    ArrayList speeds = (ArrayList) source;
                    ArrayList speedTexts = (ArrayList) item;
                    // Only the speed changes: the new PlaybackParameters copies pitch and
                    // skipSilence from the current ones. speeds must hold a Float at each index,
                    // or the cast throws ClassCastException.
                    PlaybackParameters playbackParameters = speedHolder.player.getPlaybackParameters();
                    PlaybackParameters parameters = new PlaybackParameters(((Float) speeds.get(index)).floatValue(),
                            playbackParameters.pitch, playbackParameters.skipSilence);
                    speedHolder.player.setPlaybackParameters(parameters);
                    PlayerUiController uiController = speedHolder.playerView.getPlayerController();
                    // The label is built from the text at the same index. For example, with speeds
                    // [0.5f, 1f, 1.5f], texts ["0.5x", "Normal", "1.5x"] and index 2, playback
                    // runs at 1.5 and the label reads "Speed (1.5x)".
                    String label = "Speed (" + (String) speedTexts.get(index) + ")";
                    // The view's UI controller is cast to PlayerController to reach speedLabel.
                    // Setting this ObservableField notifies data-bound views of the new text.
                    ObservableField speedLabel = ((PlayerController) uiController).speedLabel;
                    speedLabel.set(label);
                    dialogInterface.dismiss();
                    return;
                }
            case 12:
                {
                    // Kind 12 chooses among the media's own stream sources instead of resolved
                    // links. source holds the CastSession given at construction; it may be null
                    // and is not read again on click.
                    MediaAdapter.ItemViewHolder holder = (MediaAdapter.ItemViewHolder) target;
                    Media media = (Media) item;
                    Session session = (CastSession) source;
                    // Sources whose getKind() is 1 go to openEmbed before any cast or
                    // player-choice check.
                    if (media.getStreamSources().get(index).getKind() == 1) {
                        holder.openEmbed(media.getStreamSources().get(index).getUrl());
                    } else if (session != null && session.isConnected()) {
                        holder.castMediaStream(media, media.getStreamSources().get(index).getUrl());
                    } else if (holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        // The chooser receives the URL, the quality and the whole StreamSource,
                        // while Tools.playMedia gets the context, media, URL and quality.
                        holder.showPlayerChooser(media, media.getStreamSources().get(index).getUrl(), media.getStreamSources().get(index).getQuality(), media.getStreamSources().get(index));
                    } else {
                        Tools.playMedia(holder.adapter.context, media, media.getStreamSources().get(index).getUrl(), media.getStreamSources().get(index).getQuality());
                    }
                    return;
                }
            case 13:
                {
                    // Kinds 13, 14 and 15 share one flow for detail-screen resolver callbacks: a
                    // connected cast first, then the sheet when player choice is 1, else direct
                    // play. They differ in row listener classes and close numbers, and kind 15
                    // calls startStreamPlayer where the others call startPlayer.
                    LinkResolverCallback callback = (LinkResolverCallback) target;
                    Media media = (Media) item;
                    ArrayList links = (ArrayList) source;
                    Session currentCastSession = CastContext.getSharedInstance(callback.holder.adapter.context).getSessionManager()
                            .getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        callback.holder.startCast(media, ((ResolvedLink) links.get(index)).url);
                    } else if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(callback.holder.adapter.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new LinkChoiceListener(callback, links, index, media, dialog, 0));
                        mxPlayer.setOnClickListener(new LinkChoiceListener(callback, links, index, media, dialog, 1));
                        webCast.setOnClickListener(new LinkChoiceListener(callback, links, index, media, dialog, 2));
                        easyplexPlayer.setOnClickListener(new LinkChoiceListener(callback, media, links, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        // Detail-screen sheets use DetailsDialogCloseListener instead of
                        // DialogCloseListener for bt_close.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogCloseListener(dialog, 5));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        callback.holder.startPlayer(media, ((ResolvedLink) links.get(index)).url, media.getType());
                    }
                    return;
                }
            case 14:
                {
                    MediaAdapter.ItemViewHolder.PlayResolverCallback callback = (MediaAdapter.ItemViewHolder.PlayResolverCallback) target;
                    Media media = (Media) item;
                    ArrayList links = (ArrayList) source;
                    Session currentCastSession = CastContext.getSharedInstance(callback.holder.adapter.context).getSessionManager()
                            .getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        callback.holder.startCast(media, ((ResolvedLink) links.get(index)).url);
                    } else if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(callback.holder.adapter.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new PlayChoiceListener(callback, links, index, media, dialog, 0));
                        mxPlayer.setOnClickListener(new PlayChoiceListener(callback, links, index, media, dialog, 1));
                        webCast.setOnClickListener(new PlayChoiceListener(callback, links, index, media, dialog, 2));
                        easyplexPlayer.setOnClickListener(new PlayChoiceListener(callback, media, links, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogCloseListener(dialog, 6));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        callback.holder.startPlayer(media, ((ResolvedLink) links.get(index)).url, media.getType());
                    }
                    return;
                }
            case 15:
                {
                    SourceResolverCallback callback = (SourceResolverCallback) target;
                    Media media = (Media) item;
                    ArrayList links = (ArrayList) source;
                    Session currentCastSession = CastContext.getSharedInstance(callback.holder.adapter.context).getSessionManager()
                            .getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        callback.holder.startCast(media, ((ResolvedLink) links.get(index)).url);
                    } else if (callback.holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(callback.holder.adapter.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new SourceChoiceListener(callback, links, index, media, dialog, 0));
                        mxPlayer.setOnClickListener(new SourceChoiceListener(callback, links, index, media, dialog, 1));
                        webCast.setOnClickListener(new SourceChoiceListener(callback, links, index, media, dialog, 2));
                        easyplexPlayer.setOnClickListener(new SourceChoiceListener(callback, media, links, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogCloseListener(dialog, 7));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        callback.holder.startStreamPlayer(media, ((ResolvedLink) links.get(index)).url, media.getType());
                    }
                    return;
                }
            case 16:
                // Kinds 16 to 18 are handled by the private helpers above, which take the same
                // dialog and index.
                playDetailsStream(dialogInterface, index);
                return;
            case 17:
                downloadEpisodeStream(dialogInterface, index);
                return;
            case 18:
                playSeriesLinks(dialogInterface, index);
                return;
            default:
                // The default case serves kind 19 and any other kind that has no case label.
                playHistoryEpisode(dialogInterface, index);
                return;
        }
    }

    /**
     * Kind 2. Like every constructor here it only stores references, so later changes to the
     * passed response are visible when the click arrives.
     */
    public StreamClickListener(SeriesEpisodeObserver observer, LatestEpisodes episode, EpisodesResponse response) {
        kind = 2;
        target = observer;
        item = episode;
        this.source = response;
    }

    /**
     * Kind 0: the links list must hold ResolvedLink objects in the same order as the dialog's
     * items.
     */
    public StreamClickListener(LatestEpisodeResolveCallback callback, LatestEpisodes episode, ArrayList links) {
        kind = 0;
        target = callback;
        item = episode;
        this.source = links;
    }

    /**
     * Kind 5: the same argument order as kind 0, for EpisodeListResolveCallback.
     */
    public StreamClickListener(EpisodeListResolveCallback callback, LatestEpisodes episode, ArrayList links) {
        kind = 5;
        target = callback;
        item = episode;
        this.source = links;
    }

    /**
     * Kind 3: links comes before the episode here, the reverse of kinds 0 and 5.
     */
    public StreamClickListener(SeriesEpisodeResolveCallback callback, ArrayList links, LatestEpisodes episode) {
        kind = 3;
        target = callback;
        this.source = links;
        item = episode;
    }

    /**
     * Kind 1: the response is stored in source and the episode in item.
     */
    public StreamClickListener(LatestEpisodeObserver observer, EpisodesResponse response, LatestEpisodes episode) {
        kind = 1;
        target = observer;
        this.source = response;
        item = episode;
    }

    /**
     * Kind 4: the links list is indexed by the clicked position when playing.
     */
    public StreamClickListener(EpisodeLinksCallback callback, ArrayList links, LatestEpisodes episode) {
        kind = 4;
        target = callback;
        this.source = links;
        item = episode;
    }

    /**
     * Kind 11: speeds must hold Float values and speedTexts must hold a String at each matching
     * index.
     */
    public StreamClickListener(PlaybackSpeedHolder speedHolder, ArrayList speeds, ArrayList speedTexts) {
        kind = 11;
        target = speedHolder;
        this.source = speeds;
        item = speedTexts;
    }

    /**
     * Kind 6: plays a resolved link of a StreamSource.
     */
    public StreamClickListener(StreamingResolveCallback callback, StreamSource stream, ArrayList links) {
        kind = 6;
        target = callback;
        item = stream;
        this.source = links;
    }

    /**
     * Kind 7: downloads a resolved link of a StreamSource.
     */
    public StreamClickListener(StreamingDownloadCallback callback, StreamSource stream, ArrayList links) {
        kind = 7;
        target = callback;
        item = stream;
        this.source = links;
    }

    /**
     * Kind 13: a detail-screen link callback with its media and resolved links.
     */
    public StreamClickListener(LinkResolverCallback callback, Media media, ArrayList links) {
        kind = 13;
        target = callback;
        item = media;
        this.source = links;
    }

    /**
     * Kind 15: like kind 13, but it ends in startStreamPlayer.
     */
    public StreamClickListener(SourceResolverCallback callback, Media media, ArrayList links) {
        kind = 15;
        target = callback;
        item = media;
        this.source = links;
    }

    /**
     * Kind 14: like kind 13, for PlayResolverCallback.
     */
    public StreamClickListener(MediaAdapter.ItemViewHolder.PlayResolverCallback callback, Media media, ArrayList links) {
        kind = 14;
        target = callback;
        item = media;
        this.source = links;
    }

    /**
     * Kind 16: handled by playDetailsStream, which gets its session through CastSessions.
     */
    public StreamClickListener(MediaAdapter.ItemViewHolder.StreamResolverCallback callback, Media media, ArrayList links) {
        kind = 16;
        target = callback;
        item = media;
        this.source = links;
    }

    /**
     * Kind 12: the session may be null; case 12 checks both null and isConnected before casting.
     */
    public StreamClickListener(MediaAdapter.ItemViewHolder holder, Media media, CastSession session) {
        kind = 12;
        target = holder;
        item = media;
        this.source = session;
    }

    /**
     * Kind 18: handled by playSeriesLinks.
     */
    public StreamClickListener(SeriesLinksCallback callback, ArrayList links, LatestEpisodes episode) {
        kind = 18;
        target = callback;
        this.source = links;
        item = episode;
    }

    /**
     * Kind 17: here item holds the stream list and source the episode, the reverse of most link
     * constructors.
     */
    public StreamClickListener(EpisodeAdapter adapter, List links, Episode episode) {
        kind = 17;
        target = adapter;
        item = links;
        this.source = episode;
    }

    /**
     * Kind 9: quality reload for an episode in the player.
     */
    public StreamClickListener(EpisodeQualityCallback callback, ArrayList links, StreamSource stream) {
        kind = 9;
        target = callback;
        this.source = links;
        item = stream;
    }

    /**
     * Kind 10: quality reload for a plain stream.
     */
    public StreamClickListener(StreamQualityCallback callback, ArrayList links, StreamSource stream) {
        kind = 10;
        target = callback;
        this.source = links;
        item = stream;
    }

    /**
     * Kind 8: quality reload for a movie.
     */
    public StreamClickListener(MovieQualityCallback callback, ArrayList links, StreamSource stream) {
        kind = 8;
        target = callback;
        this.source = links;
        item = stream;
    }

    /**
     * Kind 19 has no case label, so it reaches playHistoryEpisode through the default branch.
     */
    public StreamClickListener(HistoryAdapter.HistoryHolder.EpisodesObserver observer, EpisodesResponse response, History history) {
        kind = 19;
        target = observer;
        item = response;
        this.source = history;
    }
}
