/*
 * Implemented by SubjectFragment. SubjectPresenter reloads on either intent's Unit and calls
 * render on the ui scheduler.
 */
package ru.norletec.presentation.screen.subject

import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.Observable

/**
 * The subject list: a first load and retries go to the presenter, states come back through render.
 */
interface SubjectView : MvpView {
    fun firstLoadIntent(): Observable<Unit>

    fun retryIntent(): Observable<Unit>

    fun render(viewState: SubjectViewState)
}
