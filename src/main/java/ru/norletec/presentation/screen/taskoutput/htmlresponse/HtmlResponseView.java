package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import c.b.m;

/**
 * Each intent stream emits events; render receives every reduced state.
 */
public interface HtmlResponseView extends b.b.a.i.b_2 {
    void render(HtmlResponseViewState model);
    m<kotlin.m> firstLoadIntent();
    m<kotlin.m> retryIntent();
    m<kotlin.m> mathJaxIntent();
}
