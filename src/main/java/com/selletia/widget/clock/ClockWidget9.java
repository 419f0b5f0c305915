/*
 * Supplies the ninth clock style to the inherited ClockWidgetProvider. Each overridden getter
 * returns a final field holding either a drawable id, for the dial or the hour, minute or second
 * hand, or the provider key.
 */
package com.selletia.widget.clock;

import app.clockwidget.ClockWidgetProvider;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

public final class ClockWidget9 extends ClockWidgetProvider {

    public final int dialResId = R.drawable.clock_bg_9;
    public final int hourHandResId = R.drawable.clock_hour_9;
    public final int minuteHandResId = R.drawable.clock_minte_9;
    public final int secondHandResId = R.drawable.clock_second_9;
    /**
     * This key differs from those in the other eight sibling classes, which run from clock1 to
     * clock8.
     */
    public final String providerKey = "clock9";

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
