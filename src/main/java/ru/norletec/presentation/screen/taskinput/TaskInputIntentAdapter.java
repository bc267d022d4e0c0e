/*
 * Adapts a Kotlin one-argument function, such as a view intent reference, to Mosby's
 * ViewIntentBinder. bind passes the view to the function and casts the result to Observable.
 */
package ru.norletec.presentation.screen.taskinput;

import androidx.annotation.NonNull;
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

final class TaskInputIntentAdapter implements MviBasePresenter.ViewIntentBinder {
    @Override
    @NonNull
    public final Observable bind(@NonNull MvpView view) {
        return (Observable) this.function.invoke(view);
    }

    TaskInputIntentAdapter(Function1 funktion) {
        this.function = funktion;
    }

    private final Function1 function;
}
