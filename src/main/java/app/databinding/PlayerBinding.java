/*
 * Abstract holder for the player controller layout: final @NonNull fields for its views plus one
 * nullable, mutable field, playerState, typed as a PlayerController. A subclass locates the views
 * and passes them to the constructor, which copies each into its field, and it must implement
 * bindPlayerState() for the controller. No rebind logic lives in this class, so when playerState
 * changes and what the views show as a result is left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends ViewDataBinding {

    /**
     * Public and not final, and the constructor leaves it null; anything reading it must allow for
     * null.
     */
    @Nullable
    public controllers.PlayerController playerState;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swiAutoplay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exoplayerController;

    @NonNull
    public final android.widget.ImageView chapterPreviewImage;

    @NonNull
    public final android.widget.ImageView exoplayerTubiControllerCast;

    @NonNull
    public final android.widget.FrameLayout exoplayerTubiControllerContent;

    @NonNull
    public final android.widget.FrameLayout playerView;

    /**
     * A plain ProgressBar, unlike the SeekBar field further down, so it displays progress but does
     * not take drag input.
     */
    @NonNull
    public final android.widget.ProgressBar progressSeekBar;

    @NonNull
    public final android.widget.TextView closeText;

    @NonNull
    public final android.widget.LinearLayout tubiTvLiveControllerInfoLine;

    @NonNull
    public final android.widget.LinearLayout tubiTvLiveControllerLiveButton;

    @NonNull
    public final android.widget.LinearLayout tubiTvLiveControllerTextLine;

    @NonNull
    public final android.widget.LinearLayout controlsLayout;

    @NonNull
    public final android.widget.TextView tubiTvLiveControllerDescription;

    @NonNull
    public final android.widget.LinearLayout primaryControlsLayout;

    @NonNull
    public final android.widget.LinearLayout secondaryControlsLayout;

    @NonNull
    public final android.widget.LinearLayout topBarLayout;

    @NonNull
    public final android.widget.LinearLayout bottomBarLayout;

    @NonNull
    public final android.widget.LinearLayout leftActionsLayout;

    @NonNull
    public final android.widget.LinearLayout rightActionsLayout;

    @NonNull
    public final android.widget.LinearLayout centerActionsLayout;

    @NonNull
    public final android.widget.LinearLayout optionsLayout;

    @NonNull
    public final android.widget.LinearLayout extraOptionsLayout;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.ImageButton tubiTvControllerButtonBackward;

    @NonNull
    public final android.widget.TextView tubiTvControllerCurrentDuration;

    @NonNull
    public final android.widget.ImageButton tubiTvControllerButtonClose;

    @NonNull
    public final android.widget.TextView tubiTvLiveController;

    @NonNull
    public final android.widget.ImageButton tubiTvControllerButtonForward;

    /**
     * A custom loading view from a library package, kept with its own type so its methods can be
     * called without a cast.
     */
    @NonNull
    public final com.tubitv.ui.TubiLoadingView tubiTvControllerLoadingView;

    /**
     * Typed as the app's PlayStateImageButton rather than ImageButton, so callers get that
     * subclass's methods without casting.
     */
    @NonNull
    public final com.welririo.flix.ui.player.views.PlayStateImageButton tubiTvControllerButtonPlayPause;

    @NonNull
    public final android.widget.TextView tubiTvLiveController2;

    @NonNull
    public final android.widget.ImageButton tubiTvControllerButtonFullScreen;

    @NonNull
    public final android.widget.ImageView previewImage;

    @NonNull
    public final android.widget.SeekBar tubiTvControllerSeekBar;

    @NonNull
    public final android.widget.ImageButton tubiTvControllerButtonSetting;

    @NonNull
    public final android.widget.TextView tubiTvControllerTitle;

    /**
     * A separate TextView from the title field above, not a second reference to the same view.
     */
    @NonNull
    public final android.widget.TextView tubiTvControllerTitle2;

    @NonNull
    public final android.widget.TextView tubiTvControllerTotalDuration;

    @NonNull
    public final android.widget.ImageButton tubiTvControllerButtonSetting2;

    @NonNull
    public final android.widget.ImageButton auxiliaryButton;

    /**
     * Typed with its own image button subclass, so that class's methods are reachable without a
     * cast.
     */
    @NonNull
    public final com.welririo.flix.ui.player.views.SubstitleImageButton tubiTvControllerButtonSubtitle;

    @NonNull
    public final android.widget.ImageButton secondaryAuxiliaryButton;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Argument order must match the subclass's call exactly: dozens of parameters share a type
     * (LinearLayout, TextView, ImageButton, Guideline), so a swapped pair compiles and quietly
     * stores the wrong view in a field.
     */
    public PlayerBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.SwitchCompat swiAutoplay, androidx.constraintlayout.widget.ConstraintLayout exoplayerController, android.widget.ImageView chapterPreviewImage, android.widget.ImageView exoplayerTubiControllerCast, android.widget.FrameLayout exoplayerTubiControllerContent, android.widget.FrameLayout playerView, android.widget.ProgressBar progressSeekBar, android.widget.TextView closeText, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineBottom, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineLeft, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineRight, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekLeft, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekRight, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineTop, android.widget.LinearLayout tubiTvLiveControllerInfoLine, android.widget.LinearLayout tubiTvLiveControllerLiveButton, android.widget.LinearLayout tubiTvLiveControllerTextLine, androidx.mediarouter.app.MediaRouteButton mediaRouteButton, android.widget.LinearLayout controlsLayout, android.widget.TextView tubiTvLiveControllerDescription, android.widget.TextView progressBarID, android.widget.LinearLayout primaryControlsLayout, android.widget.LinearLayout secondaryControlsLayout, android.widget.LinearLayout topBarLayout, android.widget.LinearLayout bottomBarLayout, android.widget.LinearLayout leftActionsLayout, android.widget.LinearLayout rightActionsLayout, android.widget.LinearLayout centerActionsLayout, android.widget.LinearLayout optionsLayout, android.widget.LinearLayout extraOptionsLayout, android.widget.LinearLayout infoLayout, android.widget.ImageView thumbnailImage, android.widget.ImageButton tubiTvControllerButtonBackward, android.widget.TextView tubiTvControllerCurrentDuration, android.widget.ImageButton tubiTvControllerButtonClose, android.widget.TextView tubiTvLiveController, android.widget.ImageButton tubiTvControllerButtonForward, com.tubitv.ui.TubiLoadingView tubiTvControllerLoadingView, com.welririo.flix.ui.player.views.PlayStateImageButton tubiTvControllerButtonPlayPause, android.widget.TextView tubiTvLiveController2, android.widget.ImageButton tubiTvControllerButtonFullScreen, android.widget.ImageView previewImage, android.widget.SeekBar tubiTvControllerSeekBar, android.widget.ImageButton tubiTvControllerButtonSetting, android.widget.TextView tubiTvControllerTitle, android.widget.TextView tubiTvControllerTitle2, android.widget.TextView tubiTvControllerTotalDuration, android.widget.ImageButton tubiTvControllerButtonSetting2, android.widget.ImageButton auxiliaryButton, com.welririo.flix.ui.player.views.SubstitleImageButton tubiTvControllerButtonSubtitle, android.widget.ImageButton secondaryAuxiliaryButton, android.widget.TextView statusText) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.swiAutoplay = swiAutoplay;
        this.exoplayerController = exoplayerController;
        this.chapterPreviewImage = chapterPreviewImage;
        this.exoplayerTubiControllerCast = exoplayerTubiControllerCast;
        this.exoplayerTubiControllerContent = exoplayerTubiControllerContent;
        this.playerView = playerView;
        this.progressSeekBar = progressSeekBar;
        this.closeText = closeText;
        this.tubiTvLiveControllerInfoLine = tubiTvLiveControllerInfoLine;
        this.tubiTvLiveControllerLiveButton = tubiTvLiveControllerLiveButton;
        this.tubiTvLiveControllerTextLine = tubiTvLiveControllerTextLine;
        this.controlsLayout = controlsLayout;
        this.tubiTvLiveControllerDescription = tubiTvLiveControllerDescription;
        this.primaryControlsLayout = primaryControlsLayout;
        this.secondaryControlsLayout = secondaryControlsLayout;
        this.topBarLayout = topBarLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.leftActionsLayout = leftActionsLayout;
        this.rightActionsLayout = rightActionsLayout;
        this.centerActionsLayout = centerActionsLayout;
        this.optionsLayout = optionsLayout;
        this.extraOptionsLayout = extraOptionsLayout;
        this.infoLayout = infoLayout;
        this.thumbnailImage = thumbnailImage;
        this.tubiTvControllerButtonBackward = tubiTvControllerButtonBackward;
        this.tubiTvControllerCurrentDuration = tubiTvControllerCurrentDuration;
        this.tubiTvControllerButtonClose = tubiTvControllerButtonClose;
        this.tubiTvLiveController = tubiTvLiveController;
        this.tubiTvControllerButtonForward = tubiTvControllerButtonForward;
        this.tubiTvControllerLoadingView = tubiTvControllerLoadingView;
        this.tubiTvControllerButtonPlayPause = tubiTvControllerButtonPlayPause;
        this.tubiTvLiveController2 = tubiTvLiveController2;
        this.tubiTvControllerButtonFullScreen = tubiTvControllerButtonFullScreen;
        this.previewImage = previewImage;
        this.tubiTvControllerSeekBar = tubiTvControllerSeekBar;
        this.tubiTvControllerButtonSetting = tubiTvControllerButtonSetting;
        this.tubiTvControllerTitle = tubiTvControllerTitle;
        this.tubiTvControllerTitle2 = tubiTvControllerTitle2;
        this.tubiTvControllerTotalDuration = tubiTvControllerTotalDuration;
        this.tubiTvControllerButtonSetting2 = tubiTvControllerButtonSetting2;
        this.auxiliaryButton = auxiliaryButton;
        this.tubiTvControllerButtonSubtitle = tubiTvControllerButtonSubtitle;
        this.secondaryAuxiliaryButton = secondaryAuxiliaryButton;
        this.statusText = statusText;
    }

    public abstract void bindPlayerState(@Nullable controllers.PlayerController mstate);
}
