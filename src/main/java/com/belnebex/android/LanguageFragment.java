/*
 * Lists the languages with LanguageAdapter and switches the app language when a row is touched. A
 * touch checks that row's radio and saves the choice with "langnew" set to false. It writes the
 * code through the preference editor and updates the locale, then finishes the host activity and
 * starts it again with the same intent.
 */
package com.belnebex.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.sharekit.AdmobAds;
import com.belnebex.android.util.RecyclerItemClickListener;

public class LanguageFragment extends Fragment {

    public RadioButton selectedRadioButton = null;
    private AdmobAds admobAdsObject = null;
    private CommonMethods commonMethods;
    private SharedPreferences launchDataPreferences1;
    private SharedPreferences.Editor prefsEditor;
    private String languageToLoad;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        Context context = getActivity();

        commonMethods = new CommonMethods(context);
        launchDataPreferences1 = PreferenceManager.getDefaultSharedPreferences(context);
        prefsEditor = launchDataPreferences1.edit();
        languageToLoad = launchDataPreferences1.getString("languageToLoad", "en");

        View view=inflater.inflate(R.layout.fragment_language_new,container,false);

        RecyclerView recyclerView=(RecyclerView)view.findViewById(R.id.recycler_language);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        String [] stringArray=getResources().getStringArray(R.array.languagenames);
        TypedArray flags=getResources().obtainTypedArray(R.array.languageflags);

        // Same order as the adapter's own array; the touched position picks the code here.
        String [] languages ={"en","zh","ru","fr","es","ar","ja","de","ko","pt","it","in","nl"};

        // The three-argument constructor leaves admobAds null, so the adapter's radio click shows
        // no ad on this screen.
        LanguageAdapter languageAdapter=new LanguageAdapter(stringArray,flags,getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(languageAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RadioButton rb = (RadioButton) view.findViewById(R.id.radio_button);
                rb.setChecked(true);

                // Unchecks the radio from the previous touch; on the first touch there is none.
                if (selectedRadioButton != null)
                    selectedRadioButton.setChecked(false);

                languageAdapter.notifyDataSetChanged();
                // finish only marks the activity to close, so getActivity still returns it for the
                // calls below, including the relaunch with its own intent.
                getActivity().finish();
                // For example, a touch on position 0 stores "en" and radio position 0.
                languageToLoad = languages[position];
                commonMethods.saveBoolean("langnew", false, context);
                commonMethods.saveInt("radiobtnposition", position, context);
                // Written with apply, which commits the preference in the background.
                prefsEditor.putString("languageToLoad", languageToLoad);
                prefsEditor.apply();
                commonMethods.updateLocale(languageToLoad);

                selectedRadioButton = rb;
                selectedRadioButton.setChecked(true);


                Intent Langintent =getActivity().getIntent();
                startActivity(Langintent);

              }
        }));
        return view;
    }
}
