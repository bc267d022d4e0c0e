package app.core;

import c.b.f_2;

import app.state.DownloadState;

public interface PageFetcher {
    /**
     * The result is typed by DownloadState for the given url.
     */
    f_2<DownloadState> fetchPage(String url);
}
