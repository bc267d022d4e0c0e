/*
 * Opens an email chooser so the user can send a report to the admin address taken from resources.
 * When a TaskOutputBundle is given, it first writes device details and task details to a file in
 * the app's files directory. That file is attached through a FileProvider URI. Errors while
 * writing the file, looking up the URI or launching the chooser are caught and ignored, so the
 * user may see nothing happen.
 */
package ru.norletec.presentation.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import ru.norletec.R;
import ru.norletec.presentation.screen.taskoutput.TaskOutputBundle;

public final class FeedbackSender {

    public static final FeedbackSender instance = new FeedbackSender();

    private FeedbackSender() {
    }

    /**
     * Sends a report with no attachment, the same as passing a null bundle.
     */
    public static void sendReport(@NotNull Context context, @NotNull String emailSubject) {
        sendReport(context, emailSubject, null);
    }

    public static void sendReport(
            @NotNull Context context,
            @NotNull String emailSubject,
            @Nullable TaskOutputBundle bundle
    ) {
        Intent addressIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SEND carries the recipient, subject and attachment. The ACTION_SENDTO intent with
        // mailto data becomes its selector below, so that only email apps are offered.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        if (bundle != null) {
            // The file name is the same on every call, and FileOutputStream truncates the file, so
            // each report replaces the previous file.
            File devInfoFile = context.getFileStreamPath("debug_info.txt");
            try {
                FileOutputStream fos = new FileOutputStream(devInfoFile);
                OutputStreamWriter osw = new OutputStreamWriter(fos);
                osw.write("Model: " + Build.MODEL + "\n");
                osw.write("Id: " + Build.ID + "\n");
                osw.write("Manufacturer: " + Build.MANUFACTURER + "\n");
                osw.write("Brand: " + Build.BRAND + "\n");
                osw.write("Board: " + Build.BOARD + "\n");
                osw.write("Version code: " + 1 + "\n");
                osw.write("Incremental: " + Build.VERSION.INCREMENTAL + "\n");
                osw.write("Timestamp: " + System.currentTimeMillis() + "\n");
                osw.write("Task key: " + bundle.getTaskKey() + "\n");
                osw.write("Input data: " + bundle.getInputData() + "\n");
                osw.write("Response type: " + bundle.getResponseType() + "\n");
                osw.write("Application version: " + context.getString(R.string.version_name));
                // If any write throws, the remaining writes and the close are skipped, and the
                // file as written so far is still passed to the URI lookup below.
                osw.flush();
                osw.close();
            } catch (Exception exception) {
                // Ignore
            }
            Uri attachmentUri = null;
            try {
                // The authority "ru.norletec" must match the FileProvider authority in the
                // manifest, and that provider's paths must cover the files directory. If the
                // lookup fails, attachmentUri stays null.
                attachmentUri = FileProvider.getUriForFile(context, "ru.norletec", devInfoFile);
            } catch (Exception exception) {
                // Ignore
            }
            // When the URI lookup failed, null is put here as the stream extra.
            emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
        }
        addressIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.admin_email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        // Grants the receiving app read access to the attached content URI, which the FileProvider
        // serves.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.setSelector(addressIntent);
        try {
            // Any launch failure, such as a device with no app to handle the chooser, is caught so
            // the calling screen stays as it is.
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.report_message)));
        } catch (Exception exception) {
            // Ignore
        }
    }
}
