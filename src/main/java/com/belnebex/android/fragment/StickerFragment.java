/*
 * Shows a picker where a row of 13 group buttons sits above a grid of sticker drawables, and
 * reports the sticker the user taps. Tapping a group button records its number in
 * stickerGroupNumber, gives the grid a new GridAdapter built from that group's array, and shows
 * only that group's marker view. Tapping a grid cell uses stickerGroupNumber to pick the array,
 * reads the drawable id at the tapped position, passes it to the registered listener, and then
 * removes this fragment. A back key released while the fragment's view has focus also removes the
 * fragment, without reporting anything. The group number and the grid's adapter are the shared
 * state, and each group click keeps the two in step.
 */
package com.belnebex.android.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.android.R;
import com.belnebex.android.adapter.GridAdapter;

public class StickerFragment extends Fragment implements View.OnClickListener {

	/**
	 * Callback that receives the drawable resource id of the sticker the user tapped. Register it
	 * with setOnStickerGridClickListner before the grid can be tapped, or the choice is reported
	 * to no one.
	 */
	public interface StickerGridClickListner {
		public void stickerOnClick(int resId);
	}

	/**
	 * The 13 group buttons from the layout. All of them send their clicks to onClick, which tells
	 * them apart by view id, not by these fields.
	 */
	private ImageView				imgViewStickerGroup1, imgViewStickerGroup2, imgViewStickerGroup3, imgViewStickerGroup4,
			imgViewStickerGroup5, imgViewStickerGroup6, imgViewStickerGroup7, imgViewStickerGroup8, imgViewStickerGroup9,
			imgViewStickerGroup10, imgViewStickerGroup11, imgViewStickerGroup12, imgViewStickerGroup13;

	/**
	 * One marker per group. Both onCreateView and onClick set exactly one of them to VISIBLE and
	 * the other twelve to GONE, so the visible marker shows which group the grid holds.
	 */
	private View					marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8, marker9, marker10, marker11,
			marker12, marker13;

	/**
	 * Stays null until setOnStickerGridClickListner is called. The item-click handler checks for
	 * null, so a tap without a listener still closes the fragment but reports nothing.
	 */
	private StickerGridClickListner	listner;

	/**
	 * Its adapter is replaced each time a group is chosen. The item-click handler assumes that
	 * grid position n is entry n of the current group's array.
	 */
	private GridView				stickerGridView;
	/**
	 * Drawable ids for group 1, in grid order. A cell's position is used directly as an index
	 * here, so reordering this array changes which sticker each cell reports. It holds 16 entries,
	 * so valid positions run from 0 to 15.
	 */
	private int[]					stickerGroup1	= { R.drawable.birthday01, R.drawable.birthday02, R.drawable.birthday03,
			R.drawable.birthday04, R.drawable.birthday05, R.drawable.birthday06, R.drawable.birthday07, R.drawable.birthday08,
			R.drawable.birthday09, R.drawable.birthday10, R.drawable.birthday11, R.drawable.birthday12, R.drawable.birthday13,
			R.drawable.birthday14, R.drawable.birthday15, R.drawable.birthday16 };

	/**
	 * Group 2 ids with 22 entries. Like the other group arrays, it is read only through its getter
	 * in the item-click handler and passed to GridAdapter in onClick.
	 */
	private int[]					stickerGroup2	= { R.drawable.doodle01, R.drawable.doodle02, R.drawable.doodle03, R.drawable.doodle04,
			R.drawable.doodle05, R.drawable.doodle06, R.drawable.doodle07, R.drawable.doodle08, R.drawable.doodle09, R.drawable.doodle10,
			R.drawable.doodle11, R.drawable.doodle12, R.drawable.doodle13, R.drawable.doodle14, R.drawable.doodle15, R.drawable.doodle16,
			R.drawable.doodle17, R.drawable.doodle18, R.drawable.doodle19, R.drawable.doodle20, R.drawable.doodle21, R.drawable.doodle22 };

