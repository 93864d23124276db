/*
 * Runs the loan application form: a two-tab strip switches between a personal loan (loanType "1",
 * gender row shown) and an enterprise loan (loanType "2", contact row shown), and a radio group
 * turns the checked label into a gender code. On commit, onClick checks the fields in a fixed
 * order and stops at the first failure with a message. Only a form that passes every check reaches
 * ProjectSubmitPresenter.submit. The presenter reports back through the CgResultView callbacks. On
 * success a non-cancelable prompt opens, and its confirm button closes the screen; a ModelAlpha
 * event is also posted to EventBus.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.PromptDialog;
import com.talvonor.event.ModelAlpha;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.presenter.ProjectSubmitPresenter;
import com.talvonor.view.CgResultView;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class Act_Loan_Apply extends BaseActivity_CG implements CgResultView {
    @BindView(R.id.tl_loanType)
    TabLayout tl_loanType;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_contactsname)
    EditText et_contactsname;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.v_loanapply_contacts)
    View v_loanapply_contacts;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    @BindView(R.id.v_loanapply_gender)
    View v_loanapply_gender;
    @BindView(R.id.tv_loanapply_name)
    TextView tv_loanapply_name;

    /**
     * Read from the launch intent in initData and handed to the presenter; it stays 0 when the
     * extra is absent.
     */
    private int versionFlag = 0;
    private ProjectSubmitPresenter presenter;

    private PromptDialog dialog;
    /**
     * Starts as "1", the same code the male label produces, so a submit with no radio change still
     * sends a gender.
     */
    private String gender = "1";
    /**
     * Starts at the personal code. The tab listener only updates it when the selection changes,
     * not for the tab already selected.
     */
    private String loanType = "1";

    /**
     * Stores testType under "KEY_VERSION_FLAG", which initData reads back with a default of 0.
     */
    public static Intent createIntent(Context context, int testType) {
        return createIntent(context, Act_Loan_Apply.class).putExtra("KEY_VERSION_FLAG", testType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_loan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置顶部状态栏颜色
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));

        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        // Must be built before any commit click, since onClick calls presenter.submit without a
        // null check.
        presenter = new ProjectSubmitPresenter(this, this, versionFlag);

        tl_loanType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab updates the type code, the name label and which row is visible. A
                // position other than 0 or 1 changes nothing.
                if (tab.getPosition() == 0) {
                    loanType = "1";
                    tv_loanapply_name.setText("个人名称");

                    v_loanapply_contacts.setVisibility(View.GONE);
                    v_loanapply_gender.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 1) {
                    loanType = "2";
                    tv_loanapply_name.setText("企业名称");

                    v_loanapply_contacts.setVisibility(View.VISIBLE);
                    v_loanapply_gender.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The code comes from the trimmed text of the checked button. A label other than
                // the two matched ones leaves gender at its previous value.
                RadioButton button = (RadioButton) radioGroup.findViewById(i);
                String sex = button.getText().toString().trim();
                if (sex.equals("男")) {
                    gender = "1";
                } else if (sex.equals("女")) {
                    gender = "2";
                }
            }
        });

        // Built once and reused by showResult. Because it cannot be cancelled, only its commit
        // button closes it, and that button also finishes the activity.
        dialog = new PromptDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new PromptDialog.PromptListener() {
            @Override
            public void onCommit(TextView tv_commit) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_loanapplu_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_loanapplu_commit:
                //个人名称
                String name = et_name.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    logMessage("请填写个人或企业名称");
                    break;
                }
                //联系人
                String contactsname = et_contactsname.getText().toString().trim();
                // The contact is required only for enterprise loans; a personal loan may leave it
                // empty.
                if (StringUtils.isEmpty(contactsname) && loanType.equals("2")) {
                    logMessage("请填写联系人");
                    break;
                }
                //借款金额
                String money = et_money.getText().toString().trim();
                if (StringUtils.isEmpty(money)) {
                    logMessage("请填写借贷金额");
                    break;
                } else if (NumberUtils.parseAmount(money) <= 0) {
                    logMessage("请填写借贷金额");
                    break;
                }
                //地址
                String address = et_address.getText().toString().trim();
                if (StringUtils.isEmpty(address)) {
                    logMessage("请填写地址");
                    break;
                }
                boolean isSelf = true;
                // The amount is passed as the trimmed text, not as the parsed number.
                presenter.submit(loanType, money, gender, name, contactsname, contactsname, address, isSelf);
                break;
        }
    }

    @Override
    public void showResult(HttpResult_CG result) {
        // The content of result is not read; any success report gets the same confirmation and the
        // same event.
        dialog.showMessage("已成功提交借款请求！", "确定");
        EventBus.getDefault().post(new ModelAlpha());
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showToast(String message) {
        // The presenter's toasts go through the base activity's message helper.
        logMessage(message);
    }

    @Override
    public void showLoading() {
        // Loading show and hide go to the base activity's dialog helpers.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
