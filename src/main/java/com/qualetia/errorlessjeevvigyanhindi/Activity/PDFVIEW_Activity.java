/*
 * Shows a chapter PDF from a local file path passed in the launching intent, with page tracking,
 * per-page bookmarks kept in a Room table, display toggles, a jump-to-page dialog and a screenshot
 * shared as an image. onCreate reads the intent extras first. That step restores the last saved
 * page and then loads the document, after which the toolbar, banner ad and showcase tour are set
 * up. Every display toggle reloads the whole document through setPDF with the four mode flags and
 * the current pageNumber, so the reader stays on the same page. The page index is written to
 * activity preferences in onStop under a key built from the selected card position and the chapter
 * id, and is read back before the first load.
 */
package com.qualetia.errorlessjeevvigyanhindi.Activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.qualetia.errorlessjeevvigyanhindi.Adapter.BookmarkPDFList_Adapter;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.Class.AdsUtils;
import com.qualetia.errorlessjeevvigyanhindi.Class.SmartUtils;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.CartDatabase;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityPdfviewBinding;
import com.qualetia.errorlessjeevvigyanhindi.databinding.BottomBookmarkListSheetBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Serves as its own page-change, load-complete and page-error listener for the PDF view, and as
 * the click listener for the toolbar and hint card. setPDF and setClickListener pass this activity
 * in those roles.
 */
public class PDFVIEW_Activity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, View.OnClickListener {

