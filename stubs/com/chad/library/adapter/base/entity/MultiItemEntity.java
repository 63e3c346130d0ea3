// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), not the real library: written from the
// project's callers. An item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
