/*
 * Stand-in for pdfium's PdfiumCore (com.shockwave.pdfium), written for this project because the
 * native renderer can't load under Robolectric. Plain: it reads the file, counts its page objects
 * ("/Type /Page", not "/Pages"), gives every page an A4 size in points and renders nothing (the
 * bitmap stays as the viewer made it); no outline, no links.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final int A4_WIDTH = 595;
    private static final int A4_HEIGHT = 842;

    public PdfiumCore(Context context) {
    }

    /**
     * Reads the whole file and closes its descriptor at once (the JDK's own close: closing the
     * ParcelFileDescriptor itself fails under Robolectric on JDK 17 without --add-opens java.io).
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return newDocument(out.toByteArray(), password);
        }
    }

    /**
     * The password is ignored here; pdfium uses it to open an encrypted file.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("file is not a PDF");
        }
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) {
            pages++;
        }
        if (pages == 0) {
            throw new IOException("no pages found");
        }
        return new PdfDocument(pages);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageCount;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Returns the index itself, where pdfium returns a native page handle; nothing is opened,
        // so the order of calls does not matter here.
        return pageIndex;
    }

    public Size getPageSize(PdfDocument doc, int pageIndex) {
        return new Size(A4_WIDTH, A4_HEIGHT);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<Object> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** Maps a rectangle in page points (origin bottom left) onto the page drawn at start/size. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        float scaleX = sizeX / (float) A4_WIDTH;
        float scaleY = sizeY / (float) A4_HEIGHT;
        // The rotate argument is ignored, so the mapping is always for an unrotated page; pdfium
        // applies the rotation it is given.
        return new RectF(startX + coords.left * scaleX, startY + (A4_HEIGHT - coords.top) * scaleY,
                startX + coords.right * scaleX, startY + (A4_HEIGHT - coords.bottom) * scaleY);
    }

    public void closeDocument(PdfDocument doc) {
    }
}
