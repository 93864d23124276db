/*
 * Multi-type home-page adapter: rows of view type 1 use item_homepage_papid_investment and rows of
 * type 2 use item_homepage_hot_recommed, which the library picks from each model's item type.
 * Binding a type 1 row installs a horizontal list inside it, backed by a new
 * TabHomePage_PapidInvestment_CG and spaced by the one SpacingItemDecoration that all rows share.
 * Type 2 rows get no binding work.
 */
package com.talvonor.adapter;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.util.ListUtils;
import com.talvonor.model.MultipHomoPagerModel_CG;

import java.util.List;

public class TabHomePageAdapter_CG extends BaseMultiItemQuickAdapter<MultipHomoPagerModel_CG, MyBaseViewHolder> {

    /**
     * The same list object passed to the constructor and handed to the superclass as its data.
     */
    List<MultipHomoPagerModel_CG> items;

    /**
     * One instance for the whole adapter, shared by every type 1 row; 5 is the left offset between
     * inner items.
     */
    private final SpacingItemDecoration papidSpacing = new SpacingItemDecoration(5);


    @Override
    protected void convert(MyBaseViewHolder helper, MultipHomoPagerModel_CG item) {
        bindHomePage((MyBaseViewHolder) helper, (MultipHomoPagerModel_CG) item);
    }

    public TabHomePageAdapter_CG(List items) {
        super(items);
        this.items = items;

        addItemType(1, R.layout.item_homepage_papid_investment);
        addItemType(2, R.layout.item_homepage_hot_recommed);
    }


    protected void bindHomePage(MyBaseViewHolder helper, MultipHomoPagerModel_CG object) {

        switch (helper.getItemViewType()) {
            case 1:

                RecyclerView rlc_papid = helper.getView(R.id.rlc_papid);
                // A grid with span count 1 and horizontal orientation lays the inner items out in
                // a single scrolling row.
                rlc_papid.setLayoutManager(new GridLayoutManager(mContext, 1, LinearLayoutManager.HORIZONTAL, false));
                // A new inner adapter is built on every bind, so a recycled row drops whatever
                // inner list it showed before.
                TabHomePage_PapidInvestment_CG tabPageInvestment_cg = new TabHomePage_PapidInvestment_CG(ListUtils.createList(3));
                rlc_papid.setAdapter(tabPageInvestment_cg);
                // The shared decoration is removed before adding, so rebinding a recycled holder
                // keeps a single spacing.
                rlc_papid.removeItemDecoration(papidSpacing);
                rlc_papid.addItemDecoration(papidSpacing);

                GridView gv_papid = helper.getView(R.id.gv_papid);

                break;
            case 2:

                break;
        }

    }


    /**
     * Gives every child of the inner list a left offset of spacing, except the child at position
     * 0, which gets 20. Example with spacing 5: the first item starts 20 pixels in, and each later
     * item sits 5 pixels after the one before it.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            if (parent.getChildPosition(view) == 0) {
                outRect.left = 20;
            }
        }
    }
}
