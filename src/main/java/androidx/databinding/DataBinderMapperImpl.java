package androidx.databinding;

import android.view.View;

import app.databinding.MainBinding2;
import app.databinding.SplashBinding;

import com.welririo.flix.R;

/**
 * The app's layout-to-binding map, as the data binding compiler would generate it.
 */
public class DataBinderMapperImpl extends e_2 {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            return new SplashBinding((f_2) component, root);
        }
        if (layoutId == R.layout.activity_main) {
            return new MainBinding2((f_2) component, root);
        }
        return null;
    }
}
