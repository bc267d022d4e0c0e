package ru.norletec.presentation.screen.country

import app.core.entity.CountryEntity

/**
 * Copies a Loaded state, changing only the named fields (Kotlin can't pass named arguments to the
 * Java copy).
 */
fun CountryState.Loaded.copy(
        countries: List<CountryEntity> = this.countries,
        userCountrySaveLoading: Boolean = isUserCountrySaveLoading,
        userCountrySaveError: Throwable? = this.userCountrySaveError
): CountryState.Loaded = copy(countries, userCountrySaveLoading, userCountrySaveError)
