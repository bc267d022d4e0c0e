/*
 * Gets the NorleTecDatabase instance for the context and binds its solve-history DAO for
 * injection; the database is kept in a field, but only the DAO is bound.
 */
package ru.norletec.presentation.di;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import ru.norletec.data.persistence.SolveHistoryDao;
import ru.norletec.data.persistence.NorleTecDatabase;

public final class DatabaseModule extends toothpick.config.Module {
  private final NorleTecDatabase database;

  public DatabaseModule(@NotNull Context context) {
    super();
    NorleTecDatabase database = NorleTecDatabase.Companion.getInstance(context);
    this.database = database;

    bind(SolveHistoryDao.class).toInstance(database.getSolveHistoryDao());
  }
}
