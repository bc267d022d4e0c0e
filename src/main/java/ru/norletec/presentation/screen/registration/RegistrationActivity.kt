/*
 * Sign-in button taps and connection retries feed two relays that RegistrationPresenter subscribes
 * to. Each ScreenState it emits comes back through render, which toggles the spinner and the
 * button and hands failures to handleError. Navigation runs through a private Cicerone navigator
 * that is attached only between onResume and onPause. A retry fires only after a Failure, either
 * when the connection changes or when the dialog's retry button is pressed.
 */
package ru.norletec.presentation.screen.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.auth.ServiceRegistrar
import app.core.ReactiveSources
import app.repository.TokenRepository
import app.res.ids.ViewIds
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseMvpActivity
import ru.norletec.presentation.base.CountryChooseScreen
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.navigation.NavigationScreen
import ru.norletec.presentation.util.AppFlavor
import ru.norletec.presentation.util.setVisible
import ru.norletec.presentation.widget.DialogFactory
import toothpick.Toothpick

/**
 * Sign-in screen, reached when the server does not know the device (any 401) and from the
 * profile's exit. Its one button registers the device with the app's service.
 */
class RegistrationActivity : BaseMvpActivity<RegistrationView, RegistrationPresenter>(), RegistrationView {

    /**
     * The scheduler source, router, registrar and token repository are passed to the presenter in
     * createPresenter. The navigator holder and the event sender are used by the activity itself.
     */
    @Inject
    lateinit var schedulerProvider: ReactiveSources

    @Inject
    lateinit var router: ru.terrakok.cicerone.Router

    @Inject
    lateinit var navigatorHolder: ru.terrakok.cicerone.NavigatorHolder

    @Inject
    lateinit var registerInteractor: ServiceRegistrar

    @Inject
    lateinit var eventSender: AnalyticsLogger

    @Inject
    lateinit var tokenRepository: TokenRepository

    /**
     * Created in onCreate and shown while the network is unavailable. Its retry button calls
     * onConnectionChanged, the same path a restored connection takes.
     */
    private var retryDialog: AlertDialog? = null

    /**
     * Last rendered state, null before the first render. onConnectionChanged retries only when it
     * is a Failure, so a null state never triggers a retry.
     */
    private var viewState: ScreenState? = null

    /**
     * A PublishRelay keeps nothing: a tap made before the presenter subscribes is not replayed
     * later.
     */
    private val authorizeRelay = PublishRelay.create<AuthorizeIntent>()

    /**
     * Each Unit makes the presenter register again with the last service it used.
     */
    private val retryRelay = PublishRelay.create<Unit>()

    override fun getLogTag(): String = RegistrationActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresenter passes four of the injected fields, so injection has to finish before
        // the base class asks for the presenter.
        Toothpick.inject(this, Toothpick.openScope("application scope"))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        retryDialog = DialogFactory.createConnectionErrorDialog(this, false,
                View.OnClickListener { onConnectionChanged() },
                getString(R.string.retry))
        findViewById<View>(ViewIds.authGoogle).setOnClickListener {
            // Every tap asks for the same service. The presenter also stores it so that later
            // retries reuse it.
            authorizeRelay.accept(AuthorizeIntent(AppFlavor.NORLETEC2))
        }
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(this, "screen_registration")
        // No navigator is attached while paused, so this activity carries out router commands only
        // while it is resumed. removeNavigator in onPause undoes this step.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    /**
     * Called when the connection changes and from the retry dialog's button.
     */
    override fun onConnectionChanged() {
        super.onConnectionChanged()
        // Only a failed sign-in is tried again.
        if (viewState is ScreenState.Failure) {
            retryDialog?.dismiss()
            retryRelay.accept(Unit)
        }
    }

    /**
     * The dialog is not shown once the activity is finishing, because its window is going away.
     */
    override fun onNetworkUnavailable() {
        if (!isFinishing) {
            retryDialog?.show()
        }
    }

    /**
     * Every message, whatever its code or body, leads to the same generic message.
     */
    override fun showMessage(code: Int, body: String?) {
        showOopsMessage()
    }

    override fun createPresenter() = RegistrationPresenter(schedulerProvider, router, registerInteractor, tokenRepository)

    override fun authorizeIntents(): Observable<AuthorizeIntent> = authorizeRelay

    override fun retryIntent(): Observable<Unit> = retryRelay

    /**
     * The state is stored for onConnectionChanged. The button is disabled only while Loading, so a
     * second tap cannot start another registration during one.
     */
    override fun render(state: ScreenState) {
        viewState = state
        val loading = state is ScreenState.Loading
        findViewById<View>(R.id.loadingCircularLayout).setVisible(loading)
        findViewById<View>(ViewIds.authGoogle).isEnabled = !loading
        if (state is ScreenState.Failure) {
            handleError(state.error)
        }
    }

    /**
     * Only Forward commands are handled, and of those only the main and country-choose screens,
     * each started as a new activity. All other commands are ignored here.
     */
    private val navigator = object : ru.terrakok.cicerone.Navigator {
        override fun applyCommands(commands: Array<out ru.terrakok.cicerone.commands.Command>) {
            for (command in commands) {
                if (command !is ru.terrakok.cicerone.commands.Forward) continue
                val screen = command.screen
                if (screen is MainScreen || screen is CountryChooseScreen) {
                    // The cast relies on both screen types being NavigationScreen, which supplies
                    // createIntent.
                    startActivity((screen as NavigationScreen).createIntent(this@RegistrationActivity))
                }
            }
        }
    }

    companion object {
        /**
         * A plain intent with no extras or flags.
         */
        fun newIntent(context: Context): Intent = Intent(context, RegistrationActivity::class.java)
    }
}
