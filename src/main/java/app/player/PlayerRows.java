package app.player;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import java.util.List;
import java.util.function.Function;

import app.clicks.AdSettings2;
import app.clicks.DialogBuilder;
import app.clicks.DialogShowWithListenerHelper;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;
import app.databinding.AbstractPlayerMoviesRowBinding;
import injection.ServiceLocator;
import streams.StreamSource;
import util.AdUtils;
import util.ApiClient;

/**
 * A list inside the player: a title row (row_player_movies_list: cover and name) or a text row per
 * item; a subclass makes the row's holder and sets what a tap does. Its static steps are the
 * rows' play rules: premium titles, the watch-to-unlock dialog and Appnext's ad.
 */
public abstract class PlayerRows<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public final List<T> items;
    /** The list dialog the rows show in, if any. */
    public Dialog dialog;
    private final boolean titles;

    protected PlayerRows(List<T> items, boolean titles) {
        this.items = items;
        this.titles = titles;
    }

    /** The holder of a new row. */
    protected abstract H holder(View row);

    /** Sets what a tap on {@code holder}'s row does for {@code item}. */
    protected abstract void bind(H holder, T item);

    /** A text row's text: a server's name, a title's name, else the item's text. */
    protected String label(T item) {
        return item instanceof StreamSource ? ((StreamSource) item).getServer()
                : item instanceof Media ? ((Media) item).getDisplayName() : String.valueOf(item);
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return holder(titles ? AbstractPlayerMoviesRowBinding.inflate(inflater, parent, false).getRoot()
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        T item = items.get(position);
        if (titles) {
            AbstractPlayerMoviesRowBinding row = DataBindingUtil.getBinding(holder.itemView);
            Media media = (Media) item;
            row.overviewText.setText(media.getDisplayName());
            ApiClient.loadImage(holder.itemView.getContext(), row.coverImage,
                    media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath());
        } else {
            ((TextView) holder.itemView).setText(label(item));
        }
        bind(holder, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Plays a row's title as the unlock rules say: a premium title only for a subscriber (else the
     * premium-required notice); with "watch ads to unlock" on, a free user first gets the
     * watch-to-unlock dialog (its ad, closed into {@code closed}; {@code goPro}, when given, is
     * its go-pro button); else it plays.
     */
    public static void play(Context context, Media media, Function<Dialog, View.OnClickListener> goPro,
                            OnAdClosed closed, Runnable play, Object... markers) {
        boolean subscriber = AdSettings2.getAdMode(context) == 1;
        if (media.getPremium() == 1 && !subscriber) {
            AdUtils.showPremiumRequired(context);
        } else if (closed == null || subscriber
                || ServiceLocator.provideSettingsManager(context).getSettings().getWatchAdsToUnlock() != 1) {
            play.run();
        } else {
            Dialog dialog = DialogBuilder.build(new Dialog(context), 1, R.layout.watch_to_unlock, false);
            WindowManager.LayoutParams params = WindowParams.create(0, dialog);
            WindowConfigurer.configure(dialog, params);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                showAd(context, closed, markers);
            });
            View pro = dialog.findViewById(R.id.text_view_go_pro);
            if (goPro != null) {
                pro.setOnClickListener(goPro.apply(dialog));
            } else {
                pro.setVisibility(View.GONE);
            }
            DialogShowWithListenerHelper.showDialogWithListener(dialog, 2, dialog.findViewById(R.id.bt_close), params);
        }
    }

    /**
     * Goes on to {@code then} after Appnext's ad for a free user when the settings give an Appnext
     * placement, else at once.
     */
    public static void afterAd(Context context, OnAdClosed then, Object... markers) {
        if (AdSettings2.getAdMode(context) == 0
                && ServiceLocator.provideSettingsManager(context).getSettings().getAppnextPlacementid() != null) {
            showAd(context, then, markers);
        } else {
            then.onAdClosed();
        }
    }

    /** Shows Appnext's ad; {@code closed} goes on, {@code markers} are its other callbacks. */
    public static void showAd(Context context, OnAdClosed closed, Object... markers) {
        Interstitial ad = new Interstitial(context, ServiceLocator.provideSettingsManager(context).getSettings()
                .getAppnextPlacementid());
        ad.setOnAdClosedCallback(closed);
        for (Object marker : markers) {
            if (marker instanceof OnAdLoaded) {
                ad.setOnAdLoadedCallback((OnAdLoaded) marker);
            }
            if (marker instanceof OnAdOpened) {
                ad.setOnAdOpenedCallback((OnAdOpened) marker);
            }
            if (marker instanceof OnAdClicked) {
                ad.setOnAdClickedCallback((OnAdClicked) marker);
            }
            if (marker instanceof OnAdError) {
                ad.setOnAdErrorCallback((OnAdError) marker);
            }
        }
        ad.loadAd();
        ad.showAd();
    }
}
