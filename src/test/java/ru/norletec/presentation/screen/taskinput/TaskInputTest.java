/*
 * Covers the task input screen, whose form is a WebView page. The test plays the page's part by
 * answering its JavaScript calls through Robolectric's WebView shadow. A compute task's values go
 * to the server, the output screen shows its answer, and the input is recorded in the history. A
 * load made with the server down offers a retry, and the toolbar's back asks the page before
 * leaving. Invalid values bring a validation dialog, raised either by the page or by the server's
 * 418.
 */
package ru.norletec.presentation.screen.taskinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.model.SolveHistoryModel;
import app.repository.HistoryRepository;
import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import host.User;
import ru.norletec.R;
import ru.norletec.presentation.base.TaskInputScreen;
import ru.norletec.presentation.screen.taskoutput.TaskOutputActivity;
import toothpick.Toothpick;

public class TaskInputTest extends AppTest {

    @Test
    public void aComputeTaskFilledWithTwoValuesShowsTheServersAnswerForThem() {
        User.click(User.main(), "Sum of two numbers");

        TaskInputActivity input = (TaskInputActivity) Host.next(5000);
        WebView form = input.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(form).getLastLoadData() != null, 5000));
        assertTrue(User.page(form).contains("First number"));
        // The content layout stays hidden until User.ready tells the screen that the page is
        // ready.
        assertFalse(input.findViewById(R.id.contentLayout).isShown());
        User.ready(form);
        assertTrue(Host.await(() -> input.findViewById(R.id.contentLayout).isShown(), 5000));

        input.findViewById(R.id.action).performClick();
        // The action button asks the page for its values by evaluating window.collectData(), and
        // the JSON string passed to the callback becomes the task's input.
        assertEquals("window.collectData()", shadowOf(form).getLastEvaluatedJavascript());
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"a\":\"2\",\"b\":\"3.5\"}");
        TaskOutputActivity output = (TaskOutputActivity) Host.next(5000);
        WebView answer = output.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(answer).getLastLoadData() != null, 5000));
        assertTrue(User.page(answer), User.page(answer).contains("2 + 3.5 = <b>5.5</b>"));
        // Entry 0 of the history must hold the page's JSON string unchanged.
        List<SolveHistoryModel> history = Toothpick.openScope("application scope")
                .getInstance(HistoryRepository.class).getHistories().blockingFirst();
        assertEquals("{\"a\":\"2\",\"b\":\"3.5\"}", history.get(0).getInputData());
    }

    @Test
    public void aFailedLoadOffersRetryAndTheToolbarGoesBack() {
        User.signIn();
        Intent intent = new TaskInputScreen("Product of two numbers", "product").createIntent(RuntimeEnvironment.getApplication());
        // The server is stopped before the screen starts so that the first load fails. The restart
        // sits in finally so that a failed wait still leaves the server running for later tests.
        Host.server().stop();
        TaskInputActivity input;
        try {
            input = (TaskInputActivity) Host.start(intent);
            assertTrue(Host.await(() -> User.dialog(R.id.retry) != null, 5000));
        } finally {
            Host.server().restart();
        }
        Dialog retry = User.dialog(R.id.retry);
        retry.findViewById(R.id.retry).performClick();
        // The retry click must both dismiss the dialog and reload, which the following wait on
        // loaded data checks.
        assertFalse(retry.isShowing());
        WebView form = input.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(form).getLastLoadData() != null, 5000));
        User.ready(form);

        Toolbar toolbar = input.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is found as an ImageButton child, so every ImageButton in
        // the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Back first asks the page through $.fn.isVisible(); answering false lets the screen
        // finish.
        assertEquals("$.fn.isVisible()", shadowOf(form).getLastEvaluatedJavascript());
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertTrue(input.isFinishing());
    }

    @Test
    public void anInvalidValueBringsTheValidationDialogFromThePageOrFromTheServer() {
        User.signIn();
        TaskInputActivity input = (TaskInputActivity) Host.start(
                new TaskInputScreen("Product of two numbers", "product").createIntent(RuntimeEnvironment.getApplication()));
        WebView form = input.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(form).getLastLoadData() != null, 5000));
        User.ready(form);

        input.findViewById(R.id.action).performClick();
        // A quoted VALIDATE_ERROR string from collectData means the page rejected the values
        // itself, and that brings the OK dialog.
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("\"VALIDATE_ERROR\"");
        Dialog dialog = User.dialog(ViewIds.actionOk);
        assertNotNull(dialog);
        dialog.findViewById(ViewIds.actionOk).performClick();
        assertFalse(dialog.isShowing());

        // The page takes 1e99 as a number; the server refuses it with 418, which the output
        // screen hands back as its result.
        input.findViewById(R.id.action).performClick();
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"a\":\"1e99\",\"b\":\"2\"}");
        TaskOutputActivity output = (TaskOutputActivity) Host.next(5000);
        assertTrue(Host.await(output::isFinishing, 5000));
        assertEquals(418, shadowOf(output).getResultCode());
        // The input screen reacts to that result by showing the same validation dialog object
        // again.
        assertTrue(dialog.isShowing());
    }
}
