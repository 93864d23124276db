// Stand-in for SmartRefreshLayout 1.0.x (not the real library): the layout type handed to callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
