/*
 * Callbacks for a personal-info screen: introduce upload and status, experience list fetch and
 * update, qualification certificates, and a loading toggle.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.entity.CertificateEntity;
import com.app.pinealgland.data.entity.ExperienceBean;
import com.app.pinealgland.ui.base.core.MvpView;

import java.util.List;

public interface PersonalInfoView extends MvpView {

    void onUploadIntroduce(String str);

    void onGetExperienceList(List<ExperienceBean> data);

    void onUpdateExperienceSuccess();

    void onUploadQualification(List<CertificateEntity> url);

    void changeIntroduceStatus(String state);

    void showLoading(boolean arg);

    /**
     * Overload of showLoading that also carries a title string.
     */
    void showLoading(boolean arg, String title);
}
