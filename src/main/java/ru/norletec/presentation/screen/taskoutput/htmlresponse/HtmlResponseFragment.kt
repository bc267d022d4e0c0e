/*
 * Shows a task's HTML response in a WebView, driven by view states from a presenter that is built
 * from the fragment's arguments. render picks loading, error or content. The page is loaded once
 * per view as base64 data. The page's script calls the "Android" bridge, which feeds readyRelay,
 * and the presenter sees this as mathJaxIntent. The WebView stays invisible until a state reports
 * isMathJaxReady. A bus event while the last state holds an error dismisses both dialogs and emits
 * on retryRelay.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.core.ReactiveSources
import app.domain.task.TaskBodySaver
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_html_response.*
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseFragment
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.screen.taskoutput.TaskOutputProvider
import ru.norletec.presentation.widget.DialogFactory
import toothpick.Toothpick

class HtmlResponseFragment : BaseFragment<HtmlResponseView, HtmlResponsePresenter>(), HtmlResponseView {

    @Inject
    lateinit var schedulerProvider: ReactiveSources
    @Inject
    lateinit var getHtmlTaskInteractor: TaskBodySaver
    @Inject
    lateinit var eventSender: AnalyticsLogger
    /**
     * Last state passed to render, and null until the first one arrives; onBusEvent reads it to
     * decide whether a retry is due.
     */
    private var viewState: HtmlResponseViewState? = null
    /**
     * PublishRelay keeps no history, so only current subscribers of retryIntent get a retry.
     */
    private val retryRelay = PublishRelay.create<Unit>()
    /**
     * Fed from the page's script through JsBridge.ready and exposed as mathJaxIntent.
     */
    private val readyRelay = PublishRelay.create<Unit>()
    private var retryDialog: AlertDialog? = null
    private var loadingDialog: AlertDialog? = null
    /**
     * Guards loadData so that repeated content states do not reload the page and restart its
     * script.
     */
    private var htmlLoaded = false
    /**
     * A missing arguments bundle or a missing key gives an empty string; the other two getters
     * work the same way.
     */
    private val taskKey: String get() = arguments?.getString(ARG_TASK_KEY, "") ?: ""
    private val inputBody: String get() = arguments?.getString(ARG_INPUT_BODY, "") ?: ""
    private val saveInHistory: Boolean get() = arguments?.getBoolean(ARG_SAVE_IN_HISTORY, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's setup runs.
        Toothpick.inject(this, Toothpick.openScope("application scope"))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_html_response, container, false)

    override fun onDestroyView() {
        with(webView) {
            // Undoes the addJavascriptInterface call made in onViewCreated.
            removeJavascriptInterface("Android")
        }
        // A new view gets the page again.
        htmlLoaded = false
        // Each new view builds its own dialogs, so the old ones are closed here.
        retryDialog?.dismiss()
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(requireActivity(), "screen_html_output")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicking retry calls onBusEvent, which retries only if the last state holds an error.
        retryDialog = DialogFactory.createConnectionErrorDialog(requireContext(),
            false,
            View.OnClickListener { onBusEvent() },
            getString(R.string.retry))

        // Cancelling the loading dialog closes the whole activity, not just this screen.
        loadingDialog = DialogFactory.createLoadingDialog(requireContext(),
            DialogInterface.OnCancelListener { requireActivity().finish() })

        with(webView) {
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            // The page's script needs JavaScript enabled to reach the bridge and signal readiness.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isFocusable = false
            isFocusableInTouchMode = false
            addJavascriptInterface(JsBridge(), "Android")
        }
    }

    override fun onBusEvent() {
        super.onBusEvent()
        // If nothing has been rendered yet, the bus event is ignored.
        val viewState = viewState ?: return
        if (viewState.loadingException != null) {
            retryDialog?.dismiss()
            loadingDialog?.dismiss()
            retryRelay.accept(Unit)
        }
    }

    override val logTag: String get() = HtmlResponseFragment::class.java.simpleName

    override fun render(viewState: HtmlResponseViewState) {
        this.viewState = viewState
        Timber.tag(logTag).d(viewState.toString())
        // Order matters: a state that is loading and also carries an exception shows loading.
        when {
            viewState.isLoading -> showLoading()
            viewState.loadingException != null -> handleError(viewState.loadingException)
            else                -> showHtml(viewState)
        }
    }

    private fun showLoading() {
        webView.isInvisible = true
        // Skips showing the dialog once the activity is finishing, for example after a 418 result
        // or a cancelled load.
        if (!requireActivity().isFinishing) {
            loadingDialog?.show()
        }
    }

    override fun showNoConnection() {
        webView.isInvisible = true
        if (!requireActivity().isFinishing) {
            retryDialog?.show()
        }
    }

    /**
     * Emits once on subscription, which starts the first load.
     */
    override fun firstLoadIntent(): Observable<Unit> = Observable.just(Unit)

    override fun retryIntent(): Observable<Unit> {
        return retryRelay
    }

    override fun mathJaxIntent(): Observable<Unit> {
        return readyRelay
    }

    override fun createPresenter() = HtmlResponsePresenter(schedulerProvider, getHtmlTaskInteractor, taskKey, inputBody, saveInHistory)

    private fun showHtml(viewState: HtmlResponseViewState) {
        // The page is loaded only once; later states just reveal it when rendering is done
        if (!htmlLoaded) {
            // Kotlin's toByteArray encodes as UTF-8, matching the charset declared to loadData.
            val data = Base64.encodeToString(viewState.body.toByteArray(), Base64.DEFAULT)
            webView.loadData(data, "text/html; charset=UTF-8", "base64")
            htmlLoaded = true
        }

        // Until the ready signal reaches the state, the page stays hidden behind the loading
        // dialog. After that, a host activity that implements TaskOutputProvider receives
        // favoriteId.
        if (viewState.isMathJaxReady) {
            loadingDialog?.dismiss()
            webView.isVisible = true
            (activity as? TaskOutputProvider)?.onIdSelected(viewState.favoriteId)
        }
    }

    override fun showHttpError(errorCode: Int, body: String) {
        // A 401 opens registration and leaves this screen in place. A 418 finishes the activity
        // with result code 418 for the caller. Any other code dismisses the loading dialog and
        // shows the generic message.
        when (errorCode) {
            401 -> {
                startActivity(RegistrationScreen().createIntent(requireActivity()))
            }
            418 -> {
                requireActivity().run {
                    setResult(418)
                    finish()
                }
            }
            else -> {
                loadingDialog?.dismiss()
                showOopsMessage()
            }
        }
    }

    companion object {

        private const val ARG_TASK_KEY = "task key"
        private const val ARG_INPUT_BODY = "input body key"
        private const val ARG_SAVE_IN_HISTORY = "save in history key"

        /**
         * The values are stored in arguments so they survive recreation, and the getters above
         * read them back for createPresenter.
         */
        fun newInstance(taskKey: String, inputBody: String, saveInHistory: Boolean): Fragment {
            val args = bundleOf(
                ARG_TASK_KEY to taskKey,
                ARG_INPUT_BODY to inputBody,
                ARG_SAVE_IN_HISTORY to saveInHistory
            )
            return HtmlResponseFragment().apply { arguments = args }
        }
    }

    private inner class JsBridge {

        // Called from the page's script once it is ready to be shown
        @JavascriptInterface
        fun ready() {
            readyRelay.accept(Unit)
        }
    }
}
