/*
 * Declares the loading screen's view: one first-load intent stream, and render for each
 * LoadingState.
 */
package ru.norletec.presentation.screen.loading;

import io.reactivex.Observable;

public interface LoadingView extends com.hannesdorfmann.mosby3.mvp.MvpView {
    Observable<kotlin.Unit> firstLoadIntent();

    void render(LoadingState state);
}
