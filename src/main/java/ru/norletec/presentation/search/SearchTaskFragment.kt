/*
 * Runs a task search screen: text typed into the SearchView goes into a relay, is debounced and
 * filtered, and is exposed as the search intent the presenter listens to. The presenter answers
 * through render, which picks the loading, error or result layout. Results are TaskItem rows in a
 * FastAdapter, and tapping one routes to an input or an output screen depending on isCompute. The
 * last state is kept so that a bus event after an error can resend the current query.
 */
package ru.norletec.presentation.search

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ReactiveSources
import app.core.entity.TaskEntity
import app.task.TaskCreator
import com.jakewharton.rxrelay2.PublishRelay
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import toothpick.Toothpick as ScopeInjector
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseFragment
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.base.TaskInputScreen
import ru.norletec.presentation.base.TaskOutputScreen
import ru.norletec.presentation.task.TaskItem
import ru.norletec.presentation.screen.taskoutput.TaskOutputBundle
import ru.norletec.presentation.util.FeedbackSender
import ru.norletec.presentation.util.setVisible
import ru.norletec.presentation.widget.DialogFactory
import timber.log.Timber as Logger

class SearchTaskFragment : BaseFragment<SearchTaskView, SearchPresenter>(), SearchTaskView {

    companion object {
        fun newInstance(): Fragment {
            return SearchTaskFragment()
        }
    }

    @Inject
    lateinit var searchTaskInteractor: TaskCreator

    @Inject
    lateinit var schedulerProvider: ReactiveSources

    @Inject
    lateinit var eventSender: AnalyticsLogger

    override val logTag: String = SearchTaskFragment::class.java.simpleName

    private var viewState: SearchViewState? = null

    private var dialog: AlertDialog? = null

    private lateinit var fastAdapter: FastAdapter<IItem<*, *>>
    private lateinit var itemAdapter: ItemAdapter<IItem<*, *>>

    // scroll position of the result list, saved on pause and restored on the next render
    private var listState: Parcelable? = null

    /**
     * A PublishRelay only emits to current subscribers, so text accepted before the presenter
     * subscribes is not replayed.
     */
    private val queryRelay = PublishRelay.create<String>()

    override fun searchIntent(): Observable<String> = searchQueries

