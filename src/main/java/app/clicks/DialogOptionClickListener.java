/*
 * Handles a tap on one entry in a list of stream links, for one of six contexts fixed by the
 * constructor that built the listener. Each constructor stores its callback in target, its extra
 * value in payload, and a variant number that onClick switches on to cast them back. Every branch
 * reads the external-player setting. When it equals 1, a bottom sheet with four option rows is
 * built, and each row gets a listener carrying the link list, the tapped index and the sheet;
 * otherwise the link at the tapped index plays at once. Variants 2 and 3 first hand the link to a
 * connected cast session.
 */
package app.clicks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.animes.AnimeEpisodeStreamCallback;
import com.welririo.flix.ui.animes.AnimeStreamCallback;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.welririo.flix.ui.vallevo.SerieEpisodeStreamCallback;
import com.welririo.flix.ui.vallevo.SerieStreamCallback;
import com.google.android.gms.cast.framework.Session;

import app.vallevo.ads.SerieEpisodePlayerClickListener;
import app.vallevo.ads.SeriePlayerClickListener;
import app.callbacks.SerieWebCastClickListener;
import history.HistoryAdapter;
import history.HistoryEpisodePlayerClickListener;
import history.HistoryEpisodeStreamCallback;
import history.HistoryPlayerClickListener;
import history.HistoryStreamCallback;
import historydialogs.HistoryDialogCloseListener;
import media.CastMediaHolder;
import seriedialogs.SerieDialogCloseListener;
import streams.MediaOption;

import java.util.ArrayList;

