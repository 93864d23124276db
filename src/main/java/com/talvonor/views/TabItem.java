/*
 * Holds one tab's icon resource, label text, position and fragment class; TabLayout_CG stores each
 * instance as a child view's tag and returns it on click.
 */
package com.talvonor.views;

import com.talvonor.base.BaseFragment;

public class TabItem {
    public int iconRes;
    public String label;
    public int index;
    public Class<? extends BaseFragment> fragmentClass;

    public TabItem(int iconRes, String label, Class<? extends BaseFragment> fragmentClass,
                   int index){
        this.iconRes = iconRes;
        this.label = label;
        this.index = index;
        this.fragmentClass = fragmentClass;
    }
}
