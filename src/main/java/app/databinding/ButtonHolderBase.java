/*
 * Abstract binding that stores a single view in content, picked by which of two constructors a
 * subclass calls; everything else goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.ui.player.views.CloseStateImageButton;
import com.welririo.flix.util.GridItemImageView;
import com.balysv.materialripple.MaterialRippleLayout;

public abstract class ButtonHolderBase extends ViewDataBinding {

	// views
	public final Object content;

	public ButtonHolderBase(Object _bindingComponent, View view, int _localFieldCount, CloseStateImageButton btClose, MaterialRippleLayout btGetcode) {
		super(_bindingComponent, view, _localFieldCount);
		this.content = btGetcode;
	}

	public ButtonHolderBase(Object _bindingComponent, View view, int _localFieldCount, GridItemImageView thumb, LinearLayout card) {
		super(_bindingComponent, view, _localFieldCount);
		this.content = card;
	}
}
