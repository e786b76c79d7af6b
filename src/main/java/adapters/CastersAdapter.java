package adapters;

import android.content.Context;

import com.welririo.flix.data.model.credits.Cast;

import java.util.List;

import app.callbacks.CastAdapter;

/**
 * The cast members of the home's "see all" dialog (HomeClickListener 11): the popular-casters
 * row's cards over the list given, which stays the adapter's list.
 */
public class CastersAdapter extends CastAdapter {

    public CastersAdapter(Context context, List<Cast> castersList) {
        this.context = context;
        this.casts = castersList;
    }
}
