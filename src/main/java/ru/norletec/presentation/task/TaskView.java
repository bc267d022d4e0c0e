/*
 * Screen contract giving first-load and retry event streams and rendering each TaskViewState.
 */
package ru.norletec.presentation.task;

public interface TaskView extends com.hannesdorfmann.mosby3.mvp.MvpView {
    io.reactivex.Observable<kotlin.Unit> firstLoadIntent();

    io.reactivex.Observable<kotlin.Unit> retryIntent();

    void render(TaskViewState taskViewState);
}
