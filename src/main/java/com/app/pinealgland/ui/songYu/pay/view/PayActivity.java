/*
 * Lets the user pay for one order by splitting its price between the account balance and a
 * third-party channel chosen in a PayListView. initViews reads the name, explanation, price and
 * type from the launching intent. The balance checkbox listener keeps balancePayMoney and
 * thirdPayMoney in step with the checkbox. A confirm tap sends both amounts to
 * PayPresenter.createOrder. payOrder then either starts the third-party payment or asks the
 * presenter to settle from balance, and checkMoney and paySuccess react to the presenter's
 * results.
 */
package com.app.pinealgland.ui.songYu.pay.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.event.BalanceChangedEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter;
import com.app.pinealgland.utils.LoadingUtils;
import com.app.pinealgland.view.PayListView;
import com.base.pinealagland.util.MoneyUtils;
import com.base.pinealagland.util.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends PayBaseActivity implements PayView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.et_say)
    EditText etSay;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @BindView(R.id.plv)
    PayListView payListView;
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    /**
     * Value of the order_type extra; it is used as a switch key, so it must be non-null once
     * initViews runs, or the switch throws NullPointerException.
     */
    private String orderType;
    /**
     * Local copy of the account balance, read in initViews and reduced in checkMoney by the share
     * paid from it.
     */
    private float balance;
    private float orderPrice;
    private String balancePayMoney;
    /**
     * Share left for the third-party channel; zero means the balance covers the whole order.
     */
    private BigDecimal thirdPayMoney;
    /**
     * Time of the last accepted confirm tap; starting at 0 lets the first tap through.
     */
    private double lastClickTime;
    @Inject
    PayPresenter presenter;

    public void showLoading() {
        LoadingUtils.setLoading(true,this);
    }

    public void showLoadingWithMessage(String message) {
        LoadingUtils.setLoading(true,this,message);
    }

    public void hideLoading() {
        LoadingUtils.setLoading(false,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // The presenter is injected and attached before initViews, which already calls
        // presenter.formatText.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.iv_left, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                // ignore repeated taps within 3 seconds
                if (!(System.currentTimeMillis() - lastClickTime < 3000)) {
                    // The time is stored before submitPayment runs, so even a failed submission
                    // blocks further taps for three seconds.
                    lastClickTime = System.currentTimeMillis();
                    submitPayment();
                }
                break;
            default:
                break;
        }
    }

    private void submitPayment(){
        // All request values are strings: thirdPayMoney becomes its BigDecimal text, such as "20"
        // or "0", and balancePayMoney is already text.
        Map<String ,String> map = new HashMap<>();
        map.put("uid", Account.getInstance().getUid());
        map.put("orderType",orderType);
        map.put("thirdPayMoney",String.valueOf(thirdPayMoney));
        map.put("balancePayMoney",balancePayMoney);
        map.put("payType",payListView.getPayType());
        presenter.createOrder(map);
    }

    public void payOrder(OrderEntity orderEntity) {
        // Only a positive remainder goes to the external channel; exactly zero is settled by the
        // presenter from balance using the created order's id.
        if (thirdPayMoney.floatValue() > 0) {
            if(Account.getInstance().getConfing() == null){
                ToastUtils.show("");
            }else{
                orderEntity.setPayMoney(thirdPayMoney+"");
                orderEntity.setTitleText(tvType.getText().toString());
                startPay(orderEntity,payListView.getPayType());
            }
            // Loading is hidden on both third-party branches, including the one where no config
            // exists and payment is never started.
            hideLoading();
        } else {
            presenter.payWithBalance(orderEntity.getId());
        }
    }

    @Override
    public void checkMoney() {
        EventBus.getDefault().post(new BalanceChangedEvent());
        // balancePayMoney always holds a String.valueOf result or "0" after initViews, so parsing
        // succeeds; the MoneyUtils.subtract result becomes both the local and the account balance.
        balance = MoneyUtils.subtract(balance, Float.parseFloat(balancePayMoney));
        Account.getInstance().setMoney(balance);
    }

    @Override
    public void paySuccess() {
        // Only order type "22" returns RESULT_OK and closes; any other type leaves the activity
        // open after success.
        switch (orderType){
            case "22":
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        tvTitle.setText("");
        tvType.setText(presenter.formatText(getIntent().getStringExtra("order_name")));
        tvExplain.setText(presenter.formatText(getIntent().getStringExtra("order_explain")));
        String money = getIntent().getStringExtra("order_price");
        balance = Account.getInstance().getMoney();
        tvTotalMoney.setText(""+presenter.formatText(money));
        tvBalance.setText(balance + "");
        orderType = getIntent().getStringExtra("order_type");
        updatePayIcon();
        // order_price must be numeric text; Float.parseFloat throws on null or malformed input.
        orderPrice = Float.parseFloat(money);
        cbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cbBalance.isChecked()) {
                    updateBalancePayType();
                    // Example: with price 50 and balance 60, balancePayMoney is "50.0" and
                    // thirdPayMoney is 0; with balance 30, balancePayMoney is "30.0" and the
                    // third-party share is MoneyUtils.subtractDecimal(50, 30).
                    if (balance >= orderPrice) {
                        tvNeedMoney.setText("");
                        balancePayMoney = String.valueOf(orderPrice);
                        thirdPayMoney = new BigDecimal("0");
                    } else {
                        tvNeedMoney.setText("" + MoneyUtils.subtractDecimal(orderPrice, balance));
                        balancePayMoney = String.valueOf(balance);
                        thirdPayMoney = MoneyUtils.subtractDecimal(orderPrice, balance);
                    }
                } else {
                    // Unchecking puts the full price back on the third-party channel.
                    selectThirdPartyPay();
                }
            }
        });
        // 如果账户余额大于等于 需要支付的金额 默认就帮你把 余额支付勾选了
        if (orderPrice <= balance) {
            cbBalance.setChecked(true);
        } else {
            if (balance > 0) {
                // setChecked(true) fires the listener above, which fills in both shares.
                cbBalance.setChecked(true);
            } else {
                // The listener does not run on this path, so the amounts are set directly.
                cbBalance.setEnabled(false);
                selectThirdPartyPay();
            }
        }
    }

    private void selectThirdPartyPay() {
        payListView.setCurPayType("1");
        balancePayMoney = "0";
        tvNeedMoney.setText("" + orderPrice);
        // Float.toString keeps the short decimal form, so 0.1f becomes 0.1 rather than the long
        // binary expansion new BigDecimal(double) would give.
        thirdPayMoney = new BigDecimal(Float.toString(orderPrice));
    }

    private void updatePayIcon(){
        switch (orderType){
            case "22":
                ivIcon.setImageResource(R.drawable.baozhengjin_);
                break;
            default:
                break;
        }
    }

    private void updateBalancePayType(){
        // When the balance is strictly above the price, the list's pay type is reset; otherwise
        // the selected type is kept unless none is set.
        if (orderPrice < balance) {
            payListView.setCurPayType("");
        } else {
            if (TextUtils.isEmpty(payListView.getPayType())) {
                payListView.setCurPayType("");
            }
        }
    }
}
