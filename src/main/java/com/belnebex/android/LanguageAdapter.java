/*
 * Fills a RecyclerView of languages, each row showing a name, a flag and a radio button, and
 * stores the tapped language as the app setting. The row position picks the code from languages,
 * so the names and flags passed in must follow that order. A radio tap saves the position and code
 * through CommonMethods and updates the locale. It can show a native ad once per adapter, then
 * rebinds every row so only the new choice stays checked.
 */
package com.belnebex.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.sharekit.AdmobAds;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private Context context;
    private String [] arr;
    private TypedArray lang_flag;
    private RadioButton lastbtn=null;
    private SharedPreferences launchDataPreferences1;
    private SharedPreferences.Editor prefsEditor;
    private String languageToLoad;
    private CommonMethods commonMethods;

    /**
     * Language codes indexed by row position. A row at position 13 or beyond has no code, and
     * tapping it would throw.
     */
    public String [] languages ={"en","zh","ru","fr","es","ar","ja","de","ko","pt","it","in","nl"};
    public AdmobAds admobAds ;
    public LinearLayout adContainer;
    /**
     * Starts true and is cleared after the first ad display, so each adapter shows the ad at most
     * once.
     */
    public boolean isLanguageNativeRefreshed = true;
    /**
     * Static, so the checked row is shared by all adapters and kept across new instances; -1
     * leaves every radio unchecked.
     */
    public  static int selectedPosition=-1;
    public LanguageAdapter(String[] arr, TypedArray language_flag , Context context) {
        this.arr = arr;
        this.lang_flag = language_flag;

        this.context = context;
        launchDataPreferences1 = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        prefsEditor = launchDataPreferences1.edit();
        // Fills languageToLoad, but the checked row comes from selectedPosition, not from this
        // value.
        languageToLoad = launchDataPreferences1.getString("languageToLoad", "en");
        commonMethods = new CommonMethods(context);


    }

    /**
     * Same setup as the three-argument constructor plus an ad container and AdmobAds; without them
     * a click never shows an ad.
     */
    public LanguageAdapter(String[] stringArray, TypedArray typedArray, Context activity, LinearLayout adContainer, AdmobAds admobAds) {
        this.arr = stringArray;
        this.lang_flag = typedArray;
        this.context = activity;
        launchDataPreferences1 = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        prefsEditor = launchDataPreferences1.edit();
        languageToLoad = launchDataPreferences1.getString("languageToLoad", "en");
        commonMethods = new CommonMethods(context);
        this.adContainer = adContainer;
        this.admobAds = admobAds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_row,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ViewHolder.getNameView(holder).setText(arr[position]);
        ViewHolder. getFlagImage(holder).setImageDrawable(lang_flag.getDrawable(position));
        // Set on every bind because rows are recycled; a reused row would otherwise keep its old
        // checked state.
        ViewHolder.getRadioButton(holder).setChecked(position==selectedPosition);
        ViewHolder.getRadioButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The bound position and getAdapterPosition agree as long as the list does not
                // change between bind and tap.
                selectedPosition = position;
                languageToLoad = languages[holder.getAdapterPosition()];
                Log.e("TAG", languageToLoad + holder.getAdapterPosition());
                // For example, tapping the third row saves position 2 and code "ru", then applies
                // that locale.
                commonMethods.saveBoolean("langnew", true, context);
                commonMethods.saveInt("radiobtnposition", holder.getAdapterPosition(), context);
                commonMethods.saveString("languageToLoad", languageToLoad, context);
                commonMethods.updateLocale(languageToLoad);



                if (admobAds != null && isLanguageNativeRefreshed == true) {
                    admobAds.displayAdmobAdOnLoad_Lang(adContainer, 5);
                    isLanguageNativeRefreshed = false;
                }
                // Rebinding all rows unchecks the earlier choice, since only selectedPosition
                // matches.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arr.length;
    }

    /**
     * Looks up the row views once; the static getters give the adapter access to the private
     * fields.
     */
    public static class ViewHolder extends  RecyclerView.ViewHolder{


        private TextView name;
        private RadioButton radioButton;
        private RelativeLayout lang_layout;
        private ImageView img_flag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.language_name);
            radioButton=itemView.findViewById(R.id.radio_button);
            lang_layout=itemView.findViewById(R.id.flag_layout);
            img_flag=itemView.findViewById(R.id.img_flag);
        }
        public static TextView getNameView(ViewHolder obj) {
            return obj.name;
        }
        public static ImageView getFlagImage(ViewHolder obj) {
            return obj.img_flag;
        }

        public static RadioButton getRadioButton(ViewHolder obj) {
            return obj.radioButton;
        }
    }
}
