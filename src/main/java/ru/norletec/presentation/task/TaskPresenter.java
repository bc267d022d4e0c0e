/*
 * Builds the task screen's view-state stream for a Mosby MVI presenter. bindIntents turns
 * first-load and retry events into SubtaskState changes, from preloaded TaskModels or from
 * SubtaskSource, merges them onto the ui scheduler, folds them with viewStateReducer from a
 * loading state, and sends the result to TaskView.render. The preloaded tasks field decides both
 * the first-load source and whether loading states reach the view.
 */
package ru.norletec.presentation.task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.core.ReactiveSources;
import app.core.entity.TaskEntity;
import app.subtasks.SubtaskSource;
import app.state.SubtaskState;
import ru.norletec.presentation.model.TaskModel;
import ru.norletec.presentation.base.BaseMvpFragment;

public final class TaskPresenter extends BaseMvpFragment<TaskView, TaskViewState> {
    private final ReactiveSources schedulerProvider;
    private final SubtaskSource getTaskInteractor;
    private final String subjectKey;
    private final String parent;
    /**
     * Null means first load fetches from the source; otherwise these models are shown directly,
     * though retry still fetches.
     */
    private final ArrayList<TaskModel> tasks;

    public TaskPresenter(
            ReactiveSources schedulerProvider, SubtaskSource getTaskInteractor,
            String subjectKey, String parent, ArrayList<TaskModel> tasks) {
        super();
        kotlin.q.d.h_2.b(schedulerProvider, "schedulerProvider");
        kotlin.q.d.h_2.b(getTaskInteractor, "getTaskInteractor");
        kotlin.q.d.h_2.b(subjectKey, "subjectKey");
        kotlin.q.d.h_2.b(parent, "parent");
        this.schedulerProvider = schedulerProvider;
        this.getTaskInteractor = getTaskInteractor;
        this.subjectKey = subjectKey;
        this.parent = parent;
        this.tasks = tasks;
    }

    @Override
    protected void bindIntents() {
        // Shared by first load and retry; each subscription emits Loading before whatever
        // fetchSubtasks produces, subscribing on the io scheduler.
        io.reactivex.Observable loadSubtasks = getTaskInteractor
                .fetchSubtasks(subjectKey, parent)
                .startWith(SubtaskState.Loading.INSTANCE)
                .subscribeOn(schedulerProvider.io());

        // switchMap drops the inner stream of an earlier first-load event when a new one arrives.
        io.reactivex.Observable firstLoad = intent(new FunctionAdapter(FirstLoadIntent.INSTANCE)).switchMap(new io.reactivex.functions.Function() {
            public final io.reactivex.Observable apply(kotlin.Unit it) {
                kotlin.q.d.h_2.b(it, "<anonymous parameter 0>");
                return tasks != null
                        ? io.reactivex.Observable.just(tasks).map(new io.reactivex.functions.Function() {
                    public final SubtaskState.Fetched apply(ArrayList it) {
                        kotlin.q.d.h_2.b(it, "it");
                        List list = toTasks(tasks);
                        SubtaskState.Fetched state;
                        if (list != null) {
                            state = new SubtaskState.Fetched(list);
                        } else {
                            List<TaskEntity> list1 = kotlin.collections.CollectionsKt.emptyList();
                            state = new SubtaskState.Fetched(list1);
                        }
                        return state;
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((ArrayList) o);
                    }
                }).subscribeOn(schedulerProvider.io())
                        : loadSubtasks;
            }

            @Override
            public Object apply(Object o) {
                return apply((kotlin.Unit) o);
            }
        });

        // Every retry event resubscribes to loadSubtasks, disposing the subscription left from the
        // previous retry.
        io.reactivex.Observable retry = intent(new FunctionAdapter(RetryIntent.INSTANCE)).switchMap(new ReturnObservable(loadSubtasks));

        // Merging lets changes from either path reach one reducer, delivered on the ui scheduler.
        io.reactivex.Observable merged = io.reactivex.Observable.merge(firstLoad, retry)
                .observeOn(schedulerProvider.ui());

        // Mask 6 sets bits 2 and 4, so the error defaults to null and tasks to an empty list:
        // loading, no error, no tasks.
        final TaskViewState initialState = new TaskViewState(true, null, null, 6, null);
        // Function reference bound to this presenter as receiver, so invoke reaches the private
        // viewStateReducer.
        final class ViewStateReducer extends kotlin.jvm.internal.FunctionReference implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                return invoke((TaskViewState) p1, (SubtaskState) p2);
            }

            public final TaskViewState invoke(TaskViewState p1, SubtaskState p2) {
                kotlin.q.d.h_2.b(p1, "p1");
                kotlin.q.d.h_2.b(p2, "p2");
                return ((TaskPresenter) this.receiver).viewStateReducer(p1, p2);
            }

            ViewStateReducer(TaskPresenter presenter) {
                super(2, presenter);
            }

            @Override
            public final String getName() {
                return "viewStateReducer";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "viewStateReducer(Lru/norletec/presentation/screen/task/TaskViewState;Lru/norletec/domain/states/TaskPartialStateChanges;)Lru/norletec/presentation/screen/task/TaskViewState;";
            }
        }
        final ViewStateReducer reducer = new ViewStateReducer(this);
        // scan emits initialState first, then one state per change; distinctUntilChanged drops any
        // state equal to the previous one.
        io.reactivex.Observable viewState = merged.scan(initialState, new BiFunctionAdapter(reducer))
                .filter(new io.reactivex.functions.Predicate<TaskViewState>() {
                    // With tasks passed in, loading states are not shown.
                    @Override
                    public final boolean test(TaskViewState it) {
                        kotlin.q.d.h_2.b(it, "it");
                        // The initial state is also loading, so with preloaded tasks it is dropped
                        // too.
                        return tasks == null || !it.isLoading();
                    }
                })
                .distinctUntilChanged();
        subscribeViewState(viewState, new ConsumerAdapter(Render.INSTANCE));
    }

    /**
     * Example: from tasks [a] with no error, Loading gives loading with [a] kept, FetchFailed(e)
     * gives not loading, error e, [a] kept, and Fetched([b]) gives not loading, no error, [b].
     */
    private TaskViewState viewStateReducer(TaskViewState state, SubtaskState changes) {
        if (changes instanceof SubtaskState.Loading) {
            // Mask 6 keeps the current error and tasks; only loading changes.
            return TaskViewState.copy(state, true, null,
                    null, 6, null);

        } else if (changes instanceof SubtaskState.FetchFailed) {
            // Mask 4 keeps the current tasks, so an earlier list stays beside the error.
            return TaskViewState.copy(state, false,
                    ((SubtaskState.FetchFailed) changes).getError(), null, 4, null);

        } else if (changes instanceof SubtaskState.Fetched) {
            return state.copy(false, null,
                    ((SubtaskState.Fetched) changes).getTasks());
        }
        return state;
    }

    /**
     * Returns null for null input; otherwise a new list with each model converted by toTask, in
     * the same order.
     */
    private List<TaskEntity> toTasks(ArrayList<TaskModel> list) {
        if (list == null) return null;
        final ArrayList<TaskEntity> list1 = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) list1.add(((TaskModel) it.next()).toTask());
        return list1;
    }
}
