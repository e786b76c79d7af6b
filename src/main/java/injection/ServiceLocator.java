/*
 * Builds each app-wide dependency lazily, keeps it in a static field and hands the same instance
 * back on later calls. Every provide method first passes its context through bind, which drops all
 * cached instances when the application context differs from the one they were made for. Several
 * objects are built from other provide calls: the API needs the token manager first, and the media
 * repository takes the API, the settings manager and five DAOs from one database. The view-model
 * factory gets providers that call back into the locator, so a repository is only built when a
 * view model needs it. The settings, account and token managers all share one private preferences
 * file.
 */
package injection;

import android.content.Context;
import android.content.SharedPreferences;

import api.ApiServiceFactory;
import api.FlixApi;

import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;

import config.AppSettings;
import config.DefaultTitleSource;

import prefs.AnimeHolder;

import repository.FavoritesRepository;
import repository.HistoryRepository;
import repository.MediaRepository;
import repository.SessionRepository;
import repository.SettingsRepository;

/**
 * The app's wiring: hands out the backend service, the local database, the settings and account
 * managers, the repositories and the view-model factory, each made once per application (a new
 * application context, as each Robolectric test has, gets new ones). Screens call the provide
 * methods with any context, e.g.
 * {@code new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(this)).get(SearchViewModel.class)}.
 */
public final class ServiceLocator {

    /**
     * The file name shared by the settings, account and token managers; changing it opens a
     * different preferences file, so values saved under the old name would no longer be read.
     */
    private static final String PREFERENCES = "flix_session";

    /**
     * The application context the cached fields were built for; bind compares against it by
     * identity.
     */
    private static Context application;
    private static AppSettings settings;
    private static FlixApi api;
    private static AnimeHolder settingsManager;
    private static AuthManager authManager;
    private static TokenManager tokenManager;
    private static MediaRepository mediaRepository;
    private static FavoritesRepository favoritesRepository;
    private static HistoryRepository historyRepository;
    private static SettingsRepository settingsRepository;
    private static SessionRepository sessionRepository;
    private static ViewModelFactory viewModelFactory;

    /**
     * Only static members; never instantiated.
     */
    private ServiceLocator() {
    }

    /** Forgets what was made for another application context. */
    private static Context bind(Context context) {
        // Any activity or fragment context is reduced to its application context, so screens of
        // one application share the cache and the static fields only keep the application context.
        Context app = context.getApplicationContext();
        // On a new application every cached field is cleared, the view-model factory included, so
        // nothing built on the old context's preferences or API is returned again. The database
        // has no field here and is not cleared by this step.
        if (app != application) {
            application = app;
            settings = null;
            api = null;
            settingsManager = null;
            authManager = null;
            tokenManager = null;
            mediaRepository = null;
            favoritesRepository = null;
            historyRepository = null;
            settingsRepository = null;
            sessionRepository = null;
            viewModelFactory = null;
        }
        return app;
    }

    private static SharedPreferences preferences(Context app) {
        return app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Like every provide method it is synchronized on the class, so two threads asking at once get
     * one instance; provide methods that call each other re-enter the same lock.
     */
    public static synchronized AppSettings provideSettings(Context context) {
        Context app = bind(context);
        if (settings == null) {
            settings = new DefaultTitleSource(app);
        }
        return settings;
    }

    /** The backend service, at the base URL ApiServiceFactory resolves (flix.server.url, else R.string.server_url). */
    public static synchronized FlixApi provideApi(Context context) {
        Context app = bind(context);
        if (api == null) {
            // The factory is initialised with the token manager before create is called; reversing
            // the order would call create on an uninitialised factory.
            ApiServiceFactory.init(app, provideTokenManager(app));
            api = ApiServiceFactory.create(FlixApi.class);
        }
        return api;
    }

    public static synchronized AppDatabase provideDatabase(Context context) {
        // Nothing caches the database here; each call goes to AppDatabase.getInstance, so sharing
        // depends on that method.
        return AppDatabase.getInstance(bind(context));
    }

    /** The settings manager: the backend's settings (SettingsRepository.refreshSettings fetches them). */
    public static synchronized AnimeHolder provideSettingsManager(Context context) {
        Context app = bind(context);
        if (settingsManager == null) {
            settingsManager = new AnimeHolder(preferences(app));
        }
        return settingsManager;
    }

    /** The account manager: the signed-in user (getUser().getId() is null when signed out). */
    public static synchronized AuthManager provideAuthManager(Context context) {
        Context app = bind(context);
        if (authManager == null) {
            authManager = new AuthManager(preferences(app));
        }
        return authManager;
    }

    public static synchronized TokenManager provideTokenManager(Context context) {
        Context app = bind(context);
        if (tokenManager == null) {
            tokenManager = new TokenManager(preferences(app));
        }
        return tokenManager;
    }

    public static synchronized MediaRepository provideMediaRepository(Context context) {
        // bind runs before the null check even though its result is unused, so a new application
        // clears the stale repository instead of getting it back.
        bind(context);
        if (mediaRepository == null) {
            // All five DAOs come from this one database instance.
            AppDatabase db = provideDatabase(context);
            mediaRepository = new MediaRepository(provideApi(context), provideSettingsManager(context),
                    db.mediaDao(), db.seriesDao(), db.animesDao(), db.streamDao(), db.historyDao());
        }
        return mediaRepository;
    }

    public static synchronized FavoritesRepository provideFavoritesRepository(Context context) {
        bind(context);
        if (favoritesRepository == null) {
            favoritesRepository = new FavoritesRepository(provideApi(context));
        }
        return favoritesRepository;
    }

    public static synchronized HistoryRepository provideHistoryRepository(Context context) {
        bind(context);
        if (historyRepository == null) {
            historyRepository = new HistoryRepository(provideDatabase(context).historyDao());
        }
        return historyRepository;
    }

    public static synchronized SettingsRepository provideSettingsRepository(Context context) {
        bind(context);
        if (settingsRepository == null) {
            settingsRepository = new SettingsRepository(provideApi(context), provideSettingsManager(context));
        }
        return settingsRepository;
    }

    /** Sign-in and registration: login(email, password) keeps the token and the user. */
    public static synchronized SessionRepository provideSessionRepository(Context context) {
        bind(context);
        if (sessionRepository == null) {
            sessionRepository = new SessionRepository(provideApi(context), provideAuthManager(context),
                    provideTokenManager(context));
        }
        return sessionRepository;
    }

    public static synchronized ViewModelFactory provideViewModelFactory(Context context) {
        Context app = bind(context);
        if (viewModelFactory == null) {
            // The lambdas capture the application context, not the caller's, and run only when a
            // view model is created; each goes through bind and the cache, so successive view
            // models share the same repositories.
            viewModelFactory = new ViewModelFactory(() -> provideMediaRepository(app),
                    () -> provideSettingsManager(app), () -> provideSettingsRepository(app),
                    () -> provideSessionRepository(app), () -> provideFavoritesRepository(app));
        }
        return viewModelFactory;
    }
}
