// Stand-in for SmartRefreshLayout 1.0.x (not the real library): the states the layout goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, Refreshing, RefreshFinish
}
