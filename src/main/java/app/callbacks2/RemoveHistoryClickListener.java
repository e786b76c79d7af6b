/*
 * Packs a numeric kind and a target object into one Runnable so that many unrelated deferred
 * actions can share a single class. Each overloaded constructor fixes the kind from its parameter
 * type. run() switches on that kind, casts the target back to the matching type and performs the
 * action. The actions include setting flags, starting a load once, showing Cast introductory
 * overlays, refreshing list adapters, fading the player view, leaving the splash screen, and
 * calling into ad, player and Firebase library objects. The instance holds no state beyond its two
 * final fields.
 */
package app.callbacks2;

import app.clicks.AnimeOverlayListener;
import app.clicks.WorkInitializerTask;

import app.resolver.LinkResolver.Listener.UrlCallback;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.AlphaAnimation;

import com.welririo.flix.R;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.login.LoginActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.welririo.flix.ui.splash.SplashActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.firebase.installations.FirebaseInstallations;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.util.OneTimeAction;

import app.base.BaseOverlayListener;
import app.moviedetails.MovieNotificationOverlayListener;
import app.moviedetails.MovieOverlayListener;
import app.vallevo.ads.SerieOverlayListener;
import app.streaming.StreamingOverlayListener;
import app.tasks.FlagHolder;
import app.tasks.LoadTask;
import app.ui.content.ContentFragment;
import app.ui.list.ControlsAdapter;
import app.ui.list.HistoryAdapter;
import app.ui.list.MediaAdapter;
import app.ui.list.MediaDeleteAdapter;
import app.ui.player.FadeOutListener;
import app.ui.player.PlayerFragment;
import app.util.ApiClient;
import app.web.WebViewHolder;

import java.util.Arrays;
import java.util.Objects;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}, on {@code target}.
 */
public final class RemoveHistoryClickListener implements Runnable {

	/**
	 * Chooses the branch in run(). It is set only by the constructors, each of which pairs one
	 * parameter type with one kind so that the cast in the chosen case matches the stored target.
	 */
	public final int kind;
	/**
	 * The object the action works on. Its runtime type must match the case selected by kind, or
	 * the cast in run() throws ClassCastException.
	 */
	public final Object target;

