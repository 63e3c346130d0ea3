// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. The axis formatter used when none is set: the value with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultAxisValueFormatter extends ValueFormatter {
    private final int mDecimals;

    public DefaultAxisValueFormatter(int digits) {
        mDecimals = Math.max(0, digits);
    }

    public int getDecimalDigits() {
        return mDecimals;
    }

    @Override
    public String getFormattedValue(float value) {
        // This always uses the US locale and never groups thousands. MPAndroidChart's formatter
        // uses a DecimalFormat pattern that groups thousands in the default locale.
        return String.format(Locale.US, "%." + mDecimals + "f", value);
    }
}
