/*
 * Shows a list of countries, lets the user pick one and sends that choice to the presenter, then
 * draws each state the presenter hands to render. User actions reach the presenter through
 * Observables: firstLoadIntent emits once, and relays carry retries and the chosen country. Clicks
 * keep exactly one item selected, and the commit button sends it on. The router's commands are
 * only applied while the activity is resumed, because the navigator is attached in onResume and
 * removed in onPause. After an Error state, a change in connectivity or the dialog's retry button
 * fires a retry.
 */
package ru.norletec.presentation.screen.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ReactiveSources
import app.core.entity.CountryEntity
import app.country.CountryProvider
import app.country.CountrySearchProvider
import app.network.HttpErrorException
import com.jakewharton.rxrelay2.PublishRelay
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import io.reactivex.Observable
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_country_choose.*
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseMvpActivity
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.navigation.NavigationScreen as AndroidxFragmentScreen
import ru.norletec.presentation.util.ImageLoader
import ru.norletec.presentation.util.setVisible
import ru.norletec.presentation.widget.DialogFactory
import ru.norletec.presentation.screen.country.CountryItem as CountryAdapterItem

class CountryChooseActivity : BaseMvpActivity<CountryView, CountryChoosePresenter>(), CountryView {

    @Inject
    lateinit var schedulerProvider: ReactiveSources

    @Inject
    lateinit var router: ru.terrakok.cicerone.Router

    @Inject
    lateinit var navigatorHolder: ru.terrakok.cicerone.NavigatorHolder

    @Inject
    lateinit var getCountiesInteractor: CountryProvider

    @Inject
    lateinit var updateUserCountryInteractor: CountrySearchProvider

    @Inject
    lateinit var imageDownloader: ImageLoader

    @Inject
    lateinit var eventSender: AnalyticsLogger

    override fun getLogTag(): String = CountryChooseActivity::class.java.simpleName
    private var viewState: CountryState? = null
    private var errorDialog: AlertDialog? = null

    /**
     * A retry is sent only when the last rendered state was Error, so a connectivity change in any
     * other state does nothing beyond the base behaviour.
     */
    override fun onConnectionChanged() {
        super.onConnectionChanged()
        viewState?.let {
            if (it is CountryState.Error) {
                errorDialog?.dismiss()
                retryRelay.accept(Unit)
            }
        }
    }

    /**
     * The isFinishing check keeps the dialog from being shown over a window that is closing.
     */
    override fun onNetworkUnavailable() {
        if (!isFinishing) {
            errorDialog?.show()
        }
    }

    /**
     * Each command goes to handleCommand in turn. Any command that is not Forward to MainScreen or
     * BackTo RegistrationScreen has no effect.
     */
    private val navigator: ru.terrakok.cicerone.Navigator = object : ru.terrakok.cicerone.Navigator {
        override fun applyCommands(commands: Array<out ru.terrakok.cicerone.commands.Command>) = commands.forEach { handleCommand(it) }
    }

    // Opens the activities of the main and registration screens
    private fun handleCommand(navigationCommand: ru.terrakok.cicerone.commands.Command) {
        when (navigationCommand) {
            is ru.terrakok.cicerone.commands.Forward -> when (navigationCommand.screen) {
                is MainScreen -> startActivity((navigationCommand.screen as AndroidxFragmentScreen).createIntent(this))
            }
            is ru.terrakok.cicerone.commands.BackTo -> when (navigationCommand.screen) {
                is RegistrationScreen -> startActivity((navigationCommand.screen as AndroidxFragmentScreen).createIntent(this))
            }
        }
    }

    /**
     * Built in onCreate; reading it before then throws, because it is lateinit.
     */
    private lateinit var fastAdapter: FastAdapter<IItem<*, *>>

    private val itemAdapter: ItemAdapter<IItem<*, *>> = ItemAdapter()

    private var selectExtension: SelectExtension<IItem<*, *>>? = null

    /**
     * Index of the item clicked last; it is saved across recreation and reselected when the list
     * is first filled. The default 0 selects the first country on a fresh load.
     */
    private var selectedPosition: Int = 0

    /**
     * A PublishRelay does not replay, so any event emitted before the presenter subscribes is
     * lost.
     */
    private val retryRelay = PublishRelay.create<Unit>()
    private val countrySelectedRelay = PublishRelay.create<CountryEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the dependencies from the application scope
        toothpick.Toothpick.inject(this, toothpick.Toothpick.openScope("application scope"))
        // Injection comes before super.onCreate because createPresenter reads the injected fields.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_choose)

