/*
 * Base for Mosby MVI activities that turns errors into user feedback and reacts when the network
 * comes back. Subclasses supply a log tag, a display for HTTP error messages and a no-network
 * handler. handleError logs each throwable and then routes it to one of these or to a generic
 * toast. While resumed, the activity listens to ConnectivityMonitor's status stream and calls
 * onConnectionChanged on each emission, and it drops that subscription on pause. It also wraps the
 * base context with ViewPump and builds themed list dividers.
 */
package ru.norletec.presentation.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.net.SocketTimeoutException;

import ru.norletec.R;
import ru.norletec.presentation.network.ConnectivityMonitor;
import ru.norletec.presentation.widget.DialogFactory;

public abstract class BaseMvpActivity<V extends com.hannesdorfmann.mosby3.mvp.MvpView, P extends com.hannesdorfmann.mosby3.mvi.MviPresenter<V, ?>>
		extends com.hannesdorfmann.mosby3.mvi.MviActivity<V, P> {
    /**
     * Set in onResume and disposed in onPause; null until the first resume.
     */
    private io.reactivex.disposables.Disposable subscription;

    /**
     * Gets the status code and body of an HttpErrorException from handleError.
     */
    public abstract void showMessage(int code, String body);

    /**
     * Called by handleError after an I/O failure, once the monitor is flagged so that its periodic
     * probe starts.
     */
    public abstract void onNetworkUnavailable();

    /**
     * Tag under which handleError logs every throwable through Timber.
     */
    public abstract String getLogTag();

    /**
     * Errors of type HttpErrorException go to showMessage with their code and body; I/O failures flag the
     * monitor; anything else gets the generic message.
     */
    public final void handleError(Throwable e) {
        // Logging comes before dispatch, so every error is recorded whichever branch then handles
        // it.
        timber.log.Timber.tag(getLogTag()).e(e);
        if (e instanceof app.network.HttpErrorException) {
            app.network.HttpErrorException httpError=(app.network.HttpErrorException) e;
            showMessage(httpError.getCode(), httpError.getBody());
        } else if (e instanceof SocketTimeoutException || e instanceof IOException) {
            ConnectivityMonitor.instance.flagNetworkFailure();
            onNetworkUnavailable();
        } else {
            // Any other throwable, including runtime exceptions, falls back to showError, which
            // subclasses may override.
            showError(e);
        }
    }

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the context lets ViewPump take part in view inflation for this activity.
		super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.Companion.wrap(newBase));
    }

	public void showError(Throwable e) {
		showOopsMessage();
        logError(e);
    }

	public final void logError(Throwable e) {
    }

	public final void showIcpMessage() {
        DialogFactory INSTANCE = DialogFactory.INSTANCE;
        String string = getString(R.string.icp_2);
        INSTANCE.showToast(this, string);
    }

    public final void showOopsMessage() {
        DialogFactory INSTANCE = DialogFactory.INSTANCE;
        String string = getString(R.string.oops_message);
        INSTANCE.showToast(this, string);
    }

    /**
     * Overrides must call super so the shared failure flag is cleared; this runs on the main
     * thread for each status emission.
     */
    @CallSuper
    public void onConnectionChanged() {
        ConnectivityMonitor.instance.clearNetworkFailure();
    }

    @Override
	protected void onPause() {
        super.onPause();
        // Guards the case where no subscription has been assigned yet.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
	protected void onResume() {
        super.onResume();
		// A fresh subscription is made on each resume; the relay does not replay, so a recovery
		// signalled while paused is not delivered.
		subscription = ConnectivityMonitor.instance.observeStatus()
				.subscribe(new io.reactivex.functions.Consumer<Object>() {
					public final void accept(Object it) {
						onConnectionChanged();
					}
				});
    }

    /**
     * Builds a RecyclerView divider from the drawable bound to the theme attribute
     * horizontal_divider; showLastDivider also draws one below the final row.
     */
    public final com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration createHorizontalDivider() {
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.resourceId ends at the final drawable resource rather than
        // an intermediate attribute reference.
        getTheme().resolveAttribute(R.attr.horizontal_divider, value, true);
		Drawable drawable = ContextCompat.getDrawable(this, value.resourceId);

		com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration.Builder<com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder> builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder((Context) this);
		builder.drawable(drawable);
		com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration.Builder configured = (com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder) builder;
        configured.showLastDivider();
        return ((com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder) configured).build();
    }
}