    /**
     * Each read of this getter builds a new chain over the same relay. The 300 ms debounce passes
     * only the latest text: typing "ab" then "abc" within 300 ms emits just "abc". Blank input
     * such as "  " trims to empty and is dropped.
     */
    private val searchQueries: Observable<String>
        get() = queryRelay
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.secondary())
                .filter { query ->
                    val filtered = query.trim().isNotEmpty()
                    // A dropped blank query yields no presenter state, so the list is emptied here
                    // instead.
                    if (!filtered) itemAdapter.clear()
                    filtered
                }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class's onCreate runs.
        ScopeInjector.inject(this, ScopeInjector.openScope("application scope"))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_task, container, false)
    }

    override fun onDestroyView() {
        // Detaches the adapter from the destroyed RecyclerView; onViewCreated builds a new adapter
        // for the next view.
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // If the view is already gone, the chain yields null and no scroll position is kept.
        listState = view?.findViewById<RecyclerView>(R.id.rv)?.layoutManager?.onSaveInstanceState()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(requireActivity(), "screen_search")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click handler reads the dialog field when clicked, so it dismisses the dialog stored
        // here.
        dialog = DialogFactory.createConnectionErrorDialog(requireActivity(), true, View.OnClickListener {
            dialog?.dismiss()
        }, getString(R.string.ok))

        itemAdapter = ItemAdapter<IItem<*, *>>()
        fastAdapter = FastAdapter.with(itemAdapter)

        requireView().findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(createDivider())
            adapter = fastAdapter
            // No item animator, so replacing the whole list in itemAdapter.set plays no change
            // animations.
            itemAnimator = null
        }

        // Returning true marks every click as handled. Items that are not TaskItem only hide the
        // keyboard.
        fastAdapter.withOnClickListener { _, _, item, _ ->
            hideKeyboard()
            if (item is TaskItem) {
                eventSender.logEvent("open_search_task")
                val taskEntity = item.taskEntity
                // Compute tasks open the input screen. Others open the output screen directly with
                // their stored taskResponse.
                if (taskEntity.isCompute()) {
                    router.navigateTo(TaskInputScreen(taskEntity.title, taskEntity.taskKey))
                } else {
                    router.navigateTo(TaskOutputScreen(TaskOutputBundle(taskEntity.taskResponse, taskEntity.title, taskEntity.taskKey)))
                }
            }
            true
        }

        requireView().findViewById<SearchView>(R.id.searchView).apply {
            // Expands the search field as soon as the screen opens.
            onActionViewExpanded()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submit and text change feed the same relay. A submit within 300 ms of the
                    // last change carries the same text, and the debounce emits it once.
                    queryRelay.accept(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    queryRelay.accept(newText)
                    return true
                }
            })
        }

        requireView().findViewById<Button>(R.id.suggest).setOnClickListener {
            FeedbackSender.sendReport(requireContext(), "Suggest from search")
        }

    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    private fun hideKeyboard() {
        activity?.currentFocus?.let { view ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun showLoading() {
        requireView().findViewById<LinearLayout>(R.id.emptyLayout).setVisible(false)
        requireView().findViewById<ConstraintLayout>(R.id.contentLayout).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.loadingCircularLayout).setVisible(true)
    }

    /**
     * The loading layout is hidden first. isIdle is checked before emptiness, so an idle state
     * with an empty list shows neither the empty nor the content layout.
     */
    private fun renderState(state: SearchViewState) {
        requireView().findViewById<LinearLayout>(R.id.loadingCircularLayout).setVisible(false)
        when {
            state.isIdle -> {
                requireView().findViewById<ConstraintLayout>(R.id.contentLayout).setVisible(false)
                requireView().findViewById<LinearLayout>(R.id.emptyLayout).setVisible(false)
            }
            state.list.isEmpty() -> {
                requireView().findViewById<ConstraintLayout>(R.id.contentLayout).setVisible(false)
                requireView().findViewById<LinearLayout>(R.id.emptyLayout).setVisible(true)
            }
            else -> {
                itemAdapter.set(state.list.mapToItems())
                // The saved scroll position is applied after the new items are set, so it fits the
                // fresh list. It is then cleared so later renders do not jump back.
                this.listState?.let {
                    view?.findViewById<RecyclerView>(R.id.rv)?.layoutManager?.onRestoreInstanceState(it)
                    this.listState = null
                }
                requireView().findViewById<LinearLayout>(R.id.emptyLayout).setVisible(false)
                requireView().findViewById<ConstraintLayout>(R.id.contentLayout).setVisible(true)
            }
        }
    }

    /**
     * Wraps each entity in a TaskItem and keeps the original order.
     */
    private fun List<TaskEntity>.mapToItems(): List<IItem<*, *>> {
        val list = mutableListOf<IItem<*, *>>()
        this.forEach { task ->
            list.add(TaskItem(task))
        }
        return list
    }

    /**
     * Loading takes priority over error, and error over data. The state is stored even when it is
     * only loading.
     */
    override fun render(viewState: SearchViewState) {
        this.viewState = viewState

        Logger.tag(logTag).d(viewState.toString())

        when {
            viewState.isLoading -> showLoading()
            viewState.error != null -> handleError(viewState.error)
            else -> renderState(viewState)
        }
    }

    override fun onBusEvent() {
        super.onBusEvent()
        // A retry only happens if the last rendered state held an error. The current SearchView
        // text goes back through the debounce and blank filter like typed input.
        if (viewState?.error != null) {
            dialog?.dismiss()
            queryRelay.accept(requireView().findViewById<SearchView>(R.id.searchView).query.toString())
        }
    }

    override fun showNoConnection() {
        requireView().findViewById<ConstraintLayout>(R.id.contentLayout).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.loadingCircularLayout).setVisible(false)

        // The dialog is not shown once the activity is finishing.
        if (!requireActivity().isFinishing) {
            dialog?.show()
        }
    }

    override fun showHttpError(code: Int, message: String) {
        // A 401 sends the user to registration. Any other code shows the generic message.
        if (code == 401) {
            router.navigateTo(RegistrationScreen())
        } else {
            showOopsMessage()
        }
    }

    override fun createPresenter(): SearchPresenter {
        // Uses the injected fields, so this must run after the injection in onCreate.
        return SearchPresenter(schedulerProvider, searchTaskInteractor)
    }
}
