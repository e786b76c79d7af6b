/*
 * Wraps the list that PreferenceFragmentCompat builds in a new CoordinatorLayout and returns that
 * layout as the fragment's root view.
 */
package prefs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceFragmentCompat;

import com.welririo.flix.R;

/**
 * A preference screen whose list sits in a CoordinatorLayout (id coordinator_layout), so the
 * screen can anchor snackbars.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the list before it is added to the new parent.
        View list = super.onCreateView(inflater, container, savedInstanceState);
        CoordinatorLayout layout = new CoordinatorLayout(inflater.getContext());
        layout.setId(R.id.coordinator_layout);
        // MATCH_PARENT in both directions keeps the list the same size as the wrapping layout.
        layout.addView(list, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
