/*
 * Lets a listener edit the price and on/off state of one service, text, call or video, selected by
 * the TYPE extra that the static builders write. setUpData picks a PriceSettingPresenter subclass
 * for that type, copies its values into the views and subscribes to the three price fields. Each
 * edit is checked against a minimum, shown multiplied by taxRate, and passed to the presenter only
 * if accepted. Submit stays enabled only while all three validity flags hold, and the
 * PriceSettingView methods let the presenter refresh the switches, toggle submit and show a
 * warning.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.widget.dialog.InputDialog;
import com.app.pinealgland.window.TimeSelectWindow;
import com.base.pinealagland.util.MoneyUtils;
import com.base.pinealagland.util.toast.ToastUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 价格设置
 */

public class PriceSettingActivity extends RBaseActivity implements PriceSettingView {

    /**
     * Extra keys written by the intent builders below; setUpData reads TYPE and TAX_RATE directly,
     * and the rest reach the presenter through the launch intent.
     */
    public static final String TYPE = "type";
    public static final String PRICE = "price";
    public static final String TIME = "time";
    public static final String TAX_RATE = "taxRate";
    public static final String OPEN = "on";
    public static final String FIFTEEN_PRICE = "fifteen_price";
    public static final String FIFTEEN_OPEN = "fifteen_open";
    public static final String SIXTY_PRICE = "sixty_price";
    public static final String SIXTY_OPEN = "sixty_open";


    /**
     * Values of the TYPE extra; any other value, including the -1 default when TYPE is absent,
     * makes setUpData show an error toast and finish.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_CALL = 1;
    public static final int TYPE_VIDEO = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.cb_first_btn)
    Button cbServieSwitch;
    @BindView(R.id.tv_warn_prompt)
    TextView tvWarnPrompt;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.ll_price_container)
    LinearLayout llPriceContainer;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_tax_price)
    TextView tvTaxPrice;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(R.id.tiv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.fl_fifteen)
    FrameLayout flFifteen;
    @BindView(R.id.cb_fifteen_btn)
    Button cbFifteenBtn;
    @BindView(R.id.ll_fifteen_container)
    LinearLayout llFifteenContainer;
    @BindView(R.id.tv_fifteen_tax_price)
    TextView tvFifteenTaxPrice;
    @BindView(R.id.et_fifteen_price)
    EditText etFifteenPrice;

    @BindView(R.id.ll_sixty_price_container)
    LinearLayout llSixtyContainer;
    @BindView(R.id.tv_sixty_tax_price)
    TextView tvSixtyTaxPrice;
    @BindView(R.id.et_sixty_price)
    EditText etSixtyPrice;

    @BindView(R.id.cb_sixty_btn)
    Button cbSixtyBtn;
    @BindView(R.id.fl_sixty)
    FrameLayout flSixty;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_text_tips)
    TextView tvTips;

    private PriceSettingPresenter presenter;

    /**
     * Set from TYPE in setUpData; it decides the presenter, the minimum for the main price and
     * which time editor ll_time opens.
     */
    int serviceType;
    /**
     * Multiplier for every tax-inclusive price shown; the default 1.0 makes the shown price equal
     * the entered one.
     */
    private float taxRate = 1.0f;
    /**
     * Prefix of the tax-inclusive lines ("tax-inclusive unit price"); setUpData switches it to the
     * shorter "tax-inclusive price" for the text service before any line is written.
     */
    private String taxLabel = "含税单价：";

    /**
     * Writes the text service extras into the given intent and returns that same intent; unlike
     * the call and video builders it sets no TIME but adds the fifteen and sixty minute options.
     */
    public static Intent getTextServiceIntent(Intent intent, boolean isOn, float price, boolean isFifteenOn, float fifteePrice, boolean isSixtyOn, float sixtyPrice, float taxRate ) {
        intent.putExtra(TYPE, TYPE_TEXT);
        intent.putExtra(PRICE, price);
        intent.putExtra(OPEN, isOn);

        intent.putExtra(FIFTEEN_OPEN, isFifteenOn);
        intent.putExtra(FIFTEEN_PRICE, fifteePrice);

        intent.putExtra(SIXTY_OPEN, isSixtyOn);
        intent.putExtra(SIXTY_PRICE, sixtyPrice);
        intent.putExtra(TAX_RATE, taxRate);
        return intent;
    }

