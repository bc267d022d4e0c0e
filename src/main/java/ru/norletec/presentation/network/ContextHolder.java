/*
 * Takes a Context when built but stores nothing and has no other members.
 */
package ru.norletec.presentation.network;

import android.content.Context;

public final class ContextHolder {
    public ContextHolder(Context context) {
    }
}
