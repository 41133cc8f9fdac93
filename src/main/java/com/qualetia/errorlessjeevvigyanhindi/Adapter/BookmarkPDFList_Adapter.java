/*
 * Lists bookmarked PDF pages stored as CartEntityPDF rows, shows each row's page number and
 * reports taps back through OnItemClickListener. A row's page number is shown only when its card
 * matches the card selected in globalVariables and its chapter matches the chapter given to the
 * constructor. Tapping a row sends its page number to onItemPageClick. Tapping the cancel icon
 * sends the page number and the row's position to onItemPageDeleteClick. setOnItemClickListener
 * must be called before any row is tapped, because both handlers call the listener directly.
 */
package com.qualetia.errorlessjeevvigyanhindi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.errorlessjeevvigyanhindi.databinding.CustBookmarListBinding;

import java.util.List;

public class BookmarkPDFList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Both callbacks get the page number string, whatever their parameter is called; the delete
     * callback also gets the row index as it was at bind time.
     */
    public interface OnItemClickListener {

        void onItemPageClick(String position);
        void onItemPageDeleteClick(String position,int pos);
    }



    /**
     * Each onCreateViewHolder overwrites this field, so rows use the binding kept in their own
     * holder instead.
     */
    CustBookmarListBinding binding;

    Context context;
    List<CartEntityPDF> data;
    OnItemClickListener onItemClickListener;
    String strsubCardID="";
    String strChapterId="";



    public BookmarkPDFList_Adapter(Context context,List<CartEntityPDF> arrayList,
                                   String strsubCardID,String strChapterId)
    {
        this.data = arrayList;
        this.context = context;
        this.strsubCardID=strsubCardID;
        this.strChapterId=strChapterId;

    }



    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustBookmarListBinding binding;

        ItemViewHolder(View itemView, CustBookmarListBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }


    /**
     * Giving every position its own view type means RecyclerView never reuses one position's
     * holder for another position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }
    @Override
    public ItemViewHolder onCreateViewHolder (ViewGroup parent,  int viewType)
    {
         binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cust_bookmar_list, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);

    }



    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,  int position)
    {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

         // The card test turns selectedCardPos into a decimal string, so card 2 matches subCardId
         // "2". The chapter must equal strChapterId exactly.
         if(data.get(position).subCardId.equals(String.valueOf(globalVariables.selectedCardPos))
                 && data.get(position).chapterId.equals(strChapterId))
         {
             itemHolder.binding.txtPageNumber.setText(data.get(position).pageNumber);
         }

         // position is captured when the row is bound, so the click reports the row's place at
         // bind time.
         itemHolder.itemView.setOnClickListener(view -> {

            onItemClickListener.onItemPageClick(data.get(position).pageNumber);

        });

        itemHolder.binding.imgCancel.setOnClickListener(v -> {
            String strPageNumber=data.get(position).pageNumber;
            onItemClickListener.onItemPageDeleteClick(strPageNumber,position);
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