// Click handler for the stream links dialog: either shows the player chooser dialog
// (web cast, VLC, MX Player, EasyPlex) or starts playback of the chosen link directly.
public final class DialogOptionClickListener
        implements DialogInterface.OnClickListener {

    /**
     * Set by the constructor to a value from 0 to 5; onClick relies on it to know the runtime
     * types of target and payload, so a mismatch would fail with a ClassCastException.
     */
    public final int variant;
    /**
     * The stream callback whose owner supplies the activity or adapter, the settings, and the
     * playback or cast entry points; its concrete type depends on variant.
     */
    public final Object target;
    /**
     * Raw list whose elements are read as MediaOption; the position passed to onClick indexes into
     * it, so it must hold at least that many entries.
     */
    public final ArrayList items;
    /**
     * Entry passed on to playback and to most row listeners; variants 2 and 3 do not give it to
     * their web-cast row listener.
     */
    public final History history;
    /**
     * Passed to direct playback, to the cast call in variants 2 and 3, and to the EasyPlex row
     * listeners.
     */
    public final CastMediaHolder config;
    public final Object payload;         // Media or CharSequence[] depending on variant

    // 0: AnimeStreamCallback + ArrayList + History + CastMediaHolder + Media
    // 1: AnimeEpisodeStreamCallback + ArrayList + History + CastMediaHolder + Media
    // 2: SerieStreamCallback + CastMediaHolder + ArrayList + History + Media
    // 3: SerieEpisodeStreamCallback + CastMediaHolder + ArrayList + History + Media
    // 4: HistoryStreamCallback + ArrayList + CharSequence[] + CastMediaHolder + History
    // 5: HistoryEpisodeStreamCallback + ArrayList + CharSequence[] + CastMediaHolder + History
    public DialogOptionClickListener(AnimeStreamCallback holder, ArrayList items,
                                     History history, CastMediaHolder config, Media media) {
        this.variant = 0; this.target = holder; this.items = items;
        this.history = history; this.config = config; this.payload = media;
    }

    public DialogOptionClickListener(AnimeEpisodeStreamCallback holder, ArrayList items,
                                     History history, CastMediaHolder config, Media media) {
        this.variant = 1; this.target = holder; this.items = items;
        this.history = history; this.config = config; this.payload = media;
    }

    public DialogOptionClickListener(SerieStreamCallback holder, CastMediaHolder config,
                                     ArrayList items, History history, Media media) {
        this.variant = 2; this.target = holder; this.config = config;
        this.items = items; this.history = history; this.payload = media;
    }

    public DialogOptionClickListener(SerieEpisodeStreamCallback holder, CastMediaHolder config,
                                     ArrayList items, History history, Media media) {
        this.variant = 3; this.target = holder; this.config = config;
        this.items = items; this.history = history; this.payload = media;
    }

    /**
     * The two history variants store the title array in payload instead of a Media, so their
     * branches cast payload to CharSequence[].
     */
    public DialogOptionClickListener(HistoryStreamCallback holder, ArrayList items, CharSequence[] titles,
                                     CastMediaHolder config, History history) {
        this.variant = 4; this.target = holder; this.items = items;
        this.payload = titles; this.config = config; this.history = history;
    }

    public DialogOptionClickListener(HistoryEpisodeStreamCallback holder, ArrayList items, CharSequence[] titles,
                                     CastMediaHolder config, History history) {
        this.variant = 5; this.target = holder; this.items = items;
        this.payload = titles; this.config = config; this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Variant 0 to 5 selects the branch; any other value would fall through the switch and do
        // nothing.
        switch (variant) {
            case 0: {
                AnimeStreamCallback holder = (AnimeStreamCallback) target;
                ArrayList list = items;
                History history = this.history;
                CastMediaHolder config = this.config;
                Media media = (Media) payload;
                // Only a setting value of exactly 1 shows the player chooser sheet; every other
                // value goes straight to in-app playback below.
                if (holder.owner.activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                    // The sheet is tied to the owning activity, which it needs as its context.
                    Dialog streamDialog = new Dialog(holder.owner.activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; Android requires this call before
                    // setContentView, otherwise it throws.
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps will not close the sheet, so it closes only
                    // through its close button or a row listener.
                    streamDialog.setCancelable(false);
                    // A transparent window background lets the layout's own shape show.
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Starts from the window's current attributes so that only the gravity and
                    // size set next differ.
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM, which anchors the sheet to the bottom of the screen.
                    layoutParams.gravity = 80;
                    // -1 is MATCH_PARENT for both width and height.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    // Every row listener receives which, the tapped position in the link list, so
                    // the later tap on a row resolves the same MediaOption chosen here.
                    webCast.setOnClickListener(new WebCastClickListener(holder, list, which, history));
                    // The trailing 0 and 1 select which of the two external player packages the
                    // listener targets.
                    vlc.setOnClickListener(new ExternalPlayerClickListener(holder, list, which, history, streamDialog, 0));
                    mx.setOnClickListener(new ExternalPlayerClickListener(holder, list, which, history, streamDialog, 1));
                    easyplex.setOnClickListener(new EasyPlexClickListener(holder, list, which, history, config, media, streamDialog));
                    // The layout params are applied after show, once the window is attached.
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    // The close button gets DialogCancelListener with type 4; case 1 uses 5 for
                    // the same sheet.
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(streamDialog, 4));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Direct in-app playback: the link's url at which is handed to
                    // AnimeDetailsActivity together with the history, config and media.
                    AnimeDetailsActivity.playStream(holder.owner.activity, ((MediaOption) list.get(which)).url, history, config, media);
                }
                break;
            }
            // Same flow as case 0, except that the two player rows use
            // EpisodeExternalPlayerClickListener and the close type is 5.
            case 1: {
                AnimeEpisodeStreamCallback holder = (AnimeEpisodeStreamCallback) target;
                ArrayList list = items;
                History history = this.history;
                CastMediaHolder config = this.config;
                Media media = (Media) payload;
                if (holder.owner.activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                    Dialog streamDialog = new Dialog(holder.owner.activity);
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    webCast.setOnClickListener(new WebCastClickListener(holder, list, which, history));
                    vlc.setOnClickListener(new EpisodeExternalPlayerClickListener(holder, list, which, history, streamDialog, 0));
                    mx.setOnClickListener(new EpisodeExternalPlayerClickListener(holder, list, which, history, streamDialog, 1));
                    easyplex.setOnClickListener(new EasyPlexClickListener(holder, list, which, history, config, media, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(streamDialog, 5));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    AnimeDetailsActivity.playStream(holder.owner.activity, ((MediaOption) list.get(which)).url, history, config, media);
                }
                break;
            }
            case 2: {
                SerieStreamCallback holder = (SerieStreamCallback) target;
                CastMediaHolder config = this.config;
                ArrayList list = items;
                History history = this.history;
                Media media = (Media) payload;
                // Variants 2 and 3 check for a cast session before they look at the
                // external-player setting.
                Session session = holder.owner.activity.castSession;
                // A null session, or one that is not connected, falls through to the setting
                // check; a connected one casts at once and no sheet is shown.
                if (session != null && session.isConnected()) {
                    // Casting needs only the config and the url at which; history and media are
                    // not used on this path.
                    holder.owner.startCast(config, ((MediaOption) list.get(which)).url);
                } else if (holder.owner.activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                    Dialog streamDialog = new Dialog(holder.owner.activity);
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    // The web-cast row and both player rows all use SeriePlayerClickListener, with
                    // 0, 1 and 2 selecting the row; history is not passed to them.
                    webCast.setOnClickListener(new SeriePlayerClickListener(holder, config, list, which, streamDialog, 0));
                    vlc.setOnClickListener(new SeriePlayerClickListener(holder, config, list, which, streamDialog, 1));
                    mx.setOnClickListener(new SeriePlayerClickListener(holder, config, list, which, streamDialog, 2));
                    // Only the EasyPlex row receives history and media in this variant.
                    easyplex.setOnClickListener(new EasyPlexClickListener(holder, list, which, history, config, media, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    // This variant closes through SerieDialogCloseListener with type 25, instead
                    // of the DialogCancelListener used by the anime variants.
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDialogCloseListener(streamDialog, 25));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Without a cast session or external player, playback goes through
                    // ValleVoActivity rather than AnimeDetailsActivity.
                    ValleVoActivity.playStream(holder.owner.activity, ((MediaOption) list.get(which)).url, history, config, media);
                }
                break;
            }
            // Episode form of case 2: same cast check and sheet, but with different row listener
            // types and close type 26.
            case 3: {
                SerieEpisodeStreamCallback holder = (SerieEpisodeStreamCallback) target;
                CastMediaHolder config = this.config;
                ArrayList list = items;
                History history = this.history;
                Media media = (Media) payload;
                Session session = holder.owner.activity.castSession;
                if (session != null && session.isConnected()) {
                    holder.owner.startCast(config, ((MediaOption) list.get(which)).url);
                } else if (holder.owner.activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                    Dialog streamDialog = new Dialog(holder.owner.activity);
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    // The web-cast row gets config and the list but no history; the two player
                    // rows below do receive history.
                    webCast.setOnClickListener(new SerieWebCastClickListener(holder, config, list, which, streamDialog));
                    vlc.setOnClickListener(new SerieEpisodePlayerClickListener(holder, list, which, history, streamDialog, 0));
                    mx.setOnClickListener(new SerieEpisodePlayerClickListener(holder, list, which, history, streamDialog, 1));
                    easyplex.setOnClickListener(new EasyPlexClickListener(holder, list, which, history, config, media, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDialogCloseListener(streamDialog, 26));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Same direct playback call as case 2.
                    ValleVoActivity.playStream(holder.owner.activity, ((MediaOption) list.get(which)).url, history, config, media);
                }
                break;
            }
            // History variant: context and settings come from the adapter reached through
            // holder.owner.parentHolder, not from an activity.
            case 4: {
                HistoryStreamCallback holder = (HistoryStreamCallback) target;
                ArrayList list = items;
                CharSequence[] titles = (CharSequence[]) this.payload;
                CastMediaHolder config = this.config;
                History history = this.history;
                if (holder.owner.parentHolder.adapter.settingsManager.getSettings().getExternalPlayer() == 1) {
                    // The adapter's context hosts the sheet here because this path has no activity
                    // field.
                    Dialog streamDialog = new Dialog(holder.owner.parentHolder.adapter.context);
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout external = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout cast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    // In the history variants, the web-cast and player rows receive the title
                    // array instead of the History entry.
                    cast.setOnClickListener(new WebCastClickListener(holder, list, which, titles));
                    vlc.setOnClickListener(new HistoryPlayerClickListener(holder, list, which, titles, streamDialog, 0));
                    mx.setOnClickListener(new HistoryPlayerClickListener(holder, list, which, titles, streamDialog, 1));
                    // HistoryEasyPlexClickListener takes config and history, and its argument
                    // order differs from EasyPlexClickListener.
                    external.setOnClickListener(new HistoryEasyPlexClickListener(holder, config, history, list, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    // The close type is 19 here and 22 in case 5, both through
                    // HistoryDialogCloseListener.
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new HistoryDialogCloseListener(streamDialog, 19));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Plays through the view holder's static playStream, passing the parent
                    // holder, config, history, the literal 0 and the url at which.
                    HistoryAdapter.ItemViewHolder.playStream(holder.owner.parentHolder, config, history, 0, ((MediaOption) list.get(which)).url);
                }
                break;
            }
            // Episode form of case 4: the player rows use HistoryEpisodePlayerClickListener and
            // the direct path calls playEpisodeStream.
            case 5: {
                HistoryEpisodeStreamCallback holder = (HistoryEpisodeStreamCallback) target;
                ArrayList list = items;
                CharSequence[] titles = (CharSequence[]) this.payload;
                CastMediaHolder config = this.config;
                History history = this.history;
                if (holder.owner.parentHolder.adapter.settingsManager.getSettings().getExternalPlayer() == 1) {
                    Dialog streamDialog = new Dialog(holder.owner.parentHolder.adapter.context);
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout external = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout cast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    cast.setOnClickListener(new WebCastClickListener(holder, list, which, titles));
                    vlc.setOnClickListener(new HistoryEpisodePlayerClickListener(holder, list, which, titles, streamDialog, 0));
                    mx.setOnClickListener(new HistoryEpisodePlayerClickListener(holder, list, which, titles, streamDialog, 1));
                    external.setOnClickListener(new HistoryEasyPlexClickListener(holder, config, history, list, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new HistoryDialogCloseListener(streamDialog, 22));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Same arguments as case 4's direct call, but routed to the episode playback
                    // entry point.
                    HistoryAdapter.ItemViewHolder.playEpisodeStream(holder.owner.parentHolder, config, history, 0, ((MediaOption) list.get(which)).url);
                }
                break;
            }
        }
    }
}
