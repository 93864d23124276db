/*
 * Shows a list of address strings passed in the intent, narrows it by the text typed in the search
 * box, and returns the tapped address to the caller as an activity result. addresses holds the
 * full list and filteredAddresses holds the current matches. The adapter displays whichever list
 * the last search chose, and the item click reads from that same list.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.OpenBandAddressAdapter_CG;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行支持地区
 */

public class Act_SelectOpenBandAddress extends BaseActivity_CG {
    @BindView(R.id.rcl_openbands)
    RecyclerView rcl_openbands;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clear_search)
    ImageView iv_clear_search;
    /**
     * The full list copied from the intent; it stays empty if the extra is missing.
     */
    private List<String> addresses = new ArrayList<>();
    /**
     * Reused on every search: it is cleared and refilled, then handed to the adapter.
     */
    private List<String> filteredAddresses = new ArrayList<>();
    private OpenBandAddressAdapter_CG adapter;

    public static Intent newIntent(Context context, List<String> addresses) {
        Intent intent = createIntent(context, Act_SelectOpenBandAddress.class);
        // The cast requires the caller to pass a serializable list such as ArrayList, or a
        // ClassCastException is thrown here.
        intent.putExtra("KEY_OPENBAND_ADDRESSDATA", (Serializable) addresses);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_open_band_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTint(this, ContextCompat.getColor(this, R.color.black));
        // A missing or wrong extra is ignored, which leaves the list empty so the empty view is
        // shown.
        try {
            Intent intent = getIntent();
            List<String> datas = (List<String>) intent.getSerializableExtra("KEY_OPENBAND_ADDRESSDATA");
            if (StringUtils.isNotEmptyList(datas))
                addresses.addAll(datas);
        } catch (Exception ignored) {
        }
        adapter = new OpenBandAddressAdapter_CG(addresses);
        rcl_openbands.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_openbands.setLayoutManager(linearLayoutManager);

        // Shown whenever the adapter's list is empty, including when a search has no matches.
        View emptyview = LayoutInflater.from(this).inflate(R.layout.empty_nodata, null);
        adapter.setEmptyView(emptyview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = createIntent(Act_SelectOpenBandAddress.this, Act_Open_DepositoryAccount.class);
                // The position refers to the list on screen. With addresses ["A city","B town"]
                // and the search "town", the filtered list is ["B town"], and position 0 returns
                // "B town".
                intent.putExtra("KEY_OPENBAND_ADDRESS", et_search.getText().toString().length() > 0 ? filteredAddresses.get(position) : addresses.get(position));
                // The address is returned with result code 10002; the caller reads it from the
                // KEY_OPENBAND_ADDRESS extra.
                setResult(10002, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_search})
    public void onClearSearch(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_search:
                // Clearing the text fires searchChange with an empty string, which restores the
                // full list and hides the clear icon.
                et_search.setText("");
                break;
        }
    }

    @OnTextChanged(R.id.et_search)
    public void searchChange(final CharSequence text) {
        // The filtering is posted to run after the current text-change callback returns; new
        // Handler() here uses the UI thread's looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                filteredAddresses.clear();
                String search = text.toString().trim();
                // The length check uses the untrimmed text. A query of only spaces trims to "",
                // which every address contains, so all addresses are copied into the filtered
                // list.
                if (text.length() > 0) {
                    iv_clear_search.setVisibility(View.VISIBLE);
                    for (int i = 0; i < addresses.size(); i++) {
                        String address = addresses.get(i);
                        // The match is a case-sensitive substring test anywhere in the address.
                        if (address.contains(search)) {
                            filteredAddresses.add(address);
                        }
                    }

                    adapter.setNewData(filteredAddresses);
                } else {
                    adapter.setNewData(addresses);
                    iv_clear_search.setVisibility(View.GONE);
                }
            }
        });
    }
}
