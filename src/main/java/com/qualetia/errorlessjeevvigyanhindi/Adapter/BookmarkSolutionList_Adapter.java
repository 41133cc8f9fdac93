/*
 * Lists bookmarked solution pages stored as CartEntitySolution rows and forwards row taps and
 * cancel taps to OnItemClickListener. Page numbers appear only for rows whose subCardId matches
 * the globally selected card and whose chapterId matches the chapter id given to the constructor.
 * A row tap passes its page number on. A cancel tap passes the page number together with the bound
 * position. A listener must be registered through setOnItemClickListener before rows can be
 * tapped, since neither handler checks for one.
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
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartEntitySolution;
import com.qualetia.errorlessjeevvigyanhindi.databinding.CustBookmarListBinding;

import java.util.List;

public class BookmarkSolutionList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * The String argument carries the page number, not an index; only the delete callback gets the
     * int position.
     */
    public interface OnItemClickListener {

        void onItemPageClick(String position);
        void onItemPageDeleteClick(String position,int pos);
    }



    /**
     * Replaced on every onCreateViewHolder; each ItemViewHolder keeps its own binding for binding
     * rows.
     */
    CustBookmarListBinding binding;

    Context context;
    List<CartEntitySolution> data;
    OnItemClickListener onItemClickListener;
    String strsubCardID="";
    String strChapterID="";



    public BookmarkSolutionList_Adapter(Context context, List<CartEntitySolution> data,
                                        String strsubCardID, String strChapterID)
    {
        this.data = data;
        this.context = context;
        this.strsubCardID=strsubCardID;
        this.strChapterID=strChapterID;

    }



    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustBookmarListBinding binding;

        ItemViewHolder(View itemView, CustBookmarListBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }


    /**
     * One view type per position stops RecyclerView from recycling a holder across positions.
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
        // selectedCardPos is compared as text, so card 3 matches a subCardId of "3". Rows from
        // another card or chapter skip setText.
        if(data.get(position).subCardId.equals(String.valueOf(globalVariables.selectedCardPos))
                && data.get(position).chapterId.equals(strChapterID))
        {
            itemHolder.binding.txtPageNumber.setText(data.get(position).pageNumber);

        }


         itemHolder.itemView.setOnClickListener(view -> {

            onItemClickListener.onItemPageClick(data.get(position).pageNumber);

        });

        // The delete tap reports the position captured at bind time, along with that row's page
        // number.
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
