/*
 * Maps a layout resource id to the binding class that wraps a view inflated from that layout, so
 * each screen, row or dialog gets its typed binding. getDataBinder compares the id with each known
 * layout in turn and builds a new binding over the given root and component. Nothing is cached or
 * shared between calls.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AbstractBrowserAddressBarBindingImpl;
import app.databinding.AbstractPlayerMoviesRowBindingImpl;
import app.databinding.BrowserBinding;
import app.databinding.BrowserProgressBarBindingImpl;
import app.databinding.CloseButtonBinding;
import app.databinding.EpisodeBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.FavItemBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.MainBinding2;
import app.databinding.MovieCardBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.MovieDetailBinding2;
import app.databinding.MovieDetailBinding3;
import app.databinding.MovieHeaderBinding;
import app.databinding.MovieItemBinding3;
import app.databinding.NextVideoBinding;
import app.databinding.PaymentCardBinding;
import app.databinding.PlayerBindingImpl;
import app.databinding.PopularCasterItemBinding;
import app.databinding.SeriesDetailBinding;
import app.databinding.ShowStreamingHomeBindingImpl;
import app.databinding.SplashBinding;

import com.welririo.flix.R;

/**
 * The app's layout-to-binding map, as the data binding compiler would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each call builds a fresh binding. Resource ids in R are distinct, so at most one branch
     * matches and the order of the checks does not change the result; the component is passed to
     * the binding unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.activity_easyplex_player) {
            return new PlayerBindingImpl(component, root);
        }
        if (layoutId == R.layout.next_video) {
            return new NextVideoBinding(component, root);
        }
        if (layoutId == R.layout.row_player_movies_list) {
            return new AbstractPlayerMoviesRowBindingImpl(component, root);
        }
        // Dialog and list-item layouts are mapped here as well as activities and fragments, so any
        // layout inflated through data binding needs its own branch in this chain.
        if (layoutId == R.layout.dialog_confirm_cancel_subscription) {
            return new CloseButtonBinding(component, root);
        }
        if (layoutId == R.layout.item_payment_card) {
            return new PaymentCardBinding(component, root);
        }
        if (layoutId == R.layout.activity_browser) {
            return new BrowserBinding(component, root);
        }
        if (layoutId == R.layout.browser_address_bar) {
            return new AbstractBrowserAddressBarBindingImpl(component, root);
        }
        if (layoutId == R.layout.browser_progress_bar) {
            return new BrowserProgressBarBindingImpl(component, root);
        }
        if (layoutId == R.layout.activity_splash) {
            return new SplashBinding(component, root);
        }
        if (layoutId == R.layout.activity_main) {
            return new MainBinding2(component, root);
        }
        if (layoutId == R.layout.fragment_home) {
            return new HomeBinding(component, root);
        }
        if (layoutId == R.layout.row_item_choosed) {
            return new MovieCardBinding(component, root);
        }
        if (layoutId == R.layout.item_pinned) {
            return new MovieItemBinding3(component, root);
        }
        if (layoutId == R.layout.item_latest_episode) {
            return new EpisodeItemBinding(component, root);
        }
        if (layoutId == R.layout.item_popular_casters) {
            return new PopularCasterItemBinding(component, root);
        }
        if (layoutId == R.layout.item_fav) {
            return new FavItemBindingImpl(component, root);
        }
        if (layoutId == R.layout.item_show_streaming_home) {
            return new ShowStreamingHomeBindingImpl(component, root);
        }
        // The four details layouts (movie, anime, series, streaming) each map to a different
        // binding class. Adding another kind of details screen takes another branch here.
        if (layoutId == R.layout.activity_movie_detail) {
            return new MovieDetailBinding2(component, root);
        }
        if (layoutId == R.layout.activity_anime_detail) {
            return new MovieDetailBinding3(component, root);
        }
        if (layoutId == R.layout.activity_serie_detail) {
            return new SeriesDetailBinding(component, root);
        }
        if (layoutId == R.layout.activity_streaming_detail) {
            return new MovieDetailBinding(component, root);
        }
        if (layoutId == R.layout.activity_upcoming_title) {
            return new MovieHeaderBinding(component, root);
        }
        if (layoutId == R.layout.item_episode) {
            return new EpisodeBinding(component, root);
        }
        // A layout id with no branch gets null rather than an exception, so a caller asking for an
        // unlisted layout receives no binding and must handle that case.
        return null;
    }
}
