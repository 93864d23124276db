/*
 * Inflates one tab cell, an icon and a text label, into this layout and fills it from a TabItem.
 * TabLayout_CG creates one per tab and calls bind right after construction.
 */
package com.talvonor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonor.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TabView_CG extends AutoLinearLayout implements View.OnClickListener {
    private ImageView icon;
    private TextView label;


    public TabView_CG(Context context) {
        super(context);
        initViews(context);
    }

    public TabView_CG(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TabView_CG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater inflater=LayoutInflater.from(context);
        // Passing true attaches the inflated content to this view, so the findViewById calls below
        // can find tab_image and tab_lable among its children.
        inflater.inflate(R.layout.tab_view, this, true);
        icon = (ImageView) findViewById(R.id.tab_image);
        label = (TextView) findViewById(R.id.tab_lable);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Relies on icon and label already being found, which each constructor does through initViews
     * before returning.
     */
    public void bind(TabItem data){
        icon.setImageResource(data.iconRes);
        label.setText(data.label);
    }

    public void setBadge(int count){

    }
}
