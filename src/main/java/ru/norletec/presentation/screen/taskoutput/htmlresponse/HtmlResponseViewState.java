/*
 * Immutable snapshot of the screen: loading flag, load error, HTML body, favoriteId and
 * mathJaxReady. The presenter creates the first one through the masked constructor and derives
 * each later one with copyWithDefaults, whose mask picks which fields survive from the previous
 * state. equals and hashCode cover all five fields, so distinctUntilChanged can skip repeats.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

public final class HtmlResponseViewState
{
    private final boolean loading;
    private final Throwable loadingException;
    private final String  body;
    private final String  favoriteId;
    private final boolean mathJaxReady;

    public HtmlResponseViewState(boolean loading, Throwable loadingException, String body, String favoriteId, boolean mathJaxReady)
    {
        kotlin.q.d.h_2.b(body, "body");
        this.loading = loading;
        this.loadingException = loadingException;
        this.body = body;
        this.favoriteId = favoriteId;
        this.mathJaxReady = mathJaxReady;
    }

    public final String getBody()
    {
        return body;
    }

    public final String getFavoriteId()
    {

        return favoriteId;
    }

    // Each set bit of mask makes the matching argument fall back to its default value
    public HtmlResponseViewState(boolean loading, Throwable loadingException, String body, String favoriteId, boolean mathJaxReady, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
        // Bit 1 is not checked here, so loading always comes from the argument. The marker
        // argument is ignored.
        this(loading,
                (mask & 2) != 0 ? null : loadingException,
                (mask & 4) != 0 ? "" : body,
                (mask & 8) != 0 ? null : favoriteId,
                (mask & 16) != 0 ? false : mathJaxReady);
    }

    public final boolean isLoading()
    {
        return loading;
    }

    public final Throwable getLoadingException()
    {
        return loadingException;
    }

    public final boolean isMathJaxReady()
    {
        return mathJaxReady;
    }

    // Each set bit of mask keeps the matching value of state instead of the argument
    public static HtmlResponseViewState copyWithDefaults(HtmlResponseViewState state, boolean loading, Throwable loadingException, String body, String favoriteId, boolean mathJaxReady, int mask, Object marker)
    {
        // Unlike the constructor, this method honours bit 1, and it builds a fresh instance
        // through copy; marker is ignored. Example: mask 15 keeps loading, error, body and
        // favoriteId from state and takes only mathJaxReady from the argument.
        return state.copy((mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.loadingException : loadingException,
                (mask & 4) != 0 ? state.body : body,
                (mask & 8) != 0 ? state.favoriteId : favoriteId,
                (mask & 16) != 0 ? state.mathJaxReady : mathJaxReady);
    }

    public final HtmlResponseViewState copy(boolean loading, Throwable loadingException, String body, String favoriteId, boolean mathJaxReady)
    {
        kotlin.q.d.h_2.b(body, "body");
        return new HtmlResponseViewState(loading, loadingException, body, favoriteId, mathJaxReady);
    }

    @Override
    public boolean equals(Object o)
    {
        // The same reference returns true at once. Otherwise the other object must be an
        // HtmlResponseViewState, and all five fields are compared pair by pair.
        if (this != o)
        {
            if (o instanceof HtmlResponseViewState)
            {
                HtmlResponseViewState other = (HtmlResponseViewState) o;
                if (loading == other.loading && kotlin.q.d.h_2.a(loadingException, other.loadingException)
                        && kotlin.q.d.h_2.a((Object) body, (Object) other.body)
                        && kotlin.q.d.h_2.a((Object) favoriteId, (Object) other.favoriteId)
                        && mathJaxReady == other.mathJaxReady)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Fields are folded in order with multiplier 31, where null and false count as 0 and true
        // as 1. The result is ((((l*31+e)*31+b)*31+f)*31+m).
        int result = loading ? 1 : 0;
        result = result * 31 + (loadingException != null ? loadingException.hashCode() : 0);
        result = result * 31 + (body != null ? body.hashCode() : 0);
        result = result * 31 + (favoriteId != null ? favoriteId.hashCode() : 0);
        result = result * 31 + (mathJaxReady ? 1 : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Prints every field, including the whole body, so the text grows with the HTML.
        return "HtmlResponseViewState(loading=" + loading + ", loadingException=" + loadingException + ", body=" + body
                + ", favoriteId=" + favoriteId + ", mathJaxReady=" + mathJaxReady + ")";
    }
}