	/**
	 * Performs the action once per call. Every case ends in break, so the cases can be listed in
	 * any order; for example, 19 appears before 18 without changing behaviour.
	 */
	@Override
	public final void run() {
		switch (kind) {
			// Writes -1 into the holder's slot and touches nothing else.
			case 0:
				((SlotPool.SlotHolder) target).slot = -1;
				break;
			// The flag is set before load() is called, so a run that re-enters while the load is
			// in progress sees loaded as true and skips. Each LoadTask therefore loads at most
			// once through this path.
			case 1: {
				final LoadTask loadTask = (LoadTask) target;
				if (!loadTask.loaded) {
					loadTask.loaded = true;
					loadTask.loader.load();
				}
				break;
			}
			case 2:
				((FlagHolder) target).flag = true;
				break;
			// Both updates run while holding the outer object's monitor, and the inner updates
			// also hold the inner object's monitor. Code that synchronizes on either object sees
			// the array cleared and d set together. The locks are always taken outer first, then
			// inner.
			case 3: {
				final androidx.room.e_2 tracker = (androidx.room.e_2) target;
				synchronized (tracker) {
					tracker.f = false;
					final androidx.room.e_2.b_2 tableTracker = tracker.h;
					synchronized (tableTracker) {
						Arrays.fill(tableTracker.b, false);
						tableTracker.d = true;
					}
				}
				break;
			}
			// Builds a Cast introductory overlay anchored on the activity's media route menu item,
			// stores it in the activity's field, then shows it. setSingleTime limits the overlay
			// to one display. Cases 6, 7, 14 and 16 repeat this pattern, differing only in
			// activity type and dismiss listener.
			case 4: {
				final AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
				(activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
						.setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary)
						.setSingleTime().setOnOverlayDismissedListener(new AnimeOverlayListener(activity, 1)).build()).show();
				break;
			}
			// Same overlay as the other activity cases, except it uses the main_color overlay
			// colour and passes 2 rather than 1 to its dismiss listener.
			case 5: {
				final BaseActivity activity = (BaseActivity) target;
				(activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
						.setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.main_color)
						.setSingleTime().setOnOverlayDismissedListener(new BaseOverlayListener(activity, 2)).build()).show();
				break;
			}
			case 6: {
				final MovieDetailsActivity activity = (MovieDetailsActivity) target;
				(activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
						.setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary)
						.setSingleTime().setOnOverlayDismissedListener(new MovieOverlayListener(activity, 1)).build()).show();
				break;
			}
			case 7: {
				final MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
				(activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
						.setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary)
						.setSingleTime().setOnOverlayDismissedListener(new MovieNotificationOverlayListener(activity, 1)).build()).show();
				break;
			}
			// Cases 8 to 11 each walk from the holder to its adapter and call that adapter's
			// callback with onRefresh(true).
			case 8:
				((HistoryAdapter.AutoHideCallback) target).adapter.callback.onRefresh(true);
				break;
			case 9:
				((ControlsAdapter.ControlsHideCallback) target).adapter.callback.onRefresh(true);
				break;
			case 10:
				((MediaAdapter.HistoryItemHolderV) target).adapter.callback.onRefresh(true);
				break;
			case 11:
				((MediaDeleteAdapter.MediaDeleteHolder) target).adapter.callback.onRefresh(true);
				break;
			case 12: {
				final ContentFragment contentFragment = (ContentFragment) target;
				contentFragment.refresh();
				break;
			}
			case 13: {
				// Casting null succeeds, so this requireNonNull is where a null target fails, with
				// a NullPointerException before any animation is created.
				final PlayerFragment playerFragment = (PlayerFragment) target;
				Objects.requireNonNull(playerFragment);
				// Fades the view from fully opaque (1.0) to fully transparent (0.0) over 500 ms.
				// FadeOutListener receives the fragment, so animation events can reach it.
				AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
				animation.setDuration(500L);
				playerFragment.binding.fadeView.startAnimation(animation);
				animation.setAnimationListener(new FadeOutListener(playerFragment));
				break;
			}
			case 14: {
				final ValleVoActivity activity = (ValleVoActivity) target;
				(activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
						.setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary)
						.setSingleTime().setOnOverlayDismissedListener(new SerieOverlayListener(activity, 1)).build()).show();
				break;
			}
			case 15: {
				final Activity activity = (SplashActivity) target;
				// As in case 13, a null target passes the cast and is stopped here.
				Objects.requireNonNull(activity);
				activity.startActivity(new Intent(activity, LoginActivity.class));
				// Finishing after startActivity removes the splash screen from the back stack, so
				// pressing back from the login screen does not return to it.
				activity.finish();
				break;
			}
			case 16: {
				final StreamingetailsActivity activity = (StreamingetailsActivity) target;
				(activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
						.setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary)
						.setSingleTime().setOnOverlayDismissedListener(new StreamingOverlayListener(activity, 1)).build()).show();
				break;
			}
			case 17:
				// Reached from the plain Activity constructor, with false and 5000 passed through
				// unchanged.
				ApiClient.schedule((Activity) target, false, 5000);
				break;
			case 19: {
				// Any String given to the constructor ends up here as the url delivered to the
				// callback held in WebViewHolder. That holder's web view and callback are static,
				// shared state.
				final String url = (String) target;
				// Clear the web view before handing the url to the waiting callback
				WebViewHolder.webView.loadUrl("about:blank");
				((UrlCallback) WebViewHolder.callback).onUrl(url);
				break;
			}
			case 18:
				CriteoNativeLoader.b((CriteoNativeLoader) target);
				break;
			case 20: {
				final WorkInitializer workInitializer = (WorkInitializer) target;
				workInitializer.d.a(new WorkInitializerTask(workInitializer));
				break;
			}
			case 21:
				ImaAdsLoader.a((ImaAdsLoader) target);
				break;
			case 22:
				((AdsLoader) target).stop();
				break;
			case 23:
				SsMediaSource.a((SsMediaSource) target);
				break;
			case 24:
				DefaultTimeBar.a((DefaultTimeBar) target);
				break;
			case 25:
				SphericalGLSurfaceView.a((SphericalGLSurfaceView) target);
				break;
			case 26: {
				final FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
				firebaseInstallations.b(false);
				break;
			}
			case 27:
				AdInteractor.c((AdInteractor) target);
				break;
			case 28:
				((OneTimeAction) target).stop();
				break;
			// Kind 29, set only by the AppBackgroundAwareHandler constructor, lands here. Any
			// other unlisted kind would also land here and fail the cast unless its target is an
			// AppBackgroundAwareHandler.
			default:
				AppBackgroundAwareHandler.a((AppBackgroundAwareHandler) target);
		}
	}

	/**
	 * Java picks the constructor from the argument's static type. A SplashActivity passed through
	 * a variable typed as Activity gets kind 17 and a schedule call, not kind 15 and the move to
	 * login. The same applies to every other activity subtype that has its own constructor.
	 */
	public RemoveHistoryClickListener(final Activity activity) {
		kind = 17;
		target = activity;
	}

	public RemoveHistoryClickListener(final AnimeDetailsActivity animeDetailsActivity) {
		kind = 4;
		target = animeDetailsActivity;
	}

	public RemoveHistoryClickListener(final BaseActivity baseActivity) {
		kind = 5;
		target = baseActivity;
	}

	public RemoveHistoryClickListener(final MovieDetailsActivity movieDetailsActivity) {
		kind = 6;
		target = movieDetailsActivity;
	}

	public RemoveHistoryClickListener(final MovieNotificationLaunchActivity movieNotificationLaunchActivity) {
		kind = 7;
		target = movieNotificationLaunchActivity;
	}

	public RemoveHistoryClickListener(final ValleVoActivity valleVoActivity) {
		kind = 14;
		target = valleVoActivity;
	}

	public RemoveHistoryClickListener(final SplashActivity splashActivity) {
		kind = 15;
		target = splashActivity;
	}

	public RemoveHistoryClickListener(final StreamingetailsActivity streamingetailsActivity) {
		kind = 16;
		target = streamingetailsActivity;
	}

	public RemoveHistoryClickListener(final CriteoNativeLoader criteoNativeLoader) {
		kind = 18;
		target = criteoNativeLoader;
	}

	public RemoveHistoryClickListener(final WorkInitializer workInitializer) {
		kind = 20;
		target = workInitializer;
	}

	public RemoveHistoryClickListener(final ImaAdsLoader imaAdsLoader) {
		kind = 21;
		target = imaAdsLoader;
	}

	public RemoveHistoryClickListener(final AdsLoader adsLoader) {
		kind = 22;
		target = adsLoader;
	}

	public RemoveHistoryClickListener(final SsMediaSource ssMediaSource) {
		kind = 23;
		target = ssMediaSource;
	}

	public RemoveHistoryClickListener(final DefaultTimeBar timeBar) {
		kind = 24;
		target = timeBar;
	}

	public RemoveHistoryClickListener(final SphericalGLSurfaceView sphericalGLSurfaceView) {
		kind = 25;
		target = sphericalGLSurfaceView;
	}

	public RemoveHistoryClickListener(final FirebaseInstallations firebaseInstallations) {
		kind = 26;
		target = firebaseInstallations;
	}

	public RemoveHistoryClickListener(final AdInteractor adInteractor) {
		kind = 27;
		target = adInteractor;
	}

	/**
	 * This is the only constructor whose kind has no case label of its own; run() handles it in
	 * the default branch.
	 */
	public RemoveHistoryClickListener(final AppBackgroundAwareHandler appBackgroundAwareHandler) {
		kind = 29;
		target = appBackgroundAwareHandler;
	}

	public RemoveHistoryClickListener(final OneTimeAction oneTimeAction) {
		kind = 28;
		target = oneTimeAction;
	}

	public RemoveHistoryClickListener(final PlayerFragment playerFragment) {
		kind = 13;
		target = playerFragment;
	}

	/**
	 * Kind 0 writes -1 into this holder's slot when run.
	 */
	public RemoveHistoryClickListener(final SlotPool.SlotHolder slotHolder) {
		kind = 0;
		target = slotHolder;
	}

	public RemoveHistoryClickListener(final MediaDeleteAdapter.MediaDeleteHolder mediaDeleteHolder) {
		kind = 11;
		target = mediaDeleteHolder;
	}

	public RemoveHistoryClickListener(final HistoryAdapter.AutoHideCallback autoHideCallback) {
		kind = 8;
		target = autoHideCallback;
	}

	public RemoveHistoryClickListener(final ControlsAdapter.ControlsHideCallback controlsHideCallback) {
		kind = 9;
		target = controlsHideCallback;
	}

	public RemoveHistoryClickListener(final MediaAdapter.HistoryItemHolderV historyItemHolderV) {
		kind = 10;
		target = historyItemHolderV;
	}

	/**
	 * The string is kept as-is, with no null or format check, and is only used when run() reaches
	 * case 19.
	 */
	public RemoveHistoryClickListener(final String url) {
		kind = 19;
		target = url;
	}

	public RemoveHistoryClickListener(final FlagHolder flagHolder) {
		kind = 2;
		target = flagHolder;
	}

	/**
	 * Pairs the task with kind 1, whose loaded flag guards against a second load.
	 */
	public RemoveHistoryClickListener(final LoadTask loadTask) {
		kind = 1;
		target = loadTask;
	}

	/**
	 * Kind 12 simply calls refresh() on the fragment each time the runnable runs.
	 */
	public RemoveHistoryClickListener(final ContentFragment contentFragment) {
		kind = 12;
		target = contentFragment;
	}
}
