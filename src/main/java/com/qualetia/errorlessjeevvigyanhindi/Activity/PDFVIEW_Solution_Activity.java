/*
 * Displays a password-protected solutions PDF with bookmarks, night and horizontal-swipe modes,
 * full screen, page jumping and screenshot sharing. onCreate reads the intent extras, restores the
 * last page saved for the chapter, then loads the document through setPDF. setPDF rebuilds the
 * viewer on every mode change, starting at pageNumber, which onPageChanged keeps current so the
 * reader stays on the same page. Bookmarks live in a Room table keyed by selected card position,
 * chapter id and one-based page, and the toolbar icon is refreshed from it on each page change.
 * onStop writes the current page back to preferences so the next open resumes there.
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
import com.qualetia.errorlessjeevvigyanhindi.Adapter.BookmarkSolutionList_Adapter;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.Class.AdsUtils;
import com.qualetia.errorlessjeevvigyanhindi.Class.SmartUtils;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.CartDatabase;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartEntitySolution;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityPdfviewSolutionBinding;
import com.qualetia.errorlessjeevvigyanhindi.databinding.BottomBookmarkListSheetBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFVIEW_Solution_Activity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, View.OnClickListener {

    ActivityPdfviewSolutionBinding binding;
    /**
     * strChapterSolID identifies the chapter both for bookmark lookups and, through pageTrack, for
     * the saved-page key.
     */
    String strTitle_Solution = "", strPDFuri = "", strDirectorypath = "", strChapterSolID = "";
    File fileSolution;
    String strTitle = "";
    /**
     * pageNumber is the zero-based page index; bookmark and display code add 1 to it.
     */
    Integer pageNumber = 0, savedPage;
    /**
     * Both modes are kept here so that each setPDF rebuild can keep the mode it is not changing.
     */
    boolean is_night_mode = false, swipeMode = false;
    /**
     * sharedPreferences1 comes from getPreferences, the activity-private file that onStop also
     * writes, so resume pages are read and written in the same place.
     */
    SharedPreferences sharedPreferences1, mySharedPreferences;
    SharedPreferences.Editor myEditor;
    /**
     * Holds the current chapter's bookmarks shown in the bottom sheet; delete callbacks remove
     * entries by adapter position, so it must stay aligned with the adapter.
     */
    public List<CartEntitySolution> mArray;
    CartDaoSolution cartDaoSolution;
    /**
     * Suffix of the saved-page key; it stays empty when no chapterSolID extra arrives, so all such
     * opens share the key "retrievedPage".
     */
    String pageTrack = "";
    BottomSheetDialog dialog;

    PDFVIEW_Solution_Activity context = this;

    /**
     * Writes the bitmap as a full-quality PNG into a subfolder of the app's internal files
     * directory, replacing any file of the same name. The returned path is built by string
     * concatenation, e.g. name "Sol_3" and folder "errorless" give <filesDir>/errorless/Sol_3.PNG.
     * A write error is only printed, and the path is still returned.
     */
    public static String saveToSdCard(Bitmap bitmap, String strFileName, Context mContext, String folderName) {
        File filesDir = mContext.getFilesDir();
        File folder = new File(filesDir.getAbsoluteFile(), folderName);
        folder.mkdir();

        File file = new File(folder.getAbsoluteFile(), strFileName + ".PNG");
        if (file.exists()) {

            file.delete();
            file = new File(folder.getAbsoluteFile(), strFileName + ".PNG");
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

        return folder.getAbsoluteFile() + "/" + strFileName + ".PNG";
    }

    /**
     * Renders the view into an ARGB_8888 bitmap of its current size; Bitmap.createBitmap throws if
     * the width or height is zero, so the view must already be laid out.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_pdfview_solution);
        cartDaoSolution = CartDatabase.getInstance(this).cartDaoSolution();
        strDirectorypath = Global.path + "/jeevvigyan/SCREEN SHOT/SOLUTION/";
        sharedPreferences1 = getPreferences(Context.MODE_PRIVATE);
        mySharedPreferences = getSharedPreferences("mysession", Context.MODE_PRIVATE);
        myEditor = mySharedPreferences.edit();
        // Must run after the binding and sharedPreferences1 are set, because it touches toolbar
        // views and calls OnResumePage.
        getIntentData();
        init();
        setClickListener();
        // With false this opens nothing; the bookmark sheet appears only from the menu.
        getBookmarkData(false);
    }

    private void init() {
        binding.toolbar.txtChapterName.setText(strTitle);
        binding.toolbar.txtChapterName.setSelected(true);
        binding.toolbar.imgAddbookmark.setVisibility(View.VISIBLE);
        binding.toolbar.imgMore.setVisibility(View.VISIBLE);
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    /**
     * Each extra is optional. The chapter id and night-mode extras are read before PDF_SOL_URL so
     * that setPDF already sees the restored page and night setting; swipeMode is still false at
     * that point.
     */
    private void getIntentData() {

        if (getIntent().hasExtra("PDF_TITLE_CH")) {
            strTitle = getIntent().getStringExtra("PDF_TITLE_CH");
        }

        if (getIntent().hasExtra("PDF_TITLE_SOL")) {
            strTitle_Solution = getIntent().getStringExtra("PDF_TITLE_SOL");
        }

        if (getIntent().hasExtra("chapterSolID")) {
            strChapterSolID = getIntent().getStringExtra("chapterSolID");
            pageTrack = strChapterSolID;
            OnResumePage();
        }
        if (getIntent().hasExtra("IS_NIGHT_MODE")) {
            // Only the value "1" turns night mode on here; any other value leaves it off.
            is_night_mode = getIntent().getStringExtra("IS_NIGHT_MODE").equals("1");
        }
        if (getIntent().hasExtra("IS_FULL_SCREEN")) {
            // Only the exact string "true" hides the toolbar and goes full screen.
            if (getIntent().getStringExtra("IS_FULL_SCREEN").equals("true")) {
                binding.llToolbar.setVisibility(View.GONE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                binding.llToolbar.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

        if (getIntent().hasExtra("PDF_SOL_URL")) {
            strPDFuri = getIntent().getStringExtra("PDF_SOL_URL");
            fileSolution = new File(strPDFuri);
            setPDF(is_night_mode, swipeMode);
        }
    }


    /**
     * Reads the zero-based page stored under "retrievedPage" plus the chapter id, defaulting to 0.
     * For example, chapter "12" uses the key "retrievedPage12".
     */
    private void OnResumePage() {
        savedPage = sharedPreferences1.getInt("retrievedPage" + pageTrack, 0);
        pageNumber = savedPage;
    }


    /**
     * page is zero-based, so index 4 of 20 shows "5/20". The bookmark lookup uses the one-based
     * page as a string, together with the card position and chapter id, to choose the filled or
     * outline icon.
     */
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        binding.toolbar.txtPageNumber.setText((page + 1) + "/" + pageCount);
        CartEntitySolution entity = cartDaoSolution.checkSolutionIfExists(String.valueOf(globalVariables.selectedCardPos), strChapterSolID, "" + (pageNumber + 1));
        if (entity != null) {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        } else {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
        }
    }


    public void loadComplete(int nbPages) {
        binding.pdfView.getDocumentMeta();
    }

    public void onPageError(int page, Throwable t) {
        Log.d("PageError", "onPageError: " + t.getMessage());
    }

    /**
     * The first back press while in full screen only restores the toolbar. Otherwise the activity
     * finishes and returns the night mode as the string "true" or "false".
     */
    @Override
    public void onBackPressed() {
        if (binding.llToolbar.getVisibility() == View.GONE) {
            binding.llToolbar.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Intent intent = new Intent();
            if (is_night_mode) {
                intent.putExtra("IS_NIGHT_MODE", "true");
            } else {
                intent.putExtra("IS_NIGHT_MODE", "false");
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void setClickListener() {
        binding.toolbar.imgMore.setOnClickListener(this);
        binding.toolbar.imgAddbookmark.setOnClickListener(this);
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAddbookmark:
                addBookmarkAlert();
                break;

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.imgMore:

                PopupMenu popupMenu = new PopupMenu(context, binding.toolbar.imgMore);
                popupMenu.getMenuInflater().inflate(R.menu.pdf_menu, popupMenu.getMenu());

                //hide or show option on the bases of night mode applied
                Menu menu = popupMenu.getMenu();
                // Only the option that switches away from the current mode is shown.
                if (is_night_mode) {
                    menu.findItem(R.id.menu_dayMode).setVisible(true);
                    menu.findItem(R.id.menu_nightMode).setVisible(false);
                } else {
                    menu.findItem(R.id.menu_dayMode).setVisible(false);
                    menu.findItem(R.id.menu_nightMode).setVisible(true);
                }

                //hide or show option on the bases of swipe mode applied
                if (swipeMode) {
                    menu.findItem(R.id.menu_swipeOff).setVisible(true);
                    menu.findItem(R.id.menu_swipeOn).setVisible(false);
                } else {
                    menu.findItem(R.id.menu_swipeOff).setVisible(false);
                    menu.findItem(R.id.menu_swipeOn).setVisible(true);
                }

                // Page snap and fling options are hidden whatever the state.
                menu.findItem(R.id.menu_pageSnapOn).setVisible(false);
                menu.findItem(R.id.menu_pageFlingOn).setVisible(false);

                // Items are matched by comparing their title with string resources, so a menu
                // title and its resource must stay equal. Each mode change reloads the PDF through
                // setPDF at the current pageNumber.
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (getResources().getString(R.string.show_bookmark).equals(item.getTitle())) {
                        getBookmarkData(true);
                    } else if (getResources().getString(R.string.fullscreen).equals(item.getTitle())) {
                        binding.llToolbar.setVisibility(View.GONE);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else if (getResources().getString(R.string.jump_to).equals(item.getTitle())) {
                        openJumpTo_Dialog();
                    } else if (getResources().getString(R.string.night_mode).equals(item.getTitle())) {
                        is_night_mode = true;
                        setPDF(true, swipeMode);

                    } else if (getResources().getString(R.string.day_mode).equals(item.getTitle())) {
                        is_night_mode = false;
                        setPDF(false, swipeMode);

                    } else if (getResources().getString(R.string.swipeH_on).equals(item.getTitle())) {
                        swipeMode = true;
                        setPDF(is_night_mode, true);

                    } else if (getResources().getString(R.string.swipeH_off).equals(item.getTitle())) {
                        swipeMode = false;
                        setPDF(is_night_mode, false);

                    } else if (getResources().getString(R.string.take_screen_shot).equals(item.getTitle())) {
                        // The screenshot is taken only after the storage permission check passes.
                        checkPermissionWithDexter_STORAGE();
                    }
                    return true;
                });
                popupMenu.show();
                break;
        }
    }

    /**
     * Toggles the bookmark for the current page. If a row exists for this card, chapter and
     * one-based page it is deleted; otherwise one is inserted. The insert takes its page from
     * pdfView.getCurrentPage(), so index 6 is stored as "7".
     */
    private void addBookmarkAlert() {
        CartEntitySolution entity = cartDaoSolution.checkSolutionIfExists(String.valueOf(globalVariables.selectedCardPos), strChapterSolID, "" + (pageNumber + 1));
        if (entity != null) {
            cartDaoSolution.deleteFromSolution(entity);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
        } else {
            CartEntitySolution entity_solution = new CartEntitySolution();
            entity_solution.chapterId = strChapterSolID;
            entity_solution.pageNumber = "" + (binding.pdfView.getCurrentPage() + 1);
            entity_solution.subCardId = String.valueOf(globalVariables.selectedCardPos);
            cartDaoSolution.addToDatabase(entity_solution);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        }
    }

    private void getBookmarkData(boolean conditionOpen) {
        if (conditionOpen) {
            showBookmarkList();
        }
    }

    /**
     * Builds a new bottom sheet on each call with a four-column grid. It keeps every stored
     * solution bookmark whose chapter id matches the current one, ignoring case and without
     * filtering by card position.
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
        for (int i = 0; i < cartDaoSolution.getDataFromSolution().size(); i++) {
            if (cartDaoSolution.getDataFromSolution().get(i).chapterId.equalsIgnoreCase(strChapterSolID)) {
                mArray.add(cartDaoSolution.getDataFromSolution().get(i));
            }
        }
        BookmarkSolutionList_Adapter bookmarkSolutionList_Adapter = new BookmarkSolutionList_Adapter(context, mArray, String.valueOf(globalVariables.selectedCardPos), strChapterSolID);
        dialogBinding.rvBookmarkList.setAdapter(bookmarkSolutionList_Adapter);

        bookmarkSolutionList_Adapter.setOnItemClickListener(new BookmarkSolutionList_Adapter.OnItemClickListener() {
            @Override
            public void onItemPageClick(String pageNumber) {
                // Stored pages are one-based, so "7" jumps to index 6 with animation.
                binding.pdfView.jumpTo(Integer.parseInt(pageNumber) - 1, true);
            }

            @Override
            public void onItemPageDeleteClick(String pageNumber, int pos) {
                // Removes the entry from the list, then notifies the adapter of the removal and of
                // the range after it, so the later items are rebound with their shifted positions
                // before the row is deleted.
                CartEntitySolution entity = cartDaoSolution.checkSolutionIfExists(String.valueOf(globalVariables.selectedCardPos), strChapterSolID, String.valueOf(Integer.parseInt(pageNumber)));
                if (entity != null) {
                    mArray.remove(pos);
                    bookmarkSolutionList_Adapter.notifyItemRemoved(pos);
                    bookmarkSolutionList_Adapter.notifyItemRangeChanged(pos, mArray.size() - pos);
                    cartDaoSolution.deleteFromSolution(entity);
                }
                // The outer pageNumber is reached through the qualified this because the parameter
                // shadows it; if the deleted page is the one on screen, the toolbar icon is
                // cleared.
                if (PDFVIEW_Solution_Activity.this.pageNumber + 1 == Integer.parseInt(pageNumber)) {
                    binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
                }
            }
        });
        dialog.show();
    }


    /**
     * Requests read and write storage through Dexter. The screenshot runs only when both are
     * granted. A permanent denial shows a non-cancelable dialog whose button opens this app's
     * system settings page.
     */
    private void checkPermissionWithDexter_STORAGE() {

        Dexter.withActivity(context).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    screenShot();
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("If you deny permission, you can't use this service\n\nGo to [Setting] > [Permission] > [Allow Storage]")
                            .setCancelable(false)
                            .setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent i = new Intent();
                                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(i, 1000);
                                }
                            });
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continuing the request lets the system permission prompt appear again.
                permissionToken.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    private void screenShot() {

        String shotPath = saveToSdCard(loadBitmapFromView(binding.pdfView), strTitle_Solution + "_" + (pageNumber + 1), context, "errorless");
        Intent screenShotIntent = new Intent(Intent.ACTION_SEND);
        screenShotIntent.setType("image/*");

        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(screenShotIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            Uri fileUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileProvider", new File(shotPath));
            grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        screenShotIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileProvider", new File(shotPath)));
        startActivity(Intent.createChooser(screenShotIntent, "Share image using"));
    }

    /**
     * Reloads the document from the file on every call, opening at pageNumber. The password comes
     * from SmartUtils.getKey(), each page is fitted to the view, and a long press toggles the
     * current page's bookmark.
     */
    private void setPDF(boolean isNightModeOn, boolean isSwipeHorizontal_ON) {

        binding.pdfView.fromFile(fileSolution)
                .defaultPage(pageNumber)
                .onPageChange(context)
                .password(SmartUtils.getKey())
                .onLoad(context)
                .nightMode(isNightModeOn)
                .swipeHorizontal(isSwipeHorizontal_ON)
                .fitEachPage(true)
                .scrollHandle(new DefaultScrollHandle(context))
                .onPageError(context)
                .onLongPress(motionEvent -> addBookmarkAlert())
                .load();
    }


    /**
     * The entered number is one-based, so "10" jumps to index 9. Empty input is ignored, and
     * non-numeric text makes Integer.parseInt throw.
     */
    private void openJumpTo_Dialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.jumpto_input_dialog_box, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setView(view);
        builder.setCancelable(false).setPositiveButton("JUMP", (dialogInterface, i) -> {
            String pageNo = ((EditText) view.findViewById(R.id.edt_jumpTo)).getText().toString();
            if (!pageNo.equals("")) {
                int pageNumber = Integer.parseInt(pageNo) - 1;
                binding.pdfView.jumpTo(pageNumber, true);
            }
        });
        builder.setNegativeButton("CANCEL", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }


    /**
     * Stores the viewer's zero-based current page under the same key and preferences file that
     * OnResumePage reads; apply writes it in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        savedPage = binding.pdfView.getCurrentPage();
        editor.putInt("retrievedPage" + pageTrack, savedPage);
        editor.apply();
    }
}
