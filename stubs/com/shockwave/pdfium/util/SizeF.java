/*
 * Stand-in for pdfium's SizeF (com.shockwave.pdfium.util), written for this project: a page size
 * in fractional units, as the PDF viewer computes it.
 */
package com.shockwave.pdfium.util;

/**
 * Unlike pdfium's SizeF, this class defines no equals, hashCode or toString.
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
