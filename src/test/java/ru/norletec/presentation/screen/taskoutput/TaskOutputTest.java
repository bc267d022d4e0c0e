/*
 * Opens the output screen for each response type the server serves, HTML, IMAGE and PDF, either
 * from the main screen or by starting it directly with the app's own TaskOutputScreen intent after
 * sign-in. It checks the shown answer and the history entry, and the favourite heart's round trips
 * to the server. It also checks the PDF download to norletec.pdf with its retry and cancel paths,
 * the image grid opening its viewer, and that cancelling the loading dialog closes the screen. The
 * helpers at the end build that intent and wait for the heart in the options menu.
 */
package ru.norletec.presentation.screen.taskoutput;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

import app.model.SolveHistoryModel;
import app.repository.HistoryRepository;
import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import host.User;
import ru.norletec.R;
import ru.norletec.presentation.base.TaskOutputScreen;
import toothpick.Toothpick;

public class TaskOutputTest extends AppTest {

    @Test
    public void anHtmlTaskFromTheSubjectListShowsItsAnswerAndKeepsItInTheHistory() {
        User.click(User.main(), "Times table");

        TaskOutputActivity output = (TaskOutputActivity) Host.next(5000);
        assertTrue(Host.describe(output).contains("[Times table]"));
        WebView answer = output.findViewById(R.id.webView);
        assertTrue(Host.await(() -> shadowOf(answer).getLastLoadData() != null, 5000));
        assertTrue(User.page(answer).contains("7 &times; 3</td><td>= 21"));
        // The answer WebView stays hidden until User.ready reports that the page is ready.
        assertFalse(answer.isShown());
        User.ready(answer);
        assertTrue(answer.isShown());

        List<SolveHistoryModel> history = Toothpick.openScope("application scope")
                .getInstance(HistoryRepository.class).getHistories().blockingFirst();
        // Exactly one entry shows that opening the output screen records the task once.
        assertEquals(1, history.size());
        assertEquals("times-table", history.get(0).getTaskKey());
        assertEquals("Times table", history.get(0).getTaskTitle());
    }

    @Test
    public void theHeartAddsTheFavoriteAndRemovesItWithTheIdTheServerGave() {
        TaskOutputActivity output = open("IMAGE", "Colour cards", "colour-cards");
        CheckBox heart = heart(output);
        assertFalse(heart.isChecked());
        // The heart starts unchecked and the menu offers Favorite, which User.tap clicks by its
        // text.
        assertTrue(Host.describe(output).contains("[Colour cards] [Favorite]"));
        User.tap(output, "Favorite");
        // The test waits for the heart to be enabled again as its sign that the server has
        // answered the request.
        assertTrue(Host.await(heart::isEnabled, 5000));
        assertTrue(User.fromServer("favorite").toString().contains("\"taskKey\":\"colour-cards\""));
        heart.performClick();
        assertTrue(Host.await(heart::isEnabled, 5000));
        // Unchecking sends a removal, after which the server's favourite list is empty JSON.
        assertEquals("[]", User.fromServer("favorite").toString());

        // Added again, the task opens with the server's favoriteId, and unchecking removes that id.
        heart.performClick();
        assertTrue(Host.await(heart::isEnabled, 5000));
        // A fresh activity started from the same intent must learn the checked state from the
        // server, not from the first screen.
        CheckBox again = heart((TaskOutputActivity) Host.start(output.getIntent()));
        assertTrue(again.isChecked());
        again.performClick();
        assertTrue(Host.await(again::isEnabled, 5000));
        assertEquals("[]", User.fromServer("favorite").toString());
    }

    /** The heart of the menu, once the screen shows it. */
    private static CheckBox heart(TaskOutputActivity output) {
        assertTrue(Host.await(() -> shadowOf(output).getOptionsMenu() != null
                && shadowOf(output).getOptionsMenu().findItem(R.id.favoriteAction) != null, 5000));
        // The heart is the checkbox inside the favoriteAction item's action view, which exists
        // only once the menu is built, hence the wait.
        return shadowOf(output).getOptionsMenu().findItem(R.id.favoriteAction).getActionView().findViewById(ViewIds.checkbox);
    }

