package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import java.util.function.Predicate;

import models.PlaybackParams;
import prefs.AnimeHolder;

import org.junit.After;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the playback tests share: the backend stand-in, no Cast device after a test, and the steps
 * (served settings, list dialogs, screens, lists, started players).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PlaybackSteps {

    @Rule
    public final ServerRule backend = new ServerRule();

    protected final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noCastDevice() {
        SessionManager.setCurrentSession(null);
    }

    /** The served settings with {@code name} set to {@code value} (null: as served). */
    static void setting(String name, int value) {
        Context app = RuntimeEnvironment.getApplication();
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        AnimeHolder manager = ServiceLocator.provideSettingsManager(app);
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(manager.getSettings()).getAsJsonObject();
        if (name != null) {
            json.addProperty(name, value);
        }
        manager.saveSettings(gson.fromJson(json, Settings.class));
    }

    /** The served settings with settings {@code pairs} (name, value, ...) set, a number as a number. */
    static void settings(String... pairs) {
        setting(null, 0);
        AnimeHolder manager = ServiceLocator.provideSettingsManager(RuntimeEnvironment.getApplication());
        JsonObject json = new Gson().toJsonTree(manager.getSettings()).getAsJsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String value = pairs[i + 1];
            json.add(pairs[i], value.matches("\\d+") ? new JsonPrimitive(Integer.parseInt(value)) : new JsonPrimitive(value));
        }
        manager.saveSettings(new Gson().fromJson(json, Settings.class));
    }

    /** Waits for a list dialog (servers or qualities), checks its {@code labels} if given and taps row {@code index}. */
    static void choose(int index, String... labels) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        if (labels.length > 0) {
            assertEquals(labels.length, list.getAdapter().getCount());
            for (int i = 0; i < labels.length; i++) {
                assertEquals(labels[i], list.getAdapter().getItem(i).toString());
            }
        }
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    /** Series {@code id}'s screen, opened as a row opens it, loaded and laid out tall enough for all its episode rows. */
    static ValleVoActivity series(String id) throws Exception {
        Media serie = ServiceLocator.provideMediaRepository(RuntimeEnvironment.getApplication()).getSerie(id).blockingFirst();
        ValleVoActivity series = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie)).setup().get();
        waitFor(() -> series.serieLoaded);
        layOut(series);
        return series;
    }

    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The first list in {@code view}'s tree that {@code which} accepts. */
    static RecyclerView findList(View view, Predicate<RecyclerView> which) {
        if (view instanceof RecyclerView && which.test((RecyclerView) view)) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next activity {@code screen} starts, once it has. */
    static Intent started(Activity screen) throws Exception {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The in-app player's model of a started player. */
    static PlaybackParams model(Intent intent) {
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        return (PlaybackParams) intent.getSerializableExtra("easyplex_media_key");
    }

    /** The model the details screens hand the player for a movie: its first server. */
    PlaybackParams movie(String id) {
        Media media = ServiceLocator.provideMediaRepository(app).getById(id).blockingFirst();
        return PlaybackParams.create(media.getId(), null, media.getVideos().get(0).getServer(), "0",
                media.getTitle(), media.getVideos().get(0).getLink(), media.getBackdropPath(), null, null,
                null, null, null, null, null, null, null, media.getExternalId(), null, null, null,
                media.getPosterPath(), 0, 0, null, null, media.getVoteAverage());
    }

    ActivityController<EasyPlexMainPlayer> open(PlaybackParams model) {
        return Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", model)).setup();
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
