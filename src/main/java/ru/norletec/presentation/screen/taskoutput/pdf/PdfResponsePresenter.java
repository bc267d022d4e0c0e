/*
 * Drives the pdf task screen in mosby MVI style. bindIntents turns the view's first-load, retry
 * and download intents into DownloadState changes and merges them. It folds them with scan through
 * viewStateReducer into PdfResponseViewState values and hands each distinct state to the view's
 * render. Fetching and downloading run on the io scheduler; reducing and rendering run on the ui
 * scheduler. First load and retry share one fetching stream, and the cancel intent only stops
 * downloads.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function2;
import kotlin.q.d.h_2;

import app.core.ReactiveSources;
import app.domain.task.PdfSource;
import app.state.DownloadState;
import ru.norletec.presentation.base.BaseMvpFragment;

/**
 * Presenter of the pdf task response screen
 */
public final class PdfResponsePresenter extends BaseMvpFragment<PdfResponseView, PdfResponseViewState> {

    /**
     * Supplies the io scheduler for network work and the ui scheduler for reducing and rendering.
     */
    private final ReactiveSources schedulerProvider;
    private final PdfSource pdfTaskInteractor;

    /**
     * Key of the task whose pdf is loaded
     */
    private final String taskKey;

    /**
     * bindIntents builds every stream from these three fields, so they stay fixed for the
     * presenter's life.
     */
    public PdfResponsePresenter(ReactiveSources schedulerProvider, PdfSource getPdfTaskInteractor, String taskKey) {
        h_2.b(schedulerProvider, "schedulerProvider");
        h_2.b(getPdfTaskInteractor, "getPdfTaskInteractor");
        h_2.b(taskKey, "taskKey");
        this.schedulerProvider = schedulerProvider;
        this.pdfTaskInteractor = getPdfTaskInteractor;
        this.taskKey = taskKey;
    }

    @Override
    protected void bindIntents() {
        // The cancel stream is never merged into the states; it only serves as the stop signal for
        // the downloads below.
        Observable cancelIntent = intent((com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder) (!(CancelPdfDownloadFunction.INSTANCE == null) ? new PdfIntentMapper(CancelPdfDownloadFunction.INSTANCE) : CancelPdfDownloadFunction.INSTANCE));
        // Built once and shared. startWith makes every subscription emit PdfTaskLoading before any
        // fetchPdfUrl result, so each first load or retry shows loading first.
        Observable fetchingObservable = pdfTaskInteractor.fetchPdfUrl(taskKey).startWith(DownloadState.PdfTaskLoading.INSTANCE).subscribeOn(schedulerProvider.io());
        h_2.a((Object) fetchingObservable, "getPdfTaskInteractor.get…n(schedulerProvider.io())");

        // switchMap subscribes to the fetch on every first-load event and unsubscribes the
        // previous subscription, so only the latest fetch delivers states.
        Observable firstLoadIntent = intent((com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder) (!(FirstLoadFunction.INSTANCE == null) ? new PdfIntentMapper(FirstLoadFunction.INSTANCE) : FirstLoadFunction.INSTANCE))
                .switchMap((io.reactivex.functions.Function) new FirstLoadMapper<>(fetchingObservable));

        h_2.a((Object) firstLoadIntent, "intent(PdfResponseView::…ap { fetchingObservable }");

        // Retry reuses the first-load fetch, so a retry during loading restarts it, again
        // beginning with PdfTaskLoading.
        Observable retryIntent = intent((com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder) (!(RetryFunction.INSTANCE == null) ? new PdfIntentMapper(RetryFunction.INSTANCE) : RetryFunction.INSTANCE))
                .switchMap(new RetryMapper<>(fetchingObservable));
        h_2.a((Object) retryIntent, "intent(PdfResponseView::…ap { fetchingObservable }");

        // Each emitted URL starts a download, and switchMap drops any download still running when
        // the next URL arrives.
        Observable pdfDownloadIntent = intent((com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder) (!(PdfDownloadFunction.INSTANCE == null) ? new PdfIntentMapper(PdfDownloadFunction.INSTANCE) : PdfDownloadFunction.INSTANCE))
                .switchMap(new io.reactivex.functions.Function<String, Observable>() {
                    public final Observable apply(String url) {
                        h_2.b(url, "url");
                        // PdfTaskDetailOpened comes first. takeUntil completes this download at
                        // the first cancel event, while the outer intent stream keeps running.
                        return pdfTaskInteractor.downloadPdf(url)
                                .startWith(DownloadState.PdfTaskDetailOpened.INSTANCE)
                                .subscribeOn(schedulerProvider.io())
                                .takeUntil(cancelIntent);
                    }
                });
        h_2.a(pdfDownloadIntent, "intent(PdfResponseView::…ncelIntent)\n            }");


        // Only these three streams produce changes. After observeOn, viewStateReducer and render
        // run on the ui scheduler.
        Observable intents = Observable.merge(firstLoadIntent, retryIntent, pdfDownloadIntent)
                .observeOn(schedulerProvider.ui());
        h_2.a(intents, "Observable.merge(firstLo…n(schedulerProvider.ui())");

        // Function reference that lets scan call the private viewStateReducer on this presenter,
        // through PdfReducerAdapter.
        final class ViewStateReducer extends kotlin.jvm.internal.FunctionReference implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                return invoke((PdfResponseViewState) p1, (DownloadState) p2);
            }