    @Test
    public void aPdfTaskIsDownloadedToTheFileThatIsShown() throws IOException {
        TaskOutputActivity output = open("PDF", "Formula sheet", "formula-sheet");
        PDFView pdf = output.findViewById(R.id.pdfView);
        // The page count rises above zero only once the file is downloaded and loaded into the
        // viewer.
        assertTrue(Host.await(() -> pdf.getPageCount() > 0, 5000));
        assertEquals(1, pdf.getPageCount());
        try (InputStream served = getClass().getResourceAsStream("/apiserver/files/sheet.pdf")) {
            // norletec.pdf in the app's files must equal the served sheet.pdf byte for byte.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(output.getFileStreamPath("norletec.pdf").toPath()));
        }
    }

    @Test
    public void aPdfThatFailedForWantOfConnectionIsShownOnceTheRetryLoadsIt() {
        User.signIn();
        // An array holds the activity because a lambda can assign to an array element but not to a
        // local variable.
        Activity[] output = new Activity[1];
        // The start happens offline, so the PDF download fails and a retry dialog comes up; retry
        // with the network back must load and show the PDF.
        User.offline(() -> output[0] = Host.start(screen("PDF", "Formula sheet", "formula-sheet"))).findViewById(R.id.retry).performClick();
        PDFView pdf = output[0].findViewById(R.id.pdfView);
        assertTrue(Host.await(() -> pdf.getPageCount() > 0, 5000));
        assertTrue(pdf.isShown());
    }

    @Test
    public void cancellingThePdfDownloadRemovesTheFileAndClosesTheScreen() throws IOException {
        // The server's files are reached through a proxy that never answers, so the download waits.
        ProxySelector direct = ProxySelector.getDefault();
        // Port 0 picks a free port. Connections reach this socket, but the test never reads from
        // or answers them, so any request routed here hangs.
        try (ServerSocket silent = new ServerSocket(0)) {
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    // Only paths under /files/ go to the silent proxy, so the task's API calls
                    // still reach the server directly and only the download stalls.
                    return uri.getPath().startsWith("/files/")
                            ? List.of(new Proxy(Proxy.Type.HTTP, silent.getLocalSocketAddress())) : direct.select(uri);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
            TaskOutputActivity output = open("PDF", "Formula sheet", "formula-sheet");
            File file = output.getFileStreamPath("norletec.pdf");
            assertTrue(Host.await(() -> User.dialog(ViewIds.actionCancel) != null, 5000));
            // The file already exists while the download waits, so cancelling must delete a
            // partial file.
            assertTrue(file.exists());
            User.dialog(ViewIds.actionCancel).findViewById(ViewIds.actionCancel).performClick();
            assertFalse(file.exists());
            assertTrue(output.isFinishing());
        } finally {
            // The default selector is restored in finally so that later tests connect normally.
            ProxySelector.setDefault(direct);
        }
    }

    @Test
    public void anImageTaskListsItsImagesAndATapOpensTheViewerAtThatImage() {
        TaskOutputActivity output = open("IMAGE", "Colour cards", "colour-cards");
        RecyclerView grid = output.findViewById(R.id.recycler);
        // Two children mean that both of the task's images are listed.
        assertTrue(Host.await(() -> grid.getChildCount() == 2, 5000));
        grid.getChildAt(1).performClick();
        Host.idle();
        // The viewer is the first child of the latest dialog's content, a ViewPager whose current
        // item must match the tapped position 1.
        ViewPager viewer = (ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, viewer.getCurrentItem());
    }

    @Test
    public void cancellingTheLoadingClosesTheScreen() {
        TaskOutputActivity output = open("HTML", "Times table", "times-table");
        // Right after the start, the latest dialog is the loading one, shown before the answer
        // arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // cancel, unlike dismiss, fires the dialog's cancel listener, and that is what must close
        // the screen.
        loading.cancel();
        Host.idle();
        assertTrue(output.isFinishing());
    }

    /** The output screen as the app opens it, once the device is registered. */
    private static TaskOutputActivity open(String type, String title, String taskKey) {
        // Starting the screen directly skips the main screen, so sign-in must register the device
        // first.
        User.signIn();
        return (TaskOutputActivity) Host.start(screen(type, title, taskKey));
    }

    /** The app's intent for the output screen of a task. */
    private static Intent screen(String type, String title, String taskKey) {
        // TaskOutputBundle takes the response type, the title and the task key, in that order.
        return new TaskOutputScreen(new TaskOutputBundle(type, title, taskKey)).createIntent(RuntimeEnvironment.getApplication());
    }
}
