/*
 * Abstract binding base that stores four views of a resume row, a layout, an image and two texts,
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResumeBase extends ViewDataBinding {

	// views
	public final RelativeLayout layout;
	public final ImageView image;
	public final TextView nameText;
	public final TextView timeText;
	/**
	 * Assigned in the static block rather than inline, so it is not a compile-time constant and
	 * other classes read it at run time.
	 */
	public static final int NONE;

	static {
		NONE = 0;
	}

	public ResumeBase(Object _bindingComponent, View view, int _localFieldCount, RelativeLayout layout, ImageView image, TextView nameText, TextView timeText, LinearLayout mPlay, TextView timeRemaning) {
		super(_bindingComponent, view, _localFieldCount);
		this.layout = layout;
		this.image = image;
		this.nameText = nameText;
		this.timeText = timeText;
	}
}
