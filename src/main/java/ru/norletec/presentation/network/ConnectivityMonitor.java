/*
 * Process-wide network-failure flag with a recovery probe. Callers set the flag after an I/O
 * error. A five-second interval on the io scheduler then lets ticks through only while the flag is
 * set and resolves a probe host for each one. When the probe emits true, the flag is cleared on
 * the main thread and a signal goes out through a publish relay, which screens reach through
 * observeStatus. The flag and relay are static, so every caller shares them.
 */
package ru.norletec.presentation.network;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

public final class ConnectivityMonitor {
    /**
     * Single shared instance; the constructor is private and all state is static.
     */
    public static final ConnectivityMonitor instance = new ConnectivityMonitor();
    // Set after a network failure and cleared once the network is reachable again.
    private static volatile boolean networkFailed;
    /**
     * Carries one value per recovery; a PublishRelay never terminates and gives late subscribers
     * no past values.
     */
    private final static com.jakewharton.rxrelay2.PublishRelay<Object> statusRelay;

    /**
     * Cold source: each flagged tick subscribes again and so runs the probe afresh.
     */
    private final static Observable<Boolean> connectivity;

    static {
        statusRelay = com.jakewharton.rxrelay2.PublishRelay.create();
        connectivity = Observable.create(ConnectivityProbe.INSTANCE);

        // Every 5 seconds, while a failure is flagged, probe the network and notify subscribers once it is back.
        Observable.interval(0L, 5L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
                .filter(TickFilter.INSTANCE)
                .flatMap(TickToStatus.INSTANCE)
                .filter(StatusFilter.INSTANCE)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(RetryTrigger.INSTANCE);
    }

	private ConnectivityMonitor() {

	}

	// Emits false when the host name cannot be resolved.
	private static final class ConnectivityProbe implements ObservableOnSubscribe<Boolean> {
		public static final ConnectivityProbe INSTANCE = new ConnectivityProbe();

		@Override
		public void subscribe(ObservableEmitter<Boolean> em) {
			try {
				// The host comes from a system property when one is set; resolution runs
				// synchronously on the interval's io worker that subscribes.
				InetAddress ipAddr = InetAddress.getByName(System.getProperty("norletec.probe.host", "google.com"));
				em.onNext(!ipAddr.equals(""));
			} catch (Exception e) {
				// Emitting false instead of an error keeps a failed probe from terminating the
				// whole interval chain.
				em.onNext(false);
			}
			em.onComplete();

		}
	}

	/**
	 * Maps every tick to the shared probe observable; the tick value itself is ignored.
	 */
	private final static class TickToStatus<T, R> implements Function<Long, Observable<Boolean>> {
		public static final TickToStatus INSTANCE = new TickToStatus();

		TickToStatus() {
		}

		public final Observable<Boolean> apply(Long it) {
			return connectivity;
		}
	}

	private final static class TickFilter<T> implements Predicate<Long> {
		public static final TickFilter INSTANCE = new TickFilter();

		public TickFilter() {
		}

		public final boolean test(Long it) {
			// Reads the volatile flag, so ticks pass only after flagNetworkFailure and stop once
			// the flag is cleared.
			return networkFailed;
		}
	}

	private final static class StatusFilter<T extends Boolean> implements Predicate<Boolean> {
		public static final StatusFilter INSTANCE = new StatusFilter();

		public StatusFilter() {
		}

		public final boolean test(Boolean it) {
			// Drops false results, so an unresolved host leaves the flag set and the next tick
			// probes again.
			return it.booleanValue();
		}
	}

	private final static class RetryTrigger<T> implements Consumer<Boolean> {
		public static final RetryTrigger INSTANCE = new RetryTrigger();

		RetryTrigger() {
		}

		/**
		 * Runs on the main thread because of observeOn, so relay subscribers are notified there.
		 */
		public final void accept(Boolean t) {
			// Clearing before emitting means a subscriber that fails again and re-flags during the
			// emission keeps its new flag.
			instance.clearNetworkFailure();
			statusRelay.accept(kotlin.Unit.INSTANCE);
		}
	}

    /**
     * Sets the failure flag that starts the periodic probe.
     */
    public final void flagNetworkFailure() {
        // Setting it while it is already set changes nothing; the next tick, up to five seconds
        // later, starts probing.
        networkFailed = true;
    }

    public final void clearNetworkFailure() {
        ConnectivityMonitor.networkFailed = false;
    }

    public final Observable<Object> observeStatus() {
        // The relay never completes, so subscribers must dispose their own subscriptions, as
        // BaseMvpActivity does on pause.
        return statusRelay;
    }
}
