/*
 * Counts a file's pages with PDFBox and draws only a plain page showing "page/pages", where the
 * library renders page content. Load and page-change callbacks are handed to StandIn.post.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLongPressListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;

import java.io.File;

import standin.StandIn;

/**
 * Stand-in for the PDF viewer's PDFView, not a renderer: PDFBox opens the file only to count its
 * pages, and the view draws a plain page with "page/pages". See the README.
 */
public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;
    private boolean nightMode;
    private boolean swipeHorizontal;
    private boolean pageSnap;
    private boolean pageFling;
    private PDDocumentInformation meta;
    private OnPageChangeListener onPageChange;
    private OnLongPressListener onLongPress;
    private float pressX = Float.NaN;
    private float pressY;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Moves to page, kept within the document, and reports the change. */
    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) {
            return;
        }
        // withAnimation is ignored and the page changes at once, whereas the library can animate
        // the move.
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        int shown = currentPage;
        int count = pageCount;
        OnPageChangeListener listener = onPageChange;
        if (listener != null) {
            StandIn.post(() -> listener.onPageChanged(shown, count));
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The document information read at load, or null when no document is open. */
    public PDDocumentInformation getDocumentMeta() {
        return meta;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public boolean isSwipeHorizontal() {
        return swipeHorizontal;
    }

    public boolean isPageSnap() {
        return pageSnap;
    }

    public boolean isPageFling() {
        return pageFling;
    }

    /** A held touch comes here with its position. */
    @Override
    public boolean performLongClick(float x, float y) {
        pressX = x;
        pressY = y;
        try {
            return super.performLongClick(x, y);
        } finally {
            pressX = Float.NaN;
        }
    }

    /** Hands the long press to the onLongPress listener, at the view centre unless touched. */
    @Override
    public boolean performLongClick() {
        if (onLongPress == null) {
            return super.performLongClick();
        }
        boolean touched = !Float.isNaN(pressX);
        long now = SystemClock.uptimeMillis();
        onLongPress.onLongPress(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                touched ? pressX : getWidth() / 2f, touched ? pressY : getHeight() / 2f, 0));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        paint.setColor(nightMode ? 0xFF212121 : 0xFFFAFAFA);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(nightMode ? 0xFFEEEEEE : 0xFF212121);
        canvas.drawText((currentPage + 1) + "/" + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private String password;
        private boolean nightMode;
        private boolean swipeHorizontal;
        private boolean pageSnap;
        private boolean pageFling;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;
        private OnLongPressListener onLongPress;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /**
         * The flag is ignored, while the library applies it to rendering.
         */
        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /**
         * Ignored here; the library uses it to fit each page to the view.
         */
        public Configurator fitEachPage(boolean fit) {
            return this;
        }

        /**
         * The handle is never attached, unlike the library, which shows it beside the pages.
         */
        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onLongPress(OnLongPressListener listener) {
            onLongPress = listener;
            return this;
        }

        /**
         * Opens the file to count its pages; a file that does not open shows no pages and reports
         * only a page error.
         */
        public void load() {
            PDFView view = PDFView.this;
            view.nightMode = nightMode;
            view.swipeHorizontal = swipeHorizontal;
            view.pageSnap = pageSnap;
            view.pageFling = pageFling;
            view.onPageChange = onPageChange;
            view.onLongPress = onLongPress;
            view.pageCount = 0;
            view.currentPage = 0;
            view.meta = null;
            try (PDDocument document = PDDocument.load(file, password == null ? "" : password)) {
                PDDocumentInformation info = document.getDocumentInformation();
                view.meta = new PDDocumentInformation();
                for (String key : info.getMetadataKeys()) {
                    view.meta.setCustomMetadataValue(key, info.getCustomMetadataValue(key));
                }
                view.pageCount = document.getNumberOfPages();
            } catch (Exception e) {
                view.meta = null;
                view.pageCount = 0;
                invalidate();
                if (onPageError != null) {
                    StandIn.post(() -> onPageError.onPageError(0, e));
                }
                return;
            }
            view.currentPage = Math.max(0, Math.min(defaultPage, view.pageCount - 1));
            invalidate();
            int count = view.pageCount;
            int page = view.currentPage;
            StandIn.post(() -> {
                if (onLoad != null) {
                    onLoad.loadComplete(count);
                }
                if (onPageChange != null) {
                    onPageChange.onPageChanged(page, count);
                }
            });
        }
    }
}