	private int[]					stickerGroup3	= { R.drawable.emotion01, R.drawable.emotion02, R.drawable.emotion03, R.drawable.emotion04,
			R.drawable.emotion05, R.drawable.emotion06, R.drawable.emotion07, R.drawable.emotion08, R.drawable.emotion09, R.drawable.emotion10,
			R.drawable.emotion11, R.drawable.emotion12, R.drawable.emotion13, R.drawable.emotion14, R.drawable.emotion15, R.drawable.emotion16,
			R.drawable.emotion17, R.drawable.emotion18, R.drawable.emotion19, R.drawable.emotion20, R.drawable.emotion21, R.drawable.emotion22 };

	private int[]					stickerGroup4	= { R.drawable.love01, R.drawable.love02, R.drawable.love03, R.drawable.love04, R.drawable.love05,
			R.drawable.love06, R.drawable.love07, R.drawable.love08, R.drawable.love09, R.drawable.love10, R.drawable.love11,
			R.drawable.love12, R.drawable.love13, R.drawable.love14, R.drawable.love15, R.drawable.love16, R.drawable.love17,
			R.drawable.love18 };

	private int[]					stickerGroup5	= { R.drawable.text_sticker01, R.drawable.text_sticker02, R.drawable.text_sticker03,
			R.drawable.text_sticker04, R.drawable.text_sticker05, R.drawable.text_sticker06, R.drawable.text_sticker07, R.drawable.text_sticker08,
			R.drawable.text_sticker09, R.drawable.text_sticker10, R.drawable.text_sticker11, R.drawable.text_sticker12, R.drawable.text_sticker13,
			R.drawable.text_sticker14, R.drawable.text_sticker15, R.drawable.text_sticker16, R.drawable.text_sticker17, R.drawable.text_sticker18,
			R.drawable.text_sticker19, R.drawable.text_sticker20, R.drawable.text_sticker21, R.drawable.text_sticker22 };

	private int[]					stickerGroup6	= { R.drawable.wedding01, R.drawable.wedding02, R.drawable.wedding03, R.drawable.wedding04,
			R.drawable.wedding05, R.drawable.wedding06, R.drawable.wedding07, R.drawable.wedding08, R.drawable.wedding09, R.drawable.wedding10,
			R.drawable.wedding11, R.drawable.wedding12, R.drawable.wedding13, R.drawable.wedding14, R.drawable.wedding15, R.drawable.wedding16,
			R.drawable.wedding17, R.drawable.wedding18, R.drawable.wedding19, R.drawable.wedding20, R.drawable.wedding21, R.drawable.wedding22 };

	/**
	 * Group 7 holds 23 entries. Index n holds the image with suffix n+1, so position 0 yields
	 * snap1_1.
	 */
	private int[]					stickerGroup7	= { R.drawable.snap1_1, R.drawable.snap1_2, R.drawable.snap1_3, R.drawable.snap1_4,
			R.drawable.snap1_5, R.drawable.snap1_6, R.drawable.snap1_7, R.drawable.snap1_8, R.drawable.snap1_9, R.drawable.snap1_10,
			R.drawable.snap1_11, R.drawable.snap1_12, R.drawable.snap1_13, R.drawable.snap1_14, R.drawable.snap1_15, R.drawable.snap1_16,
			R.drawable.snap1_17, R.drawable.snap1_18, R.drawable.snap1_19, R.drawable.snap1_20, R.drawable.snap1_21, R.drawable.snap1_22,
			R.drawable.snap1_23 };

