package app.flix.click;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.clicks.DialogBuilder;
import app.clicks.DialogShowWithListenerHelper;
import app.clicks.LinkButton;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import models.PlaybackParams;
import option.MediaOption;
import streams.StreamSource;

/**
 * The details screens' play steps: the server (or quality) list, the bottom player chooser
 * (dialog_bottom_stream: VLC, MX Player, Web Video Caster or the in-app EasyPlex player) and the
 * start of a player on the chosen link.
 */
public final class PlayerChooser {

    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";

    private PlayerChooser() {
    }

    /** Lists the title's servers; one server needs no choice and is taken at once. */
    public static void chooseServer(Context context, Media media, DialogInterface.OnClickListener listener) {
        chooseServer(context, media.getVideos(), listener);
    }

    /** Lists the servers of a title or episode; one needs no choice and is taken at once. */
    public static void chooseServer(Context context, List<StreamSource> streams, DialogInterface.OnClickListener listener) {
        if (streams.size() == 1) {
            listener.onClick(null, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[streams.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = streams.get(i).getServer();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_server)
                .setItems(servers, listener).setCancelable(true).show();
    }

    /** Lists the qualities a resolved host link offers. */
    public static void chooseQuality(Context context, List<? extends MediaOption> options,
                                     DialogInterface.OnClickListener listener) {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).label;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                .setItems(labels, listener).setCancelable(true).show();
    }

    /**
     * Offers resolved links to {@code listener}'s links dialog, as the streams.MediaOption list
     * it reads; without {@code choose} the first link is taken at once.
     */
    public static void chooseLink(Context context, List<? extends MediaOption> options, boolean choose,
                                  Function<ArrayList<streams.MediaOption>, DialogInterface.OnClickListener> listener) {
        ArrayList<streams.MediaOption> links = new ArrayList<>();
        for (MediaOption option : options) {
            links.add(new streams.MediaOption(option.label, option.url));
        }
        DialogInterface.OnClickListener choice = listener.apply(links);
        if (choose) {
            chooseQuality(context, links, choice);
        } else {
            choice.onClick(null, 0);
        }
    }

    /**
     * Shows the bottom player chooser for {@code link}: VLC, MX Player and Web Video Caster get
     * the link (utils.Tools.openExternal), EasyPlex runs {@code inApp}.
     */
    public static Dialog showChooser(Context context, Media media, String link, Runnable inApp) {
        Supplier<String> title = () -> title(media);
        return showPlayers(context, 19, dialog -> {
            dialog.findViewById(R.id.vlc).setOnClickListener(new LinkButton(context, link, title, dialog, 0, null));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new LinkButton(context, link, title, dialog, 1, null));
            dialog.findViewById(R.id.webCast).setOnClickListener(new LinkButton(context, link, title, dialog, 2, null));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                    new LinkButton(context, link, title, dialog, LinkButton.IN_APP, url -> inApp.run()));
        });
    }

    /**
     * Builds the bottom player chooser (dialog_bottom_stream), lets {@code rows} set its rows'
     * listeners and shows it; its bt_close closes it with {@code closeCode}.
     */
    public static Dialog showPlayers(Context context, int closeCode, Consumer<Dialog> rows) {
        Dialog dialog = DialogBuilder.build(new Dialog(context), Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
        WindowManager.LayoutParams params = WindowParams.create(Color.TRANSPARENT, dialog);
        WindowConfigurer.configure(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        rows.accept(dialog);
        DialogShowWithListenerHelper.showDialogWithListener(dialog, closeCode, dialog.findViewById(R.id.bt_close), params);
        return dialog;
    }

    /** A title's name as the players show it: its title, else (a series) its name. */
    public static String title(Media media) {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }

    /** A title's model for the in-app player: its link, server, type, art and genre. */
    public static PlaybackParams params(Media media, String link, String server, String mediaType) {
        String genre = media.getGenres() == null || media.getGenres().isEmpty() ? null
                : media.getGenres().get(0).getName();
        return PlaybackParams.create(media.getId(), null, server, mediaType,
                title(media), link, media.getBackdropPath(), null,
                null, null, null, null, null, null, null, null, media.getExternalId(), null, null, media.getAccessType(),
                media.getPosterPath(), 0, 0, genre, media.getOriginalName(), media.getVoteAverage());
    }

    /** Opens the in-app player on the model (the "easyplex_media_key" extra). */
    public static void startPlayer(Context context, PlaybackParams params) {
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", params));
    }
}
