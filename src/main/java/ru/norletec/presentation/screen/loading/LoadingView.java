package ru.norletec.presentation.screen.loading;

import c.b.m;

public interface LoadingView extends b.b.a.i.b_2 {
    m<kotlin.m> retryClicks();

    /**
     * Receives Idle or Error, the only subclasses of LoadingState.
     */
    void render(LoadingState state);
}
