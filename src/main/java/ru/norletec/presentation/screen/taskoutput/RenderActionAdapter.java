/*
 * Adapts a two-argument Kotlin function to Mosby's ViewStateConsumer, so each view state the
 * presenter emits is passed, together with the attached view, to that function. The presenter
 * supplies RenderStateFunction here.
 */
package ru.norletec.presentation.screen.taskoutput;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;

final class RenderActionAdapter implements ViewStateConsumer {
    private final Function2 action;

    RenderActionAdapter(Function2 action) {
        this.action = action;
    }

    @Override
    public final void accept(@NonNull MvpView view, @NonNull Object state) {
        this.action.invoke(view, state);
    }
}
