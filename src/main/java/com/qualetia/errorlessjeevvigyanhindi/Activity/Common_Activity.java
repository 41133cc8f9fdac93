/*
 * Shows the list of PDFs for one study card, chosen by globalVariables.selectedCardPos (0 to 4).
 * onCreate reads four chapter-label arrays and sets the toolbar title. It then stores the card's
 * folder name in the "mysession" preferences and creates that folder under Global.path. Next it
 * builds the RecyclerView and adapter, fills the shared pdflist with one PdfListModel per chapter
 * and shows a banner ad. setupRecyclerView must run before preparePDFData, because preparePDFData
 * notifies the adapter that setupRecyclerView creates; onResume notifies it again.
 */
package com.qualetia.errorlessjeevvigyanhindi.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.Adapter.PdfList_Adapter;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.Class.AdsUtils;
import com.qualetia.errorlessjeevvigyanhindi.Model.PdfListModel;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityCommonBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Common_Activity extends AppCompatActivity {
    Common_Activity context = this;
    ActivityCommonBinding binding;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    String[] notesobjlabel;
    String[] notes11label;
    String[] notes12label;
    String[] memorymaplabel;
    String strDirectorypath = "";
    String strCardId = "";
    LinearLayoutManager linearLayoutManager;

    /**
     * Single list shared with the adapter: preparePDFData appends to it after the adapter has been
     * built around it, then notifies.
     */
    List<PdfListModel> pdflist = new ArrayList<>();
    PdfList_Adapter pdfList_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common);
        // The toolbar back icon routes through onBackPressed, so it behaves like the system back
        // key.
        binding.toolbar.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // Each label array is indexed by chapter number minus one in preparePDFData, so it must
        // hold at least as many entries as that card's loop runs (48, 22, 18 or 2).
        notesobjlabel = getResources().getStringArray(R.array.notesobjChlist);
        notes11label = getResources().getStringArray(R.array.notes11Chlist);
        notes12label = getResources().getStringArray(R.array.notes12Chlist);
        memorymaplabel = getResources().getStringArray(R.array.memorymapChlist);

        preferences = getSharedPreferences("mysession", MODE_PRIVATE);
        editor = preferences.edit();

        // Only positions 0 to 4 are handled, here and in the two list-building methods; each picks
        // a title, a folder key and a directory.
        if (globalVariables.selectedCardPos == 0) {

            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_1));

            // apply saves the "folder" value asynchronously; the same folder name is used in the
            // directory path below and in the path handed to the adapter.
            editor.putString("folder", "studynotes");
            editor.apply();
            strDirectorypath = Global.path + "/jeevvigyan/studynotes";
        } else if (globalVariables.selectedCardPos == 1) {

            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_2));

            editor.putString("folder", "elevennotes");
            editor.apply();
            strDirectorypath = Global.path + "/jeevvigyan/elevennotes";
        } else if (globalVariables.selectedCardPos == 2) {

            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_3));

            editor.putString("folder", "twelvenotes");
            editor.apply();
            strDirectorypath = Global.path + "/jeevvigyan/twelvenotes";
        } else if (globalVariables.selectedCardPos == 3) {

            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_4));

            editor.putString("folder", "memorymap");
            editor.apply();
            strDirectorypath = Global.path + "/jeevvigyan/memorymap";
        } else if (globalVariables.selectedCardPos == 4) {

            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_5));

            editor.putString("folder", "selftest");
            editor.apply();
            strDirectorypath = Global.path + "/jeevvigyan/selftest";
        }

        // mkdirs creates any missing parent directories as well; the log line only reports that
        // the directory exists afterwards.
        File file = new File(strDirectorypath);
        file.mkdirs();
        if (file.exists()) {
            Log.d("yeye", "success");
        } else {
            file.mkdirs();
        }


        setupRecyclerView();
        preparePDFData();
        // Loads the banner into the llAds container of this layout.
        AdsUtils.showGoogleBannerAd(this,
                binding.llAds, getWindowManager());
    }


    /**
     * Builds one entry per chapter for the selected card from its label, a URL made from the loop
     * index and fixed per-card strings.
     */
    private void preparePDFData() {
        if (globalVariables.selectedCardPos == 0) {
            for (int i = 1; i <= 48; i++) { // jiv object pdf
                // Only this card passes a second, solution URL; e.g. i = 3 gives label
                // notesobjlabel[2] with t3.pdf and s3.pdf.
                PdfListModel pList = new PdfListModel(notesobjlabel[i - 1], "https://pdfhost.example/ErrorlessHM/errjeevvigyan/jivtheoryobj/t" + i + ".pdf",
                        "https://pdfhost.example/ErrorlessHM/errjeevvigyan/jivobjsolution/s" + i + ".pdf", "","","Ch_","Sol_");
                pdflist.add(pList);
            }
        } else if (globalVariables.selectedCardPos == 1) {
            for (int i = 1; i <= 22; i++) { // jiv 11th pdf
                PdfListModel pList = new PdfListModel(notes11label[i - 1], "https://pdfhost.example/Hindi_Medium/11_12_Notes_pcmb/11th_jeevvigyanNotesMcqs/" + i + ".pdf",
                "", "","","Ch_","Sol_");
                pdflist.add(pList);
            }
        } else if (globalVariables.selectedCardPos == 2) {
            for (int i = 1; i <= 18; i++) { // jiv 12th pdf
                PdfListModel pList = new PdfListModel(notes12label[i - 1], "https://pdfhost.example/Hindi_Medium/11_12_Notes_pcmb/12th_jeevvigyanNotesMcqs/" + i + ".pdf",
                "","","","Ch_","Sol_");
                pdflist.add(pList);
            }
        } else if (globalVariables.selectedCardPos == 3) {
            // The loop runs over class numbers 11 and 12 so the URL can use them directly, while i
            // - 11 maps them to label indexes 0 and 1.
            for (int i = 11; i <= 12; i++) { // jiv memorymap pdf
                PdfListModel pList = new PdfListModel(memorymaplabel[i - 11]  , "https://pdfhost.example/Hindi_Medium/MindMap/CLASS_" + i + "_Jeevvigyan.pdf",
                "","","","Ch_","Sol_");
                pdflist.add(pList);
            }
        } else if (globalVariables.selectedCardPos == 4) {
            // Reuses the objective-notes labels for its 48 tests and passes "Test_" where the
            // other cards pass "Ch_".
            for (int i = 1; i <= 48; i++) { // jiv self test pdf
                PdfListModel pList = new PdfListModel(notesobjlabel[i - 1], "https://pdfhost.example/ErrorlessHM/errjeevvigyan/jivselftest/e" + i + ".pdf",
                "","","","Test_","Sol_");
                pdflist.add(pList);
            }
        }

        // pdflist is the same list the adapter holds, so this notification is what makes the
        // appended rows appear.
        pdfList_adapter.notifyDataSetChanged();
    }

    /**
     * Configures a vertical list with fixed size and nested scrolling off. It then builds the
     * adapter with a per-card label and the card's directory path ending in a slash, matching
     * strDirectorypath from onCreate.
     */
    private void setupRecyclerView() {
        binding.recyclerPdfList.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        binding.recyclerPdfList.setLayoutManager(linearLayoutManager);
        binding.recyclerPdfList.setHasFixedSize(true);
        if (globalVariables.selectedCardPos == 0) {
            pdfList_adapter = new PdfList_Adapter(pdflist, "ऑब्जेक्टिव", Global.path + "/jeevvigyan/studynotes/", strCardId, context);
        } else if (globalVariables.selectedCardPos == 1) {
            pdfList_adapter = new PdfList_Adapter(pdflist, "नोट्स", Global.path + "/jeevvigyan/elevennotes/", strCardId, context);
        } else if (globalVariables.selectedCardPos == 2) {
            pdfList_adapter = new PdfList_Adapter(pdflist, "नोट्स", Global.path + "/jeevvigyan/twelvenotes/", strCardId, context);
        } else if (globalVariables.selectedCardPos == 3) {
            pdfList_adapter = new PdfList_Adapter(pdflist, "मैप्स", Global.path + "/jeevvigyan/memorymap/", strCardId, context);
        } else if (globalVariables.selectedCardPos == 4) {
            pdfList_adapter = new PdfList_Adapter(pdflist, "टेस्ट", Global.path + "/jeevvigyan/selftest/", strCardId, context);
        }
        binding.recyclerPdfList.setAdapter(pdfList_adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate on first start, so the adapter must exist by then; later
        // calls rebind every row when the activity returns to the foreground.
        pdfList_adapter.notifyDataSetChanged();
    }
}
