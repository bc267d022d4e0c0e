/*
 * Shows the notepad screen as one list: favorite tasks first, then solve history, each under its
 * own header. The presenter is built from the injected loaders and removers. It reads user actions
 * from the relay streams exposed here, and each state it produces reaches render, which shows
 * loading, an error, or content. Item lists are diffed off the apply step through itemsSubject and
 * then applied to the adapter. Scroll position is kept in recyclerState across pause, view
 * recreation and process save, and is restored once after the next list is applied.
 */
package ru.norletec.presentation.notepad

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.ReactiveSources
import app.core.entity.FavoriteEntity
import app.favorite.FavoriteRemover
import app.favorite.FavoriteLoader
import app.favorite.HistoryClearer
import app.favorite.HistoryLoader
import app.model.SolveHistoryModel

import com.jakewharton.rxrelay2.PublishRelay
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_notepad.*

import timber.log.Timber
import toothpick.Toothpick

import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseFragment
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.base.TaskInputScreen
import ru.norletec.presentation.base.TaskOutputScreen
import ru.norletec.presentation.notepad.items.EmptyItem
import ru.norletec.presentation.notepad.items.FavoriteHeaderItem
import ru.norletec.presentation.notepad.items.FavoriteItem
import ru.norletec.presentation.notepad.items.HistoryHeaderItem
import ru.norletec.presentation.notepad.items.HistoryItem
import ru.norletec.presentation.notepad.items.ItemDiffCallback
import ru.norletec.presentation.screen.taskoutput.TaskOutputBundle
import ru.norletec.presentation.util.setVisible
import ru.norletec.presentation.widget.DialogFactory

/**
 * Отображает блокнот.
 */
class NotepadFragment : BaseFragment<NotepadView, NotepadPresenter>(), NotepadIntents {

    companion object {
        /** [NotepadFragment] Factory. */
        fun newInstance(): Fragment {
            return NotepadFragment()
        }
    }

    /**
     * These injected dependencies must be set before createPresenter runs, because the presenter
     * is built from them.
     */
    @Inject
    lateinit var schedulerProvider: ReactiveSources

    @Inject
    lateinit var getSolveHistoryInteractor: HistoryLoader

    @Inject
    lateinit var getFavoriteListInteractor: FavoriteLoader

    @Inject
    lateinit var clearSolveHistoryInteractor: HistoryClearer

    @Inject
    lateinit var notepadRemoveFavoriteInteractor: FavoriteRemover

    @Inject
    lateinit var eventSender: AnalyticsLogger

    /**
     * Last state passed to render. onBusEvent checks its error to decide whether a retry is due.
     */
    private var viewState: NotepadViewState? = null
    /**
     * Pending layout-manager state. It is set in onPause or from the saved bundle, and is used up
     * by the first diff applied after that.
     */
    private var recyclerState: Parcelable? = null

    /**
     * Menu resource read from the theme attribute menu_notepad_favorite_more in onViewCreated. It
     * stays 0 if the theme does not define it.
     */
    private var menuResId = 0
    private var errorDialog: AlertDialog? = null

    private lateinit var fastAdapter: FastAdapter<IItem<*, *>>

    private lateinit var itemAdapter: ItemAdapter<IItem<*, *>>

    /**
     * The relays turn lifecycle and click callbacks into the intent streams the presenter
     * subscribes to through the overrides below.
     */
    private val resumeRelay = PublishRelay.create<Unit>()
    private val retryRelay = PublishRelay.create<Unit>()

    private val clearHistoryRelay = PublishRelay.create<Unit>()

    private val removeFavoriteRelay = PublishRelay.create<RemoveFavoriteIntentData>()

    private val diffCallback = ItemDiffCallback()
    /**
     * Each full item list built by updateItems is pushed here. The subscription made in
     * onViewCreated diffs it and applies it.
     */
    private val itemsSubject = PublishSubject.create<List<IItem<*, *>>>()
    private var diffDisposable: Disposable? = null

    override val resumeEvents: Observable<Unit>
        get() = resumeRelay

    override val retryClicks: Observable<Unit>
        get() = retryRelay

    override val clearHistoryClicks: Observable<Unit>
        get() = clearHistoryRelay

    override val removeFavoriteClicks: Observable<RemoveFavoriteIntentData>
        get() = removeFavoriteRelay

    /**
     * Emits a single Unit to each subscriber, so every subscription gets exactly one initial-load
     * signal.
     */
    override val initialLoad: Observable<Unit>
        get() = Observable.just(Unit)

