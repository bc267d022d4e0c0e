package ru.norletec.presentation.screen.taskinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.model.SolveHistoryModel;
import app.repository.HistoryRepository;
import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import ru.norletec.R;
import ru.norletec.presentation.base.TaskInputScreen;
import ru.norletec.presentation.screen.taskoutput.TaskOutputActivity;
import toothpick.Toothpick;

public class TaskInputTest extends AppTest {

    @Test
    public void aComputeTaskFilledWithTwoValuesShowsTheServersAnswerForThem() {
        Activity main = registered(true);
        RecyclerView subjects = main.findViewById(R.id.rv);
        View[] task = new View[1];
        assertTrue(Host.await(() -> (task[0] = row(subjects, "Maths", "Sum of two numbers")) != null, 5000));
        task[0].performClick();

        TaskInputActivity input = (TaskInputActivity) Host.next(5000);
        WebView form = input.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(form).getLastLoadData() != null, 5000));
        assertTrue(page(form).contains("First number"));
        assertFalse(input.findViewById(R.id.contentLayout).isShown());
        ready(form);
        assertTrue(Host.await(() -> input.findViewById(R.id.contentLayout).isShown(), 5000));

        input.findViewById(R.id.action).performClick();
        assertEquals("window.collectData()", shadowOf(form).getLastEvaluatedJavascript());
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"a\":\"2\",\"b\":\"3.5\"}");
        TaskOutputActivity output = (TaskOutputActivity) Host.next(5000);
        WebView answer = output.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(answer).getLastLoadData() != null, 5000));
        assertTrue(page(answer), page(answer).contains("2 + 3.5 = <b>5.5</b>"));
        List<SolveHistoryModel> history = Toothpick.openScope("application scope")
                .getInstance(HistoryRepository.class).getHistories().blockingFirst();
        assertEquals("{\"a\":\"2\",\"b\":\"3.5\"}", history.get(0).getInputData());
    }

    @Test
    public void aFailedLoadOffersRetryAndTheToolbarGoesBack() {
        registered(false);
        Intent intent = new TaskInputScreen("Product of two numbers", "product").createIntent(RuntimeEnvironment.getApplication());
        Host.server().stop();
        TaskInputActivity input;
        try {
            input = (TaskInputActivity) Host.start(intent);
            assertTrue(Host.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.retry) != null, 5000));
        } finally {
            Host.server().restart();
        }
        Dialog retry = ShadowDialog.getLatestDialog();
        retry.findViewById(R.id.retry).performClick();
        assertFalse(retry.isShowing());
        WebView form = input.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(form).getLastLoadData() != null, 5000));
        ready(form);

        Toolbar toolbar = input.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals("$.fn.isVisible()", shadowOf(form).getLastEvaluatedJavascript());
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertTrue(input.isFinishing());
    }

    @Test
    public void anInvalidValueBringsTheValidationDialogFromThePageOrFromTheServer() {
        registered(false);
        TaskInputActivity input = (TaskInputActivity) Host.start(
                new TaskInputScreen("Product of two numbers", "product").createIntent(RuntimeEnvironment.getApplication()));
        WebView form = input.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(form).getLastLoadData() != null, 5000));
        ready(form);

        input.findViewById(R.id.action).performClick();
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("\"VALIDATE_ERROR\"");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(ViewIds.actionOk) != null);
        dialog.findViewById(ViewIds.actionOk).performClick();
        assertFalse(dialog.isShowing());

        // The page takes 1e99 as a number; the server refuses it with 418, which the output
        // screen hands back as its result.
        input.findViewById(R.id.action).performClick();
        shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"a\":\"1e99\",\"b\":\"2\"}");
        TaskOutputActivity output = (TaskOutputActivity) Host.next(5000);
        assertTrue(Host.await(output::isFinishing, 5000));
        assertEquals(418, shadowOf(output).getResultCode());
        shadowOf(input).receiveResult(output.getIntent(), shadowOf(output).getResultCode(), null);
        assertTrue(dialog.isShowing());
    }

    /** Registers the device from the launcher; with a country chosen, returns the main screen. */
    public static Activity registered(boolean toMain) {
        Host.launch();
        Host.next(5000).findViewById(ViewIds.authGoogle).performClick();
        Activity country = Host.next(5000);
        if (!toMain) {
            return country;
        }
        RecyclerView countries = country.findViewById(R.id.rv);
        assertTrue(Host.await(() -> countries.getChildCount() > 0, 5000));
        countries.getChildAt(0).performClick();
        country.findViewById(R.id.commit).performClick();
        return Host.next(5000);
    }

    /** The embedded task row of a subject row in the subject list, or null while not shown. */
    public static View row(RecyclerView subjects, String subject, String task) {
        for (int i = 0; i < subjects.getChildCount(); i++) {
            View row = subjects.getChildAt(i);
            if (subject.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                RecyclerView tasks = row.findViewById(R.id.recycler);
                tasks.measure(0, 0);
                tasks.layout(0, 0, 1000, 1000);
                for (int j = 0; j < tasks.getChildCount(); j++) {
                    if (task.contentEquals(((TextView) tasks.getChildAt(j).findViewById(R.id.title)).getText())) {
                        return tasks.getChildAt(j);
                    }
                }
            }
        }
        return null;
    }

    public static String page(WebView web) {
        return new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** The page's side: its script calls Android.ready() once shown. */
    public static void ready(WebView web) {
        try {
            Object bridge = shadowOf(web).getJavascriptInterface("Android");
            Method ready = bridge.getClass().getDeclaredMethod("ready");
            ready.setAccessible(true);
            ready.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Host.idle();
    }
}
