/*
 * Shows the user's recharge bank cards in a swipeable list and returns the card the user taps. The
 * cards arrive as a serialized list in the launching intent. A tap either hands the card and the
 * full list back to the caller as result 1010 or, once the add-card screen has been opened from
 * here, posts the tapped record id on the EventBus instead; both paths then finish. A swiped row
 * exposes a delete action that, after confirmation, sends the record id to the verify presenter.
 * The acknowledgement reloads the list through the add presenter, whose showData refills the
 * shared bankCards list in place.
 */
package com.talvonor.activity_general;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.RechargeBankListAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.dialog.DeleteRechargeBankDialog;
import com.talvonor.dialog.PromptConfirmCancelDialog;
import com.talvonor.event.TextBean;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_AddRechargeBankCard_General;
import com.talvonor.presenter.BankCardAddPresenter;
import com.talvonor.presenter.BankCardVerifyPresenter;
import com.talvonor.view.AddRechargeBankCardView;
import com.talvonor.view.CgResultAckView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.util.ToastUtils;
import com.talvonor.views.swipe.SwipeItemLayout;
import com.talvonor.views.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Act_Recharge_BankCardsList extends BaseActivity_CG implements AddRechargeBankCardView, CgResultAckView {
    @BindView(R.id.rv_rechargebankcards)
    SwipeMenuRecyclerView rv_rechargebankcards;
    private RechargeBankListAdapter rechargeBankListAdapter;
    /**
     * One list object shared by reference with both adapters and sent back to the caller; showData
     * refills it in place, so the adapters see new content without being rebuilt.
     */
    private List<MDL_AddRechargeBankCard_General.UserPayBankCard_SI> bankCards;
    private BankCardAddPresenter bankCardPresenter;
    private BankCardVerifyPresenter deleteCardPresenter;
    /**
     * Set by any non-null TextBean and consumed in onRestart, so a change made on another screen
     * reloads the list once when this screen comes back to the front.
     */
    private boolean needsRefresh = false;
    /**
     * Switches onItemSelected from returning a result to posting the record id on the EventBus;
     * set when the add-card screen is opened or an acknowledgement arrives in showResult, and
     * never cleared here.
     */
    private boolean addingCard = false;
    /**
     * Channel sent with each card-list request and to the add-card screen; stays 2 when the intent
     * carries none.
     */
    private int rechargeChannel = 2;


    /**
     * Reacts to every non-null TextBean whatever its value, including the empty one showResult
     * posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(TextBean intBean) {
        if (intBean != null) {
            needsRefresh = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge_bank_cards_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rechargeChannel    = getIntent().getIntExtra("KEY_RECHARGE_RECHANNEL", 2);
        bankCards          = new ArrayList<>();
        // Copies the caller's collection into the shared list, so the extra must hold card
        // objects; a missing extra makes addAll fail on a null argument.
        bankCards.addAll((Collection<? extends MDL_AddRechargeBankCard_General.UserPayBankCard_SI>) getIntent().getSerializableExtra("KEY_RECHARGE_BANKCARD_LIST"));
        bankCardPresenter  = new BankCardAddPresenter(this, this);
        deleteCardPresenter = new BankCardVerifyPresenter(this, this);

        rechargeBankListAdapter = new RechargeBankListAdapter(bankCards,itemListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        rv_rechargebankcards.setLayoutManager(layoutManager);
        // Puts a 10-pixel gap above each row except the first.
        rv_rechargebankcards.addItemDecoration(new SpacingItemDecoration(10));

        // This is the adapter attached to the list; row taps and delete taps reach itemListener
        // through it.
        bankCardAdapter = new BankCardAdapter(bankCards,itemListener);
        rv_rechargebankcards.setAdapter(bankCardAdapter);

        rechargeBankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Act_Recharge_BankCardsList.this,Act_Recharge_General.class);
                intent.putExtra("KEY_RECHARGE_BANKCARD",(Serializable)bankCards.get(position));
                intent.putExtra("KEY_RECHARGE_BANKCARD_LIST",(Serializable)bankCards);
                setResult(1010,intent);
                finish();
            }
        });
        rechargeBankListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete_bank){
                    PromptConfirmCancelDialog dialog = new PromptConfirmCancelDialog(Act_Recharge_BankCardsList.this);
                    dialog.setListener(new PromptConfirmCancelDialog.PromptConfirmListener() {
                        @Override
                        public void onConfirm(TextView confirmButton) {
                            dialog.dismiss();
                            deleteCardPresenter.verifyCard(bankCards.get(position).getRecordId(),true);
                        }
                    });
                    dialog.showContent("解绑此充值银行卡？","确定");
                }
            }
        });
    }

    @OnClick({R.id.iv_register_back, R.id.iv_addRechargeBankcard})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.iv_addRechargeBankcard:
                // Set before launching the add-card screen so that, on return, tapping a card
                // posts its id instead of returning a result.
                addingCard = true;
                ActivityLauncher.startRechargeAddBankCard(Act_Recharge_BankCardsList.this, rechargeChannel);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back just finishes; if no result was set, the caller receives the default cancelled
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // One reload per stale flag: an event received while away triggers a single sendCode call,
        // and the flag is then cleared.
        if (needsRefresh) {
            if (bankCardPresenter != null) {
                bankCardPresenter.sendCode(true, "" + rechargeChannel);
            }
            needsRefresh = false;
        }
    }

    @Override
    public void showData(MDL_AddRechargeBankCard_General addRechargeBankCard_general) {
        // Skips the update once the bound view has been cleared by unbind; otherwise the list is
        // replaced in place and the adapter redrawn in full.
        if (rv_rechargebankcards != null) {
            bankCards.clear();
            bankCards.addAll(addRechargeBankCard_general.getBankcardList());
            bankCardAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showResult(HttpResult_CG httpResult) {
        if (bankCardPresenter != null) {
            addingCard = true;
            EventBus.getDefault().post(new TextBean(""));
            bankCardPresenter.sendCode(true, "" + rechargeChannel);
        }
    }

    @Override
    public void showNotice(String notice) {

    }

    @Override
    public void showToast(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    private DeleteRechargeBankDialog confirmDialog;


    private BankCardAdapter bankCardAdapter;
    /**
     * Callback the adapter calls with the holder's adapter position at the moment of the tap.
     */
    ActionCallback itemListener = new ActionCallback() {
        @Override
        public void onErrorMessage(String message) {
            ToastUtils.show(message);
        }

        @Override
        public void onItemSelected(int i) {
            // After a card was added here, the choice travels over the EventBus and no result is
            // set; the caller reloads and selects this record id. Otherwise the card and the whole
            // list go back as result 1010, which Act_Recharge_General accepts for request 1009.
            if (addingCard) {
                EventBus.getDefault().post(new TextBean(bankCards.get(i).getRecordId()));
            } else {
                Intent intent = new Intent(Act_Recharge_BankCardsList.this,Act_Recharge_General.class);
                intent.putExtra("KEY_RECHARGE_BANKCARD",(Serializable)bankCards.get(i));
                intent.putExtra("KEY_RECHARGE_BANKCARD_LIST",(Serializable)bankCards);
                setResult(1010,intent);
            }
            // Both branches close the screen.
            finish();
        }

        @Override
        public void onDeleteClick(int postion) {
            // Final so the confirm listener can dismiss this same dialog instance.
            final DeleteRechargeBankDialog dialog = new DeleteRechargeBankDialog(Act_Recharge_BankCardsList.this);
            dialog.setListener(new DeleteRechargeBankDialog.DeleteBankListener() {
                @Override
                public void onConfirm(View confirmButton) {
                    dialog.dismiss();
                    // Uses the position captured when delete was tapped; the list itself only
                    // changes after the reload that follows the acknowledgement.
                    deleteCardPresenter.verifyCard(bankCards.get(postion).getRecordId(),true);
                }
            });
            dialog.show();


        }
    };


    /**
     * Holds the views looked up once for each inflated item_left_menu row.
     */
    private static class BankCardViewHolder extends RecyclerView.ViewHolder {
        private final SwipeItemLayout swipeLayout;
        private final TextView deleteView;
        TextView flagView;
        private ImageView bankIcon;
        private TextView bankNameView;
        private TextView bankCardIdView;

        BankCardViewHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeItemLayout) itemView.findViewById(R.id.swipe_layout);
            deleteView      = (TextView) itemView.findViewById(R.id.tv_delete);
            bankIcon     = itemView.findViewById(R.id.iv_bankicon);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
            bankCardIdView     = itemView.findViewById(R.id.tv_bank_cardid);
            flagView     = itemView.findViewById(R.id.tv_flag_dezftd);

        }
    }

    /**
     * @Description 银行卡列表适配器
     */

    private class BankCardAdapter extends RecyclerView.Adapter<BankCardViewHolder> {
        /**
         * The same object as the activity's bankCards, so clear and addAll there change what this
         * adapter shows.
         */
        private List<MDL_AddRechargeBankCard_General.UserPayBankCard_SI> items;
        private ActionCallback itemListener;

        BankCardAdapter(List<MDL_AddRechargeBankCard_General.UserPayBankCard_SI> items, ActionCallback itemListener) {
            this.items            = items;
            this.itemListener = itemListener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_left_menu, parent, false);
            return new BankCardViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(BankCardViewHolder holder, int position) {
            bindItem(holder, position);
        }

        /**
         * Fills a row from the card at position and wires its taps. The handlers read
         * getAdapterPosition when tapped, not the bound position, so a recycled or shifted row
         * reports its current index.
         */
        public void bindItem(final BankCardViewHolder holder, final int position) {
            holder.bankNameView.setText(SessionCache.getBankNameByCode(items.get(position).getBankCode()));
            holder.bankCardIdView.setText(PhoneUtils.formatCardNumber(items.get(position).getBankCardId()));
            NumberUtils.loadBankIcon(Act_Recharge_BankCardsList.this, items.get(position).getBankCode(), holder.bankIcon);
            holder.swipeLayout.setSwipeEnable(true);
            // Click handlers and the card-type flag are set only when a callback was supplied.
            if (itemListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.onItemSelected(holder.getAdapterPosition());
                    }
                });
                // Card type "2" shows the flag and any other type hides it. With an empty type the
                // flag keeps whatever visibility the recycled row last had.
                if (StringUtils.isNotEmpty(items.get(position).getCardType())){
                    if (items.get(position).getCardType().equals("2")){
                        holder.flagView.setVisibility(View.VISIBLE);
                    }else{
                        holder.flagView.setVisibility(View.GONE);
                    }
                }
                if (holder.deleteView != null) {
                    holder.deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemListener.onDeleteClick(holder.getAdapterPosition());
                            // Closes the swiped row after handing off the delete, so the menu is
                            // not left open behind the dialog.
                            holder.swipeLayout.close();
                        }
                    });
                }


            }
        }

    }

    /**
     * Adds space above rows so there are gaps between items but none above the first.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = spacing;

            // no gap above the first item
            if (parent.getChildPosition(view) == 0 ) {
                outRect.top = 0;
            }
        }

    }

}
