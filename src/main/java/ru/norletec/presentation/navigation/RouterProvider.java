/*
 * Exposes the Cicerone Router that a fragment navigates with.
 */
package ru.norletec.presentation.navigation;

import ru.terrakok.cicerone.Router;

public interface RouterProvider {
   Router getRouter();
}
