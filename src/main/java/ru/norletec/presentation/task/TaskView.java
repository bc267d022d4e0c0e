package ru.norletec.presentation.task;

/**
 * Screen contract: two intent streams that trigger loading, and render, which receives each
 * reduced state.
 */
public interface TaskView extends b.b.a.i.b_2 {
    c.b.m<kotlin.m> firstLoadIntent();

    c.b.m<kotlin.m> retryIntent();

    void render(TaskViewState taskViewState);
}
