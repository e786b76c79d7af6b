/*
 * Binding for a movie detail screen whose layout holds the header, resume controls, play and
 * trailer buttons, cast and related lists, native ad views and many banner containers. The public
 * constructor has mapBindings fill a 57-slot array. The private one casts each slot, passes them
 * all to MovieDetailBase, clears the root tag, stores the binding on the view and marks it dirty.
 * No variables are bound, so a rebind only resets dirtyFlags and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.appodeal.ads.BannerView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

public class MovieDetailBinding2 extends MovieDetailBase {

	/**
	 * Keys are view ids and values are slot numbers. Slot 0 is left for the root, so there are 56
	 * ids plus the root, the 57 passed to mapBindings.
	 */
	public static final SparseIntArray viewIds;
	/**
	 * Starts at -1, with every bit set, so the binding counts as dirty until invalidateAll() or executeBindings() resets it.
	 */
	public long dirtyFlags = -1L;

	static {
        viewIds = new SparseIntArray();
        /**
         * appbar
         */
        viewIds.put(R.id.appbar, 1);
        /**
         * toolbar
         */
        viewIds.put(R.id.toolbar, 2);
        /**
         * backbutton
         */
        viewIds.put(R.id.backbutton, 3);
        /**
         * serie_name
         */
        viewIds.put(R.id.serie_name, 4);
        /**
         * myCoordinatorLayout
         */
        viewIds.put(R.id.myCoordinatorLayout, 5);
        /**
         * image_movie_poster
         */
        viewIds.put(R.id.image_movie_poster, 6);
        viewIds.put(R.id.item_detail_container, 7);
        viewIds.put(R.id.resumeProgressCheck, 8);
        viewIds.put(R.id.resumeLinear, 9);
        viewIds.put(R.id.epResumeTitle, 10);
        viewIds.put(R.id.timeRemaning, 11);
        viewIds.put(R.id.resumePlayProgress, 12);
        viewIds.put(R.id.resume_progress_bar, 13);
        viewIds.put(R.id.movie_premuim, 14);
        viewIds.put(R.id.text_movie_title, 15);
        viewIds.put(R.id.rating_bar, 16);
        viewIds.put(R.id.view_movie_views, 17);
        viewIds.put(R.id.view_movie_rating, 18);
        viewIds.put(R.id.textMovieRelease, 19);
        viewIds.put(R.id.dot_genre, 20);
        viewIds.put(R.id.mgenres, 21);
        viewIds.put(R.id.text_overview_label, 22);
        viewIds.put(R.id.RecycleViewTrailerLayout, 23);
        viewIds.put(R.id.resumePlay, 24);
        viewIds.put(R.id.ButtonPlayTrailer, 25);
        viewIds.put(R.id.fl_adplaceholder, 26);
        viewIds.put(R.id.favoriteIcon, 27);
        viewIds.put(R.id.report, 28);
        viewIds.put(R.id.PlayButtonIcon, 29);
        viewIds.put(R.id.download_movie, 30);
        viewIds.put(R.id.shareIcon, 31);
        viewIds.put(R.id.nativeAdLayout, 32);
        viewIds.put(R.id.nativeAdLayout2, 33);
        viewIds.put(R.id.native_ad_icon, 34);
        viewIds.put(R.id.native_ad_title, 35);
        viewIds.put(R.id.native_ad_sponsored_label, 36);
        viewIds.put(R.id.ad_choices_container, 37);
        viewIds.put(R.id.native_ad_media, 38);
        viewIds.put(R.id.native_ad_social_context, 39);
        viewIds.put(R.id.native_ad_body, 40);
        viewIds.put(R.id.native_ad_call_to_action, 41);
        viewIds.put(R.id.recycler_view_cast_movie_detail, 42);
        viewIds.put(R.id.rv_mylike, 43);
        viewIds.put(R.id.related_not_found, 44);
        // This id comes from com.facebook.R rather than the app's R. mapBindings matches by id
        // value, so the layout's view must carry that id for slot 45 to be filled.
        viewIds.put(com.facebook.R.id.progress_bar, 45);
        viewIds.put(R.id.maxAdView, 46);
        viewIds.put(R.id.ad_view_container, 47);
        viewIds.put(R.id.adcolony_ad_container, 48);
        viewIds.put(R.id.VungleBannerContainerIron, 49);
        viewIds.put(R.id.bannerContainerIron, 50);
        viewIds.put(R.id.banner_container, 51);
        viewIds.put(R.id.startAppBanner, 52);
        viewIds.put(R.id.unity_banner_view_container, 53);
        viewIds.put(R.id.appodealBannerView, 54);
        viewIds.put(R.id.bannerAppNext, 55);
        viewIds.put(R.id.bottom_sheet, 56);
	}

    /**
     * Asks for 57 slots, one more than the highest value in viewIds, so index 56 for bottom_sheet
     * is in range.
     */
    public MovieDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // the layout's views are looked up once and handed on by index
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 57, null, viewIds));
    }

    private MovieDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow MovieDetailBase's parameter order, not slot order: first comes slot 25
        // (ButtonPlayTrailer) as a Button, then slot 29 (PlayButtonIcon) as an ImageView. A slot
        // whose id is not in the inflated layout stays null and is passed on as null, while a view
        // of the wrong type throws ClassCastException. Slot 55 uses a fully qualified name because
        // the simple name BannerView already means the imported class used for slot 54.
        super(bindingComponent, view, 0
				, (Button) bindings[25],
				(ImageView) bindings[29],
				(LinearLayout) bindings[23],
				(FrameLayout) bindings[49],
				(LinearLayout) bindings[37],
				(FrameLayout) bindings[47],
				(RelativeLayout) bindings[48],
				(AppBarLayout) bindings[1],
				(BannerView) bindings[54],
				(ImageView) bindings[3],
				(com.appnext.banners.BannerView) bindings[55],
				(LinearLayout) bindings[51],
				(FrameLayout) bindings[50],
				(FrameLayout) bindings[56],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[20],
				(ImageView) bindings[30],
				(TextView) bindings[10],
				(ImageView) bindings[27],
				(FrameLayout) bindings[26],
				(ImageView) bindings[6],
				(NestedScrollView) bindings[7],
				(FrameLayout) bindings[46],
				(TextView) bindings[21],
				(TextView) bindings[14],
				(CoordinatorLayout) bindings[5],
				(TextView) bindings[40],
				(Button) bindings[41],
				(MediaView) bindings[34],
				(NativeAdLayout) bindings[32],
				(LinearLayout) bindings[33],
				(MediaView) bindings[38],
				(TextView) bindings[39],
				(TextView) bindings[36],
				(TextView) bindings[35],
				(ProgressBar) bindings[45],
				(AppCompatRatingBar) bindings[16],
				(RecyclerView) bindings[42],
				(LinearLayout) bindings[44],
				(ImageView) bindings[28],
				(LinearLayout) bindings[9],
				(Button) bindings[24],
				(LinearLayout) bindings[12],
				(ProgressBar) bindings[13],
				(ProgressBar) bindings[8],
				(RecyclerView) bindings[43],
				(TextView) bindings[4],
				(ImageView) bindings[31],
				(Banner) bindings[52],
				(TextView) bindings[19],
				(TextView) bindings[15],
				(TextView) bindings[22],
				(TextView) bindings[11],
				(Toolbar) bindings[2],
				(RelativeLayout) bindings[53],
				(TextView) bindings[18],
				(TextView) bindings[17]);
		// Clears root's view tag before the binding stores itself on view.
		this.root.setTag(null);
		// Written out in full but the same class as the imported R; the binding is kept as the
		// view's tag under this key.
		view.setTag(com.welririo.flix.R.id.dataBinding, this);
		// Runs after every view field is assigned, so the rebind it schedules finds a fully built
		// binding.
		invalidateAll();
	}

	/**
	 * Sets the flags to exactly 1 under the lock, then calls requestRebind() outside it. It replaces any other
	 * bits rather than adding to them.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flags under the same lock that invalidateAll and executeBindings take, so it
		// never sees a half-finished write of the long.
		synchronized(this) {
			if(dirtyFlags != 0x0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int id) {
		// Every change is reported as needing no rebind, and with zero local fields passed to
		// super there is nothing for it to track.
		return false;
	}


	/**
	 * Clears all dirty bits. After this, hasPendingBindings() returns false until invalidateAll() runs again.
	 */
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
