package ru.norletec.presentation.notepad;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;

/***
 * MVI view interface с NotepadViewState: данные из Избранного и из Истории Решений
 */

public interface NotepadView extends MvpView {

    /***
     * Начальная загрузка данных Избранного и Истории решений
     * @return emits Unit
     */
    Observable<Unit> firstLoadIntent();
    /***
     * @return emits Unit
     */
    Observable<Unit> retryIntent();
    /***
     * Отображение данных из Избранного и Истории Решений
     * @param state состояние
     */
    void render(NotepadViewState state);
    /***
     * Команда очистки всего списка истории Решений
     * @return emits Unit
     */
    Observable<Unit> clearHistoryIntent();
    /***
     * @return emits Unit
     */
    Observable<Unit> refreshIntent();
    /***
     * Удаление из Избранного
     * @return emits RemoveFavoriteIntentData
     */
    Observable<RemoveFavoriteIntentData> removeFavoriteIntent();
}
