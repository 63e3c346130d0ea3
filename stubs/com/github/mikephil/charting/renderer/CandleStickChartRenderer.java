// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. Draws each candle as a shadow line from low to high and a body from open to close, in the
// rising, falling or flat colour and style of its data set; highlights as lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends LineScatterCandleRadarRenderer {
    protected CandleDataProvider mChart;
    private final float[] mShadowBuffer = new float[4];
    private final float[] mBodyBuffer = new float[4];

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    private static int resolve(int color, ICandleDataSet dataSet, int index) {
        return color == CandleDataSet.COLOR_NONE ? dataSet.getColor(index) : color;
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        if (dataSet.getEntryCount() == 0) return;
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        mXBounds.set(mChart, dataSet);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null) continue;
            float x = e.getX();
            float open = e.getOpen();
            float close = e.getClose();
            int color;
            Paint.Style style;
            if (open > close) {
                color = resolve(dataSet.getDecreasingColor(), dataSet, j);
                style = dataSet.getDecreasingPaintStyle();
            } else if (open < close) {
                color = resolve(dataSet.getIncreasingColor(), dataSet, j);
                style = dataSet.getIncreasingPaintStyle();
            } else {
                color = resolve(dataSet.getNeutralColor(), dataSet, j);
                style = Paint.Style.STROKE;
            }

            // One line from high to low, running through the body; MPAndroidChart draws two lines
            // instead, from the high to the body's edge and from the other edge to the low, which
            // shows differently where the body is hollow.
            mShadowBuffer[0] = x;
            mShadowBuffer[1] = e.getHigh() * phaseY;
            mShadowBuffer[2] = x;
            mShadowBuffer[3] = e.getLow() * phaseY;
            trans.pointValuesToPixel(mShadowBuffer);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(dataSet.getShadowColorSameAsCandle() ? color : resolve(dataSet.getShadowColor(), dataSet, j));
            c.drawLine(mShadowBuffer[0], mShadowBuffer[1], mShadowBuffer[2], mShadowBuffer[3], mRenderPaint);

            // With candle bars off, this stub draws only the high–low line; MPAndroidChart draws
            // an open tick to the left and a close tick to the right instead.
            if (!dataSet.getShowCandleBar()) continue;
            mBodyBuffer[0] = x - 0.5f + barSpace;
            mBodyBuffer[1] = close * phaseY;
            mBodyBuffer[2] = x + 0.5f - barSpace;
            mBodyBuffer[3] = open * phaseY;
            trans.pointValuesToPixel(mBodyBuffer);
            mRenderPaint.setColor(color);
            if (open == close) {
                c.drawLine(mBodyBuffer[0], mBodyBuffer[1], mBodyBuffer[2], mBodyBuffer[3], mRenderPaint);
            } else {
                mRenderPaint.setStyle(style);
                c.drawRect(mBodyBuffer[0], Math.min(mBodyBuffer[1], mBodyBuffer[3]), mBodyBuffer[2],
                        Math.max(mBodyBuffer[1], mBodyBuffer[3]), mRenderPaint);
            }
        }
    }

    /**
     * Empty here, so no value text is drawn; MPAndroidChart draws each candle's value when values
     * are enabled.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (Highlight high : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            float y = (e.getLow() * mAnimator.getPhaseY() + e.getHigh() * mAnimator.getPhaseY()) / 2f;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), y);
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
