/*
 * Abstract binding base that keeps ten view references from one layout: a root ConstraintLayout,
 * nested layouts, a name text, two spinners, a list, and date and time texts. The constructor
 * hands the first three arguments to ViewDataBinding and stores each view in a matching final
 * field. No variables or setters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class FilterBase extends ViewDataBinding {

	// views
	public final ConstraintLayout root;
	public final RelativeLayout mediaLayout;
	public final RelativeLayout playLayout;
	public final LinearLayout infoLayout;
	public final TextView nameText;
	public final SmartMaterialSpinner spinnerFirst;
	public final SmartMaterialSpinner spinnerSecond;
	public final RecyclerView list;
	public final TextView dateText;
	public final TextView timeText;

	/**
	 * Subclasses must pass views in parameter order. Several parameters share a type, so swapped
	 * arguments would compile and put the wrong view in a field.
	 */
	public FilterBase(Object _bindingComponent, View view, int _localFieldCount, ConstraintLayout root, RelativeLayout mediaLayout, RelativeLayout playLayout, LinearLayout infoLayout, TextView nameText, SmartMaterialSpinner spinnerFirst, SmartMaterialSpinner spinnerSecond, RecyclerView list, TextView dateText, TextView timeText) {
		super(_bindingComponent, view, _localFieldCount);
		this.root = root;
		this.mediaLayout = mediaLayout;
		this.playLayout = playLayout;
		this.infoLayout = infoLayout;
		this.nameText = nameText;
		this.spinnerFirst = spinnerFirst;
		this.spinnerSecond = spinnerSecond;
		this.list = list;
		this.dateText = dateText;
		this.timeText = timeText;
	}
}
