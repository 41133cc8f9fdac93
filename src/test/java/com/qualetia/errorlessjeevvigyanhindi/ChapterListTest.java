/*
 * Drives the chapter lists, downloads and deletes through the real screens under Robolectric, with
 * the network served locally. A loopback HttpServer on a free port answers each path from the
 * files map (404 when the path is absent) and logs every requested path in requests. serve()
 * writes a PDF, puts its bytes in the map and points an intent's URL extra at the server. Chapter
 * files are written under Global.path/jeevvigyan/<folder>/ with TestPdfs and the SmartUtils key.
 * The per-card arrays FOLDERS, TAGS, LABELS and ROWS give what each of the five cards should show.
 * Screen work is waited on by idling the main looper, and downloads by polling in awaitCard.
 */
package com.qualetia.errorlessjeevvigyanhindi;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Common_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Download_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Main_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.PDFVIEW_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;
import com.qualetia.errorlessjeevvigyanhindi.Class.SmartUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** A card's chapter list, a chapter's download and its delete, each reached by taps from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChapterListTest {
    /**
     * Parallel arrays indexed by card position 0 to 4: the folder the card's files live in, the
     * tag on each row, the string-array of row labels, and the row count. Cards 0 and 4 share one
     * label array and 48 rows but keep separate folders.
     */
    private static final String[] FOLDERS = {"studynotes", "elevennotes", "twelvenotes", "memorymap", "selftest"};
    private static final String[] TAGS = {"ऑब्जेक्टिव", "नोट्स", "नोट्स", "मैप्स", "टेस्ट"};
    private static final String[] LABELS = {"notesobjChlist", "notes11Chlist", "notes12Chlist", "memorymapChlist", "notesobjChlist"};
    private static final int[] ROWS = {48, 22, 18, 2, 48};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both collections are used by the server's handler thread and by the test thread, hence the
     * concurrent types.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Empties the ad id node so listeners get no unit ids from it during these tests.
        FirebaseDatabase.getInstance().getReference("AdUnitId").setValue(null);
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Port 0 lets the system pick a free port, read back later through getAddress; a backlog
        // of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            byte[] body = files.get(path);
            // A length of -1 sends no body, so a missing path reaches the client as a bare 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            // Closing the body stream ends the exchange, so the client sees the response complete.
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void cardTapListsItsChaptersAndMarksDownloadedOnes() throws Exception {
        for (int card = 0; card < 5; card++) {
            String[] labels = app.getResources().getStringArray(id(LABELS[card], "array"));
            // Index of the last row; for example, card 1 has 22 rows, so last is 21. On card 0 the
            // file written is '<label> Solution.pdf', which shows the solution alone is enough for
            // the row to count as downloaded.
            int last = ROWS[card] - 1;
            // The last row has a file already: on card 0 only its solution.
            pdf(new File(dir(card) + labels[last] + (card == 0 ? " Solution.pdf" : ".pdf")), 1);
            Common_Activity list = openCard(card);
            // The toolbar title comes from the string card_N, with N one above the position.
            assertEquals(app.getString(id("card_" + (card + 1), "string")), text(list.findViewById(R.id.toolbar), R.id.txtToolbar));
            // The list saves its folder under the key folder in the mysession preferences.
            assertEquals(FOLDERS[card], list.getSharedPreferences("mysession", Context.MODE_PRIVATE).getString("folder", ""));
            assertEquals(ROWS[card], ((RecyclerView) list.findViewById(R.id.recyclerPdfList)).getAdapter().getItemCount());
            // Cards 0 and 4 number rows by unit: the first row is 1.1, and row 47 is 10.6, the
            // sixth chapter of unit ten. The other cards number plainly, so row 21 of card 1 shows
            // 22.
            boolean units = card == 0 || card == 4;
            for (int p : new int[]{0, last}) {
                View row = row(list, p);
                assertEquals(labels[p], text(row, R.id.txtUserName));
                assertEquals(units ? (p == 0 ? "1.1" : "10.6") : String.valueOf(p + 1), text(row, R.id.txtNumber));
                assertEquals(TAGS[card], text(row, R.id.txtTag));
                // A row whose file exists swaps the download icon for the delete icon; row 0 has
                // no file.
                assertEquals(p == last ? View.GONE : View.VISIBLE, row.findViewById(R.id.imgDownload).getVisibility());
                assertEquals(p == last ? View.VISIBLE : View.GONE, row.findViewById(R.id.imgDelete).getVisibility());
            }
        }
    }

    @Test
    public void unitNumbersRunFromOneAtEachUnitBoundary() {
        // Chapters per unit on card 0, summing to 48, the row count. Trace: unit 1 covers rows 0
        // to 6 (1.1 to 1.7), and unit 2 starts at row 7 as 2.1.
        int[] units = {7, 4, 3, 5, 7, 4, 3, 7, 2, 6};
        Common_Activity list = openCard(0);
        int p = 0;
        for (int u = 0; u < units.length; u++) {
            assertEquals((u + 1) + ".1", text(row(list, p), R.id.txtNumber));
            p += units[u];
            assertEquals((u + 1) + "." + units[u], text(row(list, p - 1), R.id.txtNumber));
        }
    }

    @Test
    public void rowTapDownloadsChapterAndSolutionThenOpensTheViewer() throws Exception {
        Common_Activity list = openCard(0);
        // Row 2 is chapter 3, so its URLs end in t3.pdf and s3.pdf.
        row(list, 2).findViewById(R.id.cardMain).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Download_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(dir(0), intent.getStringExtra("Directory_Name"));
        assertTrue(intent.getStringExtra("Chatper_URL").endsWith("/t3.pdf"));
        assertTrue(intent.getStringExtra("Solution_URL").endsWith("/s3.pdf"));
        // The page counts differ (3 and 2), so the two bodies differ and each saved file can be
        // matched to its source.
        byte[] chapter = serve(intent, "Chatper_URL", 3);
        byte[] solution = serve(intent, "Solution_URL", 2);

        Download_Activity download = Robolectric.buildActivity(Download_Activity.class, intent).setup().get();
        assertEquals("Download File", text(download.getWindow().getDecorView(), R.id.txtCardDownload));
        download.findViewById(R.id.cardDownload).performClick();
        // While fetching, the ring shows in place of the card; awaitCard waits for the card to
        // come back.
        assertEquals(View.VISIBLE, download.findViewById(R.id.ringProgressBar).getVisibility());
        assertEquals(View.GONE, download.findViewById(R.id.cardDownload).getVisibility());
        assertEquals("Open", awaitCard(download));
        // Saved files take the row label as their name, the solution with a ' Solution' suffix, in
        // the card's folder.
        String name = dir(0) + "Objective Chapter 3";
        assertArrayEquals(chapter, Files.readAllBytes(new File(name + ".pdf").toPath()));
        assertArrayEquals(solution, Files.readAllBytes(new File(name + " Solution.pdf").toPath()));
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.ringProgressBar)).getProgress());

        // The second tap on the card, now labelled Open, passes both paths to the viewer and
        // closes the download screen.
        download.findViewById(R.id.cardDownload).performClick();
        Intent viewer = shadowOf(download).getNextStartedActivity();
        assertEquals(PDFVIEW_Activity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(name + ".pdf", viewer.getStringExtra("PDF_URL"));
        assertEquals(name + " Solution.pdf", viewer.getStringExtra("PDF_SOL_URL"));
        assertEquals("Objective Chapter 3", viewer.getStringExtra("PDF_TITLE_CH"));
        assertEquals("Sol_", viewer.getStringExtra("PDF_TITLE_SOL"));
        assertEquals("Objective Chapter 3", viewer.getStringExtra("chapterId"));
        assertTrue(download.isFinishing());
    }

    @Test
    public void downloadIconFetchesOnlyTheChapterWhenTheRowHasNoSolution() throws Exception {
        // Rows on card 1 carry an empty Solution_URL, so only the chapter is fetched.
        Common_Activity list = openCard(1);
        row(list, 0).findViewById(R.id.imgDownload).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("", intent.getStringExtra("Solution_URL"));
        byte[] chapter = serve(intent, "Chatper_URL", 2);
        // The path the chapter is saved under, built from the Chatper_URL_NAME extra and the
        // card's folder.
        String name = dir(1) + intent.getStringExtra("Chatper_URL_NAME");

        // A failed fetch offers the download again, and no file is kept.
        files.remove("/Chatper_URL.pdf");
        // With the path removed from the map, the server answers 404 to this attempt.
        Download_Activity download = Robolectric.buildActivity(Download_Activity.class, intent).setup().get();
        download.findViewById(R.id.cardDownload).performClick();
        assertEquals("Download File", awaitCard(download));
        assertEquals("Download failed, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(name + ".pdf").exists());

        // Once the body is restored, a retry on the same screen succeeds.
        files.put("/Chatper_URL.pdf", chapter);
        download.findViewById(R.id.cardDownload).performClick();
        assertEquals("Open", awaitCard(download));
        assertArrayEquals(chapter, Files.readAllBytes(new File(name + ".pdf").toPath()));
        assertFalse(new File(name + " Solution.pdf").exists());
        // Every logged request, the failed one included, is for the chapter path, so no solution
        // request was made.
        assertTrue(requests.stream().allMatch("/Chatper_URL.pdf"::equals));

        download.findViewById(R.id.cardDownload).performClick();
        Intent viewer = shadowOf(download).getNextStartedActivity();
        assertEquals(name + ".pdf", viewer.getStringExtra("PDF_URL"));
        assertEquals("", viewer.getStringExtra("PDF_SOL_URL"));
    }

    @Test
    public void withoutNetworkBothScreensSayConnectAndNothingIsFetched() throws Exception {
        Common_Activity list = openCard(0);
        row(list, 0).findViewById(R.id.cardMain).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Both URLs are served, so any fetch would be logged in requests.
        serve(intent, "Chatper_URL", 1);
        serve(intent, "Solution_URL", 1);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network the shadow knows as disconnected.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }

        row(list, 1).findViewById(R.id.imgDownload).performClick();
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        // The list refuses before starting any screen.
        assertNull(shadowOf(list).getNextStartedActivity());

        // Reset so the next toast check sees only the download screen's toast.
        ShadowToast.reset();
        Download_Activity download = Robolectric.buildActivity(Download_Activity.class, intent).setup().get();
        download.findViewById(R.id.cardDownload).performClick();
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        assertEquals("Download File", text(download.getWindow().getDecorView(), R.id.txtCardDownload));
        assertEquals(View.GONE, download.findViewById(R.id.ringProgressBar).getVisibility());
        // Gives any fetch on a background thread 200 ms of real time to reach the server before
        // requests is checked.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(requests.isEmpty());
        assertFalse(new File(dir(0) + "Objective Chapter 1.pdf").exists());
    }

    @Test
    public void deleteAsksThenRemovesChapterAtOnceAndSolutionASecondLater() throws Exception {
        // Rows 0 and 1 each have a chapter file and a solution file.
        File[] kept = {pdf(new File(dir(0) + "Objective Chapter 1.pdf"), 1), pdf(new File(dir(0) + "Objective Chapter 1 Solution.pdf"), 1),
                pdf(new File(dir(0) + "Objective Chapter 2.pdf"), 1), pdf(new File(dir(0) + "Objective Chapter 2 Solution.pdf"), 1)};
        Common_Activity list = openCard(0);

        View row = row(list, 0);
        AlertDialog dialog = askDelete(row);
        assertEquals("Are you sure you want to delete downloaded file?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle runs the chapter delete; the solution stays until 1 s more of looper time
        // passes.
        ShadowLooper.idleMainLooper();
        assertFalse(kept[0].exists());
        assertTrue(kept[1].exists());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(kept[1].exists());
        // With both files gone, the row offers download again.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgDownload).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imgDelete).getVisibility());

        row = row(list, 1);
        // Cancel leaves both files of row 1 even after 2 s, and the delete icon stays.
        askDelete(row).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(kept[2].exists() && kept[3].exists());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgDelete).getVisibility());
    }

    /** Taps card pos on the home screen and starts the chapter list it opens. */
    private Common_Activity openCard(int pos) {
        // Each call builds a new home screen, so each list starts from a fresh tap.
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.recyclerSubCard)).getChildAt(pos).findViewById(R.id.cvClick).performClick();
        return Robolectric.buildActivity(Common_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private View row(Common_Activity list, int pos) {
        RecyclerView rows = list.findViewById(R.id.recyclerPdfList);
        // Scroll and idle so the row is laid out. With 48 rows, not every row is bound even on
        // h2000dp, and findViewHolderForAdapterPosition returns null for a row that is not laid
        // out.
        rows.scrollToPosition(pos);
        ShadowLooper.idleMainLooper();
        return rows.findViewHolderForAdapterPosition(pos).itemView;
    }

    private AlertDialog askDelete(View row) {
        row.findViewById(R.id.imgDelete).performClick();
        // The delete prompt is an androidx AlertDialog, hence the cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits until the download card shows again; returns its label. */
    private String awaitCard(Download_Activity download) throws InterruptedException {
        // A real-time limit of 20 s. Each pass idles the main looper so results posted from the
        // download thread get run. The label is returned even on timeout, so a stuck download
        // fails the caller's label check.
        long end = System.currentTimeMillis() + 20000;
        while (download.findViewById(R.id.cardDownload).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return text(download.getWindow().getDecorView(), R.id.txtCardDownload);
    }

    /** Serves a new PDF of the given pages in place of the URL in the intent's extra; returns its bytes. */
    private byte[] serve(Intent intent, String extra, int pages) throws Exception {
        // The server path comes from the extra's name, for example /Chatper_URL.pdf. The PDF is
        // written to the cache dir and served from memory, and the extra is rewritten to the
        // server's port.
        String path = "/" + extra + ".pdf";
        byte[] body = Files.readAllBytes(pdf(new File(app.getCacheDir(), path), pages).toPath());
        files.put(path, body);
        intent.putExtra(extra, "http://127.0.0.1:" + server.getAddress().getPort() + path);
        return body;
    }

    private static File pdf(File file, int pages) throws Exception {
        // Written with the key SmartUtils.getKey() returns.
        return TestPdfs.write(file, pages, SmartUtils.getKey());
    }

    private static String dir(int card) {
        // The card's folder under Global.path, ending in a slash so a file name can be appended.
        return Global.path + "/jeevvigyan/" + FOLDERS[card] + "/";
    }

    /**
     * Resolves a resource id by name and type; returns 0 if there is none.
     */
    private int id(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
