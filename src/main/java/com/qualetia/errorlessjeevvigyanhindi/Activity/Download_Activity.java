/*
 * Downloads a chapter PDF, and a solution PDF when one is given, into local storage and then hands
 * both paths to the PDF viewer screen. The launching intent supplies the URLs, file names and
 * titles. A tap on the download card checks the network, asks for storage permission through
 * Dexter and, on grant, starts an AsyncTask. The task's completion chains a second task for the
 * solution, switching on the shared is_Download_Paper flag, and finally relabels the card "Open".
 * A tap on "Open" sometimes shows an interstitial first, then starts the viewer and finishes this
 * activity.
 */
package com.qualetia.errorlessjeevvigyanhindi.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;
import com.qualetia.errorlessjeevvigyanhindi.Class.AdsUtils;
import com.qualetia.errorlessjeevvigyanhindi.Class.SmartUtils;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityDownloadBinding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Random;

public class Download_Activity extends AppCompatActivity implements View.OnClickListener {
    ActivityDownloadBinding binding;
    /**
     * All start as empty strings. The intent fields are overwritten only when the launching intent
     * carries "Chatper_URL". The two DOWNLOADED paths stay empty until their file completes, so
     * the viewer receives an empty solution path when no solution was fetched.
     */
    String strChapterURl = "", strChatper_Name = "", strSolutionURl = "", strSolution_Name = "", strDirectory_Name = "", strPDF_TITLE = "", strSOL_TITLE = "", strPDFpath_DOWNLOADED = "", strpathSOLTION_DOWNLOADED = "", strDirectorypath = "";
    /**
     * Chooses which file name the running task writes: true for the chapter, false for the
     * solution. onPostExecute flips it after the chapter succeeds and resets it on failure.
     */
    boolean is_Download_Paper = true;
    /**
     * Set true when a download chain starts and false at each point where the chain ends.
     */
    boolean isDownloading = false;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Holds the activity itself, for the ad helper calls.
     */
    Download_Activity context = Download_Activity.this;
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Download_Activity.this, R.layout.activity_download);
        binding.toolbar.txtToolbar.setText("Download Book");
        binding.toolbar.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });
        preferences = getSharedPreferences("mysession", MODE_PRIVATE);
        editor = preferences.edit();
        init();
        getIntentdata();
    }

    private void getIntentdata() {
        // Extras are read only when the chapter URL extra exists. Otherwise every field keeps its
        // empty default, and a download tap would request an empty URL, which fails inside the
        // task and shows the failure toast.
        if (getIntent().hasExtra("Chatper_URL")) {
            strDirectory_Name = getIntent().getStringExtra("Directory_Name");
            strChapterURl = getIntent().getStringExtra("Chatper_URL");
            strChatper_Name = getIntent().getStringExtra("Chatper_URL_NAME");
            strSolutionURl = getIntent().getStringExtra("Solution_URL");
            strSolution_Name = getIntent().getStringExtra("Solution_URL_NAME");
            strPDF_TITLE = getIntent().getStringExtra("PDF_TITLE_CH");
            strSOL_TITLE = getIntent().getStringExtra("PDF_TITLE_SOL");
        }
    }

    private void init() {
        TemplateViewMain my_template = findViewById(R.id.my_template);
        AdsUtils.showNative(my_template, context);
        setClickListner();
    }

    private void setClickListner() {
        binding.cardDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The card's label doubles as its state: "Download File" starts the network check and
        // download, "Open" goes to the viewer, and any other text does nothing.
        switch (v.getId()) {
            case R.id.cardDownload:
                SmartUtils.setNetworkStateAvailability(Download_Activity.this);
                if (binding.txtCardDownload.getText().toString().equals("Download File")) {
                    if (SmartUtils.isNetworkAvailable()) {
                        checkPermissionWithDexter_STORAGE(strChapterURl);
                    } else {
                        Toast.makeText(Download_Activity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                } else if (binding.txtCardDownload.getText().toString().equals("Open")) {
                    intentData();
                }
                break;
        }
    }

    private void checkPermissionWithDexter_STORAGE(String strChapterURl) {
        // Read and write storage are requested together. onSameThread delivers the listener
        // callbacks on the thread that called check, here the UI thread, so the listener can touch
        // views directly.
        Dexter.withActivity(Download_Activity.this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // The folder path joins Global.path, a fixed segment and the "folder"
                            // preference, which defaults to empty so the path then ends at the
                            // fixed segment. The second mkdirs runs only if the first left no
                            // folder.
                            strDirectorypath = Global.path + "/jeevvigyan/" + preferences.getString("folder", "");
                            File folder = new File(strDirectorypath);
                            folder.mkdirs();
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }
                            binding.txtDownloading.setVisibility(View.VISIBLE);
                            binding.ringProgressBar.setVisibility(View.VISIBLE);
                            // Hiding the card while the ring shows keeps a second tap from
                            // starting a parallel chain on the same shared fields. The value 5
                            // gives a visible start before the first progress update arrives.
                            binding.cardDownload.setVisibility(View.GONE);
                            binding.ringProgressBar.setProgress(5);
                            isDownloading = true;
                            new DownloadFileFromURL().execute(strChapterURl);
                        }
                        // Checked independently of the grant branch. The dialog cannot be
                        // cancelled, so its only way out is the settings screen, opened with
                        // request code 1000 so onActivityResult can retry.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert
                            AlertDialog.Builder builder = new AlertDialog.Builder(Download_Activity.this);
                            builder.setCancelable(false);
                            builder.setMessage("If you deny permission, you can't use this service\n\nGo to [Setting] > [Permission] > [Allow Storage]")
                                    .setCancelable(false)
                                    .setPositiveButton("SETTINGS", (dialog, id) -> {
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivityForResult(i, 1000);
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues without showing an explanation, so the system permission
                        // prompt appears again.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen with code 1000 re-runs the whole permission
        // check. That starts the download if storage is now granted, or shows the settings dialog
        // again if it is still permanently denied. The result code is not consulted.
        if (requestCode == 1000) {
            strDirectorypath = Global.path + "/jeevvigyan/" + preferences.getString("folder", "");
            File folder = new File(strDirectorypath);
            folder.mkdirs();
            if (!folder.exists()) {
                folder.mkdirs();
            }
            checkPermissionWithDexter_STORAGE(strChapterURl);
        }
    }


    /**
     * Each instance runs one download, so the solution needs a new instance, since an AsyncTask
     * can execute only once.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            // Returns null when the file is saved, else the error. onPostExecute decides what to do
            // next from that and from the shared fields.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; each task fetches one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length, a case the progress
                // check below handles.
                int lenghtOfFile = connection.getContentLength();
                input = new BufferedInputStream(url.openStream(), 8192);

                if (is_Download_Paper) {
                    // The name is appended straight to strDirectory_Name with no separator, so
                    // that value must end with one for the file to land inside the directory.
                    output = new FileOutputStream(strDirectory_Name + strChatper_Name + ".pdf");
                } else {
                    output = new FileOutputStream(strDirectory_Name + strSolution_Name + ".pdf");
                }


                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of bytes read so far over the reported length. For example, 51200
                    // of 204800 bytes gives (51200 * 100) / 204800 = 25. The product is taken on a
                    // long so large files do not overflow before dividing. Without a reported length
                    // the ring keeps its value.
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }

                // On success the streams close here and the close calls in finally then have no
                // further effect. On failure, those calls in finally are the only closes.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // A half-written file would later be listed as downloaded, so it is removed.
                if (output != null) {
                    new File(strDirectory_Name + (is_Download_Paper ? strChatper_Name : strSolution_Name) + ".pdf").delete();
                }
                return e.toString();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The branches choose a value per phase, but the unconditional last call sets the ring
            // to the reported percentage, so that percentage is what shows in both phases.
            if (!strSolutionURl.equals("")) {
                if (is_Download_Paper) {
                    binding.ringProgressBar.setProgress(5);

                } else {
                    binding.ringProgressBar.setProgress(Integer.parseInt(progress[0]));

                }
            } else {
                binding.ringProgressBar.setProgress(Integer.parseInt(progress[0]));

            }
            binding.ringProgressBar.setProgress(Integer.parseInt(progress[0]));

        }

        @Override
        protected void onPostExecute(String file_url) {
            // Two-phase chain: the first completion records the chapter path and flips the flag.
            // If a solution URL is present, a second task runs for it. Only that second completion
            // reaches the else branch and shows "Open". A failed file ends the chain and offers the
            // download again from the chapter.
            if (file_url != null) {
                // Resetting the flag means the next tap writes the chapter file again, even when
                // the chapter had already finished and only the solution failed.
                is_Download_Paper = true;
                binding.ringProgressBar.setVisibility(View.GONE);
                binding.txtDownloading.setVisibility(View.GONE);
                binding.cardDownload.setVisibility(View.VISIBLE);
                isDownloading = false;
                Toast.makeText(Download_Activity.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            } else if (is_Download_Paper) {
                strPDFpath_DOWNLOADED = strDirectory_Name + strChatper_Name + ".pdf";
                is_Download_Paper = false;
                if (!strSolutionURl.equals("")) {
                    // The new task reads the same shared fields. Since the flag is now false, it
                    // writes the solution file name.
                    new DownloadFileFromURL().execute(strSolutionURl);
                } else {
                    binding.ringProgressBar.setVisibility(View.GONE);
                    binding.txtDownloading.setVisibility(View.GONE);
                    binding.cardDownload.setVisibility(View.VISIBLE);
                    binding.txtCardDownload.setText("Open");
                    isDownloading = false;
                }

            } else {
                // Reached only after the solution task, because the flag turns false only on the
                // chapter's success path.
                strpathSOLTION_DOWNLOADED = strDirectory_Name + strSolution_Name + ".pdf";
                binding.ringProgressBar.setVisibility(View.GONE);
                binding.txtDownloading.setVisibility(View.GONE);
                binding.cardDownload.setVisibility(View.VISIBLE);
                binding.txtCardDownload.setText("Open");
                isDownloading = false;

            }
        }
    }


    private void intentData() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // nextInt(12) gives 0 to 11, and the odd values, six of the twelve, show the interstitial
        // first. For example, 7 % 2 is 1, so the ad loads and the viewer starts from its callback,
        // while 4 opens the viewer at once.
        Random random = new Random();
        int randomNumber = random.nextInt(12);
        Log.d("randomNumber1", String.valueOf(randomNumber));
        if ((randomNumber % 2) != 0) {
            // Both branches pass the same extras, with the chapter name doubling as the chapter
            // id. finish removes this screen from the back stack, so back from the viewer does not
            // return here.
            AdsUtils.getInstance(Download_Activity.this).loadAdmobInterstitial("yes", Download_Activity.this, () -> {
                Intent i = new Intent(Download_Activity.this, PDFVIEW_Activity.class);
                i.putExtra("PDF_URL", strPDFpath_DOWNLOADED);
                i.putExtra("PDF_SOL_URL", strpathSOLTION_DOWNLOADED);
                i.putExtra("PDF_TITLE_CH", strPDF_TITLE);
                i.putExtra("PDF_TITLE_SOL", strSOL_TITLE);
                i.putExtra("chapterId", strChatper_Name);
                startActivity(i);
                finish();
            });
        } else {
            Intent i = new Intent(Download_Activity.this, PDFVIEW_Activity.class);
            i.putExtra("PDF_URL", strPDFpath_DOWNLOADED);
            i.putExtra("PDF_SOL_URL", strpathSOLTION_DOWNLOADED);
            i.putExtra("PDF_TITLE_CH", strPDF_TITLE);
            i.putExtra("PDF_TITLE_SOL", strSOL_TITLE);
            i.putExtra("chapterId", strChatper_Name);
            startActivity(i);
            finish();

        }

    }
}
