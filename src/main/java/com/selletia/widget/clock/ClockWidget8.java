/*
 * Supplies the eighth clock style to the inherited ClockWidgetProvider. The overridden getters
 * return final fields: the dial drawable id, the three hand drawable ids, and the provider key.
 */
package com.selletia.widget.clock;

import app.clockwidget.ClockWidgetProvider;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

public final class ClockWidget8 extends ClockWidgetProvider {

    public final int dialResId = R.drawable.clock_bg_8;
    public final int hourHandResId = R.drawable.clock_hour_8;
    public final int minuteHandResId = R.drawable.clock_minte_8;
    public final int secondHandResId = R.drawable.clock_second_8;
    /**
     * This key differs from those in the sibling classes here, which are clock1 to clock7 and
     * clock9.
     */
    public final String providerKey = "clock8";

    @Override
    public  int getDialResId() {
        return dialResId;
    }

    @Override
    public  int getHourHandResId() {
        return hourHandResId;
    }

    @Override
    public  int getMinuteHandResId() {

        return minuteHandResId;
    }
    @Override
    public  int getSecondHandResId(){
        return secondHandResId;

    }

    @Override
    public String getProviderKey() {
        return providerKey;
    }
}
