/*
 * MVI presenter for the task-group screen. bindIntents builds one fetch pipeline from
 * TaskDetailSource for the subject key; it starts with Idle and runs on the io scheduler. The
 * first-load and retry intents both switch to that pipeline. Their merged results are observed on
 * the ui scheduler and folded by viewStateReducer into TaskGroupViewState, starting from a loading
 * state. Only states that differ from the previous one reach the view's render.
 */
package ru.norletec.presentation.screen.taskgroup;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.core.ReactiveSources;
import app.taskdetail.TaskDetailSource;
import app.state.TaskGroupState;
import ru.norletec.presentation.base.BaseMvpFragment;

public final class TaskGroupPresenter extends BaseMvpFragment<TaskGroupView, TaskGroupViewState> {
    private final String subjectKey;
    private final TaskDetailSource groupTaskInteractor;
    private final ReactiveSources schedulerProvider;

    public TaskGroupPresenter(ReactiveSources schedulerProvider, TaskDetailSource groupTaskInteractor, String extraSubjectKey) {
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(groupTaskInteractor, "groupTaskInteractor");
        Intrinsics.checkParameterIsNotNull(extraSubjectKey, "extraSubjectKey");
        this.schedulerProvider = schedulerProvider;
        this.groupTaskInteractor = groupTaskInteractor;
        this.subjectKey = extraSubjectKey;
    }

    /**
     * Static bridge that lets ViewStateReducerRef, a separate class, call the private reducer on a
     * given presenter.
     */
    public static final TaskGroupViewState access$viewStateReducer(TaskGroupPresenter presenter, TaskGroupViewState viewState, TaskGroupState change) {
        return presenter.viewStateReducer(viewState, change);
    }

    /**
     * Folds one partial change into the previous state. Idle (mask 6 keeps the exception and
     * groups) only sets loading. FetchFailed (mask 4 keeps the groups) clears loading and stores
     * the error. Fetched clears loading and the error and replaces the groups. Any other change
     * leaves the state as it is. For example, after a failure the retry's Idle gives loading=true
     * with the old error still set, which render ignores while loading.
     */
    private final TaskGroupViewState viewStateReducer(TaskGroupViewState viewState, TaskGroupState change) {
        if (change instanceof TaskGroupState.Idle) {
            return TaskGroupViewState.copy$default(viewState, true, null, null, 6, null);
        }
        if (change instanceof TaskGroupState.FetchFailed) {
            return TaskGroupViewState.copy$default(viewState, false, ((TaskGroupState.FetchFailed) change).getError(), null, 4, null);
        }
        return change instanceof TaskGroupState.Fetched ? viewState.copy(false, null, ((TaskGroupState.Fetched) change).getTaskGroups()) : viewState;
    }

    @Override
    protected void bindIntents() {
        // startWith puts Idle first, so every subscription shows loading before any result, and
        // subscribeOn moves the fetch off the ui thread. Both mappers reuse this one observable
        // object.
        Observable taskGroupFetchingObservable = this.groupTaskInteractor.fetchTaskDetail(this.subjectKey).startWith(TaskGroupState.Idle.INSTANCE).subscribeOn(this.schedulerProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(taskGroupFetchingObservable, "groupTaskInteractor.getT\u2026n(schedulerProvider.io())");
        FirstLoadIntentRef firstLoadRef = FirstLoadIntentRef.INSTANCE;
        Object firstLoadObject = firstLoadRef;
        // switchMap cancels a running fetch when a newer intent arrives.
        Observable firstLoadObservable = intent((MviBasePresenter.ViewIntentBinder) (firstLoadObject != null ? new IntentFunction(firstLoadRef) : firstLoadObject)).switchMap(new FirstLoadMapper(taskGroupFetchingObservable));
        Intrinsics.checkExpressionValueIsNotNull(firstLoadObservable, "intent(TaskGroupView::fi\u2026GroupFetchingObservable }");
        RetryIntentRef retryRef = RetryIntentRef.INSTANCE;
        Object retryObject = retryRef;
        Observable retryObservable = intent((MviBasePresenter.ViewIntentBinder) (retryObject != null ? new IntentFunction(retryRef) : retryObject)).switchMap(new RetryMapper(taskGroupFetchingObservable));
        Intrinsics.checkExpressionValueIsNotNull(retryObservable, "intent(TaskGroupView::re\u2026GroupFetchingObservable }");
        // Merging lets both intents feed a single reducer, and observeOn makes the reducer and
        // render run on the ui scheduler.
        Observable mergedObservable = Observable.merge(firstLoadObservable, retryObservable).observeOn(this.schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(mergedObservable, "Observable.merge(firstLo\u2026n(schedulerProvider.ui())");
        // Mask 6 leaves the exception null and the groups empty, so the first state is loading
        // with nothing to show.
        TaskGroupViewState initialState = new TaskGroupViewState(true, null, null, 6, null);

        // Reference to viewStateReducer bound to this presenter.
        final class ViewStateReducerRef extends FunctionReference implements Function2 {
            /**
             * Passes arity 2 and this presenter as the bound receiver that invoke later uses.
             */
            ViewStateReducerRef(TaskGroupPresenter presenter) {
                super(2, presenter);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return invoke((TaskGroupViewState) p1, (TaskGroupState) p2);
            }

            public final TaskGroupViewState invoke(TaskGroupViewState p1, TaskGroupState p2) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                Intrinsics.checkParameterIsNotNull(p2, "p2");
                // Calls the reducer through the static bridge, using the receiver passed to the
                // constructor.
                return TaskGroupPresenter.access$viewStateReducer((TaskGroupPresenter) receiver, p1, p2);
            }

            @Override
            public final String getName() {
                return "viewStateReducer";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(TaskGroupPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "viewStateReducer(Lru/norletec/presentation/screen/taskgroup/TaskGroupViewState;Lru/norletec/domain/states/TaskGroupPartialStateChanges;)Lru/norletec/presentation/screen/taskgroup/TaskGroupViewState;";
            }
        }

        ViewStateReducerRef reducerRef = new ViewStateReducerRef(this);
        // scan emits the seed first, then each reduced state. distinctUntilChanged uses
        // TaskGroupViewState.equals, so the Idle that arrives right after the loading seed
        // produces an equal state and is not rendered twice.
        Observable stateObservable = mergedObservable.scan(initialState, new BiFunctionAdapter(reducerRef)).distinctUntilChanged();
        RenderAction renderRef = RenderAction.INSTANCE;
        Object renderObject = renderRef;
        // RenderAction is wrapped so that each state reaching the view calls its render.
        subscribeViewState(stateObservable, (MviBasePresenter.ViewStateConsumer) (renderObject != null ? new ConsumerAdapter(renderRef) : renderObject));
    }
}
