/*
 * Exercises PDFVIEW_Activity under Robolectric, using chapters written as protected PDFs of blank
 * pages. setUp selects card 1 and empties the bookmark table. chapter() writes the file as
 * my_pdf/card<card>_<id>.pdf and builds the extras the viewer reads; open() starts the viewer and
 * idles. page() jumps to a 0-based page, which the page label shows 1-based. The static
 * globalVariables.selectedCardPos is shared state: it feeds the key, the file name, the saved-page
 * key and the bookmark rows, so tests set it before calling chapter() or open().
 */
package com.qualetia.errorlessjeevvigyanhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qualetia.errorlessjeevvigyanhindi.Activity.PDFVIEW_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.Class.SmartUtils;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.CartDatabase;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartEntityPDF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The chapter viewer: reading and resuming, bookmarks, display options, the tour and sharing a page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChapterViewerTest {

    private Context app;
    private CartDaoPDF bookmarks;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Card 1 by default. SmartUtils.getKey() gives a different key per card, as
        // cardOneChapterOpensOnlyWithTheCardKey relies on.
        globalVariables.selectedCardPos = 1;
        bookmarks = CartDatabase.getInstance(app).cartDaoPDF();
        // Starts every test with no bookmarks, so counts and lookups see only rows added here.
        bookmarks.nukeTable();
    }

    @Test
    public void opensWithTheCardKeyAndResumesOnTheSavedPage() throws IOException {
        Intent chapter = chapter("7", 5, SmartUtils.getKey());
        ActivityController<PDFVIEW_Activity> viewer = open(chapter);
        assertEquals("Cell", text(viewer.get(), R.id.txtChapterName));
        // The page label is 1-based over the page count; a chapter with nothing saved opens on its
        // first page.
        assertEquals("1/5", text(viewer.get(), R.id.txtPageNumber));
        page(viewer.get(), 2);
        viewer.pause().stop().destroy();
        // Saved on the way out under retrievedPage plus card plus chapter id (here card 1 and
        // chapter 7) as the 0-based page 2.
        assertEquals(2, viewer.get().getPreferences(Context.MODE_PRIVATE).getInt("retrievedPage17", -1));
        // Reopening reads it back, so index 2 shows as 3/5.
        assertEquals("3/5", text(open(chapter).get(), R.id.txtPageNumber));
    }

    @Test
    public void twoCardsKeepTheirOwnPageOfTheSameChapter() throws IOException {
        Intent cardOne = chapter("7", 5, SmartUtils.getKey());
        ActivityController<PDFVIEW_Activity> viewer = open(cardOne);
        // Card 1 leaves index 3, that is 4/5, under retrievedPage17.
        page(viewer.get(), 3);
        viewer.pause().stop().destroy();

        globalVariables.selectedCardPos = 0;
        Intent cardZero = chapter("7", 5, SmartUtils.getKey());
        // The same chapter id on card 0 has its own file and its own key (retrievedPage07), so it
        // starts at 1/5.
        viewer = open(cardZero);
        assertEquals("1/5", text(viewer.get(), R.id.txtPageNumber));
        page(viewer.get(), 1);
        viewer.pause().stop().destroy();

        globalVariables.selectedCardPos = 1;
        // Each card resumes where it left off: card 1 at 4/5, card 0 at 2/5.
        assertEquals("4/5", text(open(cardOne).get(), R.id.txtPageNumber));
        globalVariables.selectedCardPos = 0;
        assertEquals("2/5", text(open(cardZero).get(), R.id.txtPageNumber));
    }

    @Test
    public void cardOneChapterOpensOnlyWithTheCardKey() throws IOException {
        globalVariables.selectedCardPos = 0;
        // The key for card 0, read before switching back to card 1.
        String defaultKey = SmartUtils.getKey();
        globalVariables.selectedCardPos = 1;
        PDFView withCardKey = open(chapter("7", 4, SmartUtils.getKey())).get().findViewById(R.id.pdfView);
        assertEquals(4, withCardKey.getPageCount());
        // A card 1 chapter protected with card 0's key fails to open: it has no pages and an empty
        // page label.
        PDFVIEW_Activity withDefaultKey = open(chapter("8", 4, defaultKey)).get();
        assertEquals(0, ((PDFView) withDefaultKey.findViewById(R.id.pdfView)).getPageCount());
        assertEquals("", text(withDefaultKey, R.id.txtPageNumber));
    }

    @Test
    public void bookmarkTogglesFollowsThePageAndTheSheetJumpsAndRemoves() throws IOException {
        PDFVIEW_Activity viewer = open(chapter("7", 5, SmartUtils.getKey())).get();
        ImageView mark = viewer.findViewById(R.id.imgAddbookmark);
        // Index 1 is page 2. Bookmarks store card, chapter and page as strings, with the page
        // 1-based.
        page(viewer, 1);
        mark.performClick();
        assertNotNull(bookmarks.checkPDFIfExists("1", "7", "2"));
        assertEquals(R.drawable.ic_bookmark, icon(mark));
        // Moving to page 4, which is unmarked, resets the icon.
        page(viewer, 3);
        assertEquals(R.drawable.ic_bookmark_uncheck, icon(mark));
        // Two taps add then remove page 4, leaving it unmarked; the third tap adds it again.
        mark.performClick();
        mark.performClick();
        assertNull(bookmarks.checkPDFIfExists("1", "7", "4"));
        assertEquals(R.drawable.ic_bookmark_uncheck, icon(mark));
        mark.performClick();
        page(viewer, 1);
        assertEquals(R.drawable.ic_bookmark, icon(mark));
        // Rows for another chapter and another card, which the sheet for card 1 chapter 7 leaves
        // out.
        add("1", "8", "3");
        add("2", "7", "3");

        menu(viewer, R.string.show_bookmark);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvBookmarkList);
        // Only pages 2 and 4 of this chapter are listed.
        assertEquals(2, list.getChildCount());
        // Deleting one row tells the list that one row went.
        int[] removed = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] += itemCount;
            }
        });
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.txtPageNumber)).getText().toString());
        assertEquals("4", ((TextView) list.getChildAt(1).findViewById(R.id.txtPageNumber)).getText().toString());
        // Tapping the page 4 row jumps the viewer there.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("4/5", text(viewer, R.id.txtPageNumber));

        // Off screen: the icon stays; on screen: the icon clears.
        list.getChildAt(0).findViewById(R.id.imgCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(bookmarks.checkPDFIfExists("1", "7", "2"));
        assertEquals(1, list.getChildCount());
        assertEquals(1, removed[0]);
        // The viewer is on page 4, so removing the page 2 row leaves the icon marked.
        assertEquals(R.drawable.ic_bookmark, icon(mark));
        list.getChildAt(0).findViewById(R.id.imgCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(bookmarks.checkPDFIfExists("1", "7", "4"));
        assertEquals(0, list.getChildCount());
        // Removing the page on screen clears the icon.
        assertEquals(R.drawable.ic_bookmark_uncheck, icon(mark));
        // The two rows added directly are left untouched.
        assertEquals(2, bookmarks.getDataFromPDF().size());
    }

    @Test
    public void optionsReloadAtThePageAndOfferTheOpposite() throws IOException {
        PDFVIEW_Activity viewer = open(chapter("7", 5, SmartUtils.getKey())).get();
        PDFView pdf = viewer.findViewById(R.id.pdfView);
        page(viewer, 2);
        // Each pair holds an option as first offered and the title offered once it is on. Turning
        // one on sets only its own flag, and turning it off clears all four.
        int[][] toggles = {{R.string.night_mode, R.string.day_mode}, {R.string.swipeH_on, R.string.swipeH_off},
                {R.string.pageSnapOn, R.string.pageSnapOff}, {R.string.pageFlingOn, R.string.pageFlingOff}};
        for (int i = 0; i < toggles.length; i++) {
            for (int on = 0; on < 2; on++) {
                // The returned titles must contain the tapped option and not its opposite.
                List<String> offered = menu(viewer, toggles[i][on]);
                assertTrue(offered.contains(viewer.getString(toggles[i][on])));
                assertFalse(offered.contains(viewer.getString(toggles[i][1 - on])));
                boolean[] flags = {pdf.isNightMode(), pdf.isSwipeHorizontal(), pdf.isPageSnap(), pdf.isPageFling()};
                for (int f = 0; f < flags.length; f++) {
                    assertEquals(f == i && on == 0, flags[f]);
                }
                // Every reload returns to index 2, shown as 3/5.
                assertEquals("3/5", text(viewer, R.id.txtPageNumber));
            }
        }

        menu(viewer, R.string.jump_to);
        AlertDialog jump = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) jump.findViewById(R.id.edt_jumpTo)).setText("5");
        jump.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5/5", text(viewer, R.id.txtPageNumber));
        menu(viewer, R.string.jump_to);
        // Confirming with no page typed keeps the viewer on 5/5.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5/5", text(viewer, R.id.txtPageNumber));

        View toolbar = viewer.findViewById(R.id.llToolbar);
        menu(viewer, R.string.fullscreen);
        // Fullscreen hides the toolbar and sets the window's FLAG_FULLSCREEN bit.
        assertEquals(View.GONE, toolbar.getVisibility());
        assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Back first leaves fullscreen, clearing the bit, and does not finish the activity; only
        // imgBack finishes it.
        viewer.onBackPressed();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(0, viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(viewer.isFinishing());
        viewer.findViewById(R.id.imgBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void tourShowsBookmarkAndHintStepsOnceForCardZero() throws IOException {
        globalVariables.selectedCardPos = 0;
        Intent chapter = chapter("7", 3, SmartUtils.getKey());
        open(chapter);
        // 200 ms of looper time let the delayed first tour step appear.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        AlertDialog step = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Click on button to add/remove bookmark page", shadowOf(step).getMessage().toString());
        step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        step = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Use Hint button for Answer key and Solution", shadowOf(step).getMessage().toString());
        step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Reopening the same chapter on card 0 raises no new step: the latest dialog is still the
        // last one closed.
        open(chapter);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertSame(step, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void screenShotSharesThePageThroughTheFileProvider() throws IOException {
        // The screen-shot path runs with both storage permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PDFVIEW_Activity viewer = open(chapter("7", 5, SmartUtils.getKey())).get();
        page(viewer, 2);
        menu(viewer, R.string.take_screen_shot);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Named <chapter title>_<1-based page>.PNG under files/errorless, so title Cell at index 2
        // gives Cell_3.PNG.
        File png = new File(viewer.getFilesDir(), "errorless/Cell_3.PNG");
        assertTrue(png.length() > 0);
        // Shared as a content Uri from the provider at authority <package>.fileProvider, checked
        // by recomputing it for the same file.
        assertEquals(FileProvider.getUriForFile(viewer, viewer.getPackageName() + ".fileProvider", png),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The extras Download_Activity sends for a downloaded chapter of blank pages, protected with key. */
    private Intent chapter(String id, int pages, String key) throws IOException {
        // The card and chapter id in the name keep each card's file apart, so two cards can hold
        // the same id.
        File pdf = TestPdfs.write(new File(app.getFilesDir(), "my_pdf/card" + globalVariables.selectedCardPos + "_" + id + ".pdf"), pages, key);
        return new Intent(app, PDFVIEW_Activity.class).putExtra("PDF_URL", pdf.getPath()).putExtra("PDF_SOL_URL", "")
                .putExtra("PDF_TITLE_CH", "Cell").putExtra("PDF_TITLE_SOL", "Cell solution").putExtra("chapterId", id);
    }

    private static ActivityController<PDFVIEW_Activity> open(Intent chapter) {
        ActivityController<PDFVIEW_Activity> viewer = Robolectric.buildActivity(PDFVIEW_Activity.class, chapter).setup();
        // Idles so loading and restoring the saved page finish before the caller checks.
        ShadowLooper.idleMainLooper();
        return viewer;
    }

    /**
     * Jumps to a 0-based page with animation, then idles so page-change callbacks update the label
     * and the bookmark icon.
     */
    private static void page(PDFVIEW_Activity viewer, int page) {
        ((PDFView) viewer.findViewById(R.id.pdfView)).jumpTo(page, true);
        ShadowLooper.idleMainLooper();
    }

    private static String text(PDFVIEW_Activity viewer, int id) {
        return ((TextView) viewer.findViewById(id)).getText().toString();
    }

    private static int icon(ImageView view) {
        // The resource id the ImageView's current drawable was created from, which tells
        // ic_bookmark from ic_bookmark_uncheck.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Inserts a bookmark row directly, without going through the viewer.
     */
    private void add(String card, String chapter, String page) {
        CartEntityPDF row = new CartEntityPDF();
        row.subCardId = card;
        row.chapterId = chapter;
        row.pageNumber = page;
        bookmarks.addToDatabase(row);
    }

    private static List<String> menu(PDFVIEW_Activity viewer, int title) {
        // Taps the menu item titled with the given string and returns the titles TestMenus
        // reports.
        return TestMenus.tap(viewer, viewer.getString(title));
    }
}
