/*
 * Builds the home screen: inflates activity_main_activity through data binding, sets the toolbar
 * title, fills a list of five subject cards from string resources and hands that list to a
 * SubMainCard_Adapter on a RecyclerView inside the included drawer layout.
 */
package com.qualetia.errorlessjeevvigyanhindi.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualetia.errorlessjeevvigyanhindi.Adapter.SubMainCard_Adapter;
import com.qualetia.errorlessjeevvigyanhindi.Model.SubMainCardModel;
import com.qualetia.errorlessjeevvigyanhindi.R;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityMainActivityBinding;

import java.util.ArrayList;

/**
 * Home screen: lists the five subject cards. A card's tap (in SubMainCard_Adapter) opens
 * Common_Activity.
 */
public class Main_Activity extends AppCompatActivity {
    /**
     * Binding for activity_main_activity; its toolbar and drawer fields are the bindings of the
     * included layouts, so views are reached as binding.toolbar.x and binding.drawer.x.
     */
    ActivityMainActivityBinding binding;
    ArrayList<SubMainCardModel> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any binding field is read, since it both inflates the layout and
        // installs it as the activity's content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_activity);
        binding.toolbar.txtToolbar.setText(R.string.app_name);

        // Card order matches the positions Common_Activity reads from selectedCardPos (0 to 4).
        arrayList.add(new SubMainCardModel(R.drawable.ic_subject_card, getString(R.string.card_1), getString(R.string.card_1_des)));
        arrayList.add(new SubMainCardModel(R.drawable.ic_subject_card, getString(R.string.card_2), getString(R.string.card_2_des)));
        arrayList.add(new SubMainCardModel(R.drawable.ic_subject_card, getString(R.string.card_3), getString(R.string.card_3_des)));
        arrayList.add(new SubMainCardModel(R.drawable.ic_subject_card, getString(R.string.card_4), getString(R.string.card_4_des)));
        arrayList.add(new SubMainCardModel(R.drawable.ic_subject_card, getString(R.string.card_5), getString(R.string.card_5_des)));

        // A LinearLayoutManager built with only a context lays the cards out in one vertical
        // column; all five cards use the same drawable and differ only in their texts.
        binding.drawer.recyclerSubCard.setLayoutManager(new LinearLayoutManager(this));
        binding.drawer.recyclerSubCard.setAdapter(new SubMainCard_Adapter(this, arrayList));
    }
}
