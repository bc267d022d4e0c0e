/*
 * Fetched carries the form's page body as a String; Idle and MathJaxReady are data-free
 * singletons.
 */
package app.state

/**
 * The states of a task's input form: the page, and its MathJax.
 */
sealed class TaskInputState {
    object Idle : TaskInputState()

    data class Fetched(val body: String) : TaskInputState()

    data class FetchFailed(val error: Throwable) : TaskInputState()

    object MathJaxReady : TaskInputState()
}
