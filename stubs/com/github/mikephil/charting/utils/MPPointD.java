// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. A point in double precision.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Always a new point here, unlike MPAndroidChart, which hands points out of a pool.
     */
    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