	/**
	 * Group 8 holds 25 entries. The suffixes are not contiguous, so a position cannot be turned
	 * into a suffix by adding one past index 3. Always go through the array.
	 */
	private int[]					stickerGroup8	= { R.drawable.snap2_1, R.drawable.snap2_2, R.drawable.snap2_3, R.drawable.snap2_4,
			R.drawable.snap2_6, R.drawable.snap2_7, R.drawable.snap2_8, R.drawable.snap2_9, R.drawable.snap2_10, R.drawable.snap2_11,
			R.drawable.snap2_12, R.drawable.snap2_13, R.drawable.snap2_14, R.drawable.snap2_15, R.drawable.snap2_16, R.drawable.snap2_17,
			R.drawable.snap2_18, R.drawable.snap2_19, R.drawable.snap2_20, R.drawable.snap2_21, R.drawable.snap2_22, R.drawable.snap2_23,
			R.drawable.snap2_24, R.drawable.snap2_25, R.drawable.snap2_26 };

	/**
	 * Group 9 holds 10 entries, and again the suffixes are not contiguous. Position 3 reads
	 * crown5.
	 */
	private int[]					stickerGroup9	= { R.drawable.crown1, R.drawable.crown2, R.drawable.crown3, R.drawable.crown5,
			R.drawable.crown6, R.drawable.crown7, R.drawable.crown8, R.drawable.crown9, R.drawable.crown10, R.drawable.crown11 };

	private int[]					stickerGroup10	= { R.drawable.nacklace1, R.drawable.nacklace2, R.drawable.nacklace3, R.drawable.nacklace4,
			R.drawable.nacklace5, R.drawable.nacklace6, R.drawable.nacklace7 };

	private int[]					stickerGroup11	= { R.drawable.eye1, R.drawable.eye2, R.drawable.eye3, R.drawable.eye4, R.drawable.eye5,
			R.drawable.eye6, R.drawable.eye7, R.drawable.eye8, R.drawable.eye9, R.drawable.eye10, R.drawable.eye11, R.drawable.eye12,
			R.drawable.eye13, R.drawable.eye14, R.drawable.eye15, R.drawable.eye16, R.drawable.eye17, R.drawable.eye18, R.drawable.eye19,
			R.drawable.eye20, R.drawable.eye21, R.drawable.eye22, R.drawable.eye23, R.drawable.eye24, R.drawable.eye25 };

	private int[]					stickerGroup12	= { R.drawable.glass1, R.drawable.glass2, R.drawable.glass3, R.drawable.glass4,
			R.drawable.glass5, R.drawable.glass6, R.drawable.glass7, R.drawable.glass8 };

	private int[]					stickerGroup13	= { R.drawable.mask1, R.drawable.mask2, R.drawable.mask3, R.drawable.mask4, R.drawable.mask5,
			R.drawable.mask6, R.drawable.mask7, R.drawable.mask8, R.drawable.mask9, R.drawable.mask10, R.drawable.mask11, R.drawable.mask12,
			R.drawable.mask13 };

	/**
	 * Number of the group whose array backs the grid, always 1 through 13 as assigned here. The
	 * item-click handler compares it against each number to choose the array to index.
	 */
	private int						stickerGroupNumber;

	/**
	 * Group 1 is the starting selection. This matches the group 1 adapter and marker1 that
	 * onCreateView installs first.
	 */
	public StickerFragment() {
		this.stickerGroupNumber = 1;
	}

