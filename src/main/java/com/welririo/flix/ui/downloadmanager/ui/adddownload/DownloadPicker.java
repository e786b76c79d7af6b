/*
 * Lets the user pick a server for a movie or an episode download and hands the chosen link to the
 * add-download dialog. For a movie, the servers not flagged as embedded are collected, and a
 * server flagged as a supported host first goes through HostResolver, whose callback opens the
 * dialog for the resolved link the user picks. Other movie links open the dialog directly. For an
 * episode, the cast item is copied into an Episode and its whole video list goes to PlayerChooser,
 * with a StreamClickListener handling the choice. Both paths stop early with a premium notice or a
 * no-stream toast.
 */
package com.welririo.flix.ui.downloadmanager.ui.adddownload;

import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.StreamClickListener;
import app.flix.click.PlayerChooser;
import app.vallevo.ads.EpisodeAdapter;
import clicks.ResolvedLinksCallback;
import episodes.Episode;
import injection.ServiceLocator;
import links.ResolvedLink;
import resolver.HostResolver;
import sources.CastItemHolder;
import streams.StreamSource;
import util.AdUtils;
import utils.Toasts;

/**
 * The download buttons' server pickers: a movie's (a link on a supported host is resolved to its
 * qualities first) and an episode's (StreamClickListener kind 17); the chosen link opens the
 * add-download dialog.
 */
public final class DownloadPicker {

    /**
     * Only the static entry points are used, so no instances are made.
     */
    private DownloadPicker() {
    }

    /** Downloads one of the movie's servers that are not embedded pages (a premium one: for a subscriber). */
    public static void movie(Context context, Media media) {
        // The premium flag is a nullable Integer. Null or any value other than 1 counts as not
        // premium, so a premium movie is refused in either case.
        Integer premium = ServiceLocator.provideAuthManager(context).getUserInfo().getPremium();
        if (media.getPremium() == 1 && (premium == null || premium != 1)) {
            AdUtils.showPremiumRequired(context);
            return;
        }
        List<StreamSource> servers = new ArrayList<>();
        if (media.getVideos() != null) {
            for (StreamSource stream : media.getVideos()) {
                // Keeps every server whose embed flag is not 1. For example, servers flagged 1, 0
                // and 2 leave the second and the third.
                if (stream.getEmbed() != 1) {
                    servers.add(stream);
                }
            }
        }
        // Also reached when the movie has no video list at all.
        if (servers.isEmpty()) {
            Toasts.show(context, context.getString(R.string.about_no_stream_download));
            return;
        }
        String name = PlayerChooser.title(media);
        // The index refers to the same servers list that was shown, so servers.get(which) is the
        // tapped entry.
        PlayerChooser.chooseServer(context, servers, (dialog, which) -> {
            StreamSource stream = servers.get(which);
            // Only a flag of exactly 1 goes through the resolver; any other value sends the raw
            // link.
            if (stream.getSupportedHosts() != 1) {
                AddDownloadDialog.show(context, stream.getLink(), name);
                return;
            }
            HostResolver resolver = new HostResolver(context);
            resolver.callback = new ResolvedLinksCallback(context) {
                @Override
                protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
                    // The index picks from the resolved links given to this listener; the movie
                    // title computed above is reused as the name.
                    return (d, index) -> AddDownloadDialog.show(context, links.get(index).url, name);
                }
            };
            resolver.resolve(stream.getLink());
        });
    }

    /** Downloads one of the episode's servers through the episode download picker (kind 17). */
    public static void episode(EpisodeAdapter adapter, CastItemHolder item) {
        if (item.getPremium() == 1 && !adapter.isPremium()) {
            AdUtils.showPremiumOnly(adapter.context);
            return;
        }
        Gson gson = new Gson();
        // The round trip serializes the cast item to a JSON tree and reads it back as an Episode,
        // which copies the fields whose names match.
        Episode episode = gson.fromJson(gson.toJsonTree(item), Episode.class);
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            Toasts.show(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            return;
        }
        // The chooser gets a copy of the video list, and the listener gets the original list in
        // the same order, so a picked index means the same video in both.
        PlayerChooser.chooseServer(adapter.context, new ArrayList<>(episode.getVideos()),
                new StreamClickListener(adapter, episode.getVideos(), episode));
    }
}
