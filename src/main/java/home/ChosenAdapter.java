package home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

/**
 * The home "chosen for you" row: a tapped title shows its name on the row and opens the details
 * screen of its kind.
 */
public class ChosenAdapter {
    public final Context context;

    public ChosenAdapter(Context context) {
        this.context = context;
    }

    /** One title of the row. */
    public static class ChosenViewHolder extends RecyclerView.ViewHolder {
        public static int counter;
        public final ChosenAdapter outer;
        public final Binding binding;

        public ChosenViewHolder(ChosenAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.binding = new Binding(itemView);
        }
    }

    /** The views of a row. */
    public static class Binding {
        public final TextView title;

        public Binding(View root) {
            title = root.findViewById(R.id.title);
        }
    }
}
