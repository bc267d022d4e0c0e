/*
 * Drives the favorite state of one task output screen in Mosby's MVI style. bindIntents subscribes
 * to the view's three intent streams. It turns init ids into InitState changes, and add or remove
 * clicks into calls on the favorite interactors, which run on the io scheduler. The changes are
 * merged onto the ui scheduler and folded by reduceViewState into TaskOutputViewState values,
 * which reach the view through RenderStateFunction. Adding always uses the taskKey fixed at
 * construction, while removing uses whatever id the view emits.
 */
package ru.norletec.presentation.screen.taskoutput;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KDeclarationContainer;
import app.core.ReactiveSources;
import app.domain.task.FavoriteLookup;
import app.domain.task.FavoriteSource;
import app.state.FavoriteState;
import ru.norletec.presentation.base.BaseMvpFragment;

public final class TaskOutputPresenter extends BaseMvpFragment<TaskOutputView, TaskOutputViewState> {
    private final ReactiveSources schedulerProvider;
    private final FavoriteLookup removeFavoriteInteractor;
    private final FavoriteSource addToFavoriteInteractor;
    private final String taskKey;


    @Override
    protected void bindIntents() {
        InitIntentFunction initIntentFunction = InitIntentFunction.instance;
        Observable initIntents = this.intent(new ViewIntentAdapter(initIntentFunction)).map(FavoriteIdToInitChangeMapper.instance);
        // switchMap drops the results of a removal still in flight when a newer remove intent
        // arrives, so only the latest request's changes reach the reducer. subscribeOn moves the
        // interactor's work onto the io scheduler.
        Observable removeFavoriteIntents = this.intent(new ViewIntentAdapter(RemoveFromFavoriteIntentFunction.instance)).switchMap(new Function() {
            public final Observable apply(String v) {
                return removeFavoriteInteractor.removeFavorite(v).subscribeOn(schedulerProvider.io());
            }

            @Override
            public Object apply(Object value) {
                return this.apply((String) value);
            }
        });
        Observable addToFavoriteIntents = this.intent(new ViewIntentAdapter(AddToFavoriteIntentFunction.instance)).switchMap(new Function() {
            public final Observable apply(kotlin.Unit it) {
                // The Unit click carries no data. The key to add always comes from the taskKey
                // given to the constructor.
                return addToFavoriteInteractor.addFavorite(taskKey).subscribeOn(schedulerProvider.io());
            }

            @Override
            public Object apply(Object value) {
                return this.apply((kotlin.Unit) value);
            }
        });
        // Interactor results may arrive on io threads. observeOn moves every change to the ui
        // scheduler first, so reduceViewState and render both run there.
        Observable mergedIntents = Observable.merge(initIntents, removeFavoriteIntents, addToFavoriteIntents).observeOn(this.schedulerProvider.ui());
        // Mask 15 gives every field its default: init false, favoriteId "-1", and both errors
        // null. The explicit arguments are ignored.
        TaskOutputViewState initialState = new TaskOutputViewState(false, (String)null, (Throwable)null, (Throwable)null, 15, null);

        // Function reference to reduceViewState bound to this presenter.
        final class ViewStateReducerFunction extends kotlin.jvm.internal.FunctionReference implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                return invoke((TaskOutputViewState) p1, (FavoriteState) p2);
            }

            public final TaskOutputViewState invoke(TaskOutputViewState p1, FavoriteState p2) {
                // receiver is the presenter passed to the constructor; it is how this reference
                // reaches the private reduceViewState.
                return ((TaskOutputPresenter) receiver).reduceViewState(p1, p2);
            }

            ViewStateReducerFunction(TaskOutputPresenter presenter) {
                super(2, presenter);
            }

            @Override
            public final String getName() {
                return "viewStateReducer";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskOutputPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "viewStateReducer(Lru/norletec/presentation/screen/taskoutput/TaskOutputViewState;Lru/norletec/domain/states/TaskOutputPartialStateChanges;)Lru/norletec/presentation/screen/taskoutput/TaskOutputViewState;";
            }
        }

        ViewStateReducerFunction reducer = new ViewStateReducerFunction(this);
        // scan emits the initial state first, then one reduced state per change.
        // distinctUntilChanged uses TaskOutputViewState.equals, so a change that leaves the state
        // equal is not rendered again.
        Observable viewStates = mergedIntents.scan(initialState, new ReducerAdapter(reducer)).distinctUntilChanged();
        RenderStateFunction renderStateFunction = RenderStateFunction.instance;
        this.subscribeViewState(viewStates, new RenderActionAdapter(renderStateFunction));
    }

    /**
     * Each change sets some fields and keeps the rest, chosen by the copyWithDefaults mask: bit 1
     * keeps init, 2 keeps favoriteId, 4 keeps the add error, and 8 keeps the delete error. A
     * change of any other type returns the state unchanged.
     */
    private final TaskOutputViewState reduceViewState(TaskOutputViewState state, FavoriteState change) {
        if (change instanceof FavoriteState.InitState) {
            // Mask 12 keeps both errors, sets init to true and sets favoriteId to the emitted id.
            // For example, (false, "-1") with id "42" becomes (true, "42").
            return TaskOutputViewState.copyWithDefaults(state, true, ((FavoriteState.InitState)change).getFavoriteId(), (Throwable)null, (Throwable)null, 12, (Object)null);
        } else if (change instanceof FavoriteState.AddToFavoriteComplete) {
            // Mask 1 keeps init, stores the new favorite id and clears both errors.
            return TaskOutputViewState.copyWithDefaults(state, false, ((FavoriteState.AddToFavoriteComplete)change).getFavoriteId(), (Throwable)null, (Throwable)null, 1, (Object)null);
        } else if (change instanceof FavoriteState.AddToFavoriteError) {
            // Mask 11 keeps init, favoriteId and the delete error, and sets only the add error.
            return TaskOutputViewState.copyWithDefaults(state, false, (String)null, ((FavoriteState.AddToFavoriteError)change).getError(), (Throwable)null, 11, (Object)null);
        } else if (change instanceof FavoriteState.Idle) {
            // Mask 5 keeps init and the add error, resets favoriteId to "-1" and clears the delete
            // error.
            return TaskOutputViewState.copyWithDefaults(state, false, "-1", (Throwable)null, (Throwable)null, 5, (Object)null);
        } else {
            // Mask 7 keeps everything except the delete error, which it sets.
            return change instanceof FavoriteState.DeleteFromFavoriteError ? TaskOutputViewState.copyWithDefaults(state, false, (String)null, (Throwable)null, ((FavoriteState.DeleteFromFavoriteError)change).getError(), 7, (Object)null) : state;
        }
    }

    public TaskOutputPresenter(ReactiveSources schedulerProvider, FavoriteLookup removeFavoriteInteractor, FavoriteSource addToFavoriteInteractor, String taskKey) {
        super();
        this.schedulerProvider = schedulerProvider;
        this.removeFavoriteInteractor = removeFavoriteInteractor;
        this.addToFavoriteInteractor = addToFavoriteInteractor;
        this.taskKey = taskKey;
    }

}
