/*
 * Two-flag value built by AuthorizeResultMapper, which always sets status to true and takes
 * firstTime from the response, using false when the response body is absent.
 */
package app.model;

/**
 * Result of verifying the user's authorization.
 */
public final class VerificationModel {

    private final boolean status;
    private final boolean firstTime;

    public VerificationModel(boolean status, boolean firstTime) {
        this.status = status;
        this.firstTime = firstTime;
    }

    public final boolean getFirstTime() {
        return firstTime;
    }

    public final boolean getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof VerificationModel) {
            final VerificationModel that = (VerificationModel) o;
            return status == that.status &&
                    firstTime == that.firstTime;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Encodes each flag as 1 or 0 and combines them, so true/true gives 32, true/false 31,
        // false/true 1 and false/false 0; each of the four states hashes distinctly.
        int result = status ? 1 : 0;
        result = 31 * result + (firstTime ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerificationModel(status=" + status + ", firstTime=" + firstTime + ")";
    }

}
