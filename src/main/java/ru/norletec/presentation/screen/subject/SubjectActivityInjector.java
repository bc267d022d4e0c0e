package ru.norletec.presentation.screen.subject;

import app.core.ReactiveSources;
import app.subject.SubjectListSource;
import k.e_2;
import k.f_2;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

public final class SubjectActivityInjector implements e_2<SubjectFragment> {
  /**
   * Sets the fragment's four dependency fields from ctx, one lookup per declared type, right after
   * the factory creates it.
   */
  @Override public void a(SubjectFragment view, f_2 ctx) {
    view.schedulerProvider = ctx.a(ReactiveSources.class);
    view.getSubjectsInteractor = ctx.a(SubjectListSource.class);
    view.imageDownloader = ctx.a(ImageLoader.class);
    view.eventSender = ctx.a(AnalyticsLogger.class);
  }
}
