/*
 * Lets a notepad view declare its five event streams as properties and inherit the NotepadView
 * intent methods, so an implementer supplies only the properties.
 */
package ru.norletec.presentation.notepad

import io.reactivex.Observable

/**
 * [NotepadView] for a view that keeps its intent streams as properties: each intent method
 * hands on the matching property.
 */
interface NotepadIntents : NotepadView {

    val initialLoad: Observable<Unit>

    val retryClicks: Observable<Unit>

    val clearHistoryClicks: Observable<Unit>

    val resumeEvents: Observable<Unit>

    val removeFavoriteClicks: Observable<RemoveFavoriteIntentData>

    override fun firstLoadIntent(): Observable<Unit> = initialLoad

    override fun retryIntent(): Observable<Unit> = retryClicks

    override fun clearHistoryIntent(): Observable<Unit> = clearHistoryClicks

    /**
     * The refresh intent is fed by resumeEvents, so a refresh happens whenever the implementer
     * emits there.
     */
    override fun refreshIntent(): Observable<Unit> = resumeEvents

    override fun removeFavoriteIntent(): Observable<RemoveFavoriteIntentData> = removeFavoriteClicks
}
