/*
 * Contract for the task input screen: it renders a view state and exposes three Unit intent
 * streams for the presenter.
 */
package ru.norletec.presentation.screen.taskinput;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;

public interface TaskInputView extends MvpView {
    void render(TaskInputViewState viewState);

    Observable<Unit> firstLoadIntent();

    Observable<Unit> retryIntent();

    Observable<Unit> mathJaxIntent();
}
