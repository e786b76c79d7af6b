package app.clicks;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

/**
 * An episode row list; a row's notice dialog offers to open the settings, and a row shows how far
 * its episode was watched (ResumeObserver).
 */
public class AdsHelper {
    public final Context context;

    public AdsHelper(Context context) {
        this.context = context;
    }

    /** One episode row of the list {@code outer} (also {@code owner}). */
    public static class AdsHelperCallback extends RecyclerView.ViewHolder {
        public final AdsHelper outer;
        public final AdsHelper owner;
        public final Binding binding;

        public AdsHelperCallback(AdsHelper outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.owner = outer;
            this.binding = new Binding(itemView);
        }
    }

    /** The resume views of an episode row. */
    public static class Binding {
        public final ProgressBar progressBar;
        public final TextView remainingText;

        public Binding(View root) {
            progressBar = root.findViewById(R.id.resume_progress_bar);
            remainingText = root.findViewById(R.id.timeRemaning);
        }
    }
}
