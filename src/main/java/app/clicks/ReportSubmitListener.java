/*
 * Builds, shows and handles the report dialog. showDialog makes an untitled, non-cancelable bottom
 * dialog with the title and poster. It wires the close button to a DismissClickListener and the
 * send button to a new ReportSubmitListener holding the same context, text field, title and
 * dialog. onClick then reads that field and, if it holds text, posts the report.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welririo.flix.R;

import injection.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.AdUtils;

/**
 * The report dialog's send button: sends the typed message about the title to the backend and
 * closes the dialog. An empty message is refused with a notice and the dialog stays open.
 */
public class ReportSubmitListener implements View.OnClickListener {
    public final Context context;
    public final EditText editText;
    public final String title;
    public final Dialog dialog;

    public ReportSubmitListener(Context context, EditText editText, String title, Dialog dialog) {
        this.context = context;
        this.editText = editText;
        this.title = title;
        this.dialog = dialog;
    }

    /** Opens the bottom report dialog for a title (the movie and live-channel screens). */
    public static Dialog showDialog(Context context, String title, String poster) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        app.util.ApiClient.loadPoster(context, dialog.findViewById(R.id.image_movie_poster), poster);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.findViewById(R.id.view_report).setOnClickListener(
                new ReportSubmitListener(context, dialog.findViewById(R.id.et_post), title, dialog));
        // The window is sized after show(), taking the whole width and height and sitting at the
        // bottom.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes a message of only spaces count as empty: "  " becomes "" and is refused.
        String message = editText.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(context, R.string.report_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and answers on the main thread with a sent toast or
        // the error notice.
        ServiceLocator.provideApi(context).report(title, message)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> Toast.makeText(context, R.string.report_sent, Toast.LENGTH_SHORT).show(),
                        e -> AdUtils.showError(context));
        // The dialog closes as soon as the request starts, without waiting for its reply; both
        // replies use the context, not the dialog.
        dialog.dismiss();
    }
}
