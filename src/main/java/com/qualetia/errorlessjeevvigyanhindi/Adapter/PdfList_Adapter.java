/*
 * Lists the chapters of one card, works out each row's chapter label and manages downloaded
 * chapter and solution PDFs under strDIRECTORY_NAME. On bind it checks for "<title>.pdf" and
 * "<title> Solution.pdf" there, stores any paths it finds in the row's PdfListModel and swaps the
 * download icon for the delete icon. The download icon opens Download_Activity. A card tap first
 * shows an interstitial ad, then opens Download_Activity or, if a chapter path is stored,
 * PDFVIEW_Activity. Deleting removes both files and clears the stored paths, so the next card tap
 * goes back to downloading. The context must be an AppCompatActivity because the card click casts
 * it for the ad call.
 */
package com.qualetia.errorlessjeevvigyanhindi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.Activity.Download_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.PDFVIEW_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;
import com.qualetia.errorlessjeevvigyanhindi.Application.MyCallback;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.Class.AdsUtils;
import com.qualetia.errorlessjeevvigyanhindi.Class.SmartUtils;
import com.qualetia.errorlessjeevvigyanhindi.Model.PdfListModel;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.databinding.CustPdflistLayoutBinding;

import java.io.File;
import java.util.List;
import java.util.Random;

