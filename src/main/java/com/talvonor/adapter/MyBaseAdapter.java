/*
 * Base adapter that turns the library's convert hook into the abstract convertItem. It creates
 * every row holder through createHolder, which by default builds a MyBaseViewHolder. Subclasses
 * supply convertItem and may override createHolder to use their own holder type.
 */
package com.talvonor.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseQuickAdapter<T, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder helper, T item) {
        convertItem((MyBaseViewHolder) helper, (T) item);
    }

    @Override
    protected MyBaseViewHolder createBaseViewHolder(View view) {
        return createHolder(view);
    }

    public MyBaseAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public MyBaseAdapter(@Nullable List data) {
        super(data);
    }

    public MyBaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called from createBaseViewHolder for each new row, so overriding it changes the holder type
     * for all rows of a subclass.
     */
    protected MyBaseViewHolder createHolder(View view){
        return new MyBaseViewHolder(view);
    }

    /*
    * 实现取代convert
    * */
    protected abstract void convertItem(MyBaseViewHolder helper, T item);

}
