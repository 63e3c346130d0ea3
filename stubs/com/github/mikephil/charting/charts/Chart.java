// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. The base chart: a ViewGroup that holds the data, the x axis, description, legend, renderer,
// viewport, animator, highlighter, marker and touch and gesture listeners, and draws the marker
// at each highlighted value.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup implements ChartInterface {
    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    protected Paint mInfoPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected ChartTouchListener<?> mChartTouchListener;
    protected OnChartGestureListener mGestureListener;
    protected DataRenderer mRenderer;
    protected IHighlighter mHighlighter;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected boolean mDrawMarkers = true;
    protected IMarker mMarker;
    protected boolean mOffsetsCalculated = false;
    private String mNoDataText = "No chart data available.";
    private float mExtraTopOffset = 0.f;
    private float mExtraRightOffset = 0.f;
    private float mExtraBottomOffset = 0.f;
    private float mExtraLeftOffset = 0.f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        mAnimator = new ChartAnimator();
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Sets the data and recomputes ranges, axes and offsets; call invalidate() to redraw. */
    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        // Unlike MPAndroidChart, which gives its default value formatter to each data set that
        // needs one before notifyDataSetChanged(), this stub leaves formatters as they are.
        if (data == null) return;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        // Unlike MPAndroidChart, this stub does not reset the touch listener's last highlight to
        // null when clearing.
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    protected abstract void calcMinMax();

    @Override
    protected void onDraw(Canvas canvas) {
        // With data present, this stub draws nothing here and, unlike MPAndroidChart, does not
        // call calculateOffsets() when offsets have not been computed yet.
        if (mData == null && mNoDataText != null && !mNoDataText.isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    // region highlight

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        if (mChartTouchListener != null) {
            mChartTouchListener.setLastHighlighted(highs == null || highs.length == 0 ? null : highs[0]);
        }
        invalidate();
    }

    /** Highlights the value h points at (null or a value not in the data clears the highlight). */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) e = mData.getEntryForHighlight(high);
        // callListener is ignored in this stub; MPAndroidChart, when it is true, calls the
        // selection listener's onValueSelected or onNothingSelected.
        if (e == null) {
            mIndicesToHighlight = null;
            high = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        if (mChartTouchListener != null) mChartTouchListener.setLastHighlighted(high);
        invalidate();
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mHighlighter == null) return null;
        return mHighlighter.getHighlight(x, y);
    }

    public void setHighlighter(ChartHighlighter highlighter) {
        mHighlighter = highlighter;
    }

    public IHighlighter getHighlighter() {
        return mHighlighter;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    @Override
    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    // endregion

    // region marker

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    /** Draws the marker at each highlighted value that lies within the content's width. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            // Only x is checked here; MPAndroidChart skips a marker whose point lies outside the
            // content rectangle on either axis, and entries past the animated x phase.
            if (!mViewPortHandler.isInBoundsX(pos[0])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    // endregion

    // region touch

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setOnTouchListener(ChartTouchListener<?> l) {
        mChartTouchListener = l;
    }

    public ChartTouchListener<?> getOnTouchListener() {
        return mChartTouchListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    // endregion

    // region components

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    @Override
    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public float getXRange() {
        return mXAxis.mAxisRange;
    }

    // endregion

    // region offsets (extra offsets in dp)

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    // endregion

    // region layout

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    // endregion
}
