package ru.norletec.presentation.search;

import c.b.m;

/**
 * searchIntent emits the strings SearchPresenter passes to createTask. render gets every folded
 * state.
 */
public interface SearchView2 extends b.b.a.i.b_2 {
    m<String> searchIntent();

    void render(SearchViewState viewState);
}
