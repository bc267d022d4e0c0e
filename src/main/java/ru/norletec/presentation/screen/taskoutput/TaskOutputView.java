package ru.norletec.presentation.screen.taskoutput;

import b.b.a.i.b_2;
import c.b.m;

/**
 * The three streams feed the presenter's intents; render receives every reduced state.
 */
public interface TaskOutputView extends b_2 {
    m<String> initIntent();

    m<String> removeFromFavoriteIntent();

    m<kotlin.m> addToFavoriteIntent();

    void render(TaskOutputViewState state);
}
