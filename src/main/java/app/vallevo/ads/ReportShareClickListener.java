package app.vallevo.ads;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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

/**
 * Type 0 opens the report dialog; any other type shares the media as plain text.
 */
public final class ReportShareClickListener implements View.OnClickListener {
    public final int type;
    public final ValleVoActivity activity;
    public final Media media;

    public ReportShareClickListener(ValleVoActivity valleVoActivity, Media media, int i) {
        this.type = i;
        this.activity = valleVoActivity;
        this.media = media;
    }

    public final void onClick(View view) {
        if (this.type != 0) {
            ValleVoActivity valleVoActivity = this.activity;
            Media media = this.media;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            Bundle bundle = new Bundle();
            // The message joins the app name, a link built from the media id and the app URL from
            // settings; a null name or id prints as "null".
            bundle.putString("android.intent.extra.TEXT",
                    "Seen  '" + media.getName() + "' on " + valleVoActivity.settingsManager.getSettings().getAppName() + "  yet ?"
                    + Uri.parse("https://media-share.example/series/" + media.getId())
                    + " -  Instale o aplicativo via " + Uri.parse(valleVoActivity.settingsManager.getSettings().getAppDownloadUrl()));
            intent.putExtras(bundle);
            intent.setType("text/plain");
            valleVoActivity.startActivity(intent);
        } else {
            ValleVoActivity valleVoActivity = this.activity;
            Media media = this.media;
            String name = media.getName();
            String posterPath = media.getPosterPath();
            Dialog dialog = new Dialog(valleVoActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and the transparent background (color 0) lets
            // the layout's own shape show.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_report);
            // Back presses and outside taps do not close the dialog, so bt_close is the exit.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // Gravity 80 is Gravity.BOTTOM; width and height -1 are MATCH_PARENT.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
            TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            titleView.setText(name);
            ApiClient.loadPoster(valleVoActivity, posterView, posterPath);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 21));
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(valleVoActivity, reportText, name, dialog));
            dialog.show();
            // Applied after show() so the full-size bottom layout takes effect on the window that
            // is showing.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 22));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }
}
