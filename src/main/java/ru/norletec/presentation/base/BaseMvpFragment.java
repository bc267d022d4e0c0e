package ru.norletec.presentation.base;

/**
 * Shared base for fragments; adds nothing to its parent type.
 */
public abstract class BaseMvpFragment<V extends b.b.a.i.b_2, VS>
		extends b.b.a.h.d_2<V, VS> {
}
