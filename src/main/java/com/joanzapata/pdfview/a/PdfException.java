/*
 * Unchecked exception carrying a message and, optionally, an underlying cause.
 */
package com.joanzapata.pdfview.a;

public class PdfException extends RuntimeException {

    public PdfException(String s) {
        super(s);
    }

    public PdfException(String s, Throwable throwable) {
        super(s, throwable);
    }

}
