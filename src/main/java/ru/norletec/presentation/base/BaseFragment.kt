/*
 * Base for MVI fragments that turns errors into user feedback and tracks connectivity. handleError
 * logs a throwable and passes it to the subclass's HTTP or no-connection handlers, or to a generic
 * toast. I/O errors also flag a network failure in ConnectivityMonitor. While resumed, the
 * fragment listens to that monitor and clears the flag through onBusEvent.
 */
package ru.norletec.presentation.base

import android.util.TypedValue
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.hannesdorfmann.mosby3.mvi.MviPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.network.HttpErrorException
import ru.norletec.R
import ru.norletec.presentation.network.ConnectivityMonitor
import ru.norletec.presentation.navigation.RouterProvider
import ru.norletec.presentation.widget.DialogFactory
import ru.terrakok.cicerone.Router
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException

abstract class BaseFragment<V : MvpView, P : MviPresenter<V, *>> : MviFragment<V, P>(), RouterProvider {

    private var disposable: Disposable? = null

    fun createDivider(): HorizontalDividerItemDecoration {
        val divider = TypedValue()
        // The true flag follows theme references, so resourceId names the drawable itself rather
        // than an attribute.
        activity?.theme?.resolveAttribute(R.attr.horizontal_divider, divider, true)
        val drawable = ContextCompat.getDrawable(requireContext(), divider.resourceId)
        return HorizontalDividerItemDecoration.Builder(requireContext())
            .drawable(drawable)
            .showLastDivider()
            .build()
    }

    /**
     * Overrides must call super so that the failure flag set in handleError is cleared on each
     * status event.
     */
    @CallSuper
    open fun onBusEvent() {
        ConnectivityMonitor.instance.clearNetworkFailure()
    }

    fun showOopsMessage() {
        DialogFactory.showToast(
            requireContext(),
            getString(R.string.oops_message)
        )
    }

    open fun clearViews() {}

    fun handleError(e: Throwable) {
        Timber.tag(logTag).e(e)
        when (e) {
            is HttpErrorException -> showHttpError(e.code, e.body)
            is SocketTimeoutException, is IOException -> {
                ConnectivityMonitor.instance.flagNetworkFailure()
                showNoConnection()
            }
            else -> showError(e)
        }
    }

    open fun showError(e: Throwable) {
        showOopsMessage()
        logError(e)
    }

    fun logError(e: Throwable) {
    }

    abstract fun showHttpError(code: Int, body: String)

    abstract fun showNoConnection()

    abstract val logTag: String

    override fun getRouter(): Router {
        // Requires the parent fragment to implement RouterProvider; with no parent or another
        // type, the cast throws.
        return (parentFragment as RouterProvider).router
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViews()
    }

    override fun onPause() {
        super.onPause()

        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on every resume and disposed in onPause, so status events reach onBusEvent
        // only while the fragment is in the foreground.
        disposable = ConnectivityMonitor.instance.observeStatus()
            .subscribe(Consumer { onBusEvent() })
    }

    fun showMessage(msg: String) {
        DialogFactory.showToast(requireContext(), msg)
    }
}
