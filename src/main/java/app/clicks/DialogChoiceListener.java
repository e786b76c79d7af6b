/*
 * Sends a choice made in a list dialog to one of several hosts. Each constructor records a type
 * code, the host, the item, the option list, an extra payload and a position. On click, the type
 * picks a branch, and the clicked index n selects the MediaOption whose value is passed on. Types
 * 0, 1, 6 and 7 only forward to the host's listener. Types 2, 3 and 5 cast when a session is
 * connected, and otherwise either show an external player sheet or play directly. Type 4 builds a
 * MediaModel and plays it in the in-app player.
 */
package app.clicks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks.MediaDialogClickListener;
import app.callbacks.MediaListFragment.MediaListAdapter;
import app.callbacks.CastDeviceHolder;
import app.home.DialogCloseListener;
import sources.CastItemHolder;
import sources.CastSourceHolder;
import option.MediaOption;
import app.player.PlayerLaunchHost;
import app.player.model.MediaModel;
import app.vallevo.ads.EpisodeChoiceHost;
import app.vallevo.ads.EpisodeMenuHost;
import streams.StreamSource;
import app.ui.search.CastLauncher.ResultsAdapter;
import app.ui.search.CastLauncher.ResultsAdapter.CastPlayHolder;
import app.ui.search.ChooserOnClick;
import app.ui.search.CloseDialogListener;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Branch code set by the constructor: 0 ServerChoiceHost, 1 QualityChoiceHost, 2
     * CastDeviceHolder, 3 MovieDetailsCallback, 4 PlayerLaunchHost, 5 CastPlayHolder, 6
     * EpisodeChoiceHost, 7 EpisodeMenuHost, with 7 reached through the default branch.
     */
    public final int type;
    /**
     * Holds a CastItemHolder for types 0, 1, 6 and 7, and a Media for types 2 to 5. onClick casts
     * it to match the type.
     */
    public final Object item;
    /**
     * For types 6 and 7 this indexes the sources list, and for types 3 and 5 it indexes
     * media.getVideos(). Elsewhere it is passed on unchanged.
     */
    public final int position;
    /**
     * Raw list of MediaOption entries. The clicked index n is used directly as an index into it,
     * so its order must match the rows shown in the dialog.
     */
    public final ArrayList options;
    /**
     * Payload that depends on the type: the sources List for types 0, 1, 6 and 7, a StreamSource
     * for types 2, 3 and 5, and the server String for type 4.
     */
    public final Object extra;
    /**
     * Host object whose class matches the type code; onClick casts it back to that class.
     */
    public final Object host;

    public DialogChoiceListener(final ServerChoiceHost serverChoiceHost, final CastItemHolder item, final ArrayList options, final List sources, final int position) {
        this.type = 0;
        this.host = serverChoiceHost;
        this.item = item;
        this.options = options;
        this.extra = sources;
        this.position = position;
    }

    public DialogChoiceListener(final QualityChoiceHost qualityChoiceHost, final CastItemHolder item, final ArrayList options, final List sources, final int position) {
        this.type = 1;
        this.host = qualityChoiceHost;
        this.item = item;
        this.options = options;
        this.extra = sources;
        this.position = position;
    }

    public DialogChoiceListener(final CastDeviceHolder castDeviceHolder, final Media media, final ArrayList options, final StreamSource stream, final int position) {
        this.type = 2;
        this.host = castDeviceHolder;
        this.item = media;
        this.options = options;
        this.extra = stream;
        this.position = position;
    }

    /**
     * Unlike the other constructors, this one takes the position before the options.
     */
    public DialogChoiceListener(final MovieDetailsActivity.MovieDetailsCallback movieDetailsCallback, final Media media, final int position, final ArrayList options, final StreamSource stream) {
        this.type = 3;
        this.host = movieDetailsCallback;
        this.item = media;
        this.position = position;
        this.options = options;
        this.extra = stream;
    }

    public DialogChoiceListener(final CastPlayHolder castPlayHolder, final Media media, final ArrayList options, final StreamSource stream, final int position) {
        this.type = 5;
        this.host = castPlayHolder;
        this.item = media;
        this.options = options;
        this.extra = stream;
        this.position = position;
    }

    public DialogChoiceListener(final EpisodeChoiceHost episodeChoiceHost, final CastItemHolder item, final ArrayList options, final List sources, final int position) {
        this.type = 6;
        this.host = episodeChoiceHost;
        this.item = item;
        this.options = options;
        this.extra = sources;
        this.position = position;
    }

    public DialogChoiceListener(final EpisodeMenuHost episodeMenuHost, final CastItemHolder item, final ArrayList options, final List sources, final int position) {
        this.type = 7;
        this.host = episodeMenuHost;
        this.item = item;
        this.options = options;
        this.extra = sources;
        this.position = position;
    }

    /**
     * Type 4 is the only type whose extra is a String, here the server name.
     */
    public DialogChoiceListener(final PlayerLaunchHost playerLaunchHost, final Media media, final String server, final ArrayList options, final int position) {
        this.type = 4;
        this.host = playerLaunchHost;
        this.item = media;
        this.extra = server;
        this.options = options;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.type) {
            case 0:
                ((ServerChoiceHost) this.host).listener.onServerSelected((CastItemHolder) this.item, ((MediaOption) this.options.get(n)).value, (List) this.extra, this.position);
                break;
            case 1:
                ((QualityChoiceHost) this.host).listener.onQualitySelected((CastItemHolder) this.item, ((MediaOption) this.options.get(n)).value, (List) this.extra, this.position);
                break;
            case 2: {
                final CastDeviceHolder holder = (CastDeviceHolder) this.host;
                final Media media = (Media) this.item;
                final ArrayList options = this.options;
                final StreamSource stream = (StreamSource) this.extra;
                final int position = this.position;
                // The current session comes from the shared CastContext, reached through the
                // adapter's fragment context. It is read fresh on every click.
                final CastSession castSession = CastContext.getSharedInstance(holder.adapter.fragment.context)
                        .getSessionManager().getCurrentCastSession();
                // Cast when a session is connected, else offer the player chooser or play directly.
                if (castSession != null && castSession.isConnected()) {
                    holder.adapter.castToDevice(media, castSession, ((MediaOption) options.get(n)).value);
                } else if (holder.adapter.fragment.settings.getConfig().getExternalPlayerMode() == 1) {
                    final Dialog dialog = new Dialog(holder.adapter.fragment.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and the colour 0 background makes the
                    // window itself transparent.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                    // window from the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Every row listener gets the same options and index n, so the chosen stream
                    // carries into whichever player is tapped. The MediaDialogClickListener modes
                    // 0 and 1 tell the mxPlayer row from the webCast row.
                    vlc.setOnClickListener(new VlcChoiceListener(holder, options, n, media, stream, dialog));
                    mxPlayer.setOnClickListener(new MediaDialogClickListener(holder, options, n, media, dialog, 0));
                    webCast.setOnClickListener(new MediaDialogClickListener(holder, options, n, media, dialog, 1));
                    easyplexPlayer.setOnClickListener(new EasyPlexChoiceListener(holder, media, options, n, position, dialog));
                    // The dialog is shown and the bottom full-size params are applied. The same
                    // show and apply pair runs again after the close button is wired.
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 20));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    MediaListAdapter.playStream(holder.adapter, media, ((MediaOption) options.get(n)).value, ((MediaOption) options.get(n)).label, position);
                }
                break;
            }
            case 3: {
                final MovieDetailsActivity.MovieDetailsCallback callback = (MovieDetailsActivity.MovieDetailsCallback) this.host;
                final Media media = (Media) this.item;
                final int position = this.position;
                final ArrayList options = this.options;
                final StreamSource stream = (StreamSource) this.extra;
                // Unlike types 2 and 5, this branch reads the session held by the activity instead
                // of asking CastContext.
                final Session session = callback.activity.castSession;
                if (session != null && session.isConnected()) {
                    callback.activity.startCast(media, position, ((MediaOption) options.get(n)).value);
                } else if (callback.activity.settings.getConfig().getExternalPlayerMode() == 1) {
                    // The chooser also receives the video at position, so position must be a valid
                    // index into media.getVideos().
                    callback.activity.showPlayerChooser(media, position, ((MediaOption) options.get(n)).value, media.getVideos().get(position));
                } else {
                    final MovieDetailsActivity activity = callback.activity;
                    // Direct play uses the activity's media type and the StreamSource captured at
                    // construction.
                    activity.startPlayer(media, position, activity.mediaType, ((MediaOption) options.get(n)).value, stream);
                }
                break;
            }
            case 4: {
                final PlayerLaunchHost launchHost = (PlayerLaunchHost) this.host;
                final Media media = (Media) this.item;
                final String server = (String) this.extra;
                final ArrayList options = this.options;
                final int position = this.position;
                // The media id fills both of the first two id slots. The chosen option value and
                // the stored server go in as well. Episode name, season number and external id are
                // copied from the player's current state, so the new model keeps the context of
                // what is already playing.
                launchHost.player.mediaModel = MediaModel.create(String.valueOf(media.getId()), String.valueOf(media.getId()), server, "0", media.getName(),
                        ((MediaOption) options.get(n)).value, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null,
                        position, null, media.getImdbExternalId(), media.getPoster(), launchHost.player.getPlayerController().currentEpisodeName.value,
                        launchHost.player.getPlayerController().currentSeasonNumber.value, launchHost.player.currentExternalId, null,
                        media.getMediaGenre());
                final EasyPlexMainPlayer player = launchHost.player;
                // The model is stored on the player first, so the player's mediaModel field and
                // the model being played are the same object.
                player.playMedia(player.mediaModel);
                break;
            }
            case 5: {
                final CastPlayHolder holder = (CastPlayHolder) this.host;
                final Media media = (Media) this.item;
                final ArrayList options = this.options;
                final StreamSource stream = (StreamSource) this.extra;
                final int position = this.position;
                // Same fresh session lookup as type 2, but through the search launcher's context.
                final Session castSession = CastContext.getSharedInstance(holder.adapter.launcher.context).getSessionManager()
                        .getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    holder.adapter.startCasting(media, ((MediaOption) options.get(n)).value);
                } else if (holder.adapter.launcher.settings.getConfig().getExternalPlayerMode() == 1) {
                    final Dialog dialog = new Dialog(holder.adapter.launcher.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new VlcChoiceListener(holder, options, n, media, stream, dialog));
                    // ChooserOnClick uses modes 1 and 2 for the mxPlayer and webCast rows, where
                    // type 2 uses MediaDialogClickListener with modes 0 and 1.
                    mxPlayer.setOnClickListener(new ChooserOnClick(holder, options, n, media, dialog, 1));
                    webCast.setOnClickListener(new ChooserOnClick(holder, options, n, media, dialog, 2));
                    easyplexPlayer.setOnClickListener(new EasyPlexChoiceListener(holder, media, options, n, position, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (castSession != null && castSession.isConnected()) {
                    holder.adapter.startCasting(media, ((MediaOption) options.get(n)).value);
                } else {
                    // Direct play passes the embed value of the video at position together with
                    // the chosen option value.
                    ResultsAdapter.launchStream(holder.adapter, media, ((MediaOption) options.get(n)).value, media.getVideos().get(position).getEmbed());
                }
                break;
            }
            // The element at position in the sources list is cast to CastSourceHolder, so position
            // must be in range for that list.
            case 6:
                ((EpisodeChoiceHost) this.host).listener.onEpisodeSelected((CastItemHolder) this.item, ((MediaOption) this.options.get(n)).value, (CastSourceHolder) ((List) this.extra).get(this.position));
                break;
            // Handles type 7 and any other code, and always treats the host as an EpisodeMenuHost.
            default:
                ((EpisodeMenuHost) this.host).listener.onEpisodeMenu((CastItemHolder) this.item, ((MediaOption) this.options.get(n)).value, (CastSourceHolder) ((List) this.extra).get(this.position));
                break;
        }
    }
}
