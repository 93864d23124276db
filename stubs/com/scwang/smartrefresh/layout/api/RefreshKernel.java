// Stand-in for SmartRefreshLayout 1.0.x (not the real library): handed to RefreshHeader.onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
