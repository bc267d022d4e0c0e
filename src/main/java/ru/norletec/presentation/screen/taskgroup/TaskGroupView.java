/*
 * Contract for the task-group screen: two intent streams that the presenter listens to, and
 * render, which receives each new state.
 */
package ru.norletec.presentation.screen.taskgroup;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;

public interface TaskGroupView extends MvpView {
   Observable<Unit> firstLoadIntent();

   void render(TaskGroupViewState viewState);

   Observable<Unit> retryIntent();
}
