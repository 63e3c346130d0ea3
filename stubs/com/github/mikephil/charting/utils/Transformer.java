// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. Maps values to pixels and back: values are scaled into the content rectangle, then zoomed
// and scrolled by the touch matrix, then moved by the chart's offsets.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Maps values to pixels through the value, touch and offset matrices in that order, and maps
 * pixels back through the inverse of their product.
 */
public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mMatrixBuffer = new Matrix();
    private final Matrix mPixelToValueMatrixBuffer = new Matrix();
    private final float[] mPtsBuffer = new float[2];

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // A zero, infinite or NaN range gives a scale of 1 here, whereas MPAndroidChart divides
        // anyway and sets only an infinite scale to 0.
        float scaleX = deltaX == 0f || Float.isInfinite(deltaX) || Float.isNaN(deltaX) ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f || Float.isInfinite(deltaY) || Float.isNaN(deltaY) ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1f, -1f);
        }
    }

    private Matrix valueToPixelMatrix() {
        mMatrixBuffer.set(mMatrixValueToPx);
        mMatrixBuffer.postConcat(mViewPortHandler.getMatrixTouch());
        mMatrixBuffer.postConcat(mMatrixOffset);
        return mMatrixBuffer;
    }

    public void pointValuesToPixel(float[] pts) {
        valueToPixelMatrix().mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        valueToPixelMatrix().mapRect(r);
    }

    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    public void pixelsToValue(float[] pixels) {
        valueToPixelMatrix().invert(mPixelToValueMatrixBuffer);
        mPixelToValueMatrixBuffer.mapPoints(pixels);
    }

    public MPPointD getPixelForValues(float x, float y) {
        mPtsBuffer[0] = x;
        mPtsBuffer[1] = y;
        pointValuesToPixel(mPtsBuffer);
        return MPPointD.getInstance(mPtsBuffer[0], mPtsBuffer[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        mPtsBuffer[0] = x;
        mPtsBuffer[1] = y;
        pixelsToValue(mPtsBuffer);
        return MPPointD.getInstance(mPtsBuffer[0], mPtsBuffer[1]);
    }
}
