/*
 * Lets the user set a sale price for one transferable holding, submit it, and then see a success
 * popup. The holding and a version flag arrive in the intent made by buildIntent. initData reads
 * them, builds both presenters with the flag and fills the amount labels; for return type "8" it
 * also asks SellPricePresenter for a price, which showData(MDL_MineTransfer_Sellprice) writes into
 * the locked field. Typing passes through onSellPriceChange, which keeps one dot and at most two
 * decimals. The submit click checks the price and calls TransferPresenter, whose success reply,
 * showData(MDL_MineTransfer_CG), opens the popup.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.method.NumberKeyListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.SuccessPromptPopup;
import com.talvonor.event.CountBean;
import com.talvonor.event.IndexBean;
import com.talvonor.event.ModelXi;
import com.talvonor.model.MDL_MineTransferList_CG;
import com.talvonor.model.MDL_MineTransfer_CG;
import com.talvonor.model.MDL_MineTransfer_Revoke_CG;
import com.talvonor.model.MDL_MineTransfer_Sellprice;
import com.talvonor.presenter.SellPricePresenter;
import com.talvonor.presenter.TransferPresenter;
import com.talvonor.view.MineTransferView;
import com.talvonor.view.TransferSellPriceView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.MoneyUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 *转让
 */
public class Act_Mine_Transfer_confim extends BaseActivity_CG implements MineTransferView, TransferSellPriceView {


