/*
 * onCreate injects dependencies and onViewCreated builds the list and the retry dialog. After that
 * the presenter drives everything through render, which shows the spinner, an error or the
 * subjects. Errors reach showNoConnection or showHttpError through the base class's handleError.
 * Retries come from onBusEvent, which the dialog's button also calls, and they fire only when the
 * last state carried an error. The list's scroll position is saved on pause and restored on the
 * next successful render.
 */
package ru.norletec.presentation.screen.subject

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ReactiveSources
import app.core.entity.SubjectEntity
import app.core.entity.TaskEntity
import app.subject.SubjectListSource
import com.jakewharton.rxrelay2.PublishRelay
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.Observable
import javax.inject.Inject
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseFragment
import ru.norletec.presentation.base.FolderScreen
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.base.SubjectDetailScreen
import ru.norletec.presentation.base.TaskInputScreen
import ru.norletec.presentation.base.TaskOutputScreen
import ru.norletec.presentation.screen.taskoutput.TaskOutputBundle
import ru.norletec.presentation.util.ImageLoader
import ru.norletec.presentation.util.setVisible
import ru.norletec.presentation.widget.DialogFactory
import timber.log.Timber
import toothpick.Toothpick

/**
 * Root of the subjects tab: every subject with its logo and its first tasks. "More" opens the
 * subject's task groups; a task opens as it does in a folder.
 */
class SubjectFragment : BaseFragment<SubjectView, SubjectPresenter>(), SubjectView {

    /**
     * Takes no arguments, because the fragment needs nothing from its creator.
     */
    companion object {
        fun newInstance(): Fragment = SubjectFragment()
    }

    @Inject
    lateinit var schedulerProvider: ReactiveSources

    @Inject
    lateinit var getSubjectsInteractor: SubjectListSource

    @Inject
    lateinit var imageDownloader: ImageLoader

    @Inject
    lateinit var eventSender: AnalyticsLogger

    override val logTag: String = SubjectFragment::class.java.simpleName

    /**
     * Emits from onBusEvent when the last state had an error. The presenter starts a fresh load on
     * each emission.
     */
    private val retryRelay = PublishRelay.create<Unit>()

    /**
     * Null until the first render. onBusEvent treats null the same as no error.
     */
    private var viewState: SubjectViewState? = null

    /**
     * Rebuilt in each onViewCreated so that it belongs to the current view's context.
     */
    private var retryDialog: AlertDialog? = null

    /**
     * Replaced in every onViewCreated, so a recreated RecyclerView gets a fresh adapter.
     */
    private lateinit var itemAdapter: ItemAdapter<SubjectAdapterItem>

    // Scroll position of the list, saved on pause and put back by the next render of the subjects.
    private var listState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresenter() reads the injected fields, so injection comes first.
        Toothpick.inject(this, Toothpick.openScope("application scope"))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_subject, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retry button takes the same path as a restored connection.
        retryDialog = DialogFactory.createConnectionErrorDialog(requireContext(), false,
                View.OnClickListener { onBusEvent() }, getString(R.string.retry))
        // The items are filled in later by showSubjects, so the list starts empty.
        itemAdapter = ItemAdapter()
        list().apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(createDivider())
            adapter = FastAdapter.with<SubjectAdapterItem, ItemAdapter<SubjectAdapterItem>>(itemAdapter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not just the first, so returning to the tab counts again.
        eventSender.trackScreen(requireActivity(), "screen_subject")
    }

    override fun onPause() {
        // Saved before super.onPause. The ?. chain leaves listState null when there is no view or
        // layout manager.
        listState = view?.findViewById<RecyclerView>(R.id.rv)?.layoutManager?.onSaveInstanceState()
        super.onPause()
    }

    /**
     * Reads fields set by injection in onCreate.
     */
    override fun createPresenter() = SubjectPresenter(schedulerProvider, getSubjectsInteractor)

    /**
     * A single immediate Unit: the presenter starts a load as soon as it subscribes.
     */
    override fun firstLoadIntent(): Observable<Unit> = Observable.just(Unit)

    override fun retryIntent(): Observable<Unit> = retryRelay

    /**
     * The branches are checked in order: loading wins over an error, and an error wins over the
     * list. For example, a state with loading true and an error set shows only the spinner.
     */
    override fun render(viewState: SubjectViewState) {
        // Kept so onBusEvent can tell whether the last state was an error.
        this.viewState = viewState
        Timber.tag(logTag).d(viewState.toString())
        val error = viewState.error
        when {
            viewState.loading -> showLoading()
            error != null -> handleError(error)
            else -> showSubjects(viewState.subjects)
        }
    }

    /**
     * Runs on the base class's bus event and from the retry dialog's button.
     */
    override fun onBusEvent() {
        super.onBusEvent()
        // Only a failed load is tried again.
        if (viewState?.error != null) {
            retryDialog?.dismiss()
            retryRelay.accept(Unit)
        }
    }

    /**
     * Hides both the list and the spinner so that only the dialog remains on screen. It is skipped
     * while the activity finishes.
     */
    override fun showNoConnection() {
        list().setVisible(false)
        loading().setVisible(false)
        if (!requireActivity().isFinishing) {
            retryDialog?.show()
        }
    }

    /**
     * The response body is not shown in either case.
     */
    override fun showHttpError(code: Int, body: String) {
        // 401 sends the user to registration; other codes show a generic message.
        if (code == 401) {
            router.navigateTo(RegistrationScreen())
        } else {
            showOopsMessage()
        }
    }

    private fun showLoading() {
        list().setVisible(false)
        loading().setVisible(true)
    }

    private fun showSubjects(subjects: List<SubjectEntity>) {
        // set replaces every item. The scroll position is restored after the rows exist so it has
        // somewhere to land. It is then cleared so that later renders, such as after a retry, do
        // not jump back.
        itemAdapter.set(subjects.map { toItem(it) })
        listState?.let {
            list().layoutManager?.onRestoreInstanceState(it)
            listState = null
        }
        loading().setVisible(false)
        list().setVisible(true)
    }

    /**
     * Every item shares the injected image loader. The task handler captures subject, so openTask
     * knows which subject the tapped task belongs to.
     */
    private fun toItem(subject: SubjectEntity) = SubjectAdapterItem(subject).apply {
        setImageDownloader(imageDownloader)
        setOnMoreClickListener(SubjectAdapterItem.OnMoreClickListener {
            // Uses the key and name of the subject that the listener passes back.
            router.navigateTo(SubjectDetailScreen(it.subjectKey, it.name))
        })
        setOnTaskClickListener(SubjectAdapterItem.OnTaskClickListener { openTask(subject, it) })
    }

    // The same rule as in a folder: compute tasks take input first, folders open as a list, the
    // rest show their result.
    private fun openTask(subject: SubjectEntity, task: TaskEntity) {
        // Compute is checked before folder, so a task that is both goes to the input screen.
        when {
            task.isCompute() -> router.navigateTo(TaskInputScreen(task.title, task.taskKey))
            task.isFolder() -> router.navigateTo(FolderScreen(subject.subjectKey, task.title, task.taskKey, null))
            else -> router.navigateTo(TaskOutputScreen(TaskOutputBundle(task.taskResponse, task.title, task.taskKey, "", true)))
        }
    }

    /**
     * Looked up on every call rather than cached, so it always reads the current view. requireView
     * throws when there is no view.
     */
    private fun list(): RecyclerView = requireView().findViewById(R.id.rv)

    private fun loading(): View = requireView().findViewById(R.id.loadingCircularLayout)
}
