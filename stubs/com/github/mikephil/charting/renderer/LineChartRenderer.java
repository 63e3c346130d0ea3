// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. Draws each line data set as a straight-segment path through its visible entries, optionally
// filled below, with circles on the points; highlights as lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends LineRadarRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();
    private final float[] mPoint = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mXBounds.set(mChart, dataSet);
        mLinePath.reset();
        float firstX = 0f;
        float lastX = 0f;
        boolean started = false;
        boolean gap = false;
        // Each point joins the one before by a straight segment, whatever the data set's mode;
        // MPAndroidChart also draws stepped, cubic and horizontal Bézier lines according to the
        // mode.
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            // A NaN entry (no value there) breaks the line: the next point starts a new segment
            if (e == null || Float.isNaN(e.getY())) {
                gap = true;
                continue;
            }
            mPoint[0] = e.getX();
            mPoint[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(mPoint);
            if (!started) firstX = mPoint[0];
            if (!started || gap) {
                mLinePath.moveTo(mPoint[0], mPoint[1]);
                started = true;
                gap = false;
            } else {
                mLinePath.lineTo(mPoint[0], mPoint[1]);
            }
            lastX = mPoint[0];
        }
        if (!started) return;
        if (dataSet.isDrawFilledEnabled()) {
            float fillMin = dataSet.getFillFormatter() != null
                    ? dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart) : mChart.getYChartMin();
            MPPointD base = trans.getPixelForValues(0f, fillMin);
            mFillPath.set(mLinePath);
            mFillPath.lineTo(lastX, (float) base.y);
            mFillPath.lineTo(firstX, (float) base.y);
            mFillPath.close();
            // Always a flat colour with alpha in this stub; MPAndroidChart fills with the data
            // set's fill drawable when one is set.
            drawFilledPath(c, mFillPath, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(mLinePath, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    /**
     * Empty in this stub, so no value labels are drawn at the points, unlike MPAndroidChart when
     * values are enabled.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    /** The circles on the points of the data sets that draw them. */
    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            boolean drawHole = set.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f;
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) continue;
                mPoint[0] = e.getX();
                mPoint[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(mPoint);
                if (!mViewPortHandler.isInBoundsRight(mPoint[0])) break;
                if (!mViewPortHandler.isInBoundsLeft(mPoint[0]) || !mViewPortHandler.isInBoundsY(mPoint[1])) continue;
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(mPoint[0], mPoint[1], radius, mRenderPaint);
                if (drawHole) c.drawCircle(mPoint[0], mPoint[1], holeRadius, mCirclePaintInner);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