    override val logTag: String
        get() = NotepadFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set for any
        // code the base class runs from onCreate onwards.
        Toothpick.inject(this, Toothpick.openScope("application scope"))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notepad, container, false)
    }

    override fun onDestroyView() {
        // The diff subscription is tied to this view. Disposing it stops results from being
        // applied to a destroyed RecyclerView, and onViewCreated makes a new subscription.
        diffDisposable?.dispose()
        rv.adapter = null
        errorDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onPause() {
        // Keeps the scroll position while the screen is away, so the first list rendered on return
        // can restore it.
        recyclerState = rv?.layoutManager?.onSaveInstanceState()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(requireActivity(), "screen_notepad")
        resumeRelay.accept(Unit)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With a live view the current layout state is saved. Without one, the state kept from
        // onPause is saved instead.
        outState.putParcelable("recycler state", if (view != null) rv.layoutManager?.onSaveInstanceState() else recyclerState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog's retry button routes through onBusEvent, so a retry fires only while the
        // current state holds an error.
        errorDialog = DialogFactory.createConnectionErrorDialog(
            requireActivity(),
            false,
            View.OnClickListener { onBusEvent() },
            getString(R.string.retry)
        )

        // On recreation the saved scroll state waits in recyclerState until the first diff is
        // applied.
        if (savedInstanceState != null) {
            recyclerState = savedInstanceState.getParcelable("recycler state")
        }

        val theme: Resources.Theme = requireActivity().theme
        // The menu resource is resolved from the activity theme, so each theme can supply its own
        // popup menu.
        val styledAttrs = theme.obtainStyledAttributes(intArrayOf(R.attr.menu_notepad_favorite_more))
        menuResId = styledAttrs.getResourceId(0, 0)
        styledAttrs.recycle()

        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter.with(itemAdapter)

        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Item animations are switched off, so diff updates change rows without animation.
        rv.itemAnimator = null
        rv.adapter = fastAdapter

        // A history row opens its stored output, using the saved title, key and input data. A
        // favorite opens the input screen when isCompute() is true, and otherwise opens the output
        // screen with the stored response. Other item types, such as headers and empty rows, do
        // nothing.
        fastAdapter.withOnClickListener { _, _, item, _ ->
            when (item) {
                is HistoryItem -> {
                    eventSender.logEvent("open_history_task_output")
                    router.navigateTo(
                        TaskOutputScreen(
                            TaskOutputBundle(
                                "HTML",
                                item.model.taskTitle,
                                item.model.taskKey,
                                item.model.inputData,
                                false
                            )
                        )
                    )
                }
                is FavoriteItem -> {
                    eventSender.logEvent("open_favorite_task")
                    item.model.taskEntity.run {
                        if (isCompute()) {
                            router.navigateTo(TaskInputScreen(title, taskKey))

                        } else {
                            router.navigateTo(
                                TaskOutputScreen(
                                    TaskOutputBundle(
                                        taskResponse,
                                        title,
                                        taskKey
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Returning true tells FastAdapter the click was consumed.
            true
        }

        // calculateDiff runs on the primary scheduler and compares the adapter's current items
        // with the new list. The result is applied on the secondary scheduler. The saved scroll
        // state is restored only after the items exist, so the position has rows to land on.
        diffDisposable = itemsSubject
            .observeOn(schedulerProvider.primary())
            .map { FastAdapterDiffUtil.calculateDiff(itemAdapter, it, diffCallback, true) }
            .observeOn(schedulerProvider.secondary())
            .subscribe { diffResult ->
                FastAdapterDiffUtil.set(itemAdapter, diffResult)
                if (recyclerState != null) {
                    rv?.layoutManager?.onRestoreInstanceState(recyclerState)
                    recyclerState = null
                }
            }
    }

    override fun onBusEvent() {
        super.onBusEvent()
        // Nothing happens unless an error is showing. If one is, the dialog closes and the
        // presenter gets a retry.
        if (viewState?.error != null) {
            errorDialog?.dismiss()
            retryRelay.accept(Unit)
        }
    }

    override fun render(viewState: NotepadViewState) {
        this.viewState = viewState
        Timber.tag(logTag).d(viewState.toString())
        // Loading comes before error, and error comes before content. For example, a state with
        // loading true and an error set shows only the spinner.
        when {
            viewState.loading -> showLoading()
            viewState.error != null -> handleError(viewState.error)
            else -> renderState(viewState)
        }
    }

    override fun showHttpError(code: Int, body: String) {
        when (code) {
            // A 401 response sends the user to registration. Any other code gets the generic oops
            // message.
            401 -> router.navigateTo(RegistrationScreen())
            else -> showOopsMessage()
        }
    }

    override fun showNoConnection() {
        contentLayout.setVisible(false)
        loadingCircularLayout.setVisible(false)

        // The dialog is shown only while the activity is not finishing.
        if (!requireActivity().isFinishing) {
            errorDialog?.show()
        }
    }

    /** @return [NotepadPresenter]. */
    override fun createPresenter(): NotepadPresenter {
        return NotepadPresenter(
            schedulerProvider,
            getSolveHistoryInteractor,
            getFavoriteListInteractor,
            clearSolveHistoryInteractor,
            notepadRemoveFavoriteInteractor
        )
    }

    /** @param viewState - [NotepadViewState] обновление данных блокнота из [viewState]. */
    private fun renderState(viewState: NotepadViewState) {

        // The one-shot flags and errors below each raise a message, and they can combine. The list
        // is rebuilt whatever they are.
        if (viewState.clearHistoryComplete) {
            showMessage(getString(R.string.clear_history_complete_message))
        }

        if (viewState.clearHistoryError != null) {
            logError(viewState.clearHistoryError)
            showMessage(getString(R.string.oops_message))
        }

        if (viewState.removeFavoriteComplete) {
            showMessage(getString(R.string.delete_favorite_complete_message))
        }

        if (viewState.removeFavoriteError != null) {
            logError(viewState.removeFavoriteError)
            showMessage(getString(R.string.oops_message))
        }

        updateItems(viewState)

        // End Loading.

        loadingCircularLayout.setVisible(false)

        // Show User Content.
        contentLayout.setVisible(true)
    }

    /** @param viewState - [NotepadViewState] обновляет элементы блокнота с учетом [viewState]. */
    private fun updateItems(viewState: NotepadViewState) {
        // The list order is: favorites header, then the favorites or an empty row, then the
        // history header, then the history or an empty row. For example, 2 favorites and no
        // history give 5 items: header, favorite, favorite, history header with false, empty row.
        val itemsList = ArrayList<IItem<*, *>>()

        // Favorite.
        itemsList.add(FavoriteHeaderItem(getString(R.string.favorite_header)))
        if (viewState.favoriteList.isEmpty()) {
            itemsList.add(EmptyItem(getString(R.string.favorite_empty_message)))
        } else {
            itemsList.addAll(mapFavoriteItems(viewState.favoriteList))
        }

        // History.
        itemsList.add(
            HistoryHeaderItem(
                getString(R.string.history_header),
                clearHistoryClickListener,
                viewState.historyList.isNotEmpty()
            )
        )
        if (viewState.historyList.isEmpty()) {
            itemsList.add(EmptyItem(getString(R.string.history_empty_message)))
        } else {
            itemsList.addAll(mapHistoryItems(viewState.historyList))
        }

        // The list is handed to the diff pipeline rather than set directly, so the adapter only
        // receives diffed updates.
        itemsSubject.onNext(itemsList)
    }

    /**
     * @param histories - [List]<[SolveHistoryModel]>.
     * @return [List]<[IItem]>.
     */
    private fun mapHistoryItems(histories: List<SolveHistoryModel>): List<IItem<*, *>> {
        val itemsList = ArrayList<IItem<*, *>>()

        histories.forEach { solution: SolveHistoryModel ->
            itemsList.add(HistoryItem(solution))
        }

        return itemsList
    }

    /**
     * @param favorites - [List]<[FavoriteEntity]>.
     * @return [List]<[IItem]>.
     */
    private fun mapFavoriteItems(favorites: List<FavoriteEntity>): List<IItem<*, *>> {
        val itemsList = ArrayList<IItem<*, *>>()

        favorites.forEach { favorite: FavoriteEntity ->
            itemsList.add(FavoriteItem(favorite, moreMenuClickListener))
        }

        return itemsList
    }

    @SuppressLint("RestrictedApi")
    private val moreMenuClickListener = View.OnClickListener { v: View ->
        val popupMenu = PopupMenu(requireContext(), v)
        // The popup menu is shown through MenuPopupHelper, a restricted API, so that menu icons
        // are forced visible.
        popupMenu.inflate(menuResId)
        MenuPopupHelper(
            requireContext(),
            popupMenu.menu as MenuBuilder,
            v
        ).apply {
            setForceShowIcon(true)
            show()
        }

        // The clicked view's tag must be a RemoveFavoriteIntentData. Any other tag makes this cast
        // throw.
        val data = v.tag as RemoveFavoriteIntentData
        popupMenu.setOnMenuItemClickListener {
            eventSender.logEvent("remove_favorite_task")
            // Choosing any item in this menu sends a remove request for the tagged favorite.
            removeFavoriteRelay.accept(data)
            return@setOnMenuItemClickListener true
        }
    }

    private val clearHistoryClickListener = View.OnClickListener {
        // Clicks are logged and forwarded. Clearing the history and reporting the result are left
        // to the presenter and later states.
        eventSender.logEvent("clear_task_history")
        clearHistoryRelay.accept(Unit)
    }

    private fun showLoading() {
        // Content is hidden while the spinner shows. renderState reverses this.
        contentLayout.setVisible(false)
        loadingCircularLayout.setVisible(true)
    }
}
