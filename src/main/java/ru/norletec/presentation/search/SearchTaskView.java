/*
 * Mosby view contract for search: query strings flow in through one stream, and folded states come
 * back through render.
 */
package ru.norletec.presentation.search;

import io.reactivex.Observable;

/**
 * searchIntent emits the strings SearchPresenter passes to createTask. render gets every folded
 * state.
 */
public interface SearchTaskView extends com.hannesdorfmann.mosby3.mvp.MvpView {
    Observable<String> searchIntent();

    void render(SearchViewState viewState);
}
