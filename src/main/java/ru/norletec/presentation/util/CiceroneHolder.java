/*
 * Lazily creates one Cicerone per key and keeps it for the holder's lifetime, so the same key
 * always returns the same router and navigator holder.
 */
package ru.norletec.presentation.util;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Gives each tab container its own Cicerone, created on first request for its key.
 */
public final class CiceroneHolder {
    private final Map<String, Cicerone<Router>> cicerones = new HashMap<>();

    public Cicerone<Router> getCicerone(String key) {
        Cicerone<Router> cicerone = cicerones.get(key);
        // A null here means the key is new. HashMap also accepts a null key, which gets its own
        // Cicerone.
        if (cicerone == null) {
            cicerone = Cicerone.create();
            cicerones.put(key, cicerone);
        }
        return cicerone;
    }
}
