/*
 * Holds state for a web view screen: loading and error observables, a result LiveData, and the
 * single pending file chooser callback, which proceedApplyResult can cancel. The chrome and page
 * handlers are each given this view model when it is constructed.
 */
package app.webview;

import android.webkit.ValueCallback;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.ui.webview.PageLoadClient;
import app.ui.webview.WebChromeHandler;

import com.solvelia.core.base.BaseViewModel3;

public final class FileChooserViewModel extends BaseViewModel3 {

    /**
     * Only one callback is held at a time; null means no chooser is waiting.
     */
    public ValueCallback filePathCallback;

    public final ObservableField loadingState = new ObservableField();

    public final ObservableField errorState = new ObservableField();

    public final MutableLiveData mutableResult = new MutableLiveData();

    public final MutableLiveData result;

    public final WebChromeHandler webChromeHandler;

    public final PageLoadClient fileChooserHandler;

    public FileChooserViewModel() {
        // result is the same object as mutableResult, exposed under a second name.
        result = mutableResult;
        webChromeHandler = new WebChromeHandler(this, 1);
        fileChooserHandler = new PageLoadClient(this, 1);
    }

    /**
     * A finished page (result true) settles a chooser still waiting, as a new chooser does: its
     * callback gets no files and is dropped.
     */
    public final void proceedApplyResult(Object pageFinished) {
        if (Boolean.TRUE.equals(pageFinished) && filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }
}
