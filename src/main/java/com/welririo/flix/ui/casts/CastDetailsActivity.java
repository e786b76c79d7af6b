/*
 * Reads the member's id from the intent extra and asks the repository for the full member off the
 * main thread. The answer is bound on the main thread by show, which fills the text views and the
 * photo, wires the Facebook button and builds a horizontal list of titles. The request is held in
 * disposables for the screen's lifetime.
 */
package com.welririo.flix.ui.casts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DetailsScreen;
import app.clicks.ClickActionListener;
import app.databinding.MovieItemBinding;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.credits.Cast;

import credits.CastMemberInfo;

import injection.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import repository.MediaRepository;

import util.ApiClient;

/**
 * The cast member (actor) details screen, opened with the member as the "cast" extra (a popular
 * caster or a title's cast member): photo, name, birthday, views, biography and the titles they
 * play in (each opens its details screen), loaded from the backend; the Facebook button opens
 * their page in a browser.
 */
public class CastDetailsActivity extends AppCompatActivity {

    /**
     * Holds the backend request so that onDestroy can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MediaRepository repository;
    /**
     * Null until the backend answers; show sets it.
     */
    public CastMemberInfo member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast_details);
        repository = ServiceLocator.provideMediaRepository(this);
        Serializable extra = getIntent().getSerializableExtra("cast");
        // The extra must be a Cast or a CastMemberInfo, since both carry the id the backend is
        // asked for; any other type fails the cast.
        int id = extra instanceof Cast ? ((Cast) extra).getId() : ((CastMemberInfo) extra).getId();
        // The request runs on the io scheduler, and its result comes back on the main thread,
        // where views may be touched. On failure only a toast shows, and the views stay unfilled.
        disposables.add(repository.getCastMember(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> Toast.makeText(this, R.string.backend_cast_error,
                        Toast.LENGTH_SHORT).show()));
    }

    /** Binds the member the backend sent. */
    public void show(CastMemberInfo member) {
        // A null birthday leaves the birthday line empty instead of showing the born label with no
        // date.
        this.member = member;
        ((TextView) findViewById(R.id.cast_name)).setText(member.getName());
        ((TextView) findViewById(R.id.cast_birthday)).setText(member.getBirthday() == null ? ""
                : getString(R.string.backend_cast_born, member.getBirthday()));
        ((TextView) findViewById(R.id.cast_views)).setText(getString(R.string.backend_cast_views, member.getViews()));
        ((TextView) findViewById(R.id.cast_biography)).setText(member.getBiography());
        ApiClient.loadImage(this, findViewById(R.id.cast_profile), member.getProfilePath());
        findViewById(R.id.cast_facebook).setOnClickListener(new ClickActionListener(this, member));
        RecyclerView titles = findViewById(R.id.cast_titles);
        // The list is horizontal and not reversed, so titles run left to right in the order the
        // backend sent them.
        titles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titles.setAdapter(new TitlesAdapter(member.getMedia()));
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request here means show is never called on a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }

    /** The member's titles (MovieItemBinding): poster and name; a tap opens the title's details screen. */
    static class TitlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final List<Media> items;

        TitlesAdapter(List<Media> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast_title, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass. The binding is not kept
            // in the holder; onBindViewHolder gets it back from the item view through
            // DataBindingUtil.
            return new RecyclerView.ViewHolder(new MovieItemBinding(null, view).getRoot()) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Media media = items.get(position);
            MovieItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.movieName.setText(media.getDisplayName());
            ApiClient.loadImage(holder.itemView.getContext(), binding.imageMovie, media.getPosterPath());
            // A tap opens whichever activity DetailsScreen.of picks for this title, and passes the
            // title itself as the movie extra.
            binding.movieList.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), DetailsScreen.of(media)).putExtra("movie", media)));
        }

        @Override
        public int getItemCount() {
            // A member whose title list is null shows an empty row rather than failing.
            return items == null ? 0 : items.size();
        }
    }
}
