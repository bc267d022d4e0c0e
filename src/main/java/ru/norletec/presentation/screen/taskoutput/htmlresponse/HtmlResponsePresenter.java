/*
 * Drives the HTML response screen in MVI style: three view intents become ContentState changes,
 * which are merged and folded into HtmlResponseViewState values that the view renders. First load
 * and retry both switch to one fetching stream built from saveTaskBody, while the MathJax intent
 * only affects the mathJaxReady flag. reduceState folds each change, repeated states are dropped,
 * and each new state reaches HtmlResponseView.render through RenderActionAdapter.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import app.core.ReactiveSources;
import app.domain.task.TaskBodySaver;
import app.state.ContentState;
import io.reactivex.Observable;
import ru.norletec.presentation.base.BaseMvpFragment;

public final class HtmlResponsePresenter extends BaseMvpFragment<HtmlResponseView, HtmlResponseViewState> {

    private final ReactiveSources schedulerProvider;
    private final TaskBodySaver getHtmlTaskInteractor;
    private final String taskKey;
    private final String inputBody;
    private final boolean saveInHistory;

    public HtmlResponsePresenter(ReactiveSources schedulerProvider, TaskBodySaver getHtmlTaskInteractor,
                                 String taskKey, String inputBody, boolean saveInHistory) {
        this.schedulerProvider = schedulerProvider;
        this.getHtmlTaskInteractor = getHtmlTaskInteractor;
        this.taskKey = taskKey;
        this.inputBody = inputBody;
        this.saveInHistory = saveInHistory;
    }

    @Override
    protected void bindIntents() {
        // One fetching stream serves both first load and retry, so both repeat the same save call
        // with the same key, body and history flag.
        Observable<ContentState> fetching = getHtmlTaskInteractor.saveTaskBody(taskKey, inputBody, saveInHistory)
                .startWith(ContentState.Idle.INSTANCE)
                .subscribeOn(schedulerProvider.tertiary());

        // switchMap disposes a fetch still in progress when another first-load event arrives and
        // subscribes to fetching anew. Each subscription begins with Idle, so loading is shown
        // again.
        Observable<ContentState> firstLoad = intent(new IntentAdapter(FirstLoadIntentFunction.INSTANCE))
                .switchMap(new FirstLoadFetchMapper(fetching));

        // Retry behaves like first load. A retry during a running fetch cancels it, but a
        // first-load fetch running in its own switchMap keeps going.
        Observable<ContentState> retry = intent(new IntentAdapter(RetryIntentFunction.INSTANCE))
                .switchMap(new RetryFetchMapper(fetching));

        Observable<ContentState> mathJaxReady = intent(new IntentAdapter(MathJaxIntentFunction.INSTANCE))
                .map(MathJaxReadyMapper.INSTANCE);

        // Partial changes are delivered on the secondary() scheduler, so scan and reduceState run
        // there. The save itself is subscribed on tertiary().
        Observable<ContentState> partialStateChanges = Observable.merge(firstLoad, retry, mathJaxReady)
                .observeOn(schedulerProvider.secondary());

        // Mask 30 sets bits 2, 4, 8 and 16. The screen therefore starts with loading true, no
        // error, an empty body, no favoriteId and mathJaxReady false.
        HtmlResponseViewState defaultState = new HtmlResponseViewState(true, null, null, null, false, 30, null);

        // distinctUntilChanged compares with equals, so a reduction that leaves all five fields
        // equal is not rendered again.
        Observable<HtmlResponseViewState> viewStates = partialStateChanges
                .scan(defaultState, new ReducerAdapter<HtmlResponseViewState, ContentState, HtmlResponseViewState>(this::reduceState))
                .distinctUntilChanged();
        subscribeViewState(viewStates, new RenderActionAdapter(RenderFunction.INSTANCE));
    }

    /**
     * Each branch passes a mask to copyWithDefaults, where set bits keep the old field. For
     * example, FetchFailed uses 28 (4+8+16): loading becomes false and the error is stored, while
     * body, favoriteId and mathJaxReady stay as they were.
     */
    private HtmlResponseViewState reduceState(HtmlResponseViewState state, ContentState partialStateChanges) {
        if (partialStateChanges instanceof ContentState.Idle) {
            // Mask 30 keeps every field except loading, which becomes true.
            return HtmlResponseViewState.copyWithDefaults(state, true, null, null, null, false, 30, null);
        } else if (partialStateChanges instanceof ContentState.FetchFailed) {
            Throwable error = ((ContentState.FetchFailed) partialStateChanges).getError();
            return HtmlResponseViewState.copyWithDefaults(state, false, error, null, null, false, 28, null);
        } else if (partialStateChanges instanceof ContentState.Fetched) {
            ContentState.Fetched result = (ContentState.Fetched) partialStateChanges;
            // Mask 16 keeps only mathJaxReady. Loading goes false, the error is cleared, and body
            // and favoriteId come from the result.
            return HtmlResponseViewState.copyWithDefaults(state, false, null, result.getBody(), result.getFavoriteId(), false, 16, null);
        } else if (partialStateChanges instanceof ContentState.Loading) {
            // Mask 15 (1+2+4+8) keeps the first four fields and sets mathJaxReady to true.
            return HtmlResponseViewState.copyWithDefaults(state, false, null, null, null, true, 15, null);
        }
        // Any other ContentState leaves the state unchanged.
        return state;
    }

}
