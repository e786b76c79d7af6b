/*
 * Handles clicks on the home screen by running one of 28 numbered behaviours, or a default, chosen
 * by the integer given at construction, so one listener class serves many buttons. Each branch
 * reads state held by the shared HomeFragment: its account, session and settings managers, its
 * view models and its view lifecycle owner. Most branches start another activity, open a link with
 * an ACTION_VIEW intent, or build a full-screen dialog whose list is filled by a LiveData observer
 * tied to the fragment's view lifecycle. Three branches sign the user out and wipe local state
 * before returning to the splash screen.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.ui.login.LoginActivity;
import com.welririo.flix.ui.profile.EditProfileActivity;
import com.welririo.flix.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import adapters.CastersAdapter;
import casters.CastersSwitchMapper;
import app.clicks.DialogCancelListener;
import streaming.GenresSwitchMapper;

import java.util.Objects;

/**
 * Holds a fragment and an action code that are both fixed at construction; onClick switches on the
 * code on every click, so a given instance always performs the same behaviour.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Every branch uses this fragment's fields; requireActivity throws IllegalStateException if
     * the fragment is no longer attached when a click arrives.
     */
    public final HomeFragment fragment;
    // Selects which of the home screen's click behaviours this listener performs.
    public final int action;

    /**
     * The switch has only a default branch, so fragment is assigned for any action value; action
     * is not range checked here, and a value outside 0 to 27 reaches the sign-out default in
     * onClick.
     */
    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        switch(action) {

            default:
                this.fragment = fragment;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with return, so no case falls through into the next one.
        switch(action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // A user whose id is null counts as not logged in: a short toast is shown and no
                // observer is registered.
                if (!(homeFragment.accountManager.getUser().getId() != null)) {
                    Toast.makeText(homeFragment.requireActivity(), R.string.login_to_subscribe, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The observer is bound to the view lifecycle owner, so LiveData stops delivering
                // subscription state to it once the fragment's view is destroyed.
                homeFragment.subscriptionViewModel.subscriptionState.observe(homeFragment.getViewLifecycleOwner(), new SubscriptionObserver(homeFragment, 3));
                return;

            case 1:
                HomeFragment homeFragment1 = this.fragment;
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, which closes the app from the home screen.
                homeFragment1.requireActivity().finishAffinity();
                return;

            case 2:
                HomeFragment homeFragment2 = this.fragment;
                Objects.requireNonNull(homeFragment2);
                // Starts the splash screen without finishing the current activity, unlike case 26,
                // so it stays in the back stack.
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                return;

            case 3:
                HomeFragment homeFragment3 = this.fragment;
                Objects.requireNonNull(homeFragment3);
                // Opens the login screen on top; the current activity is not finished and remains
                // beneath it.
                homeFragment3.startActivity(new Intent(homeFragment3.requireActivity(), LoginActivity.class));
                return;

            case 4:
                HomeFragment homeFragment4 = this.fragment;
                Objects.requireNonNull(homeFragment4);
                // Opens the profile editor on top of the current activity, which is not finished.
                homeFragment4.startActivity(new Intent(homeFragment4.requireActivity(), EditProfileActivity.class));
                return;

            case 5:
                HomeFragment homeFragment5 = this.fragment;
                // When the website setting is null or empty nothing happens; a whitespace-only
                // value is not trimmed and is still parsed and launched.
                if (!(homeFragment5.settingsManager.getSettings().getWebsite() == null || homeFragment5.settingsManager.getSettings().getWebsite().isEmpty())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(homeFragment5.settingsManager.getSettings().getWebsite()));
                    // This link is started through the host activity rather than through the
                    // fragment.
                    homeFragment5.requireActivity().startActivity(intent);
                }
                return;

            case 6:
                HomeFragment homeFragment6 = this.fragment;
                Objects.requireNonNull(homeFragment6);
                // Cases 6 to 17 share one recipe: build a title-less dialog from
                // dialog_movies_by_genres, stretch its window, set a title and a category, observe
                // the matching list, then bind bt_close; they differ in title, category, view
                // model, observer and close listener.
                Dialog dialog = new Dialog(homeFragment6.requireActivity());
                // The no-title feature has to be requested before setContentView, or the
                // platform throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Back presses and touches outside do not dismiss the dialog, so the bt_close
                // listener bound below is the way to close it.
                dialog.setCancelable(false);
                // The window's background is transparent, so only the layout's own background
                // shows.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Copying the window's current attributes first keeps its other settings, so only
                // the gravity, width and height set next differ from the default window.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // The window fills the screen, anchored at the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Both views are looked up after setContentView; before a layout is set the dialog
                // has no content and findViewById returns null.
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = dialog.findViewById(R.id.movietitle);
                // The title text is resolved through the activity, so requireActivity must succeed
                // before the dialog's list is wired.
                textView.setText(homeFragment6.requireActivity().getString(R.string.latest_episodes));
                // The category is set before switchMap is observed, so the first value
                // GenresSwitchMapper receives is seriesEpisodesAll and the first list shown is for
                // that category.
                homeFragment6.genresViewModel.selectedCategory.setValue("seriesEpisodesAll");
                // switchMap calls GenresSwitchMapper in mode 0 for each new selectedCategory value
                // and forwards only the latest source's data; GenreListObserver with code 4 then
                // fills recyclerView while the fragment's view is alive.
                Transformations.switchMap(homeFragment6.genresViewModel.selectedCategory, new GenresSwitchMapper(homeFragment6.genresViewModel, 0)).observe(homeFragment6.getViewLifecycleOwner(), new GenreListObserver(homeFragment6, recyclerView, 4));
                dialog.show();
                Objects.requireNonNull(dialog.getWindow()).setAttributes(layoutParams);
                // bt_close gets a DialogCloseListener with code 3; every dialog branch reuses the
                // same button id, each with its own listener and code.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;

            case 7:
                HomeFragment homeFragment7 = this.fragment;
                Objects.requireNonNull(homeFragment7);
                Dialog dialog7 = new Dialog(homeFragment7.requireActivity());
                dialog7.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog7.setContentView(R.layout.dialog_movies_by_genres);
                dialog7.setCancelable(false);
                Objects.requireNonNull(dialog7.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams7 = new WindowManager.LayoutParams();
                layoutParams7.copyFrom(dialog7.getWindow().getAttributes());
                layoutParams7.gravity = Gravity.BOTTOM;
                layoutParams7.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams7.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView7 = dialog7.findViewById(R.id.rv_movies_genres);
                TextView textView7 = dialog7.findViewById(R.id.movietitle);
                // Unlike the genre branches, the movie branches set
                // moviesViewModel.selectedCategory and then observe getMovies() directly, with no
                // switchMap built here.
                textView7.setText(homeFragment7.requireActivity().getString(R.string.new_this_week));
                // thisweek is stored before getMovies() is called, so the view model holds this
                // category when the list is requested and observed.
                homeFragment7.moviesViewModel.selectedCategory.setValue("thisweek");
                // GenreListObserver with code 1 receives the movie list for recyclerView7, bound
                // to the view lifecycle like the other dialog observers.
                homeFragment7.moviesViewModel.getMovies().observe(homeFragment7.getViewLifecycleOwner(), new GenreListObserver(homeFragment7, recyclerView7, 1));
                dialog7.show();
                Objects.requireNonNull(dialog7.getWindow()).setAttributes(layoutParams7);
                // bt_close is bound to a DialogCancelListener with code 26 rather than a
                // DialogCloseListener.
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog7, 26));
                dialog7.show();
                dialog7.getWindow().setAttributes(layoutParams7);
                return;

            case 8:
                HomeFragment homeFragment8 = this.fragment;
                Objects.requireNonNull(homeFragment8);
                Dialog dialog8 = new Dialog(homeFragment8.requireActivity());
                dialog8.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog8.setContentView(R.layout.dialog_movies_by_genres);
                dialog8.setCancelable(false);
                Objects.requireNonNull(dialog8.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams8 = new WindowManager.LayoutParams();
                layoutParams8.copyFrom(dialog8.getWindow().getAttributes());
                layoutParams8.gravity = Gravity.BOTTOM;
                layoutParams8.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams8.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView8 = dialog8.findViewById(R.id.rv_movies_genres);
                TextView textView8 = dialog8.findViewById(R.id.movietitle);
                // Titled latest_animes and backed by the movie view model's latestanimes category;
                // case 9 uses the same title with a different source.
                textView8.setText(homeFragment8.requireActivity().getString(R.string.latest_animes));
                homeFragment8.moviesViewModel.selectedCategory.setValue("latestanimes");
                // The list is observed by a DismissClickListener with code 1, passed the fragment
                // and this dialog's RecyclerView.
                homeFragment8.moviesViewModel.getMovies().observe(homeFragment8.getViewLifecycleOwner(), new DismissClickListener(homeFragment8, recyclerView8, 1));
                dialog8.show();
                Objects.requireNonNull(dialog8.getWindow()).setAttributes(layoutParams8);
                // bt_close uses DialogCancelListener with code 27.
                dialog8.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog8, 27));
                dialog8.show();
                dialog8.getWindow().setAttributes(layoutParams8);
                return;

            case 9:
                HomeFragment homeFragment9 = this.fragment;
                Objects.requireNonNull(homeFragment9);
                Dialog dialog9 = new Dialog(homeFragment9.requireActivity());
                dialog9.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog9.setContentView(R.layout.dialog_movies_by_genres);
                dialog9.setCancelable(false);
                Objects.requireNonNull(dialog9.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams9 = new WindowManager.LayoutParams();
                layoutParams9.copyFrom(dialog9.getWindow().getAttributes());
                layoutParams9.gravity = Gravity.BOTTOM;
                layoutParams9.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams9.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView9 = dialog9.findViewById(R.id.rv_movies_genres);
                TextView textView9 = dialog9.findViewById(R.id.movietitle);
                // Shares the latest_animes title with case 8 but reads the genre view model's
                // animesEpisodesAll category through switchMap instead of the movie list.
                textView9.setText(homeFragment9.requireActivity().getString(R.string.latest_animes));
                homeFragment9.genresViewModel.selectedCategory.setValue("animesEpisodesAll");
                // Mode 0 mapping as in case 6; the result goes to a DismissClickListener with code
                // 3 instead of a GenreListObserver.
                Transformations.switchMap(homeFragment9.genresViewModel.selectedCategory, new GenresSwitchMapper(homeFragment9.genresViewModel, 0)).observe(homeFragment9.getViewLifecycleOwner(), new DismissClickListener(homeFragment9, recyclerView9, 3));
                dialog9.show();
                Objects.requireNonNull(dialog9.getWindow()).setAttributes(layoutParams9);
                // bt_close uses DialogCloseListener with code 2.
                dialog9.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog9, 2));
                dialog9.show();
                dialog9.getWindow().setAttributes(layoutParams9);
                return;

            case 10:
                HomeFragment homeFragment10 = this.fragment;
                Objects.requireNonNull(homeFragment10);
                Dialog dialog10 = new Dialog(homeFragment10.requireActivity());
                dialog10.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog10.setContentView(R.layout.dialog_movies_by_genres);
                dialog10.setCancelable(false);
                Objects.requireNonNull(dialog10.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams10 = new WindowManager.LayoutParams();
                layoutParams10.copyFrom(dialog10.getWindow().getAttributes());
                layoutParams10.gravity = Gravity.BOTTOM;
                layoutParams10.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams10.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView10 = dialog10.findViewById(R.id.rv_movies_genres);
                TextView textView10 = dialog10.findViewById(R.id.movietitle);
                textView10.setText(homeFragment10.requireActivity().getString(R.string.streaming_home));
                // streaming is stored before the switchMap is built, so it is the first category
                // the mapper handles.
                homeFragment10.genresViewModel.selectedCategory.setValue("streaming");
                // Only this branch passes mode 1 to GenresSwitchMapper, so the streaming category
                // goes through a different mapping than the mode 0 episode branches;
                // GenreListObserver code 3 fills the list.
                Transformations.switchMap(homeFragment10.genresViewModel.selectedCategory, new GenresSwitchMapper(homeFragment10.genresViewModel, 1)).observe(homeFragment10.getViewLifecycleOwner(), new GenreListObserver(homeFragment10, recyclerView10, 3));
                dialog10.show();
                Objects.requireNonNull(dialog10.getWindow()).setAttributes(layoutParams10);
                // bt_close uses DialogCloseListener with code 1.
                dialog10.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog10, 1));
                dialog10.show();
                dialog10.getWindow().setAttributes(layoutParams10);
                return;

            case 11:
                HomeFragment homeFragment11 = this.fragment;
                Objects.requireNonNull(homeFragment11);
                Dialog dialog11 = new Dialog(homeFragment11.requireActivity());
                dialog11.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog11.setContentView(R.layout.dialog_movies_by_genres);
                dialog11.setCancelable(false);
                Objects.requireNonNull(dialog11.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams11 = new WindowManager.LayoutParams();
                layoutParams11.copyFrom(dialog11.getWindow().getAttributes());
                layoutParams11.gravity = Gravity.BOTTOM;
                layoutParams11.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams11.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView11 = dialog11.findViewById(R.id.rv_movies_genres);
                TextView textView11 = dialog11.findViewById(R.id.movietitle);
                // The adapter is built over the fragment's castersList and handed to
                // CastersListObserver, which receives the caster data for recyclerView11.
                CastersAdapter castersAdapter = new CastersAdapter(homeFragment11.requireActivity(), homeFragment11.castersList);
                // Set from the resource id directly rather than through getString as the other
                // dialogs do; TextView resolves the id to the same string.
                textView11.setText(R.string.casters);
                // allCasters is set before the switchMap is observed, so CastersSwitchMapper first
                // receives that selection.
                homeFragment11.castersViewModel.casterSelection.setValue("allCasters");
                Transformations.switchMap(homeFragment11.castersViewModel.casterSelection, new CastersSwitchMapper(homeFragment11.castersViewModel)).observe(homeFragment11.getViewLifecycleOwner(), new CastersListObserver(homeFragment11, recyclerView11, castersAdapter));
                dialog11.show();
                Objects.requireNonNull(dialog11.getWindow()).setAttributes(layoutParams11);
                // bt_close uses DialogCancelListener with code 23.
                dialog11.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog11, 23));
                dialog11.show();
                dialog11.getWindow().setAttributes(layoutParams11);
                return;

            case 12:
                HomeFragment homeFragment12 = this.fragment;
                Objects.requireNonNull(homeFragment12);
                Dialog dialog12 = new Dialog(homeFragment12.requireActivity());
                dialog12.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog12.setContentView(R.layout.dialog_movies_by_genres);
                dialog12.setCancelable(false);
                Objects.requireNonNull(dialog12.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams12 = new WindowManager.LayoutParams();
                layoutParams12.copyFrom(dialog12.getWindow().getAttributes());
                layoutParams12.gravity = Gravity.BOTTOM;
                layoutParams12.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams12.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView12 = dialog12.findViewById(R.id.rv_movies_genres);
                TextView textView12 = dialog12.findViewById(R.id.movietitle);
                textView12.setText(homeFragment12.requireActivity().getString(R.string.latest_movies_amp_series));
                // topteen is the category behind the latest_movies_amp_series title; the list goes
                // to a DismissClickListener with code 4.
                homeFragment12.moviesViewModel.selectedCategory.setValue("topteen");
                homeFragment12.moviesViewModel.getMovies().observe(homeFragment12.getViewLifecycleOwner(), new DismissClickListener(homeFragment12, recyclerView12, 4));
                dialog12.show();
                Objects.requireNonNull(dialog12.getWindow()).setAttributes(layoutParams12);
                // bt_close uses DialogCloseListener with code 4.
                dialog12.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog12, 4));
                dialog12.show();
                dialog12.getWindow().setAttributes(layoutParams12);
                return;

            case 13:
                HomeFragment homeFragment13 = this.fragment;
                Objects.requireNonNull(homeFragment13);
                Dialog dialog13 = new Dialog(homeFragment13.requireActivity());
                dialog13.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog13.setContentView(R.layout.dialog_movies_by_genres);
                dialog13.setCancelable(false);
                Objects.requireNonNull(dialog13.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams13 = new WindowManager.LayoutParams();
                layoutParams13.copyFrom(dialog13.getWindow().getAttributes());
                layoutParams13.gravity = Gravity.BOTTOM;
                layoutParams13.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams13.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView13 = dialog13.findViewById(R.id.rv_movies_genres);
                TextView textView13 = dialog13.findViewById(R.id.movietitle);
                textView13.setText(homeFragment13.requireActivity().getString(R.string.recommended_for_you));
                // choosed shares the recommended_for_you title with case 14, which uses
                // recommended; the category string, not the title, decides which list loads.
                homeFragment13.moviesViewModel.selectedCategory.setValue("choosed");
                // DismissClickListener with code 0 receives this movie list.
                homeFragment13.moviesViewModel.getMovies().observe(homeFragment13.getViewLifecycleOwner(), new DismissClickListener(homeFragment13, recyclerView13, 0));
                dialog13.show();
                Objects.requireNonNull(dialog13.getWindow()).setAttributes(layoutParams13);
                // bt_close uses DialogCancelListener with code 25.
                dialog13.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog13, 25));
                dialog13.show();
                dialog13.getWindow().setAttributes(layoutParams13);
                return;

            case 14:
                HomeFragment homeFragment14 = this.fragment;
                Objects.requireNonNull(homeFragment14);
                Dialog dialog14 = new Dialog(homeFragment14.requireActivity());
                dialog14.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog14.setContentView(R.layout.dialog_movies_by_genres);
                dialog14.setCancelable(false);
                Objects.requireNonNull(dialog14.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams14 = new WindowManager.LayoutParams();
                layoutParams14.copyFrom(dialog14.getWindow().getAttributes());
                layoutParams14.gravity = Gravity.BOTTOM;
                layoutParams14.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams14.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView14 = dialog14.findViewById(R.id.rv_movies_genres);
                TextView textView14 = dialog14.findViewById(R.id.movietitle);
                textView14.setText(homeFragment14.requireActivity().getString(R.string.recommended_for_you));
                // recommended is the category; GenreListObserver with code 2 receives its list.
                homeFragment14.moviesViewModel.selectedCategory.setValue("recommended");
                homeFragment14.moviesViewModel.getMovies().observe(homeFragment14.getViewLifecycleOwner(), new GenreListObserver(homeFragment14, recyclerView14, 2));
                dialog14.show();
                Objects.requireNonNull(dialog14.getWindow()).setAttributes(layoutParams14);
                // bt_close uses DialogCloseListener with code 0.
                dialog14.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog14, 0));
                dialog14.show();
                dialog14.getWindow().setAttributes(layoutParams14);
                return;

            case 15:
                HomeFragment homeFragment15 = this.fragment;
                Objects.requireNonNull(homeFragment15);
                Dialog dialog15 = new Dialog(homeFragment15.requireActivity());
                dialog15.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog15.setContentView(R.layout.dialog_movies_by_genres);
                dialog15.setCancelable(false);
                Objects.requireNonNull(dialog15.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams15 = new WindowManager.LayoutParams();
                layoutParams15.copyFrom(dialog15.getWindow().getAttributes());
                layoutParams15.gravity = Gravity.BOTTOM;
                layoutParams15.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams15.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView15 = dialog15.findViewById(R.id.rv_movies_genres);
                TextView textView15 = dialog15.findViewById(R.id.movietitle);
                textView15.setText(homeFragment15.requireActivity().getString(R.string.trending_now));
                // trending is the category behind the trending_now title; GenreListObserver with
                // code 0 fills recyclerView15.
                homeFragment15.moviesViewModel.selectedCategory.setValue("trending");
                homeFragment15.moviesViewModel.getMovies().observe(homeFragment15.getViewLifecycleOwner(), new GenreListObserver(homeFragment15, recyclerView15, 0));
                dialog15.show();
                Objects.requireNonNull(dialog15.getWindow()).setAttributes(layoutParams15);
                // bt_close uses DialogCancelListener with code 24.
                dialog15.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog15, 24));
                dialog15.show();
                dialog15.getWindow().setAttributes(layoutParams15);
                return;

            case 16:
                HomeFragment homeFragment16 = this.fragment;
                Objects.requireNonNull(homeFragment16);
                Dialog dialog16 = new Dialog(homeFragment16.requireActivity());
                dialog16.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog16.setContentView(R.layout.dialog_movies_by_genres);
                dialog16.setCancelable(false);
                Objects.requireNonNull(dialog16.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams16 = new WindowManager.LayoutParams();
                layoutParams16.copyFrom(dialog16.getWindow().getAttributes());
                layoutParams16.gravity = Gravity.BOTTOM;
                layoutParams16.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams16.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView16 = dialog16.findViewById(R.id.rv_movies_genres);
                TextView textView16 = dialog16.findViewById(R.id.movietitle);
                textView16.setText(homeFragment16.requireActivity().getString(R.string.new_releases));
                // new is the category behind the new_releases title; DismissClickListener with
                // code 2 receives the list.
                homeFragment16.moviesViewModel.selectedCategory.setValue("new");
                homeFragment16.moviesViewModel.getMovies().observe(homeFragment16.getViewLifecycleOwner(), new DismissClickListener(homeFragment16, recyclerView16, 2));
                dialog16.show();
                Objects.requireNonNull(dialog16.getWindow()).setAttributes(layoutParams16);
                // bt_close uses DialogCancelListener with code 29.
                dialog16.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog16, 29));
                dialog16.show();
                dialog16.getWindow().setAttributes(layoutParams16);
                return;

            case 17:
                HomeFragment homeFragment17 = this.fragment;
                Objects.requireNonNull(homeFragment17);
                Dialog dialog17 = new Dialog(homeFragment17.requireActivity());
                dialog17.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog17.setContentView(R.layout.dialog_movies_by_genres);
                dialog17.setCancelable(false);
                Objects.requireNonNull(dialog17.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams17 = new WindowManager.LayoutParams();
                layoutParams17.copyFrom(dialog17.getWindow().getAttributes());
                layoutParams17.gravity = Gravity.BOTTOM;
                layoutParams17.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams17.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView17 = dialog17.findViewById(R.id.rv_movies_genres);
                TextView textView17 = dialog17.findViewById(R.id.movietitle);
                textView17.setText(homeFragment17.requireActivity().getString(R.string.latest_series));
                // latestseries is the category behind the latest_series title;
                // DismissClickListener with code 5 receives the list.
                homeFragment17.moviesViewModel.selectedCategory.setValue("latestseries");
                homeFragment17.moviesViewModel.getMovies().observe(homeFragment17.getViewLifecycleOwner(), new DismissClickListener(homeFragment17, recyclerView17, 5));
                dialog17.show();
                Objects.requireNonNull(dialog17.getWindow()).setAttributes(layoutParams17);
                // bt_close uses DialogCloseListener with code 5.
                dialog17.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog17, 5));
                dialog17.show();
                dialog17.getWindow().setAttributes(layoutParams17);
                return;

            // The support URL falls back to the yobex string resource only when it is null or empty.
            // A whitespace-only value is passed to Uri.parse unchanged, unlike in case 19.
            case 18:
                HomeFragment homeFragment18 = this.fragment;
                if (homeFragment18.settingsManager.getSettings().getSupportUrl() == null || homeFragment18.settingsManager.getSettings().getSupportUrl().isEmpty()) {
                    Intent intent18 = new Intent("android.intent.action.VIEW", Uri.parse(homeFragment18.getString(R.string.yobex)));
                    homeFragment18.startActivity(intent18);
                    return;
                }
                // Otherwise the stored support URL is parsed untrimmed and opened through the
                // fragment.
                homeFragment18.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment18.settingsManager.getSettings().getSupportUrl())));
                return;

            case 19:
                HomeFragment homeFragment19 = this.fragment;
                // Trims before the empty check, so null, "" and "   " all fall back to
                // R.string.yobex; when the check passes, the untrimmed stored value is what gets
                // parsed.
                if (homeFragment19.settingsManager.getSettings().getSupportUrl() != null && !homeFragment19.settingsManager.getSettings().getSupportUrl().trim().isEmpty()) {
                    homeFragment19.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment19.settingsManager.getSettings().getSupportUrl())));
                    return;
                }
                homeFragment19.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment19.getString(R.string.yobex))));
                return;

            case 20:
                HomeFragment homeFragment20 = this.fragment;
                // Same trimmed check as case 19 for getFacebookUrl: a usable value opens through
                // the host activity, otherwise the fixed literal profile URL opens through the
                // fragment.
                if (homeFragment20.settingsManager.getSettings().getFacebookUrl() != null && !homeFragment20.settingsManager.getSettings().getFacebookUrl().trim().isEmpty()) {
                    homeFragment20.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment20.settingsManager.getSettings().getFacebookUrl())));
                    return;
                }
                homeFragment20.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/user/profile")));
                return;

            case 21:
                HomeFragment homeFragment21 = this.fragment;
                // Same pattern for getInstagramUrl, with the same literal fallback URL.
                if (homeFragment21.settingsManager.getSettings().getInstagramUrl() != null && !homeFragment21.settingsManager.getSettings().getInstagramUrl().trim().isEmpty()) {
                    homeFragment21.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment21.settingsManager.getSettings().getInstagramUrl())));
                    return;
                }
                homeFragment21.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/user/profile")));
                return;

            case 22:
                HomeFragment homeFragment22 = this.fragment;
                // Same pattern for getTwitterUrl, with the same literal fallback URL.
                if (homeFragment22.settingsManager.getSettings().getTwitterUrl() != null && !homeFragment22.settingsManager.getSettings().getTwitterUrl().trim().isEmpty()) {
                    homeFragment22.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment22.settingsManager.getSettings().getTwitterUrl())));
                    return;
                }
                homeFragment22.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/user/profile")));
                return;

            case 23:
                HomeFragment homeFragment23 = this.fragment;
                // Same pattern for getYoutubeUrl, with the same literal fallback URL.
                if (homeFragment23.settingsManager.getSettings().getYoutubeUrl() != null && !homeFragment23.settingsManager.getSettings().getYoutubeUrl().trim().isEmpty()) {
                    homeFragment23.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment23.settingsManager.getSettings().getYoutubeUrl())));
                    return;
                }
                homeFragment23.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/user/profile")));
                return;

            case 24:
                HomeFragment homeFragment24 = this.fragment;
                // The sign-in client's signOut runs asynchronously; attaching
                // SignOutListener.INSTANCE with the activity scopes the callback to it, while the
                // clearing below runs at once without waiting.
                homeFragment24.googleSignInClient.signOut().addOnCompleteListener(homeFragment24.requireActivity(), SignOutListener.INSTANCE);
                // Also ends the Facebook SDK login session, so both sign-in providers are logged
                // out in the same click.
                LoginManager.getInstance().logOut();
                // The account, session and settings managers and the cache are cleared before the
                // splash screen starts, so none of them still holds the previous user's data when
                // it opens.
                homeFragment24.accountManager.clear();
                homeFragment24.sessionManager.clear();
                homeFragment24.settingsManager.clear();
                homeFragment24.cache.clear();
                // Stored rows are deleted first and the store is closed afterwards, as the last
                // use of it in this branch.
                homeFragment24.localData.deleteAll();
                homeFragment24.localData.close();
                homeFragment24.startActivity(new Intent(homeFragment24.requireActivity(), SplashActivity.class));
                // finish() removes the signed-in activity, so going back from the splash screen
                // does not return to it.
                homeFragment24.requireActivity().finish();
                return;

            case 25:
                HomeFragment homeFragment25 = this.fragment;
                if (!(homeFragment25.accountManager.getUser().getId() != null)) {
                    Toast.makeText(homeFragment25.requireActivity(), R.string.login_to_subscribe, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A logged-in click does not subscribe yet: it installs SubscribeClickListener
                // with code 1 on the subscribe button, so the subscription flow starts on a later
                // tap of that button.
                homeFragment25.binding.subscribeButton.setOnClickListener(new SubscribeClickListener(homeFragment25, 1));
                return;

            case 26:
                HomeFragment homeFragment26 = this.fragment;
                Objects.requireNonNull(homeFragment26);
                homeFragment26.startActivity(new Intent(homeFragment26.requireActivity(), SplashActivity.class));
                // Finishing after starting the splash removes this activity from the back stack,
                // unlike case 2.
                homeFragment26.requireActivity().finish();
                return;

            case 27:
                HomeFragment homeFragment27 = this.fragment;
                // Same sign-out and reset sequence as case 24 and the default branch.
                homeFragment27.googleSignInClient.signOut().addOnCompleteListener(homeFragment27.requireActivity(), SignOutListener.INSTANCE);
                LoginManager.getInstance().logOut();
                homeFragment27.accountManager.clear();
                homeFragment27.sessionManager.clear();
                homeFragment27.settingsManager.clear();
                homeFragment27.cache.clear();
                homeFragment27.localData.deleteAll();
                homeFragment27.localData.close();
                homeFragment27.startActivity(new Intent(homeFragment27.requireActivity(), SplashActivity.class));
                homeFragment27.requireActivity().finish();
                return;

            default:
                HomeFragment homeFragmentDefault = this.fragment;
                // Reached by case 28 and above or any negative action, and performs the same full
                // sign-out and reset as cases 24 and 27.
                homeFragmentDefault.googleSignInClient.signOut().addOnCompleteListener(homeFragmentDefault.requireActivity(), SignOutListener.INSTANCE);
                LoginManager.getInstance().logOut();
                homeFragmentDefault.accountManager.clear();
                homeFragmentDefault.sessionManager.clear();
                homeFragmentDefault.settingsManager.clear();
                homeFragmentDefault.cache.clear();
                homeFragmentDefault.localData.deleteAll();
                homeFragmentDefault.localData.close();
                homeFragmentDefault.startActivity(new Intent(homeFragmentDefault.requireActivity(), SplashActivity.class));
                homeFragmentDefault.requireActivity().finish();
        }
    }
}
