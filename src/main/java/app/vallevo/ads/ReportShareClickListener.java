/*
 * Handles two buttons on a media detail screen, with type choosing the action. A nonzero type
 * shares a text message about the media through an ACTION_SEND intent. Zero opens a bottom report
 * dialog showing the media's title and poster. The dialog cannot be cancelled, so it closes only
 * through its close button or the report submit listener, which receives the dialog.
 */
package app.vallevo.ads;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import app.clicks.ReportSubmitListener;
import app.ui.search.CloseDialogListener;
import app.util.ApiClient;

public final class ReportShareClickListener implements View.OnClickListener {
    public final int type;
    public final ValleVoActivity activity;
    public final Media media;

    public ReportShareClickListener(ValleVoActivity activity, Media media, int type) {
        this.type = type;
        this.activity = activity;
        this.media = media;
    }

    public final void onClick(View view) {
        if (this.type != 0) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            Bundle bundle = new Bundle();
            // The message joins the media name, the app name from settings, a share link built
            // from the media id (id 42 gives a link ending in /series/42) and the app download URL
            // from settings.
            bundle.putString(Intent.EXTRA_TEXT,
                    "Seen  '" + media.getName() + "' on " + activity.settingsManager.getSettings().getAppName() + "  yet ?"
                    + Uri.parse("https://media-share.example/series/" + media.getId())
                    + " -  Instale o aplicativo via " + Uri.parse(activity.settingsManager.getSettings().getAppDownloadUrl()));
            intent.putExtras(bundle);
            intent.setType("text/plain");
            activity.startActivity(intent);
        } else {
            String name = media.getName();
            String posterPath = media.getPosterPath();
            Dialog dialog = new Dialog(activity);
            // The transparent background lets the layout's own shape show.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_report);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The params copy the current window attributes and override only gravity and size, so
            // other attributes are kept when they are applied after show.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            EditText reportText = dialog.findViewById(R.id.et_post);
            TextView titleView = dialog.findViewById(R.id.movietitle);
            ImageView posterView = dialog.findViewById(R.id.image_movie_poster);
            titleView.setText(name);
            ApiClient.loadPoster(activity, posterView, posterPath);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 21));
            // The submit listener gets the EditText itself, not its text, so it reads whatever was
            // typed when it is tapped.
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(activity, reportText, name, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // This replaces the close listener set above, so the one built with 22 is the one the
            // button uses.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 22));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }
}
