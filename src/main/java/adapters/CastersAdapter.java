package adapters;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.model.credits.Cast;
import com.welririo.flix.ui.casts.CastDetailsActivity;

import java.util.List;

import app.callbacks.CastAdapter;
import credits.CastMemberInfo;
import prefs.AnimeHolder;
import util.ApiClient;

/**
 * The cast members of the home's "see all" dialog (HomeClickListener 11): the popular-casters
 * row's cards over the list given, which stays the adapter's list. The series screen gives it
 * the credits or casters of a title as {@code castersList} instead; a tap opens the member.
 */
public class CastersAdapter extends CastAdapter {

    /** The title's cast members; when set, the rows show them. */
    public List<CastMemberInfo> castersList;
    /** Whether the members came with the title (true) or from the casters request (false). */
    public boolean localCasters;
    public AnimeHolder settingsManager;

    public CastersAdapter(Context context, List<Cast> castersList) {
        this.context = context;
        this.casts = castersList;
    }

    public CastersAdapter(AnimeHolder settingsManager, Context context, boolean localCasters) {
        this.settingsManager = settingsManager;
        this.context = context;
        this.localCasters = localCasters;
    }

    @Override
    public int getItemCount() {
        if (castersList != null) {
            return castersList.size();
        }
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (castersList == null) {
            super.onBindViewHolder(holder, position);
            return;
        }
        CastViewHolder viewHolder = (CastViewHolder) holder;
        CastMemberInfo member = castersList.get(position);
        viewHolder.binding.name.setText(member.getName());
        viewHolder.binding.role.setText(member.getGender() == 1 ? R.string.actress : R.string.actor);
        ApiClient.loadImage(context, viewHolder.binding.profileImage, member.getProfilePath());
        viewHolder.binding.rootLayout.setOnClickListener(v -> context.startActivity(
                new Intent(context, CastDetailsActivity.class).putExtra("cast", member)));
    }
}