    /**
     * Call service extras; TIME is later parsed as minutes to compute the total price.
     */
    public static Intent getCallServiceIntent(Intent intent, boolean isOn, float price, String time, float taxRate) {
        intent.putExtra(TYPE, TYPE_CALL);
        intent.putExtra(PRICE, price);
        intent.putExtra(OPEN, isOn);
        intent.putExtra(TIME, time);
        intent.putExtra(TAX_RATE, taxRate);
        return intent;
    }

    /**
     * Same extras as the call builder but tagged TYPE_VIDEO, so setUpData picks the video
     * presenter and ll_time opens the input dialog.
     */
    public static Intent getVideoServiceIntent(Intent intent, boolean isOn, float price, String time, float taxRate) {
        intent.putExtra(TYPE, TYPE_VIDEO);
        intent.putExtra(PRICE, price);
        intent.putExtra(OPEN, isOn);
        intent.putExtra(TIME, time);
        intent.putExtra(TAX_RATE, taxRate);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_price_setting);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {
        // getInt with -1 as default sends a missing type to the default branch.
        serviceType = getIntent().getExtras().getInt(TYPE, -1);
        taxRate = getIntent().getFloatExtra(TAX_RATE, 1.0f);
        switch (serviceType) {
            case TYPE_TEXT:
                // Each presenter gets the whole launch intent; only the text branch shows the
                // fifteen and sixty minute frames.
                presenter = new TextServicePresenter(getIntent());
                tvTips.setText(getResources().getString(R.string.price_setting_text_tips));
                flFifteen.setVisibility(View.VISIBLE);
                flSixty.setVisibility(View.VISIBLE);
                break;
            case TYPE_CALL:
                presenter = new CallServicePresenter(getIntent());
                tvTips.setText(getResources().getString(R.string.price_setting_call_tips));
                break;
            case TYPE_VIDEO:
                presenter = new VideoServicePresenter(getIntent());
                tvTips.setText(getResources().getString(R.string.price_setting_video_tips));
                break;
            default:
                // Returning here skips all setup and leaves presenter null, which is why onDestroy
                // checks it before detaching.
                ToastUtils.show("参数错误");
                finish();
                return;
        }
        presenter.attachView(this);
        tvTitle.setText(presenter.getTitle());
        tvServiceName.setText(presenter.getServiceName());
        tvPriceName.setText(presenter.getPriceName());
        tvPriceUnit.setText(presenter.getPriceUnit());
        // Tapping the unit label focuses etPrice and puts the cursor after its last character.
        tvPriceUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPrice.requestFocus();
                etPrice.setSelection(etPrice.getText().length());
            }
        });
        if (serviceType == TYPE_TEXT) {
            taxLabel = "含税价：";
        }
        float price = presenter.getPrice();
        etPrice.setText(String.valueOf(price));
        // Example: price 10 with taxRate 1.06 gives 10.6, formatted with 2 decimals as 10.60.
        String taxPrice = MoneyUtils.format(MoneyUtils.multiply(price, taxRate), 2);
        tvTaxPrice.setText(taxLabel + taxPrice + presenter.getPriceUnit());
        String time = presenter.getTime();
        tvTime.setText(time + "分钟");
        // The total multiplies the formatted tax price, parsed back to a float, by the minutes
        // parsed from time: 10.60 with time "25" gives 265.00元.
        tvTotalPrice.setText(MoneyUtils.format(MoneyUtils.multiply(MoneyUtils.parseFloat(taxPrice), MoneyUtils.parseFloat(time)), 2) + "元");

        // Filled for every service type and before the watchers subscribe, so these values are
        // what their first emissions carry.
        updatePriceViews(tvFifteenTaxPrice, etFifteenPrice, presenter.getFifteenPrice());
        updatePriceViews(tvSixtyTaxPrice, etSixtyPrice, presenter.getSixtyPrice());

        updateServiceSwitch();
        updateFifteenSwitch();
        updateSixtySwitch();

        // RxTextView.textChanges emits the current text on subscribe; initialized is still false
        // then, so the initial price always passes and is sent to presenter.priceChanged.
        RxTextView.textChanges(etPrice).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                applyPriceChange(charSequence);
            }

            public void applyPriceChange(CharSequence charSequence) {
                float price = MoneyUtils.parseFloat(charSequence.toString());
                // The minimum is 9.2 for text, 15 for video and none for call. A rejected value,
                // such as a video price of 12, shows a toast and disables submit, but it is not
                // sent to the presenter and the tax and total lines keep their old text.
                if (serviceType == TYPE_TEXT && price < 9.2f && initialized) {
                    ToastUtils.show("价格不能低于9.2元");
                    priceValid = false;
                    tvSubmit.setEnabled(false);
                } else if (serviceType == TYPE_VIDEO && price < 15.0f && initialized) {
                    ToastUtils.show("价格不能低于15元");
                    priceValid = false;
                    tvSubmit.setEnabled(false);
                } else {
                    priceValid = true;
                    // Submit comes back only if the other two fields are valid as well.
                    tvSubmit.setEnabled(priceValid && fifteenPriceValid && sixtyPriceValid);
                    presenter.priceChanged(price);
                    tvTaxPrice.setText(taxLabel + MoneyUtils.format(MoneyUtils.multiply(price, taxRate), 2) + presenter.getPriceUnit());
                    // The tax price is rounded to two places first, matching how the initial total
                    // is built from the formatted string.
                    float taxPrice = MoneyUtils.round(MoneyUtils.multiply(price, taxRate), 2);
                    tvTotalPrice.setText(MoneyUtils.format(MoneyUtils.multiply(taxPrice, MoneyUtils.parseFloat(presenter.getTime())), 2) + "元");
                }
            }
        });
        RxTextView.textChanges(etFifteenPrice).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                applyFifteenPriceChange(charSequence);
            }

            public void applyFifteenPriceChange(CharSequence charSequence) {
                float price = MoneyUtils.parseFloat(charSequence.toString());
                // The 4.6 minimum applies to every service type once initialized; a rejected value
                // never reaches fifteenPriceChanged.
                if (price < 4.6f && initialized) {
                    ToastUtils.show("价格不能低于4.6元");
                    fifteenPriceValid = false;
                    tvSubmit.setEnabled(false);
                } else {
                    fifteenPriceValid = true;
                    tvSubmit.setEnabled(priceValid && fifteenPriceValid && sixtyPriceValid);
                    presenter.fifteenPriceChanged(price);
                    tvFifteenTaxPrice.setText(taxLabel + MoneyUtils.format(MoneyUtils.multiply(price, taxRate), 2) + presenter.getPriceUnit());
                }
            }
        });
        RxTextView.textChanges(etSixtyPrice).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                applySixtyPriceChange(charSequence);
            }

            public void applySixtyPriceChange(CharSequence charSequence) {
                float price = MoneyUtils.parseFloat(charSequence.toString());
                // Same scheme as the fifteen minute field, with an 18.4 minimum.
                if (price < 18.4f && initialized) {
                    ToastUtils.show("价格不能低于18.4元");
                    sixtyPriceValid = false;
                    tvSubmit.setEnabled(false);
                } else {
                    sixtyPriceValid = true;
                    tvSubmit.setEnabled(priceValid && fifteenPriceValid && sixtyPriceValid);
                    presenter.sixtyPriceChanged(price);
                    tvSixtyTaxPrice.setText(taxLabel + MoneyUtils.format(MoneyUtils.multiply(price, taxRate), 2) + presenter.getPriceUnit());
                }
            }
        });
        // Set only after all three subscriptions, so their emissions on subscribe never raise a
        // minimum-price toast.
        initialized = true;
    }

    // Set once the initial values are shown, so minimum-price warnings only react to user input
    private boolean initialized = false;

    // Whether each price field holds an allowed price; submit is enabled only while all three do
    private boolean priceValid = true;
    private boolean fifteenPriceValid = true;
    private boolean sixtyPriceValid = true;

    /**
     * Reads taxLabel and presenter, so it must run after both are set.
     */
    private void updatePriceViews(TextView priceText, EditText editText, float value) {
        editText.setText(String.valueOf(value));
        String taxPrice = MoneyUtils.format(MoneyUtils.multiply(value, taxRate), 2);
        priceText.setText(taxLabel + taxPrice + presenter.getPriceUnit());
    }

    /**
     * The total reads presenter.getTime() rather than the argument, so presenter.updateTime must
     * run first, as both time editors do.
     */
    private void updateTimeDisplay(String time) {
        tvTime.setText(Html.fromHtml(String.format("<font color=#2abbb4>%s 分钟</font>", time)));
        float price = MoneyUtils.round(MoneyUtils.multiply(presenter.getPrice(), taxRate), 2);
        tvTotalPrice.setText(MoneyUtils.format(MoneyUtils.multiply(price, MoneyUtils.parseFloat(presenter.getTime())), 2) + "元");
    }

    /**
     * True shows the loading indicator with msg; false hides it and ignores msg.
     */
    @Override
    public void showLoading(boolean pullToRefresh, String msg) {
        if (pullToRefresh) {
            showLoading(msg);
        } else {
            hideLoading();
        }
    }

    @Override
    public void clickBack() {
        finish();
    }

    @Override
    public void updateServiceSwitch() {
        cbServieSwitch.setSelected(presenter.isServiceOpen());
        llPriceContainer.setVisibility(presenter.isServiceOpen() ? View.VISIBLE : View.GONE);
        if (presenter.isServiceOpen()) {
            llTime.setVisibility(presenter.isShowMore() ? View.GONE : View.VISIBLE);
            llTotalPrice.setVisibility(presenter.isShowMore() ? View.GONE : View.VISIBLE);
        } else {
            llTime.setVisibility(View.GONE);
            llTotalPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSecondSwitch() {

    }

    /**
     * Button selection and container visibility follow the presenter's fifteen minute flag;
     * updateSixtySwitch does the same for the sixty minute one.
     */
    @Override
    public void updateFifteenSwitch() {
        cbFifteenBtn.setSelected(presenter.isFifteenServiceOpen());
        llFifteenContainer.setVisibility(presenter.isFifteenServiceOpen() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateSixtySwitch() {
        cbSixtyBtn.setSelected(presenter.isSixtyServiceOpen());
        llSixtyContainer.setVisibility(presenter.isSixtyServiceOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * A single handler for all bound clicks; ll_time opens an editor only for call and video, so
     * for text a tap on it does nothing.
     */
    @OnClick({R.id.cb_first_btn, R.id.tv_prompt, R.id.iv_back, R.id.ll_time, R.id.tv_submit, R.id.cb_fifteen_btn, R.id.cb_sixty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                presenter.clickSumbit();
                break;
            case R.id.tv_prompt:
                startActivity(SimpleWebActivity.getStartIntent(PriceSettingActivity.this, SimpleWebActivity.WebPageType.PRICE_PROMPT));
                break;
            case R.id.cb_first_btn:
                presenter.serviceSwitch();
                break;
            case R.id.cb_fifteen_btn:
                presenter.fifteenSwitch();
                break;
            case R.id.cb_sixty_btn:
                presenter.sixtySwitch();
                break;
            case R.id.ll_time:
                if (serviceType == TYPE_CALL) {
                    showCallTimeSelect();
                } else if (serviceType == TYPE_VIDEO) {
                    showVideoTimeSelect();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Sets submit directly, regardless of the validity flags; the next accepted edit in any price
     * field recomputes it from the flags.
     */
    @Override
    public void enableSubmit(boolean enable) {
        tvSubmit.setEnabled(enable);
    }

    /**
     * A null or empty prompt hides the warning line; any other text is shown.
     */
    @Override
    public void showWarnPrompt(String prompt) {
        if (TextUtils.isEmpty(prompt)) {
            tvWarnPrompt.setVisibility(View.GONE);
        } else {
            tvWarnPrompt.setText(prompt);
            tvWarnPrompt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the soft keyboard, then offers fixed call lengths in a picker window.
     */
    public void showCallTimeSelect() {
        closeSoftKeyboard(etPrice, this);
        new TimeSelectWindow(PriceSettingActivity.this, new TimeSelectWindow.TimeSelectListener() {
            @Override
            public void onSelected(String time) {
                // Each option ends in the two-character minutes unit, so at least three characters
                // are needed to leave a number: "25分钟" becomes "25".
                if (TextUtils.isEmpty(time) || time.length() < 3) {
                    return;
                }
                time = time.substring(0, time.length() - 2);
                presenter.updateTime(time);
                updateTimeDisplay(time);
            }
        }, new ArrayList<String>(Arrays.asList("15分钟", "25分钟", "40分钟", "60分钟", "90分钟", "120分钟")), false)
                .setSelection(0).show(getRootView());
    }
    /**
     * Free numeric entry for the video length; an empty entry keeps the current time, and the
     * dialog closes on both confirm and cancel.
     */
    public void showVideoTimeSelect() {
        new InputDialog(PriceSettingActivity.this, "修改视频服务时长", new InputDialog.InputDialogListener() {
            @Override
            public void onConfirm(Dialog dlg, String content) {
                if (!TextUtils.isEmpty(content)) {

                    presenter.updateTime(content);
                    updateTimeDisplay(content);

                }
                dlg.dismiss();
            }

            @Override
            public void onCancel(Dialog dlg) {
                dlg.dismiss();
            }
        })
                .setInputType(InputType.TYPE_CLASS_NUMBER).show();
    }
}
