/*
 * MVI presenter for task search: each query string from the view starts a search task, the task's
 * partial state changes are folded into SearchViewState values, and each distinct state goes to
 * the view's render. Data flows from the intent through switchMap to TaskCreator.createTask, then
 * observeOn, then scan with reduce, then distinctUntilChanged, and finally subscribeViewState. The
 * anonymous switchMap function and the local reducer reference reach the private fields and reduce
 * through the static accessors at the end.
 */
package ru.norletec.presentation.search;

import app.core.ReactiveSources;
import app.task.TaskCreator;
import app.state.ItemListState;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function2;
import kotlin.q.d.h_2;

import ru.norletec.presentation.base.BaseMvpFragment;

public final class SearchPresenter extends BaseMvpFragment<SearchTaskView, SearchViewState> {
    private final ReactiveSources schedulerProvider;
    private final TaskCreator searchTaskInteractor;

    @Override
    protected void bindIntents() {
        // The shared reference to searchIntent is wrapped in SearchIntentFunction so Mosby can
        // call it with whichever view is attached.
        SearchIntentReference intentReference = SearchIntentReference.INSTANCE;
        Object intentBinder = intentReference;
        if (intentReference != null) {
            intentBinder = new SearchIntentFunction(intentReference);
        }

        // switchMap disposes the previous search when a new query arrives, so only the latest
        // query's changes reach the reducer.
        Observable searchIntent = this.intent((com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder) intentBinder).switchMap(new io.reactivex.functions.Function() {
            public final Observable apply(String it) {
                h_2.b(it, "it");
                // startWith makes Loading the first change of every search, before any result, and
                // the task itself is subscribed on the tertiary scheduler.
                return SearchPresenter.getSearchTaskInteractor(SearchPresenter.this).createTask(it).startWith(ItemListState.Loading.INSTANCE).subscribeOn(SearchPresenter.getSchedulerProvider(SearchPresenter.this).tertiary());
            }

            @Override
            public Object apply(Object value) {
                return apply((String) value);
            }
        });
        h_2.a(searchIntent, "intent(SearchView::searc…r.io())\n                }");
        // From this point on, reduction and rendering run on the secondary scheduler rather than
        // the tertiary one the task used.
        Observable observedIntent = searchIntent.observeOn(schedulerProvider.secondary());
        h_2.a(observedIntent, "searchIntent.observeOn(schedulerProvider.ui())");
        // Mask 13 (bits 1, 4 and 8) defaults loading, error and list but keeps the idle true
        // passed in, so the first state is not loading, idle, has no error and holds an empty
        // list.
        SearchViewState initialState = new SearchViewState(false, true, null, null, 13, null);

        // Function reference to the reducer, used by the scan over the partial state changes
        final class ViewStateReducerReference extends kotlin.jvm.internal.FunctionReference implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                return invoke((SearchViewState) p1, (ItemListState) p2);
            }

            public final SearchViewState invoke(SearchViewState p1, ItemListState p2) {
                h_2.b(p1, "p1");
                h_2.b(p2, "p2");
                // receiver is the presenter bound by super(2, presenter) in the constructor; the
                // call goes through the static accessor to the private reduce.
                return SearchPresenter.viewStateReducer3((SearchPresenter) receiver, p1, p2);
            }

            ViewStateReducerReference(SearchPresenter presenter) {
                super(2, presenter);
            }

            @Override
            public final String getName() {
                return "viewStateReducer";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "viewStateReducer(Lru/norletec/presentation/screen/search/SearchViewState;Lru/norletec/domain/states/SearchTaskPartialStateChanges;)Lru/norletec/presentation/screen/search/SearchViewState;";
            }
        }

        ViewStateReducerReference reducerReference = new ViewStateReducerReference(this);
        io.reactivex.functions.BiFunction reducer = new SearchBiFunction(reducerReference);

        // scan emits initialState first and then one reduced state per change;
        // distinctUntilChanged uses SearchViewState.equals to drop any state equal to the one
        // before it, so an unchanged state is not rendered twice.
        Observable viewStates = observedIntent.scan(initialState, reducer).distinctUntilChanged();
        SearchRenderReference renderReference = SearchRenderReference.INSTANCE;
        Object renderConsumer = renderReference;
        if (renderReference != null) {
            renderConsumer = new SearchRenderConsumer(renderReference);
        }

        // Mosby subscribes to the view-state stream and hands each state to SearchTaskView.render
        // through the shared render reference.
        this.subscribeViewState(viewStates, (com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer) renderConsumer);
    }

    /**
     * Reducer mapping each ItemListState to the next SearchViewState without side effects; it
     * reads only its two arguments.
     */
    private final SearchViewState reduce(SearchViewState state, ItemListState change) {
        SearchViewState result;
        if (change instanceof ItemListState.Loading) {
            // Mask 14 keeps idle, error and list from state and sets only loading to true, so the
            // earlier list and any earlier error stay in the state while the new search runs.
            result = SearchViewState.copy$default(state, true, false, null, null, 14, null);
        } else if (change instanceof ItemListState.Failed) {
            // Mask 10 keeps idle and list, sets loading to false and stores the failure's error,
            // so the previous list survives a failed search.
            result = SearchViewState.copy$default(state, false, false, ((ItemListState.Failed)change).getError(), null, 10, null);
        } else if (change instanceof ItemListState.Loaded) {
            // All four fields are replaced: not loading, not idle, error cleared and list set to
            // the loaded items.
            result = state.copy(false, false, null, ((ItemListState.Loaded)change).getItems());
        } else {
            // Any other ItemListState subtype returns the same state, which distinctUntilChanged
            // then filters out.
            result = state;
        }

        return result;
    }

    /**
     * The scheduler provider supplies the tertiary and secondary schedulers used in bindIntents,
     * and the task creator runs one search per query.
     */
    public SearchPresenter(ReactiveSources schedulerProvider, TaskCreator searchTaskInteractor) {
        super();
        h_2.b(schedulerProvider, "schedulerProvider");
        h_2.b(searchTaskInteractor, "searchTaskInteractor");
        this.schedulerProvider = schedulerProvider;
        this.searchTaskInteractor = searchTaskInteractor;
    }

    /**
     * These static accessors serve the anonymous switchMap function and the local reducer
     * reference.
     */
    public static final ReactiveSources getSchedulerProvider(SearchPresenter presenter) {
        return presenter.schedulerProvider;
    }

    public static final TaskCreator getSearchTaskInteractor(SearchPresenter presenter) {
        return presenter.searchTaskInteractor;
    }

    public static final SearchViewState viewStateReducer3(SearchPresenter presenter, SearchViewState state, ItemListState change) {
        return presenter.reduce(state, change);
    }
}
