/*
 * Adapts a one-argument Kotlin function to Mosby's ViewIntentBinder. bind applies the function to
 * the view and casts the result to Observable, so the function must return one, as the intent
 * function singletons do.
 */
package ru.norletec.presentation.screen.taskoutput;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

final class ViewIntentAdapter implements ViewIntentBinder {
    private final Function1 function;

    ViewIntentAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final Observable bind(@NonNull MvpView view) {
        return (Observable) this.function.invoke(view);
    }
}
