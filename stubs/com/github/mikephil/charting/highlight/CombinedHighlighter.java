// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: a plain
// stand-in written from the project's callers, so that the project's charts, renderers and
// formatters run. The highlighter of a combined chart: looks in every sub data and notes which one a highlight
// came from.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> implements IHighlighter {
    protected BarDataProvider mBarDataProvider;

    public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(chart);
        mBarDataProvider = barChart;
    }

    @Override
    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        mHighlightBuffer.clear();
        CombinedData combinedData = mChart.getCombinedData();
        if (combinedData == null) return mHighlightBuffer;
        List<BarLineScatterCandleBubbleData<?>> allData = combinedData.getAllData();
        for (int i = 0; i < allData.size(); i++) {
            BarLineScatterCandleBubbleData<?> data = allData.get(i);
            // Bar data goes through the same search as the other sub data, and the bar provider is
            // never used. MPAndroidChart hands bar data to a bar highlighter, which also finds
            // stacked values.
            for (int j = 0; j < data.getDataSetCount(); j++) {
                IDataSet<? extends Entry> dataSet = data.getDataSetByIndex(j);
                if (!dataSet.isHighlightEnabled()) continue;
                for (Highlight high : buildHighlights(dataSet, j, xVal, DataSet.Rounding.CLOSEST)) {
                    high.setDataIndex(i);
                    mHighlightBuffer.add(high);
                }
            }
        }
        return mHighlightBuffer;
    }
}