            public final PdfResponseViewState invoke(PdfResponseViewState pdfResponseViewState, DownloadState stateChange) {
                h_2.b(pdfResponseViewState, "p1");
                h_2.b(stateChange, "p2");
                return ((PdfResponsePresenter) this.receiver).viewStateReducer(pdfResponseViewState, stateChange);
            }

            ViewStateReducer(PdfResponsePresenter receiver) {
                super(2, receiver);
            }

            @Override
            public final String getName() {
                return "viewStateReducer";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfResponsePresenter.class);
            }

            @Override
            public final String getSignature() {
                return "viewStateReducer(Lru/norletec/presentation/screen/taskoutput/pdfview/PdfResponseViewState;Lru/norletec/domain/states/TaskPdfPartialStateChanges;)Lru/norletec/presentation/screen/taskoutput/pdfview/PdfResponseViewState;";
            }
        }
        // scan emits its loading seed first, so the view renders loading before any change
        // arrives. distinctUntilChanged then drops states equal to the previous one, such as an
        // unchanged state returned for an unknown change.
        Observable states = intents
                .scan(new PdfResponseViewState(true, null, null, null, false, null, 0, false, 254, null),
                        new PdfReducerAdapter(new ViewStateReducer(this)))
                .distinctUntilChanged();
        subscribeViewState(states, (com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer) (!(PdfRenderFunction.INSTANCE == null) ? new PdfRenderConsumer(PdfRenderFunction.INSTANCE) : PdfRenderFunction.INSTANCE));
    }

    /**
     * Checks the change's class in turn, and the first match wins. Each branch builds the result
     * through PdfResponseViewState.copy, passing the change's data and its own mask.
     */
    private final PdfResponseViewState viewStateReducer(PdfResponseViewState state, DownloadState change) {
        if (change instanceof DownloadState.PdfTaskLoading) {
            return PdfResponseViewState.copy(state, true, null, null, null, false, null, 0, false, 254, null);
        }

        if (change instanceof DownloadState.PdfTaskFailed) {
            // The failure's error goes into the new state, with loading false.
            return PdfResponseViewState.copy(state, false, ((DownloadState.PdfTaskFailed) change).getError(), null, null, false, null, 0, false, 252, null);
        }

        if (change instanceof DownloadState.PdfTaskLoaded) {
            // The loaded change supplies the pdf URL and the favorite id.
            return PdfResponseViewState.copy(
                    state,
                    false,
                    null,
                    ((DownloadState.PdfTaskLoaded) change).getPdfUrl(),
                    ((DownloadState.PdfTaskLoaded) change).getFavoriteId(),
                    false,
                    null,
                    0,
                    false,
                    240, null
            );
        }

        if (change instanceof DownloadState.PdfTaskDetailOpened) {
            return PdfResponseViewState.copy(
                    state,
                    false,
                    null,
                    null,
                    null,
                    true,
                    null,
                    0,
                    false,
                    239, null
            );
        }

        if (change instanceof DownloadState.PdfTaskDetailPositionChanged) {
            return PdfResponseViewState.copy(
                    state,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    ((DownloadState.PdfTaskDetailPositionChanged) change).getPosition(),
                    false,
                    191,
                    null
            );
        }

        if (change instanceof DownloadState.PdfTaskPageChanged) {
            return PdfResponseViewState.copy(
                    state,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ((DownloadState.PdfTaskPageChanged) change).getPage(),
                    0,
                    false,
                    207, null
            );
        }

        if (change instanceof DownloadState.PdfTaskDismissed) {
            return PdfResponseViewState.copy(state, false, null, null, null, false, null, 0, true, 79, null);
        }

        // Any other DownloadState returns the same state object.
        return state;
    }
}
