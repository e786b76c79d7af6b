/*
 * Abstract binding base that keeps a card's image and ripple layout in final fields after handing
 * setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleCardBase extends ViewDataBinding {

	// views
	public final ImageView image;
	public final MaterialRippleLayout ripple;
	/**
	 * Assigned in the static block, so unlike an inline constant it is not copied into callers at
	 * compile time.
	 */
	public static final int NONE;

	static {
		NONE = 0;
	}

	public RippleCardBase(Object _bindingComponent, View view, int _localFieldCount, CardView card, ImageView image, MaterialRippleLayout ripple) {
		super(_bindingComponent, view, _localFieldCount);
		this.image = image;
		this.ripple = ripple;
	}
}
