/*
 * Maps WebView page events onto one of three view models chosen by mode, casting target to the
 * matching type on every call. Starting a navigation sets the view model's loading flag, and
 * finishing or failing clears it; mode 1 also posts true to its result when a page finishes.
 * Before a load, both shouldOverrideUrlLoading overloads offer the URL to the view model's
 * navigator. If the navigator handles it, the flag is cleared again and the WebView skips the
 * load; otherwise WebViewClient's default decides.
 */
package app.ui.webview;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.FileChooserListener;
import app.webview.FileChooserViewModel;

import app.imageupload.ImageUploadNavigator;
import app.imageupload.ImageUploadViewModel;

import com.solvelia.core.base.BaseViewModel3;

/**
 * WebViewClient shared by three web screens, selected by {@code mode}.
 *
 * <p>Toggles the owner's loading flag and lets the owner's navigator handle a URL
 * before the WebView loads it.
 */
public final class PageLoadClient extends WebViewClient {

    /**
     * 0 selects WebViewModel, 1 selects FileChooserViewModel, and any other value selects
     * ImageUploadViewModel. Each callback casts target to that type, so a mismatched pair throws
     * ClassCastException.
     */
    public final int mode;

    /** Owner view model. */
    public final BaseViewModel3 target;


    /**
     * The view model must be of the type that i selects; WebViewModel passes itself with 0.
     */
    public PageLoadClient(BaseViewModel3 viewmodel, int i) {
        this.mode = i;
        this.target = viewmodel;
    }

    @Override public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:{
                super.onPageFinished(view, url);
                WebViewModel viewModel = (WebViewModel) target;
                viewModel.isLoading().set(false);
                break;
            }
            case 1:{
                super.onPageFinished(view, url);
                FileChooserViewModel viewModel = (FileChooserViewModel) target;
                viewModel.isLoading().set(false);
                // Only the file chooser screen also reports a finished page, through
                // mutableResult.
                viewModel.mutableResult.setValue(true);
                break;
            }
            default:{
                super.onPageFinished(view, url);
                ImageUploadViewModel viewModel = (ImageUploadViewModel) target;
                viewModel.isLoading().set(false);
                break;
            }
        }
    }

    @Override public void onReceivedError(WebView view, WebResourceRequest request,
                                          WebResourceError error) {
        switch (mode) {
            case 0:{
                // This overload receives errors for any resource of the page, not only the main
                // frame, and each one clears the flag.
                super.onReceivedError(view, request, error);
                WebViewModel viewModel = (WebViewModel) target;
                viewModel.isLoading().set(false);
                break;
            }
            case 1:{
                super.onReceivedError(view, request, error);
                FileChooserViewModel viewModel = (FileChooserViewModel) target;
                viewModel.isLoading().set(false);
                break;
            }
            default:{
                super.onReceivedError(view, request, error);
                ImageUploadViewModel viewModel = (ImageUploadViewModel) target;
                viewModel.isLoading().set(false);
                break;
            }
        }
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:{
                WebViewModel viewModel = (WebViewModel) target;
                // The flag is set before the null check, so a null request returns false with
                // loading still set; the WebView then loads normally and a later page callback
                // clears it.
                viewModel.isLoading().set(true);
                if (request == null) {
                    return false;
                }
                // The navigator is read as WebViewFragment2, and a null navigator skips the
                // hand-off.
                Object nav = viewModel.getNavigator();
                WebViewFragment2 fragment = (WebViewFragment2) nav;
                // Returning true means the fragment took the URL and no page will load. No page
                // callback will then clear the flag, so it is cleared here.
                if (fragment != null && fragment.handleContactUri(request.getUrl())) {
                    viewModel.isLoading().set(false);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            case 1:{
                FileChooserViewModel viewModel = (FileChooserViewModel) target;
                viewModel.isLoading().set(true);
                if (request == null) {
                    return false;
                }
                Object nav = viewModel.getNavigator();
                FileChooserListener listener = (FileChooserListener) nav;
                // The same hand-off, with the URL offered to the FileChooserListener navigator.
                if (listener != null && listener.onFileChosen(request.getUrl())) {
                    viewModel.isLoading().set(false);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            default:{
                ImageUploadViewModel viewModel = (ImageUploadViewModel) target;
                viewModel.isLoading().set(true);
                if (request == null) {
                    return false;
                }
                Object nav = viewModel.getNavigator();
                ImageUploadNavigator navigator = (ImageUploadNavigator) nav;
                // The same hand-off, with the URL offered to the ImageUploadNavigator.
                if (navigator != null && navigator.handleUri(request.getUrl())) {
                    viewModel.isLoading().set(false);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

    /**
     * The String overload follows the same steps for each mode, and parses the URL with Uri.parse
     * before handing it off.
     */
    @SuppressWarnings("deprecation")
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0:{
                WebViewModel viewModel = (WebViewModel) target;
                viewModel.isLoading().set(true);
                if (url == null) {
                    return false;
                }
                Object nav = viewModel.getNavigator();
                WebViewFragment2 fragment = (WebViewFragment2) nav;
                if (fragment != null && fragment.handleContactUri(Uri.parse(url))) {
                    viewModel.isLoading().set(false);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            case 1:{
                FileChooserViewModel viewModel = (FileChooserViewModel) target;
                viewModel.isLoading().set(true);
                if (url == null) {
                    return false;
                }
                Object nav = viewModel.getNavigator();
                FileChooserListener listener = (FileChooserListener) nav;
                if (listener != null && listener.onFileChosen(Uri.parse(url))) {
                    viewModel.isLoading().set(false);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            default:{
                ImageUploadViewModel viewModel = (ImageUploadViewModel) target;
                viewModel.isLoading().set(true);
                if (url == null) {
                    return false;
                }
                Object nav = viewModel.getNavigator();
                ImageUploadNavigator navigator = (ImageUploadNavigator) nav;
                if (navigator != null && navigator.handleUri(Uri.parse(url))) {
                    viewModel.isLoading().set(false);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
