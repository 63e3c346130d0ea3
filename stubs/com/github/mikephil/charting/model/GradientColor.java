// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. A start and an end colour for a gradient fill.
package com.github.mikephil.charting.model;

public class GradientColor {
    private int startColor;
    private int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }
}
