/*
 * Shows a task's input form as HTML inside a WebView and sends the collected answer on to the
 * output screen. The presenter is built from the task key and its view states arrive in render. A
 * loading state shows a cancelable dialog, an error goes to handleError, and content loads the
 * HTML once and reveals the layout after mathJaxReady. The page reports readiness through the JS
 * bridge into mathJaxIntent, and a restored connection re-emits on retryIntent. Router commands
 * reach handleCommand only between onResume and onPause, when commandConsumer is attached.
 */
package ru.norletec.presentation.screen.taskinput

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import app.core.ReactiveSources
import app.taskstatus.TaskStatusSource

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command

import timber.log.Timber

import javax.inject.Inject

import toothpick.Toothpick

import kotlinx.android.synthetic.main.activity_task_input.*

import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseMvpActivity
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.base.TaskOutputScreen
import ru.norletec.presentation.navigation.NavigationScreen
import ru.norletec.presentation.screen.taskoutput.TaskOutputBundle
import ru.norletec.presentation.widget.DialogFactory

class TaskInputActivity : BaseMvpActivity<TaskInputView, TaskInputPresenter>(), TaskInputView {

    @Inject
    lateinit var schedulerProvider: ReactiveSources
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    @Inject
    lateinit var getTaskInputInteractor: TaskStatusSource
    @Inject
    lateinit var eventSender: AnalyticsLogger

    /**
     * Last rendered state. onConnectionChanged and onBackPressed read its loadingException, and
     * while it is null (before the first render) both act as if there were no error.
     */
    private var viewState: TaskInputViewState? = null

    private var retryDialog: AlertDialog? = null
    private var cancelDialog: AlertDialog? = null
    private var validateErrorDialog: AlertDialog? = null

    /**
     * Makes renderContent load the page only once, so a later state with a different body does not
     * reload the WebView.
     */
    private var htmlLoaded = false
    /**
     * Backs retryIntent; a PublishRelay never terminates and only reaches subscribers present at
     * the moment of accept.
     */
    private val retryRelay = PublishRelay.create<Unit>()
    /**
     * Fed by JsBridge.ready() from the page and exposed to the presenter as mathJaxIntent.
     */
    private val jsReadyRelay = PublishRelay.create<Unit>()

    /**
     * Attached in onResume and removed in onPause, so commands issued while paused do not reach
     * handleCommand here.
     */
    private val commandConsumer = object : ru.terrakok.cicerone.Navigator {
        override fun applyCommands(commands: Array<Command>) {
            commands.forEach { handleCommand(it) }
        }
    }

    /**
     * A missing extra becomes an empty string rather than null.
     */
    private val taskKey: String
        get() = intent.getStringExtra(EXTRA_TASK_KEY) ?: ""

    private val taskTitle: String
        get() = intent.getStringExtra(EXTRA_TASK_TITLE) ?: ""

    /**
     * Content is hidden while loading; the isFinishing check keeps a dialog from being shown on a
     * closing activity.
     */
    private fun showCancelableDialog() {
        contentLayout.visibility = View.INVISIBLE
        if (!isFinishing) {
            cancelDialog?.show()
        }
    }

    override fun getLogTag(): String {
        return TaskInputActivity::class.java.simpleName
    }

    /**
     * Retries only after a failed load: it closes both dialogs and then emits on retryRelay. The
     * retry dialog's button also ends up here.
     */
    override fun onConnectionChanged() {
        super.onConnectionChanged()
        if (viewState?.loadingException != null) {
            retryDialog?.dismiss()
            cancelDialog?.dismiss()
            retryRelay.accept(Unit)
        }
    }

