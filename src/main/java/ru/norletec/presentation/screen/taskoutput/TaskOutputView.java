/*
 * Contract between the task output screen and its presenter: three intent streams that the
 * presenter subscribes to, and render, which receives each new view state.
 */
package ru.norletec.presentation.screen.taskoutput;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import io.reactivex.Observable;

public interface TaskOutputView extends MvpView {
    Observable<String> initIntent();

    Observable<String> removeFromFavoriteIntent();

    Observable<kotlin.Unit> addToFavoriteIntent();

    void render(TaskOutputViewState state);
}
