// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. Finds the highlight for a touch position.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
