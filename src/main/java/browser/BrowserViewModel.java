package browser;

import android.webkit.URLUtil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The in-app browser's state: the address of the page shown (or being opened) and its loading
 * progress in percent (100 once loaded). The browser bindings show both.
 */
public class BrowserViewModel extends ViewModel {
    public final MutableLiveData<String> url = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(100);

    /** Makes a web address of what was typed (http:// when it names no scheme); null for nothing typed. */
    public String open(String typed) {
        String text = typed != null ? typed.trim() : "";
        if (text.isEmpty()) {
            return null;
        }
        String address = URLUtil.isValidUrl(text) ? text : "http://" + text;
        onPageStarted(address);
        return address;
    }

    public void onPageStarted(String address) {
        url.setValue(address);
        progress.setValue(0);
    }

    public void onPageFinished(String address) {
        url.setValue(address);
        progress.setValue(100);
    }
}
