/*
 * Holds one immutable snapshot of a PDF screen as eight values: a loading flag, an error, a PDF
 * URL and a favorite id, plus a second group with a download loading flag, error, percent and
 * completion flag. The constructor sets every field once, and the getters only read them. A
 * changed state is always a new object, built by copy with all eight values or by the static mask
 * form, which keeps chosen current values. equals, hashCode and toString each cover all eight
 * fields, so two snapshots with equal values behave as one value.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdfResponseViewState {
    /**
     * The first four fields and the four pdfDownload fields are independent, and nothing here
     * stops both loading flags from being true at once.
     */
    private final boolean loading;
    private final Throwable loadingException;
    private final String pdfUrl;
    private final String favoriteId;

    private final boolean pdfDownloadLoading;
    private final Throwable pdfDownloadException;
    /**
     * No range is enforced: any int is stored, including values below 0 or above 100.
     */
    private final int pdfDownloadPercent;
    private final boolean pdfDownloadComplete;

    /**
     * Stores each argument exactly as given; either exception and either string may be null.
     */
    public PdfResponseViewState(boolean loading, Throwable loadingException, String pdfUrl, String favoriteId,
                                boolean pdfDownloadLoading, Throwable pdfDownloadException,
                                int pdfDownloadPercent, boolean pdfDownloadComplete) {
        this.loading = loading;
        this.loadingException = loadingException;
        this.pdfUrl = pdfUrl;
        this.favoriteId = favoriteId;
        this.pdfDownloadLoading = pdfDownloadLoading;
        this.pdfDownloadException = pdfDownloadException;
        this.pdfDownloadPercent = pdfDownloadPercent;
        this.pdfDownloadComplete = pdfDownloadComplete;
    }

    public final String getFavoriteId() {
        return favoriteId;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final Throwable getLoadingException() {
        return loadingException;
    }

    public final boolean getPdfDownloadComplete() {
        return pdfDownloadComplete;
    }

    public final Throwable getPdfDownloadException() {
        return pdfDownloadException;
    }

    public final boolean getPdfDownloadLoading() {
        return pdfDownloadLoading;
    }

    public final int getPdfDownloadPercent() {
        return pdfDownloadPercent;
    }

    public final String getPdfUrl() {
        return pdfUrl;
    }

    // Replaces every argument whose bit is set in the mask with its default value; loading has no default.
    public PdfResponseViewState(boolean loading, Throwable loadingException, String pdfUrl, String favoriteId, boolean pdfDownloadLoading, Throwable pdfDownloadException, int pdfDownloadPercent, boolean pdfDownloadComplete, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) gives a null loadingException and a null pdfUrl, while
        // the other six arguments pass through unchanged.
        this(loading, (mask & 2) != 0 ? (Throwable)null : loadingException, (mask & 4) != 0 ? (String)null : pdfUrl, (mask & 8) != 0 ? (String)null : favoriteId, (mask & 16) != 0 ? false : pdfDownloadLoading, (mask & 32) != 0 ? (Throwable)null : pdfDownloadException, (mask & 64) != 0 ? 0 : pdfDownloadPercent, (mask & 128) != 0 ? false : pdfDownloadComplete);
    }

    // Copies the state, keeping the current value of every field whose bit is set in the mask.
    public static PdfResponseViewState copy(PdfResponseViewState state, boolean loading, Throwable loadingException, String pdfUrl, String favoriteId, boolean pdfDownloadLoading, Throwable pdfDownloadException, int pdfDownloadPercent, boolean pdfDownloadComplete, int mask, Object marker) {
        // The trailing marker argument is ignored. Example: mask 254 sets every bit from 2 to 128,
        // so only loading comes from the argument and the other seven fields are kept from state;
        // mask 0 builds the result entirely from the arguments.
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.loadingException : loadingException, (mask & 4) != 0 ? state.pdfUrl : pdfUrl, (mask & 8) != 0 ? state.favoriteId : favoriteId, (mask & 16) != 0 ? state.pdfDownloadLoading : pdfDownloadLoading, (mask & 32) != 0 ? state.pdfDownloadException : pdfDownloadException, (mask & 64) != 0 ? state.pdfDownloadPercent : pdfDownloadPercent, (mask & 128) != 0 ? state.pdfDownloadComplete : pdfDownloadComplete);
    }

    /**
     * Always returns a new instance, even when every argument equals the current field.
     */
    public final PdfResponseViewState copy(boolean loading, Throwable loadingException, String pdfUrl, String favoriteId, boolean pdfDownloadLoading, Throwable pdfDownloadException, int pdfDownloadPercent, boolean pdfDownloadComplete) {
        return new PdfResponseViewState(loading, loadingException, pdfUrl, favoriteId, pdfDownloadLoading, pdfDownloadException, pdfDownloadPercent, pdfDownloadComplete);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this type with
        // all eight fields matching.
        if (this != other) {
            if (other instanceof PdfResponseViewState) {
                PdfResponseViewState state = (PdfResponseViewState)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // exceptions match only as their own equals decides, which for a Throwable that
                // does not override it means the same object.
                if (this.loading == state.loading && Intrinsics.areEqual(this.loadingException, state.loadingException) && Intrinsics.areEqual((Object)this.pdfUrl, (Object)state.pdfUrl) && Intrinsics.areEqual((Object)this.favoriteId, (Object)state.favoriteId) && this.pdfDownloadLoading == state.pdfDownloadLoading && Intrinsics.areEqual(this.pdfDownloadException, state.pdfDownloadException) && this.pdfDownloadPercent == state.pdfDownloadPercent && this.pdfDownloadComplete == state.pdfDownloadComplete) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field is added to the running total, which is then multiplied by 31; booleans count
        // as 1 or 0 and nulls as 0, and int overflow simply wraps. Example: with loading true and
        // every other field null, false or 0, the result is 1 × 31^7, already past int range and
        // wrapped.
        int result = (this.loading ? 1 : 0) * 31;
        Throwable loadingException = this.loadingException;
        result = (result + (loadingException != null ? loadingException.hashCode() : 0)) * 31;
        String pdfUrl = this.pdfUrl;
        result = (result + (pdfUrl != null ? pdfUrl.hashCode() : 0)) * 31;
        String favoriteId = this.favoriteId;
        result = (result + (favoriteId != null ? favoriteId.hashCode() : 0)) * 31;
        result = (result + (this.pdfDownloadLoading ? 1 : 0)) * 31;
        Throwable pdfDownloadException = this.pdfDownloadException;
        // Two fields are folded in one step: the download exception's hash and then the raw
        // percent are each added before a multiply by 31.
        result = ((result + (pdfDownloadException != null ? pdfDownloadException.hashCode() : 0)) * 31 + this.pdfDownloadPercent) * 31;
        return result + (this.pdfDownloadComplete ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field by name; null references appear as null and exceptions through their
        // own toString.
        return "PdfResponseViewState(loading=" + this.loading + ", loadingException=" + this.loadingException + ", pdfUrl=" + this.pdfUrl + ", favoriteId=" + this.favoriteId + ", pdfDownloadLoading=" + this.pdfDownloadLoading + ", pdfDownloadException=" + this.pdfDownloadException + ", pdfDownloadPercent=" + this.pdfDownloadPercent + ", pdfDownloadComplete=" + this.pdfDownloadComplete + ")";
    }
}
