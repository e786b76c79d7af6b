/*
 * Maps each view-model class to a Provider that builds a new instance, then answers
 * ViewModelProvider by looking up the exact class requested and casting what that provider
 * returns. The constructor fills the map once; generated factories get the repository providers
 * themselves, and hand-written lambdas call get on them at creation time. Because nothing is
 * resolved when the map is built, a repository is only obtained when a view model that needs it is
 * actually created.
 */
package injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welririo.flix.ui.viewmodels.CastersViewModel;
import com.welririo.flix.ui.viewmodels.LoginViewModel;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel_Factory;
import com.welririo.flix.ui.viewmodels.MoviesListViewModel;
import com.welririo.flix.ui.viewmodels.MoviesListViewModel_Factory;
import com.welririo.flix.ui.viewmodels.NetworksViewModel;
import com.welririo.flix.ui.viewmodels.NetworksViewModel_Factory;
import com.welririo.flix.ui.viewmodels.PlayerViewModel;
import com.welririo.flix.ui.viewmodels.PlayerViewModel_Factory;
import com.welririo.flix.ui.viewmodels.RegisterViewModel;
import com.welririo.flix.ui.viewmodels.RegisterViewModel_Factory;
import com.welririo.flix.ui.viewmodels.SearchViewModel;
import com.welririo.flix.ui.viewmodels.SearchViewModel_Factory;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel_Factory;
import com.welririo.flix.ui.viewmodels.SettingsViewModel;
import com.welririo.flix.ui.viewmodels.SettingsViewModel_Factory;
import com.welririo.flix.ui.viewmodels.StreamingDetailViewModel;
import com.welririo.flix.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.welririo.flix.ui.viewmodels.StreamingGenresViewModel;
import com.welririo.flix.ui.viewmodels.SubscriptionViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import prefs.AnimeHolder;

import repository.FavoritesRepository;
import repository.MediaRepository;
import repository.SessionRepository;
import repository.SettingsRepository;

/**
 * Makes the app's view models for ViewModelProvider, each through its generated *_Factory (or, for
 * those without one, a provider) fed by providers of the repositories and the settings manager.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keyed by the exact Class object, so a subclass or an unregistered class finds no entry;
     * written only in the constructor.
     */
    private final Map<Class<?>, Provider<?>> factories = new HashMap<>();

    public ViewModelFactory(Provider<MediaRepository> media, Provider<AnimeHolder> settings,
                            Provider<SettingsRepository> settingsRepository, Provider<SessionRepository> session,
                            Provider<FavoritesRepository> favorites) {
        // The generated factories receive the providers unresolved and can ask them for the
        // repositories later.
        factories.put(MovieDetailViewModel.class, new MovieDetailViewModel_Factory(media, settings));
        factories.put(MoviesListViewModel.class, new MoviesListViewModel_Factory(media));
        factories.put(NetworksViewModel.class, new NetworksViewModel_Factory(media));
        factories.put(PlayerViewModel.class, new PlayerViewModel_Factory(media, session));
        factories.put(RegisterViewModel.class, new RegisterViewModel_Factory(favorites));
        factories.put(SearchViewModel.class, new SearchViewModel_Factory(media));
        factories.put(SerieDetailViewModel.class, new SerieDetailViewModel_Factory(media, settings));
        factories.put(SettingsViewModel.class,
                new SettingsViewModel_Factory(settingsRepository, media, settings));
        factories.put(StreamingDetailViewModel.class, new StreamingDetailViewModel_Factory(media, settings));
        // Each create calls media.get() again; with the locator's providers that returns the
        // cached repository, so several view models share one.
        factories.put(StreamingGenresViewModel.class, () -> new StreamingGenresViewModel(media.get()));
        factories.put(CastersViewModel.class, () -> new CastersViewModel(media.get()));
        factories.put(LoginViewModel.class, () -> new LoginViewModel(session.get()));
        factories.put(SubscriptionViewModel.class,
                () -> new SubscriptionViewModel(settingsRepository.get()));
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // For example, SearchViewModel.class finds the SearchViewModel_Factory entry, whose get
        // builds a new SearchViewModel.
        Provider<?> factory = factories.get(modelClass);
        if (factory == null) {
            // An unknown class fails here with its name instead of handing ViewModelProvider a
            // null.
            throw new IllegalArgumentException("No factory for " + modelClass.getName());
        }
        // cast checks at runtime that the provider's product has the requested type; an entry
        // registered under the wrong class would throw ClassCastException here.
        return modelClass.cast(factory.get());
    }
}
