/*
 * Contract for loading a URL as a Flowable of DownloadState updates.
 */
package app.core;

import io.reactivex.Flowable;

import app.state.DownloadState;

public interface PageFetcher {
    Flowable<DownloadState> fetchPage(String url);
}
