/*
 * Stand-in for pdfium's Size (com.shockwave.pdfium.util), written for this project: a page size
 * in whole units, as the PDF viewer reads it.
 */
package com.shockwave.pdfium.util;

/**
 * Unlike pdfium's Size, this class defines no equals, hashCode or toString.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
