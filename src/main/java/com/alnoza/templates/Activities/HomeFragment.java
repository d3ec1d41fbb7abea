/*
 * Shows a list of templates in a two-column vertical grid and opens MaskingTemplate when the user
 * single-taps one of them. The list comes from the list constructor, or, after the system
 * recreates the fragment through the no-argument constructor, from the "metaFiles" argument that
 * constructor stored. Each opened template path is the "BASEURL" preference value followed by the
 * tapped template's metafile, together with its preview value.
 */
package com.alnoza.templates.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.templates.Adapters.CustomAdapter;
import com.alnoza.templates.Changes.Template;
import com.alnoza.templates.R;
import com.alnoza.templates.Utils_Classes.Preference;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * Template rows in adapter order; the tap handler indexes it by the tapped child's position,
     * so it must stay aligned with what the adapter shows.
     */
    private List<Template> metaFiles;
   public RecyclerView recyclerView;
    public CustomAdapter customAdapter;
    private DisplayMetrics displaymetrics;
    private Preference preference;

    /**
     * The system recreates the fragment with this constructor; metaFiles then comes back from the
     * arguments that the list constructor set.
     */
    public HomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.template_recycler_view_frag,container,false);
        displaymetrics = new DisplayMetrics();
        // Needs the fragment to be attached, because getActivity() is dereferenced; the screen
        // width in pixels is handed to the adapter.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
         recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        preference = new Preference(getContext());
        // Defaults to an empty string when nothing is stored, in which case the opened path is
        // just the metafile.
        String baseUrl = preference.getString("BASEURL", "");
        // A list set by the constructor wins; only a fragment rebuilt with a null field falls back
        // to the saved argument.
        if (metaFiles == null && getArguments() != null) {
            metaFiles = (List<Template>) getArguments().getSerializable("metaFiles");
        }
            customAdapter = new CustomAdapter(metaFiles,width,baseUrl,getActivity());
        recyclerView.setAdapter(customAdapter);

        // Its only override returns true from onSingleTapUp, so onTouchEvent reports true only on
        // the up event that ends a tap; drags and flings never open a template.
        GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Null when the touch falls between items, and then nothing is intercepted.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    try {
                        if (gestureDetector.onTouchEvent(e)) {
                            Intent intent = new Intent(getActivity(), com.alnoza.templates.Activities.MaskingTemplate.class);
                            // With base "B/" and metafile "t.json" the extra becomes "B/t.json".
                            intent.putExtra("TEMPLATE_FILE_PATH", baseUrl + metaFiles.get(recyclerView.getChildPosition(child)).getMetafile());
                            intent.putExtra("checkPreview", metaFiles.get(recyclerView.getChildPosition(child)).getPreview());
                            getActivity().startActivity(intent);
                            // Returning true claims the rest of the gesture for this listener, so
                            // the item view does not also handle the tap.
                            return true;
                        }
                    } catch (Exception e1) {
                        // A failure such as an out-of-range position is printed, and the touch
                        // passes through unconsumed.
                        e1.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        return view;
    }
    public HomeFragment(List<Template> metaFiles){
        this.metaFiles = metaFiles;
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList so it can go into the Bundle as a Serializable,
        // while the field keeps the caller's list.
        arguments.putSerializable("metaFiles", new ArrayList<>(metaFiles));
        setArguments(arguments);
    }
}
