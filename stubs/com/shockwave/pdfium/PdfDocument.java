/*
 * Stand-in for pdfium's PdfDocument (com.shockwave.pdfium), written for this project: an opened
 * file reduced to its page count. The viewer also names Meta and Link; this stand-in makes no links.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

public class PdfDocument {
    final int pageCount;

    PdfDocument(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Empty here; pdfium's Meta carries the title, author, subject, keywords and other document
     * fields, with getters.
     */
    public static class Meta {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
