// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. Candles: their entries and the colours and styles of rising, falling and flat candles.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> implements ICandleDataSet {
    /** A colour left at this value is taken from the data set's colours when drawn. */
    public static final int COLOR_NONE = 0x00112233;

    private float mShadowWidth = Utils.convertDpToPixel(3f);
    private boolean mShowCandleBar = true;
    private float mBarSpace = 0.1f;
    private boolean mShadowColorSameAsCandle = false;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private int mNeutralColor = COLOR_NONE;
    private int mIncreasingColor = COLOR_NONE;
    private int mDecreasingColor = COLOR_NONE;
    private int mShadowColor = COLOR_NONE;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected void calcMinMaxY(CandleEntry e) {
        if (e.getLow() < mYMin) mYMin = e.getLow();
        if (e.getHigh() > mYMax) mYMax = e.getHigh();
    }

    /** Space between candles, as a share of one x step (0 to 0.45). */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    /** In dp. */
    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setShowCandleBar(boolean showCandleBar) {
        mShowCandleBar = showCandleBar;
    }

    @Override
    public boolean getShowCandleBar() {
        return mShowCandleBar;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    @Override
    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setIncreasingPaintStyle(Paint.Style paintStyle) {
        mIncreasingPaintStyle = paintStyle;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style paintStyle) {
        mDecreasingPaintStyle = paintStyle;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
    }

    @Override
    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColorSameAsCandle(boolean shadowColorSameAsCandle) {
        mShadowColorSameAsCandle = shadowColorSameAsCandle;
    }

    @Override
    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }
}
