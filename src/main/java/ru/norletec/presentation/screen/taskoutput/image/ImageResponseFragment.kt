/*
 * Shows a task's images as a grid and, on demand, in a full-screen swipe viewer, driven by a
 * presenter that pushes view states into render. User actions (grid tap, page swipe, viewer
 * dismiss, retry) go into relays, which the presenter reads through the intent methods, while
 * firstLoadIntent starts loading. render keeps the latest state and picks loading, error or
 * content. The grid's scroll position is captured on pause and in the saved bundle, then applied
 * once when the grid is first filled.
 */
package ru.norletec.presentation.screen.taskoutput.image

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import app.core.ReactiveSources
import app.domain.task.TaskSummarySource
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.jakewharton.rxrelay2.PublishRelay
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.stfalcon.frescoimageviewer.ImageViewer
import toothpick.Toothpick as ScopeInjector
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_image_response.*
import timber.log.Timber as Logger
import ru.norletec.R
import ru.norletec.presentation.base.BaseFragment
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.screen.taskoutput.TaskOutputProvider
import ru.norletec.presentation.util.ImageLoader
import ru.norletec.presentation.util.setVisible
import ru.norletec.presentation.widget.DialogFactory

class ImageResponseFragment : BaseFragment<ImageResponseView, ImageResponsePresenter>(), ImageResponseView {
    companion object {
        /**
         * Puts the key in arguments under "task key" so it survives recreation; taskKey reads it
         * back, falling back to "" when it is missing.
         */
        fun newInstance(taskKey: String): Fragment {
            val fragment = ImageResponseFragment()
            val bundle = Bundle()
            bundle.putString("task key", taskKey)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject lateinit var schedulerProvider: ReactiveSources
    @Inject lateinit var interactor: TaskSummarySource
    @Inject lateinit var imageDownloader: ImageLoader
    @Inject lateinit var eventSender: AnalyticsLogger

    /**
     * Last state passed to render; onBusEvent checks it to decide whether a retry is due.
     */
    private var viewState: ImageResponseViewState? = null
    /**
     * Layout manager state waiting to be applied, set in onPause or from the saved bundle, and
     * used then cleared by showImages after the first fill.
     */
    private var recyclerState: Parcelable? = null
    /**
     * Stops a second viewer from opening when render runs again while one is up; the viewer's
     * dismiss listener clears it.
     */
    private var viewerShown = false
    private var errorDialog: AlertDialog? = null

    /**
     * Carries the adapter position of the tapped grid item to the presenter.
     */
    private val itemClickRelay = PublishRelay.create<Int>()

    /**
     * Emits the viewer's page index on each swipe.
     */
    private val pageChangeRelay = PublishRelay.create<Int>()

    private val viewerDismissRelay = PublishRelay.create<Unit>()

    private val retryRelay = PublishRelay.create<Unit>()

    private lateinit var fastAdapter: FastAdapter<IItem<*, *>>
    private lateinit var itemAdapter: ItemAdapter<IItem<*, *>>

    private val taskKey: String
        get() = arguments?.getString("task key", "") ?: ""

    private fun showLoading() {
        recycler.setVisible(false)
        loadingCircularLayout.setVisible(true)
    }

    override val logTag: String
        get() = this::class.java.simpleName

    override fun imageDetailOpenIntent(): Observable<Int> {
        return itemClickRelay
    }

    override fun retryIntent(): Observable<Unit> = retryRelay

    override fun onBusEvent() {
        super.onBusEvent()
        // Retries only when the last rendered state held a loading error, and dismisses the dialog
        // first so it does not stay over the reload.
        if (viewState?.loadingException != null) {
            errorDialog?.dismiss()
            retryRelay.accept(Unit)
        }
    }

    override fun showNoConnection() {
        recycler.setVisible(false)
        loadingCircularLayout.setVisible(false)
        // Skips the dialog while the activity is finishing, since its window may already be going
        // away.
        if (!requireActivity().isFinishing) {
            errorDialog?.show()
        }
    }

    override fun imageDetailCloseIntent(): Observable<Unit> = viewerDismissRelay

    override fun imageSwipeIntent(): Observable<Int> = pageChangeRelay

    override fun createPresenter(): ImageResponsePresenter =
        ImageResponsePresenter(schedulerProvider, interactor, taskKey)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, so they are set before the base class's
        // onCreate runs.
        ScopeInjector.inject(this, ScopeInjector.openScope("application scope"))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_image_response, container, false)
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorDialog = DialogFactory.createConnectionErrorDialog(
                requireContext(),
                false,
                View.OnClickListener {
                    // The dialog's retry button goes through onBusEvent, so it retries only if the
                    // last state still holds an error.
                    onBusEvent()
                },
                getString(R.string.retry)
        )

        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter.setHasStableIds(true)

        val orientation = resources.configuration.orientation
        // Portrait gives 2 columns, landscape gives 3.
        val spanCount = if (orientation == ORIENTATION_LANDSCAPE) 3 else 2
        recycler.layoutManager = GridLayoutManager(requireContext(), spanCount, VERTICAL, false)
        recycler.setHasFixedSize(true)
        recycler.adapter = fastAdapter

        fastAdapter.withOnClickListener { _, _, item, position ->
            if (item is ImageAdapterItem) {
                itemClickRelay.accept(position)
            }
            // Returning true consumes the click; only ImageAdapterItem clicks reach the presenter.
            true
        }
    }