    override fun onNetworkUnavailable() {
        contentLayout.visibility = View.INVISIBLE
        if (!isFinishing) {
            retryDialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100 is the request code handleCommand uses for TaskOutputScreen; a 418 result from that
        // screen reopens the validation dialog here.
        if (requestCode == 100 && resultCode == 418) {
            if (!isFinishing) {
                validateErrorDialog?.show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * After a failed load, back leaves at once. Otherwise the page is asked whether something is
     * visible; a result containing "false" leaves, and any other result only hides the page
     * keyboard. The answer arrives later in a callback.
     */
    override fun onBackPressed() {
        if (viewState?.loadingException != null) {
            super.onBackPressed()
        } else {
            webView.evaluateJavascript("$.fn.isVisible()", {
                if (it.contains("false")) {
                    super.onBackPressed()
                } else {
                    webView.evaluateJavascript("$.fn.hideKeyboard()", {})
                }
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so fields used by createPresenter are already set
        // if the base class builds the presenter there.
        Toothpick.inject(this, Toothpick.openScope("application scope"))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_input)

        // The button goes through onConnectionChanged, so it retries only when the last state
        // holds a loadingException.
        retryDialog = DialogFactory.createConnectionErrorDialog(this, false, View.OnClickListener {
            onConnectionChanged()
        }, getString(R.string.retry))

        // Cancelling the loading dialog closes the whole screen.
        cancelDialog = DialogFactory.createLoadingDialog(this, DialogInterface.OnCancelListener {
            finish()
        })

        validateErrorDialog = DialogFactory.createValidationErrorDialog(this, View.OnClickListener {
            validateErrorDialog?.dismiss()
        })

        toolbar.title = taskTitle

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        webView.isFocusable = false
        webView.isFocusableInTouchMode = false

        // Makes JsBridge reachable from page scripts under the name "Android".
        webView.addJavascriptInterface(JsBridge(), JS_BRIDGE_NAME)

        // The result of collectData arrives as a JSON-encoded string. If it contains
        // VALIDATE_ERROR, the dialog is shown; otherwise the whole string goes to the output
        // screen as an HTML-type payload.
        action.setOnClickListener {
            webView.evaluateJavascript("window.collectData()", {
                if (it.contains("VALIDATE_ERROR")) {
                    if (!isFinishing) {
                        validateErrorDialog?.show()
                    }
                } else {
                    router.navigateTo(TaskOutputScreen(TaskOutputBundle(RESPONSE_TYPE_HTML, taskTitle, taskKey, it)))
                }
            })
        }
    }

    override fun onDestroy() {
        // Detaches the bridge from the WebView before the activity is destroyed.
        webView.removeJavascriptInterface(JS_BRIDGE_NAME)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(this, "screen_task_input")
        navigatorHolder.setNavigator(commandConsumer)
    }

    override fun retryIntent(): Observable<Unit> {
        return retryRelay
    }

    override fun mathJaxIntent(): Observable<Unit> {
        return jsReadyRelay
    }

    override fun createPresenter(): TaskInputPresenter {
        return TaskInputPresenter(schedulerProvider, getTaskInputInteractor, taskKey)
    }

    override fun firstLoadIntent(): Observable<Unit> {
        return Observable.just(Unit)
    }

    /**
     * Loading takes priority over an error, and an error over content. Every state is logged at
     * error level.
     */
    override fun render(viewState: TaskInputViewState) {
        this.viewState = viewState
        Timber.tag(getLogTag()).e(viewState.toString())

        if (viewState.loading) {
            showCancelableDialog()
        } else {
            viewState.loadingException?.let {
                handleError(it)
            } ?: kotlin.run {
                renderContent(viewState)
            }
        }
    }

    override fun showMessage(code: Int, message: String) {
        // For 401, the router goes back to registration, which handleCommand turns into starting
        // that activity; other codes close the loading dialog and show a generic message.
        if (code == 401) {
            router.backTo(RegistrationScreen())
        } else {
            cancelDialog?.dismiss()
            showOopsMessage()
        }
    }

    private fun renderContent(viewState: TaskInputViewState) {
        if (!htmlLoaded) {
            // The body is encoded as UTF-8 and then base64, so loadData with "base64" passes
            // characters such as non-ASCII text, '#' or '%' without breaking the page.
            val data = Base64.encodeToString(viewState.body.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            webView.loadData(data, "text/html; charset=UTF-8", "base64")
            htmlLoaded = true
        }
        // The layout stays invisible until the state reports mathJaxReady.
        if (viewState.mathJaxReady) {
            cancelDialog?.dismiss()
            contentLayout.visibility = View.VISIBLE
        }
    }

    private fun handleCommand(command: Command) {
        // Only BackTo to RegistrationScreen and Forward to MainScreen or TaskOutputScreen are
        // handled; any other command is ignored. Each screen is cast to NavigationScreen to build
        // its intent.
        when (command) {
            is BackTo -> {
                when (command.screen) {
                    is RegistrationScreen -> startActivity((command.screen as NavigationScreen).createIntent(this))
                }
            }
            is ru.terrakok.cicerone.commands.Forward -> {
                when (command.screen) {
                    is MainScreen -> startActivity((command.screen as NavigationScreen).createIntent(this))
                    is TaskOutputScreen -> startActivityForResult((command.screen as NavigationScreen).createIntent(this),
                            100)
                }
            }
        }
    }

    /**
     * Its methods are called by page JavaScript on a WebView thread, not the main thread, so
     * ready() only emits on the relay.
     */
    private inner class JsBridge {
        @JavascriptInterface
        fun ready() {
            jsReadyRelay.accept(Unit)
        }
    }

    companion object {

        private const val JS_BRIDGE_NAME = "Android"

        private const val RESPONSE_TYPE_HTML = "HTML"

        private const val EXTRA_TASK_KEY = "task key"
        private const val EXTRA_TASK_TITLE = "task title"

        /**
         * Packs the title and key that the taskTitle and taskKey getters read back.
         */
        fun newIntent(context: Context, taskTitle: String, taskKey: String): Intent {
            val bundle = Bundle().apply {
                putString(EXTRA_TASK_TITLE, taskTitle)
                putString(EXTRA_TASK_KEY, taskKey)
            }
            val intent = Intent(context, TaskInputActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }
}
