/*
 * Shows the main subject cards, each with an image, name and description, and opens
 * Common_Activity when one is tapped. Tapping stores the card's index in
 * globalVariables.selectedCardPos. The other adapters read that value to choose chapter numbering
 * and filter bookmarks. Positions 0 to 4 get their own gradient and background colour.
 */
package com.qualetia.errorlessjeevvigyanhindi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Common_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.Model.SubMainCardModel;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.databinding.CustomSubMainCardBinding;

import java.util.ArrayList;

public class SubMainCard_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Overwritten by every onCreateViewHolder; binding uses the copy held by each ItemViewHolder.
     */
    CustomSubMainCardBinding binding;

    Context context;
    ArrayList<SubMainCardModel> arrayList;
    public ArrayList<String> arrayColorlist=new ArrayList<>();

    public SubMainCard_Adapter(Context context, ArrayList<SubMainCardModel> arrayList)
    {
        this.context = context;
        this.arrayList = arrayList;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustomSubMainCardBinding binding;

        ItemViewHolder(View itemView, CustomSubMainCardBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }


    @Override
    public ItemViewHolder onCreateViewHolder (ViewGroup parent,  int viewType)
    {
         binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_sub_main_card, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
         final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // getImg supplies a drawable resource id, which is resolved to a Drawable and handed to
        // Glide for ivImg.
        Glide.with(context).load(context.getResources().getDrawable(arrayList.get(position).getImg())).into(itemHolder.binding.ivImg);

        // The captured position becomes the selected card index when the card is tapped.
        itemHolder.binding.cvClick.setOnClickListener(view -> openCard(position));

        for(int i=0;i<=arrayList.size();i++)
        {
            arrayColorlist.add("#FF3786");
            arrayColorlist.add("#00B59C");
            arrayColorlist.add("#A93AFF");
            arrayColorlist.add("#00bfff");
            arrayColorlist.add("#7cf2b9");
        }


     // Positions 0–4 map in order to subcardgradient_1–5 and subcard1bg–subcard5bg. Any other
     // position gets no background here, and with no getItemViewType override its holder may be a
     // recycled one that still has the previous row's colours.
     if(position==0)
     {
         itemHolder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient_1));
         itemHolder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard1bg));
     }
     else if(position==1)
     {
         itemHolder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient_2));
         itemHolder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard2bg));
     }
     else if(position==2)
     {
         itemHolder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient_3));
         itemHolder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard3bg));
     }else if(position==3)
     {
         itemHolder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient_4));
         itemHolder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard4bg));
     }else if(position==4)
     {
         itemHolder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient_5));
         itemHolder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard5bg));
     }



        // Name and description are set on every bind, so recycled holders always show the current
        // card's text.
        itemHolder.binding.tvSub.setText(arrayList.get(position).getSubName());
        itemHolder.binding.tvDes.setText(arrayList.get(position).getDes());


    }

    /**
     * The index is stored in the global before the activity starts rather than sent as an extra.
     * For example, tapping the third card sets selectedCardPos to 2, which PdfList_Adapter numbers
     * plainly, since only cards 0 and 4 use unit numbering.
     */
    public void openCard(int position) {
        globalVariables.selectedCardPos=position;
        Intent intent = new Intent(context, Common_Activity.class);
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return arrayList != null ? arrayList.size() : 0;
    }
}
