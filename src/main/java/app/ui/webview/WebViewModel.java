package app.ui.webview;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.databinding.ObservableField;

import com.solvelia.core.base.BaseViewModel3;

/**
 * View model of the web view screen.
 */
public final class WebViewModel extends BaseViewModel3 {

    public ValueCallback filePathCallback;

    public final ObservableField loadingState = new ObservableField();

    public final ObservableField navigatorState = new ObservableField();

    public final ObservableField errorState = new ObservableField();

    public final ObservableField pageState = new ObservableField();

    public final ObservableField titleState = new ObservableField();

    public final ObservableField progressState = new ObservableField();

    /**
     * Starts as false rather than null, so readers get a Boolean before any update.
     */
    public final ObservableField canGoBackState = new ObservableField(Boolean.FALSE);

    public final ObservableField urlState = new ObservableField("cl");

    public final ObservableField eventState = new ObservableField();

    /** The tracked job and the redirects the sheet was opened with. */
    public final ObservableField<String> jobId = new ObservableField<>();

    public final ObservableField<String> externalId = new ObservableField<>();

    public final ObservableField<Boolean> navigateToMap = new ObservableField<>();

    public final ObservableField<Boolean> navigateToChat = new ObservableField<>();

    /**
     * The job's page (its help, tracking and chat) on the country's store site, named by the job and the redirects the
     * sheet was opened with; null until a job is set.
     */
    public String getJobPageUrl() {
        String job = jobId.get();
        if (job == null) {
            return null;
        }
        String site = "pe".equals(urlState.get()) ? System.getProperty("host.www.store-pe.example", "https://www.store-pe.example")
                : System.getProperty("host.www.store-cl.example", "https://www.store-cl.example");
        return site + "/live-widget?jobId=" + Uri.encode(job) + "&externalId=" + Uri.encode(externalId.get())
                + "&support=" + eventState.get() + "&map=" + navigateToMap.get() + "&chat=" + navigateToChat.get();
    }

    /**
     * Both clients use mode 0, which casts their owner to WebViewModel; any other mode would fail
     * on the first callback.
     */
    public final WebChromeHandler chromeClient = new WebChromeHandler(this, 0);

    public final PageLoadClient webClient = new PageLoadClient(this, 0);

    public WebViewModel() {
    }
}