public class PdfList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * The bind step writes local download paths into these models, and intentData reads them back.
     */
    List<PdfListModel> data;
    String strDIRECTORY_NAME="",strTAG_NAME="";
    String strCardID="";
    String strChNumber="";
    Context context;
    /**
     * Row index written by the card click's ad callback, for intentData to read.
     */
    int pos;


    CustPdflistLayoutBinding binding;
    public Global global;


    public PdfList_Adapter(List<PdfListModel> data, String strTAG_NAME,String strDIRECTORY_NAME,String strCardID,Context context)
    {
        this.data = data;
        this.strDIRECTORY_NAME=strDIRECTORY_NAME;
        this.strTAG_NAME=strTAG_NAME;
        this.strCardID=strCardID;
        this.context=context;
        global = Global.getInstance();

    }
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustPdflistLayoutBinding binding;

        ItemViewHolder(View itemView, CustPdflistLayoutBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }


    /**
     * Each position gets its own view type, so a holder is never recycled to another position.
     * Icon visibility set for one chapter therefore stays with that chapter.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }



    @Override
    public ItemViewHolder onCreateViewHolder (ViewGroup parent,  int viewType)
    {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cust_pdflist_layout, parent, false);
        return new ItemViewHolder(binding.getRoot(),binding);

    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,  int position)
    {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.binding.txtUserName.setText(data.get(position).getStrTitle());


        // Cards 0 and 4 number their chapters by unit, e.g. "1.3"
        if(globalVariables.selectedCardPos==0 | globalVariables.selectedCardPos==4)
        {
            // For example, position 7 fails the first test and passes "<=10", giving "2."+(7-6) =
            // "2.1"; position 47 gives "10.6". A position above 47 matches no branch, so
            // strChNumber keeps the value from the previous bind.
            if(position<=6)
            {
                strChNumber="1."+(position+1);
            }else if(position<=10)
            {
                strChNumber="2."+(position-6);
            }else if(position<=13)
            {
                strChNumber="3."+(position-10);
            }else if(position<=18)
            {
                strChNumber="4."+(position-13);
            }else if(position<=25)
            {
                strChNumber="5."+(position-18);
            }else if(position<=29)
            {
                strChNumber="6."+(position-25);
            }else if(position<=32)
            {
                strChNumber="7."+(position-29);
            }else if(position<=39)
            {
                strChNumber="8."+(position-32);
            }else if(position<=41)
            {
                strChNumber="9."+(position-39);
            }else if(position<=47)
            {
                strChNumber="10."+(position-41);
            }

            itemHolder.binding.txtNumber.setText(strChNumber);

        }
        else{
            // Other cards simply count from 1, so position 0 shows "1".
            itemHolder.binding.txtNumber.setText((position+1)+"");
        }

        itemHolder.binding.txtTag.setText(strTAG_NAME);

        // A new random colour from R.array.androidcolors is picked on every bind, so a row's tint
        // can change when it scrolls back into view.
        int[] colors = context.getResources().getIntArray(R.array.androidcolors);
        int randomAndroidColor = colors[new Random().nextInt(colors.length)];

        // Built from the same title sent below as "Chatper_URL_NAME".
        String strChapterPath=strDIRECTORY_NAME+data.get(position).getStrTitle()+".pdf";
        File file = new File(strChapterPath);
        if(file.exists())
        {
            data.get(position).setStrChapterDownloadPath(strChapterPath);
            itemHolder.binding.imgDownload.setVisibility(View.GONE);
            itemHolder.binding.imgDelete.setVisibility(View.VISIBLE);
        }
        // If either file exists the delete icon is shown. This name matches the
        // "Solution_URL_NAME" extra, which is the title plus " Solution".
        String strSolutionPath=strDIRECTORY_NAME+data.get(position).getStrTitle()+" Solution"+".pdf";
        File filesol = new File(strSolutionPath);
        if(filesol.exists())
        {
            data.get(position).setStrSolutionDownloadPath(strSolutionPath);
            itemHolder.binding.imgDownload.setVisibility(View.GONE);
            itemHolder.binding.imgDelete.setVisibility(View.VISIBLE);
        }

        itemHolder.binding.llBackground.getBackground().setColorFilter(randomAndroidColor, PorterDuff.Mode.SRC_ATOP);



        itemHolder.binding.imgDownload.setOnClickListener(view -> {
            // Refreshes the stored network state first, because isNetworkAvailable below reads
            // that stored value.
            SmartUtils.setNetworkStateAvailability(context);

            // Taps are ignored while the model is flagged as downloading.
            if(!data.get(position).isIs_downloading())
            {
                if(SmartUtils.isNetworkAvailable())
                {
                    // intentData builds the same set of extras for its download branch, so changes
                    // to keys here belong there too.
                    Intent intent=new Intent(context, Download_Activity.class);
                    intent.putExtra("Directory_Name",strDIRECTORY_NAME);
                    intent.putExtra("Chatper_URL",data.get(position).getStrPdf());
                    intent.putExtra("Chatper_URL_NAME",data.get(position).getStrTitle());
                    intent.putExtra("PDF_TITLE_CH",data.get(position).getStrTitle());
                    intent.putExtra("PDF_TITLE_SOL",data.get(position).getStrsolutionTitle_ForPDFScreen());
                    intent.putExtra("Solution_URL",data.get(position).getStrSolutionPdf());
                    intent.putExtra("Solution_URL_NAME",data.get(position).getStrTitle()+" Solution");
                    intent.putExtra("chapterId",data.get(position).getStrTitle());

                    context.startActivity(intent);
                }
                else
                {
                    Toast.makeText(context, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        itemHolder.binding.imgDelete.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete File");
            builder.setMessage("Are you sure you want to delete downloaded file?").setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        dialog.dismiss();
                        // The progress bar stays visible until the delayed solution delete
                        // finishes.
                        itemHolder.binding.progressBar.setVisibility(View.VISIBLE);

                        itemHolder.binding.imgDelete.setVisibility(View.GONE);

                        // This path is set only at bind time, when the file was found. Clearing it
                        // to "" makes intentData choose Download_Activity on the next card tap.
                        String index = data.get(position).getStrChapterDownloadPath();
                        File file1 = new File(index);
                        if (file1.exists()) {
                            file1.delete();

                            data.get(position).setStrChapterDownloadPath("");


                        }
                        // The solution file is deleted 1000 ms after the chapter file. Only then
                        // is the download icon shown again and the progress bar hidden.
                        new Handler().postDelayed(() -> {
                            String index1 = data.get(position).getStrSolutionDownloadPath();
                            File file2 = new File(index1);

                            if (file2.exists()) {
                                file2.delete();

                                data.get(position).setStrSolutionDownloadPath("");

                            }

                            itemHolder.binding.imgDownload.setVisibility(View.VISIBLE);
                            itemHolder.binding.progressBar.setVisibility(View.GONE);

                        }, 1000);


                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.show();

        });


        itemHolder.binding.cardMain.setOnClickListener(v -> {

            // intentData runs only from this ad callback, so a card tap opens nothing until
            // AdsUtils calls back. The cast requires the adapter's context to be an
            // AppCompatActivity.
            AdsUtils.getInstance(context).loadAdmobInterstitial("yes", (AppCompatActivity) context, new MyCallback() {
                @Override
                public void callbackCall() {
                    // The index travels through the pos field because intentData takes no
                    // arguments.
                    pos=position;
                    intentData();

                }
            });

        });

    }

    /**
     * Chooses the screen from the stored chapter path. An empty path means not downloaded, so
     * Download_Activity opens; otherwise PDFVIEW_Activity opens with both local paths. Both
     * branches record the row in globalVariables.selectedChapterPos before starting.
     */
    private void intentData() {
        if(!data.get(pos).isIs_downloading()) {

            Intent intent;
            if (data.get(pos).getStrChapterDownloadPath().equals(""))
            {
                globalVariables.selectedChapterPos=pos;
                intent = new Intent(context,Download_Activity.class);
                intent.putExtra("Directory_Name",strDIRECTORY_NAME);
                intent.putExtra("Chatper_URL",data.get(pos).getStrPdf());
                intent.putExtra("Chatper_URL_NAME",data.get(pos).getStrTitle());
                intent.putExtra("PDF_TITLE_CH",data.get(pos).getStrTitle());
                intent.putExtra("PDF_TITLE_SOL",data.get(pos).getStrsolutionTitle_ForPDFScreen());
                intent.putExtra("Solution_URL",data.get(pos).getStrSolutionPdf());
                intent.putExtra("Solution_URL_NAME",data.get(pos).getStrTitle()+" Solution");
                intent.putExtra("chapterId",data.get(pos).getStrTitle());

            }
            else
            {
                globalVariables.selectedChapterPos=pos;
                intent = new Intent(context, PDFVIEW_Activity.class);
                intent.putExtra("PDF_URL",data.get(pos).getStrChapterDownloadPath());
                intent.putExtra("PDF_SOL_URL",data.get(pos).getStrSolutionDownloadPath());
                intent.putExtra("PDF_TITLE_CH",data.get(pos).getStrTitle());
                intent.putExtra("PDF_TITLE_SOL",data.get(pos).getStrsolutionTitle_ForPDFScreen());
                // Only the viewer branch passes the card id.
                intent.putExtra("cardID",strCardID);
                intent.putExtra("chapterId",data.get(pos).getStrTitle());
            }

            context.startActivity(intent);
        }
    }


    /**
     * Counts every model, including any positions above 47 that get no chapter label of their own.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }



}
