/*
 * Supplies the seventh clock style to the inherited ClockWidgetProvider. Its getters return final
 * fields holding the drawable ids of the dial and of the hour, minute and second hands, plus the
 * provider key.
 */
package com.selletia.widget.clock;

import app.clockwidget.ClockWidgetProvider;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

public final class ClockWidget7 extends ClockWidgetProvider {

    public final int dialResId = R.drawable.clock_bg_7;
    public final int hourHandResId = R.drawable.clock_hour_7;
    public final int minuteHandResId = R.drawable.clock_minte_7;
    public final int secondHandResId = R.drawable.clock_second_7;
    /**
     * This key differs from those in the sibling classes in this package, which are clock1 to
     * clock6, clock8 and clock9.
     */
    public final String providerKey = "clock7";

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