    @BindView(R.id.tv_Investmentmoney)
    TextView tv_Investmentmoney;
    @BindView(R.id.tv_sellamount)
    TextView tv_sellamount;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.et_sellprice)
    EditText et_sellprice;    //申请转让价格


    /**
     * Read from the intent extra. Submit is enabled here, and the labels are filled, only when
     * this is present.
     */
    private MDL_MineTransferList_CG.ZhuanrangListBean transferBean;
    private TransferPresenter transferPresenter;
    private SellPricePresenter sellPricePresenter;//卖出价格

    private SuccessPromptPopup resultDialog;//成功弹框
    /**
     * Version 0 accepts a decimal point and submits the parsed number; version 1 accepts digits
     * only and submits the typed text. Defaults to 0 when the extra is absent. Any other value
     * accepts only digits and submits nothing.
     */
    private int versionFlag = 0;//多版本标识

    /**
     * Packs the holding, which must be Serializable, and the flag under the same key strings that
     * initData reads back.
     */
    public static Intent buildIntent(Context context, MDL_MineTransferList_CG.ZhuanrangListBean transferBean,int flag) {
        return createIntent(context, Act_Mine_Transfer_confim.class)
                .putExtra("KEY_MINE_TRANSFER", transferBean)
                .putExtra("KEY_VERSION_FLAG", flag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_transfer_confim;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTextColor(this,ContextCompat.getColor(this, R.color.black));
        transferBean = (MDL_MineTransferList_CG.ZhuanrangListBean) getIntent().getSerializableExtra("KEY_MINE_TRANSFER");
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG",0);
        // This activity is handed to both presenters, so their results come back through the show*
        // methods below.
        transferPresenter = new TransferPresenter(this, this,versionFlag);
        sellPricePresenter = new SellPricePresenter(this,versionFlag, this);
        if (transferBean != null) {
            tv_submit.setEnabled(true);
            // Server amounts are strings; they are parsed and shown with two decimals plus 元, so
            // "1000" shows as 1000.00元.
            tv_Investmentmoney.setText(String.format("%.2f",NumberUtils.toDouble(transferBean.getAssignmentValue())) + "元");
            tv_sellamount.setText(String.format("%.2f",NumberUtils.toDouble(transferBean.getSellAmount())) + "元");
            // For return type "8" the price field is locked and filled by showData from the
            // loaded price. Submit also skips the range check for this type.
            if (transferBean.getReturnType().equals("8")) {
                et_sellprice.setEnabled(false);
                et_sellprice.setHint("0.00");
                // The price comes back asynchronously through
                // showData(MDL_MineTransfer_Sellprice), which fills the disabled field.
                sellPricePresenter.loadSellPrice(transferBean.getInvestmentId(), transferBean.getBuyRecordId(), true);
            }
        }
        resultDialog = new SuccessPromptPopup(this);
        // The popup has two buttons, and this listener tells them apart by view id.
        resultDialog.setOnSuccessActionListener(new SuccessPromptPopup.OnSuccessActionListener() {
            @Override
            public void onConfirm(TextView tv) {
                switch (tv.getId()){
                    // Confirm closes the popup and this screen, then posts ModelXi on the default
                    // EventBus.
                    case R.id.tv_confirm:
                        resultDialog.dismiss();
                        finish();
                        EventBus.getDefault().post(new ModelXi());
                        break;
                    // The other button closes the popup, posts CountBean(1) and IndexBean(1), and
                    // starts the main activity with both arguments set to 1; this screen is not
                    // finished here.
                    case R.id.tv_buyother:
                        resultDialog.dismiss();
                        EventBus.getDefault().post(new CountBean(1));
                        EventBus.getDefault().post(new IndexBean(1));
                        ActivityLauncher.startMainActivityAt(Act_Mine_Transfer_confim.this,1,1);
                        break;
                }
            }
        });

        //输入框控制输入类型
        et_sellprice.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                // 2 is InputType.TYPE_CLASS_NUMBER, so a numeric keyboard is requested.
                return 2;
            }
            @Override
            protected char[] getAcceptedChars() {
                // The flag is read on each key. Characters not in the returned set are filtered
                // out of the input.
                return versionFlag == 0?new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '.'}:new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }
        });

    }


    /**
     * One handler serves both the back arrow and submit, wired up by the binding class and routed
     * by view id.
     */
    @OnClick({R.id.iv_break, R.id.tv_submit})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_break:
                finish();
                break;
            case R.id.tv_submit:
                // A trailing dot is dropped first, so "100." is checked and sent as "100".
                String price = et_sellprice.getText().toString().trim();
                if (price.endsWith(".")){
                    price = price.substring(0, price.length()-1);
                }
                // An empty field, or a lone "." after trimming, gets the prompt instead of a
                // request.
                if (StringUtils.isNonEmpty(price)) {
                    double sellprice =NumberUtils.toDouble(price);
                    double recallamount = NumberUtils.toDouble(transferBean.getSellAmount().trim());
                    double capitalprice =  NumberUtils.toDouble(transferBean.getAssignmentValue().trim());
                    // Outside type "8" the range is inclusive. With a sell amount of 95.00 and an
                    // assignment value of 100.00, prices of 95, 98.5 and 100 pass, while 94.99 and
                    // 100.01 get the range message.
                    if (transferBean.getReturnType().equals("8") || (sellprice >= recallamount && sellprice <= capitalprice)) {
                        if (versionFlag == 0){
                            // Version 0 sends the double as text, so "98.50" goes out as "98.5"
                            // and "98" as "98.0".
                            transferPresenter.submitTransfer(transferBean.getInvestmentId(), transferBean.getBuyRecordId(), String.valueOf(sellprice), transferBean.getAssignmentValue(), true);
                        }else if (versionFlag == 1){
                            // Version 1 sends the trimmed text as typed, minus any trailing dot.
                            transferPresenter.submitTransfer(transferBean.getInvestmentId(), transferBean.getBuyRecordId(), price, transferBean.getAssignmentValue(), true);
                        }
                    } else {
                        logMessage("转让价格范围在投资本金和债权价值之间");
                    }
                } else {
                    logMessage("请输入转让价格");
                }
                break;
        }
    }

    /**
     * 输入实时监听 处理小数点
     */

    @OnTextChanged(R.id.et_sellprice)
    public void onSellPriceChange(CharSequence charSequence) {
        // Each setText below fires the text watcher again, so this method re-enters with the
        // corrected text, which then passes the checks unchanged.
        String str = charSequence.toString().trim().substring(0);
        //如果只输入了小数点，自动补'0'
        if (str.equals(".")) {
            charSequence = "0" + charSequence;
            et_sellprice.setText(charSequence);
            // The cursor is placed after the added dot, at index 2 of "0.".
            et_sellprice.setSelection(2);
        }
        if (charSequence.toString().contains(".")) {
            // indexOf equal to lastIndexOf means there is exactly one dot.
            if (charSequence.toString().indexOf(".") == charSequence.toString().lastIndexOf(".")) {
                // Only two decimals are kept. For "12.345" the dot is at 2, and 6 - 1 - 2 = 3 > 2,
                // so the text is cut at index 5 to give "12.34".
                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                    charSequence = charSequence.toString()
                            .subSequence(0, charSequence.toString().indexOf(".") + 3);
                    et_sellprice.setText(charSequence);
                    et_sellprice.setSelection(charSequence.length());
                }
            } else {
                //只能有一个小数点
                et_sellprice.setText(charSequence.toString()
                        .substring(0, charSequence.length() - 1));
                // On a second dot the last character is removed, on the assumption that it was
                // just typed: "1.2." becomes "1.2". The cursor then moves to the end.
                et_sellprice.setSelection(et_sellprice.getText().toString().length());
            }
        }
    }

    /**
     * The list, error, summary, notice, alert and prompt callbacks of the two view interfaces do
     * nothing on this screen.
     */
    @Override
    public void showPagedList(List<MDL_MineTransferList_CG.ZhuanrangListBean> zhuanrangList, int resultCount) {

    }

    @Override
    public void showList(List<MDL_MineTransferList_CG.ZhuanrangListBean> zhuanrangList) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showData(MDL_MineTransfer_CG data) {
        // tv_submit is nulled by the binding's unbind, so a reply that arrives after teardown does
        // not show the popup.
        if (tv_submit != null) {
            dismissLoadingDialog();
            resultDialog.show(findViewById(R.id.v_rootview), getResources().getString(R.string.mine_transfer_prompt_success));
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. If the popup is showing, ModelXi is posted first;
        // then the popup is dismissed and the screen finishes. Back does nothing only while
        // resultDialog is null.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (resultDialog != null) {
                if (resultDialog.isShowing()) {
                    EventBus.getDefault().post(new ModelXi());
                }
                resultDialog.dismiss();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, returning false keeps every touch from reaching this
        // screen's views.
        if(resultDialog != null && resultDialog.isShowing()) {
            return false;
        } else{
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void showToast(String msg) {
        // Messages sent through this callback only close the loading dialog; no text is shown.
        dismissLoadingDialog();
    }

    @Override
    public void showSummary(MDL_MineTransfer_Revoke_CG data) {

    }

    @Override
    public void showNotice(String msg) {

    }

    @Override
    public void showData(MDL_MineTransfer_Sellprice data) {
        // The fill is skipped after unbind or when there is no data. Flag 0 formats with
        // formatPrice and flag 1 with formatPriceFixed; any other flag leaves the field unchanged.
        if (et_sellprice != null && data !=null) {
            if (versionFlag == 0){
                et_sellprice.setText("" + MoneyUtils.formatPrice(data.getSellPrice()));
            }else if (versionFlag == 1){
                et_sellprice.setText("" + MoneyUtils.formatPriceFixed(data.getSellPrice()));
            }
        }
    }

    @Override
    public void showAlert(String msg) {

    }

    @Override
    public void showPrompt(String msg) {

    }

    @Override
    public void showTip(String msg) {
        //显示提示信息
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
