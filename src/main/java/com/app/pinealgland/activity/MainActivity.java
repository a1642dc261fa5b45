/*
 * Hosts two tab fragments in R.id.main_content and switches between them by hiding the current one
 * and showing, or adding, the chosen one, so only one is visible at a time. setUpView injects the
 * fields, creates both fragments and shows the discover tab. A tap either switches tabs, scrolls
 * the tab already shown to the top, or asks the discover fragment to open its publish window.
 * current drives both the click choice and the tab label colours.
 */
package com.app.pinealgland.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.songYu.call.voice.SGCallPresenter;
import com.squareup.otto.Bus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The launcher: the discover and radio tabs, starting on discover, and the publish button.
 */
public class MainActivity extends RBaseActivity {
    @BindView(R.id.main_tab_find)
    TextView tabFind;
    @BindView(R.id.main_tab_radio)
    TextView tabRadio;

    Bus bus;
    SGCallPresenter callManager;
    MainPresenter mainPresenter;

    private FindFragment findFragment;
    private RadioListenerFragment radioFragment;
    /**
     * Null only before the first showTab; it is compared by identity with the two fragment fields.
     */
    private Fragment current;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
        findFragment = FindFragment.newInstance();
        radioFragment = RadioListenerFragment.newInstance();
        showTab(findFragment);
    }

    @OnClick({R.id.main_tab_find, R.id.main_tab_radio, R.id.main_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_tab_find:
                // Tapping the tab already shown scrolls it to the top.
                if (current == findFragment) {
                    findFragment.smoothTop();
                } else {
                    showTab(findFragment);
                }
                break;
            case R.id.main_tab_radio:
                if (current == radioFragment) {
                    radioFragment.scrollToTop();
                } else {
                    showTab(radioFragment);
                    // The dialog is requested only when switching to the radio tab, not when the
                    // tab is tapped again while it is shown.
                    radioFragment.showFirstDialog();
                }
                break;
            case R.id.main_publish:
                // Publish always goes to the discover fragment, even while the radio tab is
                // showing; setUpView created that fragment, so it is not null here.
                findFragment.showWindow();
                break;
        }
    }

    /** Shows the tab's fragment (added the first time) and hides the other one. */
    private void showTab(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // isAdded separates a first visit from a return, so each fragment is added to the
        // container once and only shown on later visits.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        // Now, so the fragment is attached when the caller goes on to use it.
        transaction.commitNow();
        current = fragment;
        // The selected tab's label turns black and the other one gray.
        int black = ContextCompat.getColor(this, R.color.find_tab_text_color_black);
        int gray = ContextCompat.getColor(this, R.color.find_tab_text_color_gray);
        tabFind.setTextColor(fragment == findFragment ? black : gray);
        tabRadio.setTextColor(fragment == radioFragment ? black : gray);
    }
}