    override fun onPause() {
        // Captured here so a position exists even if the view is gone when onSaveInstanceState
        // runs.
        recyclerState = recycler.layoutManager?.onSaveInstanceState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A saved bundle replaces whatever onPause captured.
        if (savedInstanceState != null) {
            recyclerState = savedInstanceState.getParcelable("recycler state")
        }
    }

    /**
     * Emits a single Unit, requesting the initial load once per subscription.
     */
    override fun firstLoadIntent(): Observable<Unit> = Observable.just(Unit)

    override fun render(viewState: ImageResponseViewState) {
        this.viewState = viewState

        Logger.tag(logTag).d(viewState.toString())

        // Branch order matters: isLoading wins over an error and an error wins over content, so a
        // state with both isLoading and an exception shows the spinner.
        when {
            viewState.isLoading -> showLoading()
            viewState.loadingException != null -> handleError(viewState.loadingException)
            else -> showImages(viewState)
        }
    }

    private fun showImages(viewState: ImageResponseViewState) {
        viewState.images?.let {
            // Items are added only while the adapter is empty, so the grid is built once per view,
            // and the pending scroll state is applied right after that first fill.
            if (itemAdapter.itemList.isEmpty()) {
                itemAdapter.add(buildItems(it))

                if (recyclerState != null) {
                    recycler.layoutManager?.onRestoreInstanceState(recyclerState)
                    recyclerState = null
                }
            }
        }

        // Opens the viewer only when the state asks for it and none is showing; two renders with
        // isImageDetailOpen true show one viewer.
        if (viewState.isImageDetailOpen && viewState.images != null && !viewerShown) {

            ImageViewer.Builder<String>(context, viewState.images)
                .hideStatusBar(false)
                .setStartPosition(viewState.imageDetailPosition)
                .setImageChangeListener {
                    // Sends each new page index to the presenter through imageSwipeIntent.
                    pageChangeRelay.accept(it)
                }
                .setCustomDraweeHierarchyBuilder(
                GenericDraweeHierarchyBuilder(requireActivity().resources).apply {
                    setPlaceholderImage(R.drawable.image_placeholder)
                }
                )
                .setOnDismissListener {
                    viewerDismissRelay.accept(Unit)
                    // Reset so a later state with isImageDetailOpen can open the viewer again.
                    viewerShown = false
                }
                .show()

            viewerShown = true
        }

        // Passes favoriteId to the host activity only when it implements TaskOutputProvider.
        if (activity is TaskOutputProvider) {
            (activity as TaskOutputProvider).onIdSelected(viewState.favoriteId)
        }

        loadingCircularLayout.setVisible(false)
        recycler.setVisible(true)
    }

    private fun buildItems(urls: List<String>): List<IItem<*, *>> {
        return urls.map { ImageAdapterItem(it, imageDownloader) }
    }

    override fun showHttpError(code: Int, body: String) {
        // A 401 opens registration; any other code hides the spinner and shows a generic message.
        if (code == 401) {
            startActivity(RegistrationScreen().createIntent(requireActivity()))
        } else {
            loadingCircularLayout.setVisible(false)
            showOopsMessage()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the live layout manager when the view exists, otherwise the state kept from
        // onPause, as when saving after the view is destroyed.
        outState.putParcelable("recycler state", if (view != null) recycler.layoutManager?.onSaveInstanceState() else recyclerState)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to analytics on every resume, not only the first display.
        eventSender.trackScreen(requireActivity(), "screen_image_output")
    }
}
