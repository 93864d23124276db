// Stand-in for SmartRefreshLayout 1.0.x (not the real library): how a header moves with the spinner.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
