/*
 * Builds the player screen's binding from an inflated root: a static map from view ids to array
 * slots lets mapBindings fill a 16-entry array, and the private constructor casts each entry and
 * passes it by position to PlayerBinding's long constructor, with null wherever the layout has no
 * matching view. It then tags the root with itself; bindPlayerState only stores the controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

import controllers.PlayerController;

/**
 * The activity_easyplex_player layout's binding, as the data binding compiler makes it for
 * PlayerBinding; the layout has the player's views, the other controller views are absent (null).
 */
public class PlayerBindingImpl extends PlayerBinding {
    /**
     * Slot 0 is not in the map; the constructor reads it as the root ConstraintLayout, while the
     * 15 ids take slots 1 to 15.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.exoplayer_tubi_controller_cast, 1);
        VIEW_IDS.put(R.id.exoplayer_tubi_controller_content, 2);
        VIEW_IDS.put(R.id.player_view, 3);
        VIEW_IDS.put(R.id.status_text, 4);
        VIEW_IDS.put(R.id.swi_autoplay, 5);
        VIEW_IDS.put(R.id.tubi_tv_controller_button_close, 6);
        VIEW_IDS.put(R.id.tubi_tv_controller_button_play_pause, 7);
        VIEW_IDS.put(R.id.tubi_tv_controller_button_setting, 8);
        VIEW_IDS.put(R.id.tubi_tv_controller_button_setting2, 9);
        VIEW_IDS.put(R.id.tubi_tv_controller_button_subtitle, 10);
        VIEW_IDS.put(R.id.tubi_tv_controller_current_duration, 11);
        VIEW_IDS.put(R.id.tubi_tv_controller_loading_view, 12);
        VIEW_IDS.put(R.id.tubi_tv_controller_title, 13);
        VIEW_IDS.put(R.id.tubi_tv_controller_title2, 14);
        VIEW_IDS.put(R.id.auxiliary_button, 15);
    }

    public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length: the root's slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows PlayerBinding's parameters, not slot numbers: the autoplay switch (slot 5)
        // comes first and the root second; each null leaves that view's field null, so code using
        // PlayerBinding must check before touching those views.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.SwitchCompat) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], null,
                (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[2],
                (android.widget.FrameLayout) bindings[3], null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, (android.widget.TextView) bindings[11],
                (android.widget.ImageButton) bindings[6], null, null,
                (com.tubitv.ui.TubiLoadingView) bindings[12],
                (com.welririo.flix.ui.player.views.PlayStateImageButton) bindings[7], null, null,
                null, null, (android.widget.ImageButton) bindings[8],
                (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14],
                null, (android.widget.ImageButton) bindings[9], (android.widget.ImageButton) bindings[15],
                (com.welririo.flix.ui.player.views.SubstitleImageButton) bindings[10], null,
                (android.widget.TextView) bindings[4]);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void bindPlayerState(PlayerController state) {
        // Only stores the controller in the inherited field; no view is updated by this call.
        playerState = state;
    }
}
