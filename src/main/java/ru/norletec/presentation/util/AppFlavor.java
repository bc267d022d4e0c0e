package ru.norletec.presentation.util;

import org.jetbrains.annotations.NotNull;

/**
 * There is only one flavor. Its appId is "norletec2".
 */
public enum AppFlavor {

    NORLETEC2("norletec2"),
    /**
     * The lone semicolon lets new constants be added above it without further edits.
     */
    ;

    private final String appId;

    AppFlavor(String appId) {
        this.appId = appId;
    }

    @NotNull
    public final String getAppId() {
        return appId;
    }

}
