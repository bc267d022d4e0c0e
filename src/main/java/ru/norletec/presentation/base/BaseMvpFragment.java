package ru.norletec.presentation.base;

/**
 * Shared base for the screens' MVI presenters; adds nothing to its parent type.
 */
public abstract class BaseMvpFragment<V extends com.hannesdorfmann.mosby3.mvp.MvpView, VS>
		extends com.hannesdorfmann.mosby3.mvi.MviBasePresenter<V, VS> {
}