    ActivityPdfviewBinding binding;
    /**
     * Same object as this. It is used wherever a Context, listener or owning activity is needed.
     */
    PDFVIEW_Activity context = PDFVIEW_Activity.this;
    File fileSolution;
    /**
     * Every string starts empty, so the visibility checks and concatenations such as strChapterId
     * + "SOL" still work when an extra is missing.
     */
    String strSolutionPath = "", strTitle = "", strTitle_Solution = "", strPDFuri = "", strDirectorypath = "", strChapterId = "";
    /**
     * Zero-based page index. The counter and bookmark rows use pageNumber + 1, so index 4 shows as
     * page "5".
     */
    Integer pageNumber = 0;
    /**
     * These flags mirror the current view settings. The popup menu offers only the opposite of
     * each, and setPDF reloads with them.
     */
    boolean is_night_mode = false, swipeMode = false, pageSnap = false, pageFling = false;
    SharedPreferences mySharedPreferences, sharedPreferences1;
    SharedPreferences.Editor myEditor;
    /**
     * Holds the chapter id and is appended to the saved-page preference keys.
     */
    String pageTrack = "";
    Integer savedPage;
    BottomSheetDialog dialog;
    CartDaoPDF cartDaoPDF;
    /**
     * Bookmarks shown in the bottom sheet, filtered to this card position and chapter. The list is
     * rebuilt each time the sheet opens, and removals in it drive the adapter notifications.
     */
    public List<CartEntityPDF> mArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_pdfview);
        // The DAO has to exist before getIntentData runs, because loading the PDF leads to
        // onPageChanged, which queries bookmarks.
        cartDaoPDF = CartDatabase.getInstance(context).cartDaoPDF();

        strDirectorypath = Global.path + "/jeevvigyan/SCREEN SHOT/CHAPTER/";

        // Page positions live in this activity's own private preferences. "mysession" is a
        // separate shared file.
        sharedPreferences1 = getPreferences(Context.MODE_PRIVATE);
        mySharedPreferences = getSharedPreferences("mysession", MODE_PRIVATE);
        myEditor = mySharedPreferences.edit();

        // getIntentData comes before init because init shows strTitle, which is read from the
        // intent. It also restores the page and starts the PDF load.
        getIntentData();
        init();
        setClickListener();
        // With false this call shows nothing. The sheet opens only from the menu entry, which
        // passes true.
        getBookmarkData(false);
    }

    private void getBookmarkData(boolean isShow) {
        if (isShow) {
            showBookmarkList();
        }
    }

    /**
     * Reads the saved zero-based page for the current card position and chapter, defaulting to 0.
     * For example, card 2 and chapter "7" read key "retrievedPage27". Positions 0 to 4 each have
     * their own key prefix; any other position leaves savedPage unchanged.
     */
    private void OnResumePage() {
        if (globalVariables.selectedCardPos == 0) {
            savedPage = sharedPreferences1.getInt("retrievedPage0" + pageTrack, 0);
        } else if (globalVariables.selectedCardPos == 1) {
            savedPage = sharedPreferences1.getInt("retrievedPage1" + pageTrack, 0);
        } else if (globalVariables.selectedCardPos == 2) {
            savedPage = sharedPreferences1.getInt("retrievedPage2" + pageTrack, 0);
        } else if (globalVariables.selectedCardPos == 3) {
            savedPage = sharedPreferences1.getInt("retrievedPage3" + pageTrack, 0);
        } else if (globalVariables.selectedCardPos == 4) {
            savedPage = sharedPreferences1.getInt("retrievedPage4" + pageTrack, 0);
        }
        // pageNumber becomes the defaultPage in setPDF, so this has to run before the first load.
        pageNumber = savedPage;

    }

    private void init() {
        binding.toolbar.txtChapterName.setText(strTitle);
        binding.toolbar.txtChapterName.setSelected(true);
        binding.toolbar.imgAddbookmark.setVisibility(View.VISIBLE);
        binding.toolbar.imgMore.setVisibility(View.VISIBLE);

        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(200);

        // The sequence id lets the showcase library remember this tour separately from any other
        // sequence.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "100");
        sequence.setConfig(config);

        // Card position 0 gets a two-step tour that also points at the hint card. Other positions
        // get only the bookmark step, whose "Got It" ends the tour.
        if (globalVariables.selectedCardPos == 0) {
            sequence.addSequenceItem(binding.toolbar.imgAddbookmark, "Click on button to add/remove bookmark page", "Next");
            sequence.addSequenceItem(binding.cardHint, "Use Hint button for Answer key and Solution", "Got It");
        } else {
            sequence.addSequenceItem(binding.toolbar.imgAddbookmark, "Click on button to add/remove bookmark page", "Got It");
        }

        sequence.start();
    }

    private void setClickListener() {
        binding.toolbar.imgMore.setOnClickListener(this);
        binding.toolbar.imgAddbookmark.setOnClickListener(this);
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.cardHint.setOnClickListener(this);
    }

    /**
     * The order of these checks matters. chapterId is handled first so that pageTrack and
     * pageNumber are set before the PDF_URL branch calls setPDF. If PDF_SOL_URL is absent, the
     * hint card keeps its layout visibility.
     */
    private void getIntentData() {

        if (getIntent().hasExtra("chapterId")) {
            strChapterId = getIntent().getStringExtra("chapterId");
            pageTrack = strChapterId;
            OnResumePage();
        }
        if (getIntent().hasExtra("PDF_TITLE_CH")) {
            strTitle = getIntent().getStringExtra("PDF_TITLE_CH");
        }
        if (getIntent().hasExtra("PDF_SOL_URL")) {
            strSolutionPath = getIntent().getStringExtra("PDF_SOL_URL");
            if (strSolutionPath.equals("")) {
                binding.cardHint.setVisibility(View.GONE);
            } else {
                binding.cardHint.setVisibility(View.VISIBLE);
            }
        }
        if (getIntent().hasExtra("PDF_TITLE_SOL")) {
            strTitle_Solution = getIntent().getStringExtra("PDF_TITLE_SOL");
        }
        if (getIntent().hasExtra("PDF_URL")) {
            strPDFuri = getIntent().getStringExtra("PDF_URL");
            // Holds the chapter PDF that setPDF loads again on every reload.
            fileSolution = new File(strPDFuri);
            setPDF(is_night_mode, swipeMode, pageSnap, pageFling);
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        binding.pdfView.getDocumentMeta();
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Only the four views registered in
        // setClickListener reach this method.
        switch (v.getId()) {
            case R.id.cardHint: {
                Intent intent = new Intent(context, PDFVIEW_Solution_Activity.class);
                intent.putExtra("PDF_SOL_URL", strSolutionPath);
                intent.putExtra("PDF_TITLE_CH", strTitle);
                intent.putExtra("PDF_TITLE_SOL", strTitle_Solution);
                // The solution screen gets its own tracking id by suffixing the chapter id, so
                // chapter "7" becomes "7SOL".
                intent.putExtra("chapterSolID", strChapterId + "SOL");
                // Night mode is sent as "1" or "0". Full screen is read from toolbar visibility,
                // because a hidden toolbar is the full-screen state set from the menu.
                if (is_night_mode) {
                    intent.putExtra("IS_NIGHT_MODE", "1");
                } else {
                    intent.putExtra("IS_NIGHT_MODE", "0");
                }
                if (binding.llToolbar.getVisibility() == View.VISIBLE) {
                    intent.putExtra("IS_FULL_SCREEN", "false");
                } else {
                    intent.putExtra("IS_FULL_SCREEN", "true");
                }
                // Request code 100 is what onActivityResult matches to reload with the solution
                // screen's night-mode choice.
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.imgMore: {
                PopupMenu popupExample = new PopupMenu(context, binding.toolbar.imgMore);
                Menu menu = popupExample.getMenu();
                popupExample.getMenuInflater().inflate(R.menu.pdf_menu, menu);
                final Menu menuOpts = popupExample.getMenu();
                // Each pair of menu entries shows only the action that changes the current state.
                // In night mode, for example, only the day-mode entry is visible.
                if (is_night_mode) {
                    menuOpts.findItem(R.id.menu_dayMode).setVisible(true);
                    menuOpts.findItem(R.id.menu_nightMode).setVisible(false);
                } else {
                    menuOpts.findItem(R.id.menu_dayMode).setVisible(false);
                    menuOpts.findItem(R.id.menu_nightMode).setVisible(true);
                }
                if (swipeMode) {
                    menuOpts.findItem(R.id.menu_swipeOff).setVisible(true);
                    menuOpts.findItem(R.id.menu_swipeOn).setVisible(false);
                } else {
                    menuOpts.findItem(R.id.menu_swipeOff).setVisible(false);
                    menuOpts.findItem(R.id.menu_swipeOn).setVisible(true);
                }
                if (pageSnap) {
                    menuOpts.findItem(R.id.menu_pageSnapOff).setVisible(true);
                    menuOpts.findItem(R.id.menu_pageSnapOn).setVisible(false);
                } else {
                    menuOpts.findItem(R.id.menu_pageSnapOff).setVisible(false);
                    menuOpts.findItem(R.id.menu_pageSnapOn).setVisible(true);
                }
                if (pageFling) {
                    menuOpts.findItem(R.id.menu_pageFlingOff).setVisible(true);
                    menuOpts.findItem(R.id.menu_pageFlingOn).setVisible(false);
                } else {
                    menuOpts.findItem(R.id.menu_pageFlingOff).setVisible(false);
                    menuOpts.findItem(R.id.menu_pageFlingOn).setVisible(true);
                }
                // Items are matched by comparing their titles with string resources, not by id, so
                // the menu titles and these strings must stay identical. Each toggle updates its
                // field and then calls setPDF, which reloads at pageNumber.
                popupExample.setOnMenuItemClickListener(item -> {
                    if (getResources().getString(R.string.show_bookmark).equals(item.getTitle())) {
                        getBookmarkData(true);
                    } else if (getResources().getString(R.string.fullscreen).equals(item.getTitle())) {
                        // Hides the toolbar and the status bar together. onBackPressed restores
                        // both.
                        binding.llToolbar.setVisibility(View.GONE);
                        // Hide Status Bar
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else if (getResources().getString(R.string.night_mode).equals(item.getTitle())) {
                        is_night_mode = true;
                        setPDF(true, swipeMode, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.day_mode).equals(item.getTitle())) {
                        is_night_mode = false;
                        setPDF(false, swipeMode, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.swipeH_on).equals(item.getTitle())) {
                        swipeMode = true;
                        setPDF(is_night_mode, true, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.swipeH_off).equals(item.getTitle())) {
                        swipeMode = false;
                        setPDF(is_night_mode, false, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.pageSnapOn).equals(item.getTitle())) {
                        pageSnap = true;
                        setPDF(is_night_mode, swipeMode, true, pageFling);
                    } else if (getResources().getString(R.string.pageSnapOff).equals(item.getTitle())) {
                        pageSnap = false;
                        setPDF(is_night_mode, swipeMode, false, pageFling);
                    } else if (getResources().getString(R.string.pageFlingOn).equals(item.getTitle())) {
                        pageFling = true;
                        setPDF(is_night_mode, swipeMode, pageSnap, true);
                    } else if (getResources().getString(R.string.pageFlingOff).equals(item.getTitle())) {
                        pageFling = false;
                        setPDF(is_night_mode, swipeMode, pageSnap, false);
                    } else if (getResources().getString(R.string.jump_to).equals(item.getTitle())) {
                        openJumpTo_Dialog();
                    } else if (getResources().getString(R.string.take_screen_shot).equals(item.getTitle())) {
                        // The screenshot runs only through the storage permission check, which
                        // calls screenShot once everything is granted.
                        checkPermissionWithDexter_STORAGE();
                    }
                    return true;
                });
                popupExample.show();
                break;
            }
            case R.id.imgAddbookmark: {
                addBookmarkAlert();
                break;
            }
            case R.id.imgBack: {
                onBackPressed();
                break;
            }
        }
    }

    /**
     * Page render errors are received here and ignored.
     */
    @Override
    public void onPageError(int page, Throwable t) {

    }

    /**
     * Builds a new bottom sheet on each call. It shows this chapter's bookmarks in a four-column
     * grid, and taps on them jump the PDF or delete the bookmark.
     */
    public void showBookmarkList() {
        dialog = new BottomSheetDialog(context);
        BottomBookmarkListSheetBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_bookmark_list_sheet, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.imgCancel.setOnClickListener(view -> dialog.dismiss());

        dialogBinding.rvBookmarkList.setNestedScrollingEnabled(false);
        dialogBinding.rvBookmarkList.setLayoutManager(new GridLayoutManager(context, 4));
        dialogBinding.rvBookmarkList.setHasFixedSize(true);

        mArray = new ArrayList<>();
        // Keeps only rows whose card position and chapter id match this screen, compared as
        // strings ignoring case. For example, subCardId "2" and chapterId "7" match only while
        // card 2 and chapter "7" are open.
        for (int i = 0; i < cartDaoPDF.getDataFromPDF().size(); i++) {
            if (cartDaoPDF.getDataFromPDF().get(i).subCardId.equalsIgnoreCase(String.valueOf(globalVariables.selectedCardPos)) && cartDaoPDF.getDataFromPDF().get(i).chapterId.equalsIgnoreCase(strChapterId)) {
                mArray.add(cartDaoPDF.getDataFromPDF().get(i));
            }
        }

        BookmarkPDFList_Adapter bookmarkPDFList_adapter = new BookmarkPDFList_Adapter(context, mArray, String.valueOf(globalVariables.selectedCardPos), strChapterId);
        dialogBinding.rvBookmarkList.setAdapter(bookmarkPDFList_adapter);

        bookmarkPDFList_adapter.setOnItemClickListener(new BookmarkPDFList_Adapter.OnItemClickListener() {
            @Override
            public void onItemPageClick(String pos) {
                // pos is the stored one-based page string, while jumpTo takes a zero-based index,
                // so "5" jumps to index 4 with animation.
                binding.pdfView.jumpTo(Integer.parseInt(pos) - 1, true);
            }

            @Override
            public void onItemPageDeleteClick(String pos, int adapterPosition) {
                // The page string is normalised through parseInt before lookup, so "05" is
                // searched as "5".
                CartEntityPDF mCatEntityChapter = cartDaoPDF.checkPDFIfExists(String.valueOf(globalVariables.selectedCardPos), strChapterId, String.valueOf(Integer.parseInt(pos)));
                if (mCatEntityChapter != null) {
                    // The list and the adapter are updated before the row is deleted. The range
                    // notify rebinds the rows that follow, so their taps carry their new positions.
                    mArray.remove(adapterPosition);
                    bookmarkPDFList_adapter.notifyItemRemoved(adapterPosition);
                    bookmarkPDFList_adapter.notifyItemRangeChanged(adapterPosition, mArray.size() - adapterPosition);
                    cartDaoPDF.deleteFromPDF(mCatEntityChapter);
                }
                // Bookmarks are one-based and pageNumber is zero-based. Deleting the bookmark of
                // the page on screen therefore clears the toolbar icon when pos equals pageNumber
                // + 1.
                if ((pageNumber + 1) == Integer.parseInt(pos)) {
                    binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
                }
            }
        });
        dialog.show();
    }

    /**
     * Toggles the bookmark for the current page. An existing row is deleted; otherwise a new row
     * is inserted. The lookup uses pageNumber + 1 while the insert uses the view's current page +
     * 1; the two agree once onPageChanged has run for that page.
     */
    private void addBookmarkAlert() {
        CartEntityPDF mCatEntityChapter = cartDaoPDF.checkPDFIfExists(String.valueOf(globalVariables.selectedCardPos), strChapterId, "" + (pageNumber + 1));
        if (mCatEntityChapter != null) {
            cartDaoPDF.deleteFromPDF(mCatEntityChapter);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
        } else {
            CartEntityPDF cartEntity = new CartEntityPDF();
            cartEntity.subCardId = String.valueOf(globalVariables.selectedCardPos);
            cartEntity.chapterId = strChapterId;
            cartEntity.pageNumber = "" + (binding.pdfView.getCurrentPage() + 1);
            cartDaoPDF.addToDatabase(cartEntity);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
            // Logs the whole bookmark table after each insert.
            Log.d("cartDaoPDF", cartDaoPDF.getDataFromPDF().toString());
        }
    }

    // Updates the page counter and the bookmark icon on page change
    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, so page 0 of 12 shows as "1/12". The icon then reflects whether that
        // one-based page has a bookmark row.
        pageNumber = page;
        binding.toolbar.txtPageNumber.setText((page + 1) + "/" + pageCount);

        CartEntityPDF mCatEntityChapter = cartDaoPDF.checkPDFIfExists(String.valueOf(globalVariables.selectedCardPos), strChapterId, "" + (pageNumber + 1));
        if (mCatEntityChapter != null) {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        } else {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
        }

    }

    /**
     * Asks for storage read and write through Dexter. The screenshot runs only if every permission
     * is granted. If any permission is permanently denied, a dialog that cannot be dismissed
     * offers the app settings screen. A plain denial does nothing.
     */
    private void checkPermissionWithDexter_STORAGE() {
        Dexter.withActivity(context)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {
                            screenShot();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setCancelable(false);
                            builder.setMessage("If you deny permission, you can't use this service" + "\n\n" + "Go to [Setting] > [Permission] > [Allow Storage]")
                                    .setCancelable(false).setPositiveButton("SETTINGS",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            // Returning from settings does not retry the
                                            // screenshot, because onActivityResult acts only on
                                            // request code 100.
                                            startActivityForResult(intent, 1000);
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    /**
     * Writes the bitmap as a PNG into a one-level folder under the app's internal files directory,
     * replacing any file with the same name. Write errors are only printed, and the expected path
     * is returned either way. For example, path "errorless" and name "Cell_5" give
     * ".../files/errorless/Cell_5.PNG".
     */
    public static String saveToSdCard(Bitmap bitmap, String filename, Context context, String path) {

        File internalPath = context.getFilesDir();

        File direct = new File(internalPath.getAbsoluteFile(), path);
        direct.mkdir();

        File file = new File(direct.getAbsoluteFile(), filename + ".PNG");
        if (file.exists()) {
            file.delete();
            file = new File(direct.getAbsoluteFile(), filename + ".PNG");
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("file", file.getAbsolutePath());

        // The path is rebuilt from the folder and name, not taken from the file object, so it
        // matches the file written above.
        return direct.getAbsoluteFile() + "/" + filename + ".PNG";
    }

    /**
     * Renders the PDF view to a bitmap and saves it as "<title>_<page>". Title "Cell" at index 4,
     * for example, gives "Cell_5". The method then grants read and write URI access to every app
     * that can receive an image share and opens a chooser. getUriForFile throws if the file lies
     * outside the provider's configured paths, and the authority must be the package name plus
     * ".fileProvider".
     */
    private void screenShot() {
        Bitmap bitmap = loadBitmapFromView(binding.pdfView);
        String screenshotPath = saveToSdCard(bitmap, strTitle + "_" + (pageNumber + 1), context, "errorless");
        Intent screenShotIntent = new Intent(Intent.ACTION_SEND);
        screenShotIntent.setType("image/*");
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(screenShotIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName,
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(screenshotPath)),
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        screenShotIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(screenshotPath)));
        startActivity(Intent.createChooser(screenShotIntent, "Share image using"));
    }

    /**
     * The bitmap takes the view's current size. A view that has not been laid out has zero width
     * or height, and createBitmap throws for that.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Reloads the whole document from fileSolution on every call and opens it at pageNumber. The
     * parameters shadow the fields of the same names, so callers set the field first, then pass
     * the same value. The file is opened with the password from SmartUtils.getKey().
     */
    private void setPDF(boolean is_night_mode, boolean swipeMode, boolean pageSnap, boolean pageFling) {
        binding.pdfView.fromFile(fileSolution)
                .defaultPage(pageNumber)
                .onPageChange(context)
                .password(SmartUtils.getKey())
                .onLoad(context)
                .swipeHorizontal(swipeMode).pageSnap(pageSnap).pageFling(pageFling)
                .nightMode(is_night_mode).enableAntialiasing(true)
                .fitEachPage(true)
                .scrollHandle(new DefaultScrollHandle(context))
                .onPageError(context)
                .load();
    }


    /**
     * Shows a dialog that takes a one-based page number and jumps to it with animation. Empty
     * input is ignored. The local pageNumber shadows the field, which is updated afterwards
     * through onPageChanged.
     */
    private void openJumpTo_Dialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.jumpto_input_dialog_box, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setView(view);
        builder.setCancelable(false)
                .setPositiveButton("Jump", (dialog, which) -> {
                    final EditText edt_jumpTo = view.findViewById(R.id.edt_jumpTo);
                    String pageNo = edt_jumpTo.getText().toString();
                    if (!pageNo.equals("")) {
                        // Converts the typed one-based page to a zero-based index, so "10" becomes
                        // 9.
                        Integer pageNumber = Integer.parseInt(edt_jumpTo.getText().toString()) - 1;
                        binding.pdfView.jumpTo(pageNumber, true);
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * When in full screen, the first back press only restores the toolbar and status bar; a second
     * press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.llToolbar.getVisibility() == View.GONE) {
            binding.llToolbar.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Saves the view's current zero-based page under the same card-position and chapter key that
     * OnResumePage reads. For example, card 0 and chapter "3" write "retrievedPage03". apply()
     * writes asynchronously.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        savedPage = binding.pdfView.getCurrentPage();
        if (globalVariables.selectedCardPos == 0) {
            editor.putInt("retrievedPage0" + pageTrack, savedPage);
        } else if (globalVariables.selectedCardPos == 1) {
            editor.putInt("retrievedPage1" + pageTrack, savedPage);
        } else if (globalVariables.selectedCardPos == 2) {
            editor.putInt("retrievedPage2" + pageTrack, savedPage);
        } else if (globalVariables.selectedCardPos == 3) {
            editor.putInt("retrievedPage3" + pageTrack, savedPage);
        } else if (globalVariables.selectedCardPos == 4) {
            editor.putInt("retrievedPage4" + pageTrack, savedPage);
        }
        editor.apply();
    }

    /**
     * On return from the solution screen (code 100), reads its IS_NIGHT_MODE extra. "true" turns
     * night mode on, any other value turns it off, and the PDF reloads at pageNumber.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (data.getStringExtra("IS_NIGHT_MODE").equals("true")) {
                is_night_mode = true;
                setPDF(true, swipeMode, pageSnap, pageFling);
            } else {
                is_night_mode = false;
                setPDF(false, swipeMode, pageSnap, pageFling);
            }
        }

    }
}
