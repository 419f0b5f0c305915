/*
 * Supplies the fourth clock style to the inherited ClockWidgetProvider. Its getters return final
 * fields set at construction: the drawable ids for the dial and the three hands, and the provider
 * key.
 */
package com.selletia.widget.clock;

import app.clockwidget.ClockWidgetProvider;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

public final class ClockWidget4 extends ClockWidgetProvider {

    public final int dialResId = R.drawable.clock_bg_4;
    public final int hourHandResId = R.drawable.clock_hour_4;
    public final int minuteHandResId = R.drawable.clock_minte_4;
    public final int secondHandResId = R.drawable.clock_second_4;
    /**
     * This key differs from those in the sibling classes, which are clock1 to clock3 and clock5 to
     * clock9.
     */
    public final String providerKey = "clock4";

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
