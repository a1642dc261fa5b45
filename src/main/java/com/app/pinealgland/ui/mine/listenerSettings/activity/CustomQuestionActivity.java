/*
 * Lets the user edit a price, a count and a starting price for each category tab, then submits
 * them. setUpData loads the answers and keeps a cloned copy, and setUpTabs builds one tab per
 * answer and shows the first. Edits flow through one shared TextWatcher into the selected answer,
 * and the tax-inclusive labels are recomputed from the rate passed in the intent. On submit,
 * hasUnsavedChanges compares the answers against the clone. If anything differs, every answer with
 * a forecast price is posted, and success closes the screen.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.AppealAnswer;
import com.app.pinealgland.data.entity.AppealAnswerEntity;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.injection.util.network.NetworkBase;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealagland.util.MoneyUtils;
import com.base.pinealagland.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class CustomQuestionActivity extends RBaseActivity {
    /**
     * Intent extra key for the float multiplier applied to prices in the tax-inclusive labels.
     */
    public static final String PARAM_TAX_RATE = "com.app.pinealgland.ui.mine.combo.view.tax_rate";
    @Inject
    DataManager dataManager;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.new_msg)
    ImageView newMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.v_divide_header)
    View vDivideHeader;
    @BindView(R.id.rl_headArea)
    RelativeLayout rlHeadArea;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price_with_tax)
    TextView tvPriceWithTax;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.tv_start_price_with_tax)
    TextView tvStartPriceWithTax;
    /**
     * Holds the answers as loaded, which the watcher then edits in place; it is null until the
     * request returns.
     */
    private AppealAnswerEntity answerEntity;
    /**
     * Index of the tab whose answer the fields show. It stays -1 until tabs exist, which blocks
     * both edits and submission.
     */
    private int selectedTabIndex = -1;
    /**
     * Copy taken at load time, used only as the baseline for change detection.
     */
    private AppealAnswerEntity originalAnswerEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        super.setUpContentView();
        setContentView(R.layout.activity_custom_question);
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        tvTitle.setText("定制问答");
        tvRight.setText("提交");
        tvRight.setVisibility(View.VISIBLE);
    }

    private float taxRate = 1;

    @Override
    protected void setUpData() {
        super.setUpData();
        // A missing extra falls back to 1, so the labels then show the typed prices unchanged.
        taxRate = getIntent().getFloatExtra(PARAM_TAX_RATE, 1);
        Map<String, String> params = new HashMap<>();
        params.put("topCatId", "6");
        addSubscription(dataManager.request(HttpUrl.GET_APPLEAL_ANSWER,
                params,
                AppealAnswerEntity.class)
                .subscribe(new Subscriber<AppealAnswerEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any load failure closes the screen, since there would be no tabs to
                        // edit.
                        finish();
                    }

                    @Override
                    public void onNext(AppealAnswerEntity entity) {
                        answerEntity = entity;
                        try {
                            // The clone is the baseline for hasUnsavedChanges. If cloning throws,
                            // the baseline stays null.
                            originalAnswerEntity = (AppealAnswerEntity) entity.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        setUpTabs();
                    }
                }));
        // The watchers are attached before the response arrives, so afterTextChanged ignores edits
        // until a tab is selected.
        etNum.addTextChangedListener(textWatcher);
        etPrice.addTextChangedListener(textWatcher);
        etStartPrice.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selectedTabIndex == -1) return;
            updateTaxText();
            // Writes all three current field values into the selected answer on every change. This
            // keeps edits when the user switches tabs, and these values are what submitAnswers
            // sends.
            AppealAnswer answer = answerEntity.getAppealAnswer().get(selectedTabIndex);
            answer.getData().setForecastPrice(etPrice.getText().toString());
            answer.getData().setAskPrice(etStartPrice.getText().toString());
            answer.getData().setAskNum(etNum.getText().toString());
        }
    };

    private void setUpTabs() {
        // With no answers, no tab is added and selectedTabIndex stays -1, so the submit button
        // does nothing.
        if (answerEntity.getAppealAnswer() == null || answerEntity.getAppealAnswer().size() <= 0) {
            return;
        }
        for (int i = 0; i < answerEntity.getAppealAnswer().size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(answerEntity.getAppealAnswer().get(i).getTitle()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
                AppealAnswer answer = answerEntity.getAppealAnswer().get(selectedTabIndex);
                fillAnswerFields(answer);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is registered after the tabs were added, so the first tab's initial
        // selection never reached it. The index and fields are therefore set here directly.
        selectedTabIndex = 0;
        tabLayout.getTabAt(0).select();
        fillAnswerFields(answerEntity.getAppealAnswer().get(0));
    }

    private void fillAnswerFields(AppealAnswer answer) {
        // The watchers are detached while the fields are filled. Otherwise each setText would fire
        // afterTextChanged, with the index already pointing to the new tab, and write a mix of the
        // new tab's and the previous tab's values into the newly selected answer.
        etPrice.removeTextChangedListener(textWatcher);
        etNum.removeTextChangedListener(textWatcher);
        etStartPrice.removeTextChangedListener(textWatcher);
        etPrice.setText(answer.getData().getForecastPrice());
        etNum.setText(answer.getData().getAskNum());
        etStartPrice.setText(answer.getData().getAskPrice());
        etPrice.addTextChangedListener(textWatcher);
        etStartPrice.addTextChangedListener(textWatcher);
        etNum.addTextChangedListener(textWatcher);
        // The labels are refreshed here because the detached watchers did not update them.
        updateTaxText();
    }

    public void updateTaxText() {
        tvPriceWithTax.setText("含税价：" + formatTaxPrice(etPrice.getText().toString()) + "元");
        tvStartPriceWithTax.setText("含税价" + formatTaxPrice(etStartPrice.getText().toString()) + "元");
    }

    private String formatTaxPrice(String price) {
        // Parses the text, multiplies it by taxRate and formats the product with 2 as the second
        // argument. For example, "100" at a rate of 1.06 gives a product of 106.
        return MoneyUtils.format(MoneyUtils.multiply(MoneyUtils.parse(price), taxRate), 2);
    }

    @OnClick({R.id.btn_back, R.id.tv_protocol, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_protocol:
                startActivity(SimpleWebActivity.getStartIntent(this, NetworkBase.getDOMAIN()+"html/protocol/listDetail.html?topicId=675283"));
                break;
            case R.id.tv_right:
                // Submitting is ignored until the answers have loaded and a tab is selected.
                if (selectedTabIndex == -1) break;
                submitAnswers();
                break;
        }
    }

    private void submitAnswers() {
        // If nothing changed, the screen closes without sending any request.
        if (!hasUnsavedChanges()) {
            finish();
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < answerEntity.getAppealAnswer().size(); i++) {
            AppealAnswer answer = answerEntity.getAppealAnswer().get(i);
            // Answers with an empty forecast price are left out. All others are sent in full,
            // whether or not they changed.
            if (TextUtils.isEmpty(answer.getData().getForecastPrice()))
                continue;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cateId", answer.getCateId());
            jsonObject.put("forecastPrice", answer.getData().getForecastPrice());
            jsonObject.put("askNum", answer.getData().getAskNum());
            jsonObject.put("askPrice", answer.getData().getAskPrice());
            jsonArray.add(jsonObject);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topCatId", "6");
        // The whole list goes as one JSON string under "params", alongside the same category id
        // used when loading.
        params.put("params", jsonArray.toJSONString());
        addSubscription(dataManager.requestJson(HttpUrl.SET_APPLEAL_ANSWER, params)
                .subscribe(new Subscriber<org.json.JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the screen stays open and shows why the changes were not saved.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(org.json.JSONObject jsonObject) {
                        ToastUtils.show("平台将在1个工作日内完成审核，请耐心等待，并返回到上一级");
                        // The screen closes only after the server accepts the submission.
                        finish();
                    }
                })
        );
    }

    // compares the edited answers with the copy taken when they were loaded
    private boolean hasUnsavedChanges() {
        List<Boolean> comparatorResults = new ArrayList<>();
        // Answers with any null field are skipped. The result is true only if at least one
        // compared answer differs in any of its three values, and false when every answer is
        // skipped.
        for (int i = 0; i < answerEntity.getAppealAnswer().size(); i++) {
            AppealAnswer answer = answerEntity.getAppealAnswer().get(i);
            // The original is read at the same index, which relies on the clone holding the
            // answers in the same order and count.
            AppealAnswer originalAnswer = originalAnswerEntity.getAppealAnswer().get(i);
            if (answer.getData().getForecastPrice() == null ||
                    answer.getData().getAskPrice() == null ||
                    answer.getData().getAskNum() == null) {
                continue;
            }
            comparatorResults.add(
                    answer.getData().getForecastPrice().equals(originalAnswer.getData().getForecastPrice()) &&
                            answer.getData().getAskPrice().equals(originalAnswer.getData().getAskPrice()) &&
                            answer.getData().getAskNum().equals(originalAnswer.getData().getAskNum()));
        }
        return comparatorResults.contains(false);
    }
}
