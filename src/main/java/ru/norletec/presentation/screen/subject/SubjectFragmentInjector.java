/*
 * Assigns the fragment's public lateinit fields directly from Java, each resolved by type in the
 * given scope. Until this runs, reading any of those fields throws, including from
 * createPresenter.
 */
package ru.norletec.presentation.screen.subject;

import app.core.ReactiveSources;
import app.subject.SubjectListSource;
import toothpick.MemberInjector;
import toothpick.Scope;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

public final class SubjectFragmentInjector implements MemberInjector<SubjectFragment> {
  /**
   * Sets the fragment's four dependency fields from ctx, one lookup per declared type, right after
   * the factory creates it.
   */
  @Override public void inject(SubjectFragment view, Scope ctx) {
    view.schedulerProvider = ctx.getInstance(ReactiveSources.class);
    view.getSubjectsInteractor = ctx.getInstance(SubjectListSource.class);
    view.imageDownloader = ctx.getInstance(ImageLoader.class);
    view.eventSender = ctx.getInstance(AnalyticsLogger.class);
  }
}
