/*
 * Shows a two-column grid of clock drawables. onCreate inflates the layout, finds the
 * RecyclerView, fills a ClockAdapter with one ClockBean per drawable and then attaches the
 * adapter. Because the items list is filled before setAdapter runs, the grid's first layout
 * already sees all nine entries.
 */
package com.selletia.widget;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.clock.list.ClockAdapter;
import app.gallery.ui.clock.list.ClockBean;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

import java.util.Arrays;
import java.util.List;

public final class MainActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// light status bar: dark status bar icons
		this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		this.setContentView(R.layout.activity_main);
		RecyclerView view = this.findViewById(R.id.recycler_view);
		// With two spans per row, the nine beans fill four full rows and leave one item alone in a
		// fifth row.
		view.setLayoutManager(new GridLayoutManager(this, 2));
		ClockAdapter adapter = new ClockAdapter();
		// List order is display order, so clock_2 appears last, after clock_9.
		List<ClockBean> list = Arrays.asList(
			new ClockBean(R.drawable.clock_1),
			new ClockBean(R.drawable.clock_3),
			new ClockBean(R.drawable.clock_4),
			new ClockBean(R.drawable.clock_5),
			new ClockBean(R.drawable.clock_6),
			new ClockBean(R.drawable.clock_7),
			new ClockBean(R.drawable.clock_8),
			new ClockBean(R.drawable.clock_9),
			new ClockBean(R.drawable.clock_2));
		if (!list.isEmpty()) {
			// Clearing first means the adapter ends up holding exactly these nine beans, whatever
			// it held from construction.
			adapter.items.clear();
			adapter.items.addAll(list);
			adapter.notifyDataSetChanged();
		}
		view.setAdapter(adapter);
	}

}
