/*
 * Shows the PDF produced for one task and reports the user's download, retry and cancel actions to
 * the presenter through Rx relays. The presenter is built from the task key stored in the fragment
 * arguments. Each state it sends goes through render, which either shows the loading dialog,
 * passes a loading error to handleError, or hands off to renderState. renderState asks for the PDF
 * URL to be downloaded, shows download progress, or opens the stored file in PDFView. The dialogs
 * are created in onViewCreated and dismissed in onDestroyView, and the viewed page is kept in
 * currentPage across pause and recreation.
 */
package ru.norletec.presentation.screen.taskoutput.pdf

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.res.ids.ViewIds
import app.core.ReactiveSources
import app.domain.task.PdfSource
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.jakewharton.rxrelay2.PublishRelay
import toothpick.Toothpick as ScopeInjector
import io.reactivex.Observable
import javax.inject.Inject
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseFragment
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.screen.taskoutput.TaskOutputProvider
import ru.norletec.presentation.widget.DialogFactory
import timber.log.Timber as Logger

class PdfResponseFragment : BaseFragment<PdfResponseView, PdfResponsePresenter>(), PdfResponseView
{
    @Inject
    lateinit var schedulerProvider: ReactiveSources
    @Inject
    lateinit var getPdfTaskInteractor: PdfSource
    @Inject
    lateinit var eventSender: AnalyticsLogger
    companion object
    {
        // Stores the key under "task key", which is the same literal that getTaskKey reads back.
        fun newInstance(taskKey: String): Fragment
        {
            val fragment = PdfResponseFragment()
            val bundle = Bundle()
            bundle.putString("task key", taskKey)
            fragment.arguments = bundle
            return fragment
        }
    }
    // Falls back to an empty string when there are no arguments or the key is absent, so
    // createPresenter always receives a non-null key.
    private fun getTaskKey(): String = arguments?.getString("task key", "") ?: ""
    private lateinit var scrollHandle: DefaultScrollHandle

    private var retryDialog: AlertDialog? = null
    private var loadingDialog: AlertDialog? = null
    private var pdfDialog: AlertDialog? = null

    private var progressView: DialogFactory.ProgressListener? = null
    private var currentPage: Int = 0
    // Emits when the cancel button of the percent dialog is pressed, just before the activity is
    // finished.
    private val closeRelay = PublishRelay.create<Unit>()
    override fun cancelPdfDownloadIntent(): Observable<Unit> = closeRelay

    // Showing is skipped while the activity is finishing, so no dialog window is opened for an
    // activity that is closing.
    private fun showLoadingDialog()
    {
        if (!requireActivity().isFinishing)
        {
            loadingDialog?.show()
        }
    }

    override val logTag: String get() = PdfResponseFragment::class.java.simpleName

    private var viewState: PdfResponseViewState? = null
    // Also serves as the click handler of the retry dialog. A retry is sent only when the last
    // rendered state carries a loadingException, and both dialogs are dismissed before retryRelay
    // fires.
    override fun onBusEvent()
    {
        super.onBusEvent()
        viewState?.let {
            if (it.loadingException != null) {
                retryDialog?.dismiss()
                loadingDialog?.dismiss()
                retryRelay.accept(Unit)
            }
        }
    }

    override fun showNoConnection()
    {
        // The viewer is hidden while the retry dialog is up; renderState makes it visible again
        // once a download completes.
        val pdfView: PDFView = requireView().findViewById(ViewIds.pdfView)
        pdfView.visibility = View.INVISIBLE
        if (!requireActivity().isFinishing)
        {
            retryDialog?.show()
        }
    }

    private val retryRelay: PublishRelay<Unit> = PublishRelay.create()
    override fun retryIntent(): Observable<Unit> = retryRelay

