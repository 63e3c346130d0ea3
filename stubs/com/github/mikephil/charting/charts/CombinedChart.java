// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. A chart that combines bar, line and candle data, drawn by a CombinedChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {
    private boolean mDrawValueAboveBar = true;
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        setHighlighter(new CombinedHighlighter(this, this));
        // Unlike MPAndroidChart, whose CombinedChart init also turns full-bar highlighting on and
        // sets a default draw order, this stub keeps no draw order and leaves
        // mHighlightFullBarEnabled false until setHighlightFullBarEnabled is called.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Sets the data and builds one default sub-renderer per kind of data it holds. */
    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        setHighlighter(new CombinedHighlighter(this, this));
        ((CombinedChartRenderer) mRenderer).createRenderers();
        mRenderer.initBuffers();
    }

    /** Bars and candles are one x unit wide, so the x axis reaches half a unit past the data. */
    @Override
    protected void calcMinMax() {
        // When bar or candle data is present, this stub widens each non-custom x edge by half a
        // unit (for example, data from 0 to 4 gives an axis from -0.5 to 4.5); MPAndroidChart's
        // CombinedChart adds no such padding, and its callers set those bounds themselves.
        super.calcMinMax();
        if (mData != null && (mData.getBarData() != null || mData.getCandleData() != null)) {
            if (!mXAxis.isAxisMinCustom()) mXAxis.mAxisMinimum -= 0.5f;
            if (!mXAxis.isAxisMaxCustom()) mXAxis.mAxisMaximum += 0.5f;
            mXAxis.mAxisRange = Math.abs(mXAxis.mAxisMaximum - mXAxis.mAxisMinimum);
        }
    }

    @Override
    protected void autoScale() {
        super.autoScale();
        if (mData.getBarData() != null || mData.getCandleData() != null) {
            calcMinMaxXOnly();
            calculateOffsets();
        }
    }

    private void calcMinMaxXOnly() {
        if (!mXAxis.isAxisMinCustom()) mXAxis.mAxisMinimum = mData.getXMin() - 0.5f;
        if (!mXAxis.isAxisMaxCustom()) mXAxis.mAxisMaximum = mData.getXMax() + 0.5f;
        mXAxis.mAxisRange = Math.abs(mXAxis.mAxisMaximum - mXAxis.mAxisMinimum);
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }
}
