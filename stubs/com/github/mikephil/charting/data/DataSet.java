// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. A data set holding its entries (sorted by x) and their x and y ranges, with lookups by x.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    public List<T> getValues() {
        return mEntries;
    }

    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public boolean addEntry(T e) {
        if (e == null) return false;
        // A list that is not an ArrayList is copied, so the entry goes into a new list and the
        // caller's list is left as it was. MPAndroidChart adds to the list it holds.
        if (!(mEntries instanceof ArrayList)) mEntries = new ArrayList<>(mEntries);
        calcMinMax(e);
        return mEntries.add(e);
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) calcMinMax(e);
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        // Comparisons, not Math.min/max: a NaN entry (an indicator's warm-up) stays out of the range
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
        calcMinMaxY(e);
    }

    protected void calcMinMaxY(T e) {
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    /** The y range of the entries whose x lies from fromX to toX. */
    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mEntries.isEmpty()) return;
        int from = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int to = getEntryIndex(toX, Float.NaN, Rounding.UP);
        if (to < from) return;
        for (int i = from; i <= to; i++) calcMinMaxY(mEntries.get(i));
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        if (index < 0 || index >= mEntries.size()) return null;
        return mEntries.get(index);
    }

    @Override
    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mEntries.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /**
     * The index of the entry at xValue, or of its neighbour as rounding says (UP: the first at or
     * after it, DOWN: the last at or before it, CLOSEST: the nearer one). Among entries that share
     * that x, closestToY (unless NaN) picks the one with the nearest y.
     */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        int size = mEntries.size();
        if (size == 0) return -1;
        int low = 0;
        int high = size;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (mEntries.get(mid).getX() < xValue) low = mid + 1;
            else high = mid;
        }
        int index;
        if (rounding == Rounding.UP) {
            index = Math.min(low, size - 1);
        } else if (rounding == Rounding.DOWN) {
            index = low < size && mEntries.get(low).getX() == xValue ? low : Math.max(low - 1, 0);
        } else if (low >= size) {
            index = size - 1;
        } else if (low == 0) {
            index = 0;
        } else {
            float before = xValue - mEntries.get(low - 1).getX();
            float after = mEntries.get(low).getX() - xValue;
            index = before <= after ? low - 1 : low;
        }
        if (!Float.isNaN(closestToY)) {
            float x = mEntries.get(index).getX();
            int first = index;
            while (first > 0 && mEntries.get(first - 1).getX() == x) first--;
            int best = first;
            float bestDistance = Float.MAX_VALUE;
            for (int i = first; i < size && mEntries.get(i).getX() == x; i++) {
                float distance = Math.abs(mEntries.get(i).getY() - closestToY);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = i;
                }
            }
            index = best;
        }
        return index;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        int size = mEntries.size();
        int low = 0;
        int high = size;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (mEntries.get(mid).getX() < xValue) low = mid + 1;
            else high = mid;
        }
        for (int i = low; i < size && mEntries.get(i).getX() == xValue; i++) entries.add(mEntries.get(i));
        return entries;
    }
}