    private val pdfDownloadRelay = PublishRelay.create<String>()
    override fun pdfDownloadIntent(): Observable<String> = pdfDownloadRelay

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Injection runs before super.onCreate, so the injected fields are already set when any
        // base class code in onCreate runs.
        ScopeInjector.inject(this, ScopeInjector.openScope("application scope"))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_pdf_response, container, false)
    }

    override fun onPause()
    {
        val pdfView = requireView().findViewById<PDFView>(ViewIds.pdfView)
        // The page recorded here becomes defaultPage on the next load and is also saved when the
        // view is gone.
        currentPage = pdfView.currentPage
        super.onPause()
    }

    override fun onResume()
    {
        super.onResume()
        eventSender.trackScreen(requireActivity(), "screen_pdf_output")
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        val pdfView: PDFView? = view?.findViewById(ViewIds.pdfView)
        // Without a view, the page kept from onPause is saved. The value is read
        // back in onViewCreated.
        outState.putInt("page", pdfView?.currentPage ?: currentPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The retry button calls onBusEvent, cancelling the loading dialog finishes the activity,
        // and the percent dialog comes paired with the listener that receives progress.
        retryDialog = DialogFactory.createConnectionErrorDialog(requireContext(), false, View.OnClickListener { onBusEvent() }, getString(R.string.retry))
        loadingDialog = DialogFactory.createLoadingDialog(requireContext(), DialogInterface.OnCancelListener { requireActivity().finish() })
        val pair = DialogFactory.createLoadingPercentDialog(requireContext(), View.OnClickListener { closeRelay.accept(Unit); activity?.finish() })
        pdfDialog = pair.first
        progressView = pair.second

        if (savedInstanceState != null)
        {
            // getInt returns 0 when "page" was never saved, so the PDF reopens on its first page.
            currentPage = savedInstanceState.getInt("page")
        }
    }

    // Emits a single Unit right away on each subscription, which starts the initial load.
    override fun firstLoadIntent(): Observable<Unit> = Observable.just(Unit)

    override fun createPresenter(): PdfResponsePresenter = PdfResponsePresenter(schedulerProvider, getPdfTaskInteractor, getTaskKey())


    private fun renderState(viewState: PdfResponseViewState)
    {
        // Nothing downloaded yet: request the PDF, otherwise the loading dialog is no longer needed
        if (viewState.pdfDownloadComplete.not() && viewState.pdfDownloadLoading.not())
        {
            // With a null pdfUrl nothing is requested. For example, complete=false, loading=false
            // and a non-null URL sends that URL once per render.
            viewState.pdfUrl?.let { pdfDownloadRelay.accept(it) }
        }
        else
        {
            loadingDialog?.dismiss()
        }

        // For example, loading=true, complete=false and pdfDownloadPercent=40 shows the percent
        // dialog at 40.
        if (viewState.pdfDownloadLoading && viewState.pdfDownloadComplete.not())
        {
            if (requireActivity().isFinishing.not())
            {
                pdfDialog?.show()
            }

            progressView?.setProgress(viewState.pdfDownloadPercent)
        }

        // This check is independent of the branches above, so an exception is reported even when
        // the download flags are also set.
        if (viewState.pdfDownloadException != null)
        {
            pdfDialog?.dismiss()
            showOopsMessage()
            logError(viewState.pdfDownloadException)
        }

        if (viewState.pdfDownloadComplete)
        {
            pdfDialog?.dismiss()
            // Reads the file named "norletec.pdf" from the app's private files directory; the
            // result is null if the fragment is detached from its activity.
            val file = activity?.getFileStreamPath("norletec.pdf")
            scrollHandle = DefaultScrollHandle(requireContext())

            // Resolves the theme attribute to a page text color, falling back to transparent when
            // it is missing, and recycles the TypedArray after reading it.
            val attrs = intArrayOf(R.attr.pdf_page_text_color)
            val color = requireContext().obtainStyledAttributes(attrs).let {
                val result = it.getColor(0, Color.TRANSPARENT)
                it.recycle()
                result
            }
            scrollHandle.setTextColor(color)

            // Opens at currentPage with width fitting and vertical scrolling. On error the file is
            // deleted and the failure is shown, and after loading the host activity, if it
            // implements TaskOutputProvider, is given viewState.favoriteId.
            requireView().findViewById<PDFView>(ViewIds.pdfView)
                    // The viewer hidden by a failed load is shown again.
                    .apply { visibility = View.VISIBLE }
                    .fromFile(file)
                    .defaultPage(currentPage)
                    .pageSnap(false)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .scrollHandle(scrollHandle)
                    .onError {
                        file?.delete()

                        showOopsMessage()
                        logError(it)
                    }
                    .onLoad(OnLoadCompleteListener {
                        (activity as? TaskOutputProvider)?.onIdSelected(viewState.favoriteId)
                    })
                    .swipeHorizontal(false)
                    .load()
        }
    }

    override fun render(viewState: PdfResponseViewState)
    {
        // The state is kept so that onBusEvent can tell whether the last render was a loading
        // failure.
        this.viewState = viewState
        Logger.tag(logTag).d(viewState.toString())

        // isLoading takes precedence, so a state with both isLoading and a loadingException only
        // shows the loading dialog.
        when
        {
            viewState.isLoading -> showLoadingDialog()
            viewState.loadingException != null -> handleError(viewState.loadingException)
            else -> renderState(viewState)
        }
    }

    override fun showHttpError(code: Int, body: String)
    {
        // A 401 opens the registration screen; any other code dismisses the loading dialog and
        // shows the generic error message.
        if (code == 401)
        {
            startActivity(RegistrationScreen().createIntent(requireActivity()))
        }
        else
        {
            loadingDialog?.dismiss()
            showOopsMessage()
        }
    }

    override fun onDestroyView()
    {
        // All three dialogs are dismissed before the view goes away, so none stays attached to a
        // torn-down screen.
        retryDialog?.dismiss()
        loadingDialog?.dismiss()
        pdfDialog?.dismiss()
        super.onDestroyView()
    }
}
