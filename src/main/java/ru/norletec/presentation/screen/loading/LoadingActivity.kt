/*
 * Runs the startup screen. It injects its fields from the application scope, builds a
 * LoadingPresenter from them, and pushes a Unit through a relay on every resume and every retry to
 * start an authorization check. The presenter answers through the shared Cicerone router. Between
 * onResume and onPause, the navigator here turns Forward commands for the registration, country
 * choice and main screens into activity starts. A retry dialog built in onCreate is shown when the
 * network is lost, and tapping it dismisses it and fires a new load.
 */
package ru.norletec.presentation.screen.loading

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import toothpick.Toothpick
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseMvpActivity
import ru.norletec.presentation.base.CountryChooseScreen
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.navigation.NavigationScreen as AndroidxFragmentScreen
import ru.norletec.presentation.widget.DialogFactory
import app.core.ReactiveSources
import app.usecase.auth.UserAuthorizer
import ru.norletec.presentation.screen.loading.LoadingState as LoadingViewState

class LoadingActivity : BaseMvpActivity<LoadingView, LoadingPresenter>(), LoadingView {

    /****************************************************************************
     *                                                                          *
     *                            INJECT FIELDS                                 *
     *                                                                          *
     * **************************************************************************/

    @Inject
    lateinit var schedulerProvider: ReactiveSources

    /**
     * The same Router instance is passed to the presenter, so its navigateTo calls reach
     * navigatorCommands only while that navigator is set.
     */
    @Inject
    lateinit var router: ru.terrakok.cicerone.Router

    @Inject
    lateinit var navigatorHolder: ru.terrakok.cicerone.NavigatorHolder

    /**
     * Not used here directly; it is handed to the presenter, which calls authorize() on it for
     * each load signal.
     */
    @Inject
    lateinit var userVerificationInteractor: UserAuthorizer

    @Inject
    lateinit var eventSender: AnalyticsLogger

    /****************************************************************************
     *                                                                          *
     *                            MEMBER FIELDS                                 *
     *                                                                          *
     * **************************************************************************/

    private var retryDialog: AlertDialog? = null

    /**
     * A PublishRelay keeps no value and never terminates, so only accepts made while the presenter
     * is subscribed reach it, and each one starts a single authorization attempt.
     */
    private val unitRelay = PublishRelay.create<Unit>()

    private val logTagName: String
        get() = LoadingActivity::class.java.simpleName

    override fun getLogTag(): String = logTagName

    /****************************************************************************
     *                                                                          *
     *                            OVERRIDE METHODS                              *
     *                                                                          *
     * **************************************************************************/

    override fun onConnectionChanged() {
        // The retry dialog's click listener also calls this method, so a tap both dismisses the
        // dialog and triggers a fresh load.
        super.onConnectionChanged()
        retryDialog?.dismiss()
        unitRelay.accept(Unit)
    }

    override fun onNetworkUnavailable() {
        // Keeps the dialog from being shown on an activity that is already going away.
        if(!isFinishing) {
            retryDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields that createPresenter reads
        // are set before any base-class setup runs.
        Toothpick.inject(this, Toothpick.openScope("application scope"))
        super.onCreate(savedInstanceState)
        // The dialog is built once and reused: later code only calls show and dismiss on this
        // instance.
        retryDialog = DialogFactory.createConnectionErrorDialog(this, false,
                View.OnClickListener { onConnectionChanged() },
                getString(R.string.retry))
    }

    override fun onPause() {
        super.onPause()
        // While paused there is no navigator, so this activity does not start other activities
        // from the background.
        navigatorHolder.removeNavigator()
    }

    override fun onDestroy() {
        // Dismissing before destruction stops a showing dialog from outliving its window.
        retryDialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to this screen counts again.
        eventSender.trackScreen(this, "screen_loading")
        // The navigator is set before the relay fires, so any navigation caused by this load can
        // be applied.
        navigatorHolder.setNavigator(navigatorCommands)
        // Every resume re-runs authorization, for example after returning from an activity started
        // here.
        unitRelay.accept(Unit)
    }

    override fun firstLoadIntent(): Observable<Unit> = unitRelay

    override fun createPresenter()= LoadingPresenter(schedulerProvider, router, userVerificationInteractor)

    /**
     * Only Error produces visible output. Idle and any other state render nothing.
     */
    override fun render(viewState: LoadingViewState) {
        when(viewState) {
            is LoadingViewState.Error -> handleError(viewState.error)
        }
    }

    /**
     * Applies each command of a batch in array order through applyCommand.
     */
    private val navigatorCommands = object : ru.terrakok.cicerone.Navigator {
        override fun applyCommands(commands: Array<out ru.terrakok.cicerone.commands.Command>) {
            for (command in commands)
                applyCommand(command)
        }
    }

    private fun applyCommand(command: ru.terrakok.cicerone.commands.Command) {
        // Only Forward commands are acted on; others are ignored. Each matched screen
        // is cast to AndroidxFragmentScreen, so a matching screen of another type would throw
        // ClassCastException.
        if(command is ru.terrakok.cicerone.commands.Forward) {
            val screen = command.screen
            when(screen) {
                is RegistrationScreen -> startActivity((screen as AndroidxFragmentScreen).createIntent(this@LoadingActivity))
                is CountryChooseScreen -> startActivity((screen as AndroidxFragmentScreen).createIntent(this@LoadingActivity))
                is MainScreen -> startActivity((screen as AndroidxFragmentScreen).createIntent(this@LoadingActivity))
            }
        }
    }

    /**
     * For code 401 the router issues a Forward to RegistrationScreen, which applyCommand turns
     * into an activity start while resumed. Every other code shows the generic message.
     */
    override fun showMessage(code: Int, message: String?) {
        if(code == 401) {
            router.navigateTo(RegistrationScreen())
        } else {
            showOopsMessage()
        }
    }
}