        // The dialog's button goes through onConnectionChanged, so pressing it retries only when
        // the current state is Error.
        errorDialog = DialogFactory.createConnectionErrorDialog(this, false, View.OnClickListener { onConnectionChanged() }, getString(R.string.retry))

        fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter.setHasStableIds(true)
        fastAdapter.withSelectable(true)
        // May be null, which is why every use below goes through a safe call.
        selectExtension = fastAdapter.getExtension(SelectExtension::class.java)
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val dividerItemDecoration = createHorizontalDivider()
        rv.addItemDecoration(dividerItemDecoration)

        rv.adapter = fastAdapter
        // Deselecting everything before marking the clicked item keeps the selection to a single
        // item. Returning true consumes the click.
        fastAdapter.withOnClickListener { _: View?, _: IAdapter<IItem<*, *>>, item: IItem<*, *>, position: Int ->
            selectedPosition = position

            selectExtension?.deselect()
            item.withSetSelected(true)
            fastAdapter.notifyAdapterItemChanged(position)

            true
        }
        // Only the first selected item is sent, and nothing is sent if none is selected. The cast
        // holds because setCountries only adds CountryAdapterItem instances.
        commit.setOnClickListener {
            val countryItems = selectExtension?.selectedItems
            if (countryItems != null && countryItems.isNotEmpty()) {
                countrySelectedRelay.accept((countryItems.first() as CountryAdapterItem).country)
            }
        }
        // Restores the saved index before any Loaded state arrives, so setCountries reselects the
        // same row after recreation.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("selected position", 0)
        }
    }

    /**
     * From here until onResume, router commands are not applied by this activity.
     */
    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(this, "screen_register")
        navigatorHolder.setNavigator(navigator)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected position", selectedPosition)
    }


    override fun userCountryClickedIntent(): Observable<CountryEntity> = countrySelectedRelay

    override fun retryIntent(): Observable<Unit> = retryRelay

    override fun createPresenter() =
            CountryChoosePresenter(schedulerProvider, router, getCountiesInteractor, updateUserCountryInteractor)

    override fun firstLoadIntent(): Observable<Unit> = Observable.just(Unit)

    /**
     * A 401 sends the user back to registration. Any other code shows a generic message, and the
     * message text is not used.
     */
    override fun showMessage(code: Int, message: String) {
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) router.backTo(RegistrationScreen())
        else showOopsMessage()
    }

    override fun render(viewState: CountryState) {
        // Stored so that onConnectionChanged can tell whether the screen is in an error state.
        this.viewState = viewState
        timber.log.Timber.tag(getLogTag()).e(viewState.toString())
        when (viewState) {
            is CountryState.Initial -> {
                contentLayout.setVisible(false)
                loadingCircularLayout.setVisible(true)
            }
            is CountryState.Error -> {
                loadingCircularLayout.setVisible(false)
                contentLayout.setVisible(false)
                handleError(viewState.error)
            }
            is CountryState.Loaded -> renderLoaded(viewState)
        }
    }

    /**
     * The list is filled only while the adapter is empty. Later Loaded states, for example one
     * with userCountrySaveLoading set to true, only toggle the horizontal loader and leave the
     * items and selection alone.
     */
    private fun renderLoaded(viewState: CountryState.Loaded) {
        if (itemAdapter.itemList.isEmpty()) {
            setCountries(viewState.countries.map { CountryAdapterItem(it, imageDownloader) })
        }
        // Save errors that are HttpErrorException are routed by their status code; every other
        // error goes to showError.
        viewState.userCountrySaveError?.let { if (it is HttpErrorException) showMessage(it.code, it.body) else showError(it) }
        loadingHorizontalLayout.setVisible(viewState.userCountrySaveLoading)
        loadingCircularLayout.setVisible(false)
        contentLayout.setVisible(true)
    }

    private fun setCountries(countries: List<CountryAdapterItem>) {
        itemAdapter.set(countries)
        // An item is selected only when none is already selected. For example, after a rotation
        // with selectedPosition 5, the item at index 5 is selected again.
        selectExtension?.let {
            if (it.selectedItems.isEmpty()) {
                it.select(selectedPosition)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CountryChooseActivity::class.java)
    }
}
