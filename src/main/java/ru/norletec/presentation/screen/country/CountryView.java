package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import c.b.m;

import app.core.entity.CountryEntity;

public interface CountryView extends b.b.a.i.b_2 {
    m<kotlin.m> retryClicks();

    /**
     * Any of Initial, Error or Loaded may arrive here, since those are the only state classes.
     */
    void render(@NonNull CountryState state);

    @NonNull
    m<kotlin.m> backClicks();

    @NonNull
    m<CountryEntity> countrySelections();
}
