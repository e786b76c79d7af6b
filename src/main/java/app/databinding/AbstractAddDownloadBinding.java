/*
 * Holds typed references to the views of an add-download screen, plus a slot for an
 * AddDownloadRepository that an implementation receives through setViewModel. The constructor
 * hands its first three arguments to ViewDataBinding as binding component, root view and local
 * field count, then stores the view arguments in the public final fields. Concrete subclasses
 * complete the class by supplying setViewModel and the binding methods that ViewDataBinding leaves
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadRepository;
import com.welririo.flix.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.welririo.flix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AbstractAddDownloadBinding extends ViewDataBinding
{
    /**
     * Each view field below is final and set exactly once in the constructor, so a binding keeps
     * the same view objects for its whole life; they are public so callers read them directly.
     */
    public final ImageButton backButton;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout headerContainer;
    public final FixHintTextInputEditText nameInput;
    public final ImageButton clearButton;
    public final TextInputEditText urlInput;
    public final ExpansionHeader expansionHeader;
    public final ContentLoadingProgressBar progressBar;
    public final ImageButton pickButton;
    public final TextView statusText;
    public final TextInputLayout nameLayout;
    public final TextInputLayout urlLayout;
    public final TextInputLayout sizeLayout;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText passwordInput;
    public final RelativeLayout optionsLayout;
    public final AppCompatSeekBar seekBar;
    public final TextInputEditText titleInput;
    public final FixHintTextInputEditText hintInput;
    public final ImageButton deleteButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextInputEditText notesInput;
    public final TextView infoText;
    public final CheckBox checkBox;
    public final ImageButton moreButton;
    public final Spinner spinner;
    /**
     * Not final and not set by the constructor, so it holds null until something assigns it;
     * setViewModel is the declared entry point for it.
     */
    public AddDownloadRepository viewModel;

    /**
     * Arguments are matched to fields by position and type, not by parameter name: the ImageButton
     * parameter named linearLayout becomes backButton and the ContentLoadingProgressBar named
     * appCompatSeekBar becomes progressBar, so a caller must follow the declared order exactly.
     */
    public AbstractAddDownloadBinding(Object localFieldCount, View expandableLayout, int startAppBanner, ImageButton linearLayout, ExpandableLayout linearLayout2, LinearLayout fixHintTextInputEditText, FixHintTextInputEditText imageButton, ImageButton textInputEditText, TextView expansionHeader, TextInputEditText contentLoadingProgressBar, ExpansionHeader imageButton2, ContentLoadingProgressBar appCompatSeekBar, ImageButton fixHintTextInputEditText2, TextView textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputEditText3, TextInputLayout fixHintTextInputEditText3, TextInputLayout textInputEditText4, TextInputLayout fixHintTextInputEditText4, TextInputEditText relativeLayout, TextInputEditText spinner, RelativeLayout imageButton3, ImageView textView, TextView checkBox, AppCompatSeekBar checkBox2, TextInputEditText checkBox3, FixHintTextInputEditText imageButton4, ImageButton textInputEditText5, TextView checkBox4, CheckBox textInputEditText6, CheckBox imageButton5, TextInputEditText textView2, TextView contentLoadingProgressBar2, CheckBox imageButton6, ImageButton linearLayout3, Spinner spinner2, TextView imageButton7)
    {
        // The first three arguments go to ViewDataBinding in its own order of binding component,
        // root view and local field count, whatever their names here say.
        super(localFieldCount, expandableLayout, startAppBanner);
        this.backButton = linearLayout;
        this.expandableLayout = linearLayout2;
        this.headerContainer = fixHintTextInputEditText;
        this.nameInput = imageButton;
        this.clearButton = textInputEditText;
        this.urlInput = contentLoadingProgressBar;
        this.expansionHeader = imageButton2;
        this.progressBar = appCompatSeekBar;
        this.pickButton = fixHintTextInputEditText2;
        this.statusText = textInputEditText2;
        this.nameLayout = textInputLayout;
        this.urlLayout = textInputEditText3;
        this.sizeLayout = fixHintTextInputEditText3;
        this.descriptionInput = relativeLayout;
        this.passwordInput = spinner;
        this.optionsLayout = imageButton3;
        this.seekBar = checkBox2;
        this.titleInput = checkBox3;
        this.hintInput = imageButton4;
        this.deleteButton = textInputEditText5;
        this.firstCheckBox = textInputEditText6;
        this.secondCheckBox = imageButton5;
        this.notesInput = textView2;
        this.infoText = contentLoadingProgressBar2;
        this.checkBox = imageButton6;
        this.moreButton = linearLayout3;
        this.spinner = spinner2;
    }

    /**
     * Abstract, so each concrete binding defines how the given AddDownloadRepository is applied;
     * nothing in this class calls it.
     */
    public abstract void setViewModel(AddDownloadRepository viewModel);
}