	/**
	 * Handles the group buttons only. Every case repeats the same three steps for its group:
	 * record the number, install a fresh adapter over that group's array, and show only its
	 * marker. It uses the grid and markers that onCreateView assigns, which is safe because only
	 * views inflated there have this listener.
	 */
	@Override
	public void onClick(View v) {

		// The cases are listed in resource-name order (1, 10, 11, 12, 13, 2, ...), not numeric
		// order. Each case still sets its own number and its own marker.
		switch (v.getId()) {
			case R.id.stickerGroup1:
				// Set before the adapter so that a later cell tap indexes the same array the grid
				// now shows.
				this.stickerGroupNumber = 1;
				// A new adapter is built on every tap, even when the same group is tapped again.
				// The grid then shows that group's cells from its adapter.
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup1, this.getActivity()));
				// Marker updates: only the chosen group's marker becomes VISIBLE. Adding a group
				// means adding its marker here in every case.
				this.marker1.setVisibility(View.VISIBLE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup10:
				// Example: tapping the button with id stickerGroup10 sets the number to 10. A
				// later tap on position 3 then reports stickerGroup10[3], which is nacklace4.
				this.stickerGroupNumber = 10;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup10, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.VISIBLE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup11:
				this.stickerGroupNumber = 11;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup11, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.VISIBLE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup12:
				this.stickerGroupNumber = 12;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup12, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.VISIBLE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup13:
				this.stickerGroupNumber = 13;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup13, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.VISIBLE);
				break;
			case R.id.stickerGroup2:
				this.stickerGroupNumber = 2;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup2, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.VISIBLE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup3:
				this.stickerGroupNumber = 3;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup3, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.VISIBLE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup4:
				this.stickerGroupNumber = 4;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup4, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.VISIBLE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup5:
				this.stickerGroupNumber = 5;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup5, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.VISIBLE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup6:
				this.stickerGroupNumber = 6;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup6, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.VISIBLE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup7:
				this.stickerGroupNumber = 7;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup7, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.VISIBLE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup8:
				this.stickerGroupNumber = 8;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup8, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.VISIBLE);
				this.marker9.setVisibility(View.GONE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			case R.id.stickerGroup9:
				this.stickerGroupNumber = 9;
				this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup9, this.getActivity()));
				this.marker1.setVisibility(View.GONE);
				this.marker2.setVisibility(View.GONE);
				this.marker3.setVisibility(View.GONE);
				this.marker4.setVisibility(View.GONE);
				this.marker5.setVisibility(View.GONE);
				this.marker6.setVisibility(View.GONE);
				this.marker7.setVisibility(View.GONE);
				this.marker8.setVisibility(View.GONE);
				this.marker9.setVisibility(View.VISIBLE);
				this.marker10.setVisibility(View.GONE);
				this.marker11.setVisibility(View.GONE);
				this.marker12.setVisibility(View.GONE);
				this.marker13.setVisibility(View.GONE);
				break;
			// Any other view id changes nothing. The number, adapter and markers keep their
			// previous values.
			default:
				break;

		}
	}

	/**
	 * Inflates the picker, starts it on group 1, and wires every listener. The starting adapter
	 * and marker here must agree with the constructor's stickerGroupNumber of 1.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.sticker_fragment_layout, container, false);

		this.stickerGridView = (GridView) view.findViewById(R.id.stickerGridView);
		// The initial grid content is group 1, matching the starting group number. If these
		// disagree, tapped cells would read the wrong array.
		this.stickerGridView.setAdapter(new GridAdapter(this.stickerGroup1, this.getActivity()));
		this.imgViewStickerGroup1 = (ImageView) view.findViewById(R.id.stickerGroup1);
		this.imgViewStickerGroup2 = (ImageView) view.findViewById(R.id.stickerGroup2);
		this.imgViewStickerGroup3 = (ImageView) view.findViewById(R.id.stickerGroup3);
		this.imgViewStickerGroup4 = (ImageView) view.findViewById(R.id.stickerGroup4);
		this.imgViewStickerGroup5 = (ImageView) view.findViewById(R.id.stickerGroup5);
		this.imgViewStickerGroup6 = (ImageView) view.findViewById(R.id.stickerGroup6);
		this.imgViewStickerGroup7 = (ImageView) view.findViewById(R.id.stickerGroup7);
		this.imgViewStickerGroup8 = (ImageView) view.findViewById(R.id.stickerGroup8);
		this.imgViewStickerGroup9 = (ImageView) view.findViewById(R.id.stickerGroup9);
		this.imgViewStickerGroup10 = (ImageView) view.findViewById(R.id.stickerGroup10);
		this.imgViewStickerGroup11 = (ImageView) view.findViewById(R.id.stickerGroup11);
		this.imgViewStickerGroup12 = (ImageView) view.findViewById(R.id.stickerGroup12);
		this.imgViewStickerGroup13 = (ImageView) view.findViewById(R.id.stickerGroup13);
		// Every group button shares this fragment as its click listener. onClick sorts them out
		// with a switch on the view id, so a new button also needs a matching case there.
		this.imgViewStickerGroup1.setOnClickListener(this);
		this.imgViewStickerGroup2.setOnClickListener(this);
		this.imgViewStickerGroup3.setOnClickListener(this);
		this.imgViewStickerGroup4.setOnClickListener(this);
		this.imgViewStickerGroup5.setOnClickListener(this);
		this.imgViewStickerGroup6.setOnClickListener(this);
		this.imgViewStickerGroup7.setOnClickListener(this);
		this.imgViewStickerGroup8.setOnClickListener(this);
		this.imgViewStickerGroup9.setOnClickListener(this);
		this.imgViewStickerGroup10.setOnClickListener(this);
		this.imgViewStickerGroup11.setOnClickListener(this);
		this.imgViewStickerGroup12.setOnClickListener(this);
		this.imgViewStickerGroup13.setOnClickListener(this);

		// Runs when a cell is tapped. It turns the cell's position into a drawable id, reports
		// that id, and then closes the picker.
		this.stickerGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Stays 0 only if the group number is outside 1 to 13, which nothing here assigns.
				// In every other case, exactly one branch below overwrites it.
				int resId = 0;
				// The branches are independent ifs rather than else-ifs, but only one can match
				// because the number holds a single value. The position must be less than that
				// group's array length, or the read throws ArrayIndexOutOfBoundsException.
				if (getStickerGroupNumber() == 1) {
					resId = getStickerGroup1()[position];
				}

				if (getStickerGroupNumber() == 2) {
					resId = getStickerGroup2()[position];
				}

				if (getStickerGroupNumber() == 3) {
					resId = getStickerGroup3()[position];
				}

				if (getStickerGroupNumber() == 4) {
					resId = getStickerGroup4()[position];
				}

				if (getStickerGroupNumber() == 5) {
					resId = getStickerGroup5()[position];
				}

				if (getStickerGroupNumber() == 6) {
					resId = getStickerGroup6()[position];
				}

				if (getStickerGroupNumber() == 7) {
					resId = getStickerGroup7()[position];
				}

				if (getStickerGroupNumber() == 8) {
					resId = getStickerGroup8()[position];
				}

				if (getStickerGroupNumber() == 9) {
					resId = getStickerGroup9()[position];
				}

				if (getStickerGroupNumber() == 10) {
					resId = getStickerGroup10()[position];
				}
				if (getStickerGroupNumber() == 11) {
					resId = getStickerGroup11()[position];
				}
				if (getStickerGroupNumber() == 12) {
					resId = getStickerGroup12()[position];
				}
				if (getStickerGroupNumber() == 13) {
					resId = getStickerGroup13()[position];
				}

				// The listener is told before the fragment is removed, so the callback runs while
				// the fragment is still attached.
				if (getListner() != null) {
					getListner().stickerOnClick(resId);
				}

				// A cell tap is also the selection. The fragment removes itself from its
				// activity's fragment manager right after reporting.
				getActivity().getFragmentManager().beginTransaction().remove(StickerFragment.this).commit();
			}
		});

		// The layout's action-bar title is set in code to the picker's prompt.
		TextView text = (TextView) view.findViewById(R.id.titleActionBar);
		text.setText("Select a Sticker");

		((LinearLayout) view.findViewById(R.id.buttonTick)).setVisibility(View.GONE);

		this.marker1 = view.findViewById(R.id.markerGroup1);
		this.marker2 = view.findViewById(R.id.markerGroup2);
		this.marker3 = view.findViewById(R.id.markerGroup3);
		this.marker4 = view.findViewById(R.id.markerGroup4);
		this.marker5 = view.findViewById(R.id.markerGroup5);
		this.marker6 = view.findViewById(R.id.markerGroup6);
		this.marker7 = view.findViewById(R.id.markerGroup7);
		this.marker8 = view.findViewById(R.id.markerGroup8);
		this.marker9 = view.findViewById(R.id.markerGroup9);
		this.marker10 = view.findViewById(R.id.markerGroup10);
		this.marker11 = view.findViewById(R.id.markerGroup11);
		this.marker12 = view.findViewById(R.id.markerGroup12);
		this.marker13 = view.findViewById(R.id.markerGroup13);
		// Initial marker state: only marker1 shows, matching the group 1 adapter installed above.
		this.marker1.setVisibility(View.VISIBLE);

		this.marker2.setVisibility(View.GONE);
		this.marker3.setVisibility(View.GONE);
		this.marker4.setVisibility(View.GONE);
		this.marker5.setVisibility(View.GONE);
		this.marker6.setVisibility(View.GONE);
		this.marker7.setVisibility(View.GONE);
		this.marker8.setVisibility(View.GONE);
		this.marker9.setVisibility(View.GONE);
		this.marker10.setVisibility(View.GONE);
		this.marker11.setVisibility(View.GONE);
		this.marker12.setVisibility(View.GONE);
		this.marker13.setVisibility(View.GONE);

		return view;
	}

	/**
	 * Makes the root view focusable and focused each time the fragment resumes, so that its key
	 * listener receives the back key.
	 */
	@Override
	public void onResume() {

		super.onResume();
		// Focus is needed to receive key events. Without these two calls, the listener below would
		// not get the back key, and back would go straight to the activity.
		this.getView().setFocusableInTouchMode(true);
		this.getView().requestFocus();
		this.getView().setOnKeyListener(new android.view.View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_UP is acted on, so a single press removes the fragment once rather
				// than on both its down and up events.
				if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
					// handle back button's click listener
					Log.i("Fragment...", "back press");
					// Closes the picker the same way a cell tap does, but without calling the
					// listener, so no sticker is reported.
					getActivity().getFragmentManager().beginTransaction().remove(StickerFragment.this).commit();
					// Returning true marks the back key as handled. Every other key, and the back
					// key's down event, returns false and passes on to normal handling.
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Read by the anonymous item-click listener to choose which array to index. It returns the
	 * value most recently set by the constructor or onClick.
	 */
	private int getStickerGroupNumber() {
		return this.stickerGroupNumber;
	}

	/**
	 * The group array getters hand the item-click handler the array itself, not a copy.
	 */
	private int[] getStickerGroup1() {
		return this.stickerGroup1;
	}

	private int[] getStickerGroup10() {
		return this.stickerGroup10;
	}

	private int[] getStickerGroup11() {
		return this.stickerGroup11;
	}

	private int[] getStickerGroup12() {
		return this.stickerGroup12;
	}

	private int[] getStickerGroup13() {
		return this.stickerGroup13;
	}

	/**
	 * Returns null until a listener is registered. The item-click handler checks for that before
	 * calling it.
	 */
	private StickerGridClickListner getListner() {
		return this.listner;
	}

	private int[] getStickerGroup2() {
		return this.stickerGroup2;
	}

	private int[] getStickerGroup3() {
		return this.stickerGroup3;
	}

	private int[] getStickerGroup4() {
		return this.stickerGroup4;
	}

	private int[] getStickerGroup5() {
		return this.stickerGroup5;
	}

	private int[] getStickerGroup6() {
		return this.stickerGroup6;
	}

	private int[] getStickerGroup7() {
		return this.stickerGroup7;
	}

	private int[] getStickerGroup8() {
		return this.stickerGroup8;
	}

	private int[] getStickerGroup9() {
		return this.stickerGroup9;
	}

	/**
	 * Stores the callback that receives tapped sticker ids, replacing any earlier one. Passing
	 * null turns reporting off, while taps still close the picker.
	 */
	public void setOnStickerGridClickListner(StickerGridClickListner listner) {
		this.listner = listner;
	}
}
