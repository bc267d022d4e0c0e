/*
 * Contract that the presenter binds to: three intent streams that each emit one Unit per event,
 * and render, which receives every distinct HtmlResponseViewState.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import io.reactivex.Observable;

public interface HtmlResponseView extends com.hannesdorfmann.mosby3.mvp.MvpView {
    void render(HtmlResponseViewState model);
    Observable<kotlin.Unit> firstLoadIntent();
    Observable<kotlin.Unit> retryIntent();
    Observable<kotlin.Unit> mathJaxIntent();
}
