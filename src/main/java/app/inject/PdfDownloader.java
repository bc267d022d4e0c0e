/*
 * Returns a Flowable that does nothing until subscribed. Each subscription deletes and recreates
 * the target file, opens the URL, copies the body in 8192-byte reads while emitting progress, and
 * closes both streams in a finally block. The streams are kept in fields shared with the getters
 * and setters below. Flowable.create turns any exception thrown inside subscribe into onError, and
 * cancelling the subscription deletes the file through doOnCancel.
 */
package app.inject;

import android.content.Context;

import io.reactivex.FlowableEmitter;

import app.core.PageFetcher;
import app.state.DownloadState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.q.d.h_2;

/**
 * Downloads a URL into norletec.pdf in the app's internal files directory. It emits percentage
 * progress and then PdfTaskDismissed.
 */
public final class PdfDownloader implements PageFetcher {
   /**
    * Used only to find the file with getFileStreamPath, both for the download and for the cleanup
    * on cancel.
    */
   private final Context appContext;
   /**
    * Set during a download so the finally block can close what was opened; the next download
    * overwrites them.
    */
   public FileOutputStream fileOutputStream;
   public InputStream inputStream;

   @Override
   public io.reactivex.Flowable<DownloadState> fetchPage(final String url) {
      h_2.b(url, "url");
      // With BackpressureStrategy.LATEST a slow subscriber misses intermediate progress values but
      // still gets the latest one, so PdfTaskDismissed, sent last, is not lost.
      io.reactivex.Flowable flowable = io.reactivex.Flowable.create(new io.reactivex.FlowableOnSubscribe() {
         @Override
         public final void subscribe(FlowableEmitter emitter) {
            try {
               h_2.b(emitter, "emitter");
               // Any earlier copy is removed first. If the delete or the create fails, the
               // download stops with an exception before any network access.
               File file = PdfDownloader.this.getContext().getFileStreamPath("norletec.pdf");
               if (file != null && file.exists() && !file.delete()) {
                  throw new Exception("Pdf file was not deleted");
               } else if (!file.createNewFile()) {
                  throw new Exception("Pdf file was not created");
               } else {
                  try {
                     // openConnection does no network work by itself; the request is made by the
                     // first of getContentLength or getInputStream.
                     URLConnection connection = (new URL(url)).openConnection();
                     h_2.a(connection, "connection");
                     // getContentLength is -1 when the length is unknown, and then every progress
                     // event carries 0.
                     int contentLength = connection.getContentLength();
                     PdfDownloader downloader = PdfDownloader.this;
                     InputStream input = connection.getInputStream();
                     h_2.a(input, "connection.getInputStream()");
                     // The input is stored before the output file is opened, so the finally block
                     // closes it even if that open fails.
                     downloader.setInputStream(input);
                     downloader = PdfDownloader.this;
                     FileOutputStream output = new FileOutputStream(file);
                     downloader.setFileOutputStream(output);
                     // Each read takes at most 8192 bytes, so a 1048576-byte file produces at
                     // least 128 progress events.
                     byte[] buffer = new byte[8192];
                     // The first read comes before the loop so the condition can test it; an empty
                     // body skips the loop and goes straight to PdfTaskDismissed.
                     int read = PdfDownloader.this.getInputStream().read(buffer, 0, 8192);
                     int total = 0;
                     int unflushed = 0;

                     // Emits the progress in percent and flushes every megabyte
                     while(read != -1) {
                        PdfDownloader.this.getFileOutputStream().write(buffer, 0, read);
                        total += read;
                        unflushed += read;
                        // The division is done in integers before rounding: 3000 of 8000 bytes
                        // gives 300000 / 8000 = 37, not 38.
                        long progress = contentLength > 0 ? Math.round((double)(total * 100L / contentLength)) : 0;
                        // One event per read, so the same percentage repeats while several reads
                        // fall within one percent of the total.
                        emitter.onNext(new DownloadState.PdfTaskDetailPositionChanged((int) progress));
                        // The counter resets after each flush, so each flush covers between
                        // 1048576 and 1056767 bytes.
                        if (unflushed >= 1048576) {
                           PdfDownloader.this.getFileOutputStream().flush();
                           unflushed = 0;
                        }

                        read = PdfDownloader.this.getInputStream().read(buffer, 0, 8192);
                     }

                     // Success is reported by this value alone; this method calls neither
                     // onComplete nor onError.
                     emitter.onNext(DownloadState.PdfTaskDismissed.INSTANCE);
                  } catch (Exception e) {
                     // Rethrown unchanged; the finally block below still closes the streams on its
                     // way out.
                     throw e;
                  } finally {
                     // These checks read the raw fields because the getters throw when a stream
                     // was never set, for example when opening the connection fails.
                     if (PdfDownloader.this.inputStream != null) {
                        PdfDownloader.this.getInputStream().close();
                     }

                     if (PdfDownloader.this.fileOutputStream != null) {
                        // The file is left in place after both success and failure; only a cancel
                        // or the next download removes it.
                        PdfDownloader.this.getFileOutputStream().close();
                     }

                  }

               }
            } catch (Throwable thrown) {
               // Lets the checked exceptions from the file and network calls leave subscribe
               // without a throws clause.
               throw rethrowUnchecked(thrown);
            }
         }

         // Rethrows a checked exception without declaring it
         private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to the type variable is erased, so the throwable leaves unchanged whether
            // checked or not; the RuntimeException return type only lets the caller write throw.
            throw (T) thrown;
         }
      }, io.reactivex.BackpressureStrategy.LATEST).doOnCancel(new io.reactivex.functions.Action() {
         // Runs only when the subscriber cancels, such as on dispose, not after the download ends
         // by itself.
         @Override
         public final void run() {
            // Deletes the same file the download writes and ignores any failure.
            try {
               File pdfFile = PdfDownloader.this.getContext().getFileStreamPath("norletec.pdf");
               pdfFile.delete();
            } catch (Exception e) {
            }

         }
      });
      h_2.a(flowable, "Flowable.create<TaskPdfP\u2026{\n            }\n        }");
      return flowable;
   }

   public final Context getContext() {
      return this.appContext;
   }

   /**
    * Never returns null. For an unset stream it calls h_2.c and otherwise ends in throw null,
    * which raises NullPointerException.
    */
   public final FileOutputStream getFileOutputStream() {
      FileOutputStream stream = this.fileOutputStream;
      if (stream == null) {
         h_2.c("fileOutputStream");
         throw null;
      }

      return stream;
   }

   public final InputStream getInputStream() {
      InputStream stream = this.inputStream;
      if (stream == null) {
         h_2.c("inputStream");
         throw null;
      }

      return stream;
   }

   public final void setFileOutputStream(FileOutputStream stream) {
      h_2.b(stream, "<set-?>");
      this.fileOutputStream = stream;
   }

   public final void setInputStream(InputStream stream) {
      h_2.b(stream, "<set-?>");
      this.inputStream = stream;
   }

   static {
      new Companion(null);
   }

   public PdfDownloader(Context context) {
      h_2.b(context, "context");
      this.appContext = context;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
