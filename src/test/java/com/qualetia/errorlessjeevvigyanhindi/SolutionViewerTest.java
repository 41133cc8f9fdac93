/*
 * Robolectric tests that drive the chapter viewer PDFVIEW_Activity and the solution viewer
 * PDFVIEW_Solution_Activity. They use two password-protected PDFs written in setUp and the app's
 * Room database, whose two bookmark tables are emptied before each test. openChapter starts a
 * chapter, and tapHint clicks Hint and captures the intent started for a result. That intent then
 * builds the solution viewer, and its result is fed back through receiveResult. idle() drains the
 * main looper after each step, so posted work such as page-change callbacks has run before
 * assertions read page labels or view state.
 */
package com.qualetia.errorlessjeevvigyanhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qualetia.errorlessjeevvigyanhindi.Activity.PDFVIEW_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.PDFVIEW_Solution_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.CartDatabase;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartEntitySolution;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The solution viewer: Hint opens it from a card-0 chapter; it keeps its own page and bookmarks and hands night mode back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SolutionViewerTest {

    /**
     * A 5-page chapter file, so its page label reads "x/5".
     */
    private File chapter;
    /**
     * A 4-page solution file; a "x/4" label proves the solution file was opened.
     */
    private File solution;
    private CartDatabase db;

    @Before
    public void setUp() throws Exception {
        // The value is static and so outlives a test. It is reset to card 0, which becomes the
        // subCardId of every solution bookmark row, the "0" in "0 Ch1SOL 1".
        globalVariables.selectedCardPos = 0;
        db = CartDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Both tables are emptied so that solutionRows and the bookmark sheet counts see only rows
        // made by the current test.
        db.cartDaoPDF().nukeTable();
        db.cartDaoSolution().nukeTable();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Both files share one password, which TestPdfs sets as the user password, so the viewers
        // must open them with it.
        chapter = TestPdfs.write(new File(dir, "objective/Ch1.pdf"), 5, "DEFAULT_KEY_PLACEHOLDER");
        solution = TestPdfs.write(new File(dir, "objective/Ch1SOL.pdf"), 4, "DEFAULT_KEY_PLACEHOLDER");
    }

    @Test
    public void hintOpensTheSolutionAndItsNightModeReachesTheChapter() {
        // With an empty solution path the chapter hides Hint; a real path makes it visible.
        assertEquals(View.GONE, openChapter("Ch1", "").findViewById(R.id.cardHint).getVisibility());
        PDFVIEW_Activity chapterView = openChapter("Ch1", solution.getPath());
        assertEquals(View.VISIBLE, chapterView.findViewById(R.id.cardHint).getVisibility());
        // With no banner shown, Hint floats at the bottom of the screen, clear of the toolbar.
        View card = chapterView.findViewById(R.id.cardHint);
        // Positions rely on the tall h2000dp screen from @Config; the 100 px margin allows for
        // Hint's offset from the bottom edge.
        assertTrue(card.getTop() > chapterView.findViewById(R.id.llToolbar).getBottom());
        assertTrue(card.getBottom() > ((View) card.getParent()).getHeight() - 100);
        // The chapter enters full screen first, so the Hint intent carries IS_FULL_SCREEN "true"
        // and the solution opens without its toolbar.
        TestMenus.tap(chapterView, "Full Screen");

        Intent hint = tapHint(chapterView);
        assertEquals(PDFVIEW_Solution_Activity.class.getName(), hint.getComponent().getClassName());
        assertEquals(solution.getPath(), hint.getStringExtra("PDF_SOL_URL"));
        assertEquals("Chapter 1", hint.getStringExtra("PDF_TITLE_CH"));
        assertEquals("Solution 1", hint.getStringExtra("PDF_TITLE_SOL"));
        // The id matches the solution file's name without its extension.
        assertEquals("Ch1SOL", hint.getStringExtra("chapterSolID"));
        // Night mode goes out as "0" or "1", but the result sent back carries "true" (checked
        // below), so the two directions use different encodings.
        assertEquals("0", hint.getStringExtra("IS_NIGHT_MODE"));
        assertEquals("true", hint.getStringExtra("IS_FULL_SCREEN"));

        PDFVIEW_Solution_Activity sol = Robolectric.buildActivity(PDFVIEW_Solution_Activity.class, hint).setup().get();
        idle();
        PDFView pdf = sol.findViewById(R.id.pdfView);
        // The solution opens at its first page, headed by the chapter title rather than "Solution
        // 1".
        assertEquals("1/4", text(sol, R.id.txtPageNumber));
        assertEquals("Chapter 1", text(sol, R.id.txtChapterName));
        assertFalse(pdf.isNightMode());
        assertEquals(View.GONE, sol.findViewById(R.id.llToolbar).getVisibility());
        assertTrue(fullScreen(sol));
        // Back first leaves full screen.
        sol.onBackPressed();
        assertEquals(View.VISIBLE, sol.findViewById(R.id.llToolbar).getVisibility());
        assertFalse(fullScreen(sol));
        assertFalse(sol.isFinishing());

        // tap returns the titles offered before the tap, so this list is the menu as it stood
        // while night mode was still off.
        assertEquals("[Show Bookmark, Full Screen, Night Mode, Swipe Horizontal On, Jump To, Take Screen Shot]",
                TestMenus.tap(sol, "Night Mode").toString());
        // After night mode is on, the same item is offered as "Day Mode".
        assertTrue(TestMenus.tap(sol, "Swipe Horizontal On").contains("Day Mode"));
        idle();
        assertTrue(pdf.isNightMode());
        assertTrue(pdf.isSwipeHorizontal());
        // Turning on horizontal swipe keeps the reader on page 1 of 4.
        assertEquals("1/4", text(sol, R.id.txtPageNumber));

        // The back icon finishes at once with RESULT_OK and reports night mode as "true".
        sol.findViewById(R.id.imgBack).performClick();
        assertTrue(sol.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sol).getResultCode());
        assertEquals("true", shadowOf(sol).getResultIntent().getStringExtra("IS_NIGHT_MODE"));
        // The solution's result is handed to the chapter as the answer to the request Hint made,
        // so the chapter can switch to night mode.
        shadowOf(chapterView).receiveResult(hint, shadowOf(sol).getResultCode(), shadowOf(sol).getResultIntent());
        idle();
        assertTrue(((PDFView) chapterView.findViewById(R.id.pdfView)).isNightMode());
        // The next Hint carries night mode on, and the solution opens in it.
        hint = tapHint(chapterView);
        assertEquals("1", hint.getStringExtra("IS_NIGHT_MODE"));
        sol = Robolectric.buildActivity(PDFVIEW_Solution_Activity.class, hint).setup().get();
        assertTrue(((PDFView) sol.findViewById(R.id.pdfView)).isNightMode());
    }

    @Test
    public void solutionKeepsItsOwnPageAndBookmarksApartFromTheChapters() {
        PDFVIEW_Activity chapterView = openChapter("Ch1", solution.getPath());
        // Bookmarks the chapter's first page, a row in the PDF table with chapterId Ch1.
        chapterView.findViewById(R.id.imgAddbookmark).performClick();
        Intent hint = tapHint(chapterView);
        ActivityController<PDFVIEW_Solution_Activity> controller = Robolectric.buildActivity(PDFVIEW_Solution_Activity.class, hint).setup();
        PDFVIEW_Solution_Activity sol = controller.get();
        idle();
        PDFView pdf = sol.findViewById(R.id.pdfView);
        // Bookmarks the solution's first page, stored 1-based as "0 Ch1SOL 1".
        sol.findViewById(R.id.imgAddbookmark).performClick();
        // Index 2 is the third page, so the next bookmarks are saved as page 3.
        pdf.jumpTo(2, false);
        idle();
        // A long press and the toolbar icon toggle the same bookmark.
        pdf.performLongClick();
        sol.findViewById(R.id.imgAddbookmark).performClick();
        pdf.performLongClick();
        assertEquals("[0 Ch1SOL 1, 0 Ch1SOL 3]", solutionRows());
        // The chapter table still holds only its own row, so solution bookmarks never land in it.
        List<CartEntityPDF> chapterRows = db.cartDaoPDF().getDataFromPDF();
        assertEquals(1, chapterRows.size());
        assertEquals("Ch1", chapterRows.get(0).chapterId);

        TestMenus.tap(sol, "Show Bookmark");
        RecyclerView list = sheetList();
        assertEquals(2, list.getChildCount());
        // Deleting one row tells the list that one row went.
        int[] removed = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] += itemCount;
            }
        });
        // Cancels the first row, the page-1 bookmark.
        list.getChildAt(0).findViewById(R.id.imgCancel).performClick();
        idle();
        assertEquals("[0 Ch1SOL 3]", solutionRows());
        assertEquals(1, list.getChildCount());
        // Exactly one row removal is reported, not a full reload.
        assertEquals(1, removed[0]);
        // Moving to page 1 first means the later "3/4" can only come from clicking the page-3 row.
        pdf.jumpTo(0, false);
        idle();
        list.getChildAt(0).performClick();
        idle();
        assertEquals("3/4", text(sol, R.id.txtPageNumber));

        sol.findViewById(R.id.imgBack).performClick();
        // The first solution viewer is torn down fully before a new one is built from a fresh Hint
        // intent.
        controller.pause().stop().destroy();
        PDFVIEW_Solution_Activity again = Robolectric.buildActivity(PDFVIEW_Solution_Activity.class, tapHint(chapterView)).setup().get();
        idle();
        // The new viewer reopens at page 3 of 4, while the chapter stays on page 1 of 5.
        assertEquals("3/4", text(again, R.id.txtPageNumber));
        assertEquals("1/5", text(chapterView, R.id.txtPageNumber));
        // Another chapter's solution keeps its own page.
        PDFVIEW_Activity other = openChapter("Ch2", solution.getPath());
        again = Robolectric.buildActivity(PDFVIEW_Solution_Activity.class, tapHint(other)).setup().get();
        idle();
        assertEquals("1/4", text(again, R.id.txtPageNumber));

        // The chapter's own sheet lists only its own bookmark.
        TestMenus.tap(chapterView, "Show Bookmark");
        list = sheetList();
        assertEquals(1, list.getChildCount());
        // The chapter's sheet shows a single row, its own page-1 bookmark.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.txtPageNumber)).getText().toString());
    }

    private PDFVIEW_Activity openChapter(String chapterId, String solutionPath) {
        // Every chapterId opens the same 5-page chapter file under fixed titles; only the id and
        // the solution path vary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFVIEW_Activity.class)
                .putExtra("PDF_URL", chapter.getPath()).putExtra("PDF_SOL_URL", solutionPath)
                .putExtra("PDF_TITLE_CH", "Chapter 1").putExtra("PDF_TITLE_SOL", "Solution 1")
                .putExtra("chapterId", chapterId);
        PDFVIEW_Activity activity = Robolectric.buildActivity(PDFVIEW_Activity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent tapHint(PDFVIEW_Activity chapterView) {
        chapterView.findViewById(R.id.cardHint).performClick();
        ShadowActivity.IntentForResult started = shadowOf(chapterView).getNextStartedActivityForResult();
        // Hint must start the solution viewer for a result with request code 100.
        assertEquals(100, started.requestCode);
        // The captured intent is used both to build the solution viewer and to deliver its result
        // back.
        return started.intent;
    }

    private static RecyclerView sheetList() {
        // Idles first so the sheet's dialog has been shown; the most recent dialog is taken to be
        // the bookmark sheet.
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(R.id.rvBookmarkList);
    }

    private String solutionRows() {
        List<String> rows = new ArrayList<>();
        for (CartEntitySolution row : db.cartDaoSolution().getDataFromSolution()) {
            // Each row is written as "subCardId chapterId pageNumber", in the order the DAO
            // returns them.
            rows.add(row.subCardId + " " + row.chapterId + " " + row.pageNumber);
        }
        return rows.toString();
    }

    private static boolean fullScreen(Activity activity) {
        // Full screen is read from the window's FLAG_FULLSCREEN bit, not from toolbar visibility.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
