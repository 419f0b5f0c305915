/*
 * Shows one drawable full screen. onCreate reads an int resource id from the launching intent's
 * "key" extra and displays it in the preview ImageView. clickBack closes the screen, and clickSet
 * swaps two views.
 */
package com.selletia.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

public final class PreviewActivity extends AppCompatActivity {

	/**
	 * Holds the id read in onCreate. It is DEFAULT_IMAGE_ID (0) when the intent lacks the extra.
	 */
	public int imageResId;

	public static final int DEFAULT_IMAGE_ID = 0;

	public final void clickBack(View view) {
		this.finish();
	}

	public final void clickSet(View view) {
		// The swap is one-way: nothing in this class makes click visible again.
		findViewById(R.id.click).setVisibility(View.GONE);
		findViewById(R.id.click_tint).setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_preview);
		this.imageResId = this.getIntent().getIntExtra("key", DEFAULT_IMAGE_ID);
		ImageView imageView = this.findViewById(R.id.preview);
		imageView.setImageResource(this.imageResId);
	}

}
