// Stand-in for TableView (com.evrencoskun.tableview), not the real library: written from the
// project's callers. The RecyclerView used for the column header, the row header, the cell rows
// and each row's cells.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CellRecyclerView extends RecyclerView {
    public CellRecyclerView(@NonNull Context context) {
        super(context);
        setHasFixedSize(false);
        setNestedScrollingEnabled(false);
    }
}
