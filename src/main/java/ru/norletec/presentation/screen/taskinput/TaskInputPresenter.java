/*
 * MVI presenter for the task input screen. It turns three view intents into TaskInputState
 * changes, then folds those changes into TaskInputViewState values that are rendered on the view.
 * First load and retry both subscribe to the same fetch stream for extraTaskKey, which starts with
 * Idle and runs on the IO scheduler. A MathJax-ready intent maps straight to MathJaxReady. All
 * changes are merged, moved to the UI scheduler, reduced with scan, and shared.
 */
package ru.norletec.presentation.screen.taskinput;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import app.core.ReactiveSources;
import app.taskstatus.TaskStatusSource;
import app.state.TaskInputState;
import ru.norletec.presentation.base.BaseMvpFragment;

public final class TaskInputPresenter extends BaseMvpFragment<TaskInputView, TaskInputViewState> {
  private final ReactiveSources schedulerProvider;
  private final TaskStatusSource getTaskInputInteractor;
  private final String extraTaskKey;

  @Override
  protected void bindIntents() {
    // startWith makes each fetch emit Idle before any result, so the reducer shows loading again
    // on every first load or retry.
    final Observable<TaskInputState> fetchingObservable = getTaskInputInteractor.fetchTaskStatus(extraTaskKey)
        .startWith(TaskInputState.Idle.INSTANCE).subscribeOn(schedulerProvider.io());

    // flatMap does not cancel earlier fetches, so a second signal while a fetch is running lets
    // both emit into the merge.
    final Observable<TaskInputState> firstLoadChanges =
        intent(TaskInputView::firstLoadIntent)
            .flatMap(unit -> fetchingObservable);

    final Observable<TaskInputState> retryChanges =
        intent(TaskInputView::retryIntent)
            .flatMap(unit -> fetchingObservable);

    final Observable<TaskInputState> mathJaxChanges =
        intent(TaskInputView::mathJaxIntent)
            .map(unit -> TaskInputState.MathJaxReady.INSTANCE);

    // observeOn comes after the merge, so the reducer and render run on the UI scheduler even
    // though fetches run on IO.
    final Observable<TaskInputState> states =
        Observable.merge(firstLoadChanges, retryChanges, mathJaxChanges)
            .observeOn(schedulerProvider.ui());

    // Mask 14 defaults the exception, MathJax flag and body, giving loading=true, exception null,
    // mathJaxReady=false and body "".
    final TaskInputViewState initialState = new TaskInputViewState(true, null, false, null, 14, null);

    // scan emits initialState first and then one reduced state per change; share lets the one
    // subscriber connection serve the whole chain.
    final Observable<TaskInputViewState> viewStates =
        states.scan(initialState, this::viewStateReducer).share();

    subscribeViewState(viewStates, TaskInputView::render);
  }

  private TaskInputViewState viewStateReducer(
      TaskInputViewState viewState, TaskInputState state) {

    if (state instanceof TaskInputState.Idle) {
      // Mask 14 keeps exception, MathJax flag and body from the previous state and sets only
      // loading=true.
      return TaskInputViewState.copy$default(viewState, true, null, false, null, 14, null);
    }

    if (state instanceof TaskInputState.FetchFailed) {
      // Mask 12 keeps the MathJax flag and body, so a failed retry still shows the previously
      // fetched body next to the error.
      return TaskInputViewState.copy$default(viewState,
          false, ((TaskInputState.FetchFailed) state).getError(), false, null, 12, null);
    }

    if (state instanceof TaskInputState.Fetched) {
      // Mask 4 keeps only the MathJax flag. Example: from (true, null, false, "") a Fetched body
      // "x" yields (false, null, false, "x").
      return TaskInputViewState.copy$default(viewState,
          false, null, false, ((TaskInputState.Fetched) state).getBody(), 4, null);
    }

    if (state instanceof TaskInputState.MathJaxReady) {
      // Mask 11 keeps loading, exception and body and sets only mathJaxReady=true, so it can
      // arrive before or after a fetch.
      return TaskInputViewState.copy$default(viewState,
          false, null, true, null, 11, null);
    }

    // Any other TaskInputState subtype leaves the view state unchanged.
    return viewState;
  }

  public TaskInputPresenter(ReactiveSources schedulerProvider, TaskStatusSource getTaskInputInteractor, String extraTaskKey) {
    super();
    Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
    Intrinsics.checkParameterIsNotNull(getTaskInputInteractor, "getTaskInputInteractor");
    Intrinsics.checkParameterIsNotNull(extraTaskKey, "extraTaskKey");
    this.schedulerProvider = schedulerProvider;
    this.getTaskInputInteractor = getTaskInputInteractor;
    this.extraTaskKey = extraTaskKey;
  }
}
