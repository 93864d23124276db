// Stand-in for SmartRefreshLayout 1.0.x (not the real library): footer type of the multi-purpose listener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
