package de.selveria.azubiwelt.stub.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the platform's PDF renderer (pdfium), which PdfRenderer calls through PdfProcessor and
 * which the host, Robolectric, lacks: a shadow of PdfProcessor, registered for every sandbox in
 * robolectric.properties (tests and the start). The document is read with iText for its pages and
 * their sizes; a page renders as a white sheet.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class PdfiumStandIn {

    private PdfReader document;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        document = new PdfReader(new FileInputStream(input.getFileDescriptor()));
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(int index) {
        return (int) size(index).getWidth();
    }

    @Implementation
    protected int getPageHeight(int index) {
        return (int) size(index).getHeight();
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    /**
     * Ignores the clip, transform and render parameters and paints the whole bitmap white, unlike
     * pdfium, which draws the page content.
     */
    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {
        bitmap.eraseColor(Color.WHITE);
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        document.close();
    }

    private Rectangle size(int index) {
        return document.getPageSize(index + 1);
    }
}
