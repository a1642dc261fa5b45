/*
 * Pages through a list of image paths, keeps a title in step with the current page, and deletes
 * the current image after a confirm dialog. The paths and start index come from the data and
 * position extras, and deletions edit that list in place. If anything was deleted, leaving by back
 * or the left icon returns RESULT_OK with the remaining list under data. Deleting the last image
 * returns the empty list at once and finishes.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.injection.util.BarUtils;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.lookImage.adapter.SeeImageAdapter;
import com.app.pinealgland.widget.dialog.ConfirmDialog;

import java.util.ArrayList;

public class SeeImageActivity extends RBaseActivity implements SeeImageComponent {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private ArrayList<String> imageList;
    private int position;
    /**
     * Set by any delete that leaves at least one image; decides whether leaving sends the edited
     * list back.
     */
    private boolean hasChanged = false;

    @Override
    protected void setUpContentView() {
        BarUtils.setColor(this, Color.BLACK);
        setContentView(R.layout.activity_see_image);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpData() {
        imageList = getIntent().getStringArrayListExtra("data");
        position = getIntent().getIntExtra("position", 0);
        updateTitle();

        SeeImageAdapter adapter = new SeeImageAdapter(imageList);
        vpContent.setAdapter(adapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Copies the pager's page into the field so a delete removes the visible image.
                // updateTitle then shows the index 1-based, for example page 0 of 3 passes 1 and
                // 3.
                SeeImageActivity.this.position = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added first, so a start index above 0 fires onPageSelected and refreshes
        // the field and title.
        vpContent.setCurrentItem(position);

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.lajitong);
        deleteDialog = new ConfirmDialog(this, new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Removes by index because position is an int. The shrunken list is pushed into
                // the existing adapter instead of a new one being created.
                imageList.remove(position);
                if (imageList.size() > 0) {
                    adapter.updateData(imageList);
                    updateTitle();
                    hasChanged = true;
                } else {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", imageList));
                    finish();
                }
            }

            @Override
            public void onCancel() {

            }
        }).setTitle("").setMessage("是否要删除这张图片").setLeftText("").setRightText("");
    }

    public void updateTitle() {
        tvTitle.setText(String.format("", position + 1, imageList.size()));
    }

    private ConfirmDialog deleteDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Without a deletion no result is set, so the caller receives the default canceled result.
        if (hasChanged)
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", imageList));
        super.onBackPressed();
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        // The left icon leaves the same way back does; the right icon, turned into a delete icon
        // in setUpData, opens the confirm dialog.
        switch (view.getId()) {
            case R.id.iv_left:
                if (hasChanged)
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", imageList));
                finish();
                break;
            case R.id.iv_right:
                deleteDialog.show();
                break;
        }
    }
}
