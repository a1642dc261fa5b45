/*
 * Builds each screen's members by hand. Every inject overload passes the shared providers for
 * DataManager, Account, the otto Bus or HttpClient, plus that screen's presenter providers, to the
 * screen's injector, then calls injectMembers. The constructor takes those providers once from the
 * ApplicationComponent, so one ActivityComponent can serve every screen. Presenter providers come
 * from newInstance, which builds a new object on every get(), and uploadPresenter adapts one for
 * the generic upload presenter. Four screens have no injector; set writes their fields by
 * reflection, looking them up by name at run time.
 */
package com.app.pinealgland.injection.component;

import com.app.pinealgland.activity.IntroduceDialogActivity;
import com.app.pinealgland.activity.IntroduceDialogActivityInjector;
import com.app.pinealgland.activity.LoadingActivity;
import com.app.pinealgland.activity.LoadingActivityInjector;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.MainActivityInjector;
import com.app.pinealgland.activity.OnePressComplementInfoInjector;
import com.app.pinealgland.activity.OnePressComplementinInfo;
import com.app.pinealgland.activity.OnePressOrderActivity;
import com.app.pinealgland.activity.OnePressOrderActivityInjector;
import com.app.pinealgland.activity.OnePressReplyAcivity;
import com.app.pinealgland.activity.OnePressReplyActivityInjector;
import com.app.pinealgland.activity.OnePressTestActivity;
import com.app.pinealgland.activity.OnePressTestActivityInjector;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.activity.ServiceEstimateActivityInjector;
import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.activity.presenter.ComplementInfoPresenter;
import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.activity.presenter.OnePressOrderPresenter;
import com.app.pinealgland.activity.presenter.OnePressReplyPresenter;
import com.app.pinealgland.activity.presenter.OnePressTestPresenter;
import com.app.pinealgland.activity.presenter.OnePressUploadPresenter;
import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.http.HttpClient;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailMembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailMembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListMembersInjector;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomEndPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourcePresenter;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivityMembersInjector;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivityMembersInjector;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivityMembersInjector;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivityMembersInjector;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivityMembersInjector;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.find.FindPresenter;
import com.app.pinealgland.ui.listener.presenter.AllListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;
import com.app.pinealgland.ui.listener.view.AllListenerActivity;
import com.app.pinealgland.ui.listener.view.AllListenerActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.ConfideActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivity;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivityMembersInjector;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivityMembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivityMembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivityMembersInjector;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivityMembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.CustomQuestionActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.CustomQuestionActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.OnePressApplyActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.OnePressApplyActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.OnePressSettingActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.OnePressSettingActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.PackageServiceActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.PackageServiceActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.OnePressApplyPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.OnePressSettingPresenter;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;
import com.app.pinealgland.ui.mine.presenter.BadgePresenter;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.app.pinealgland.ui.mine.presenter.EarningPresenter;
import com.app.pinealgland.ui.mine.presenter.EncouragePresenter;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;
import com.app.pinealgland.ui.mine.presenter.MyConcernPresenter;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargePresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemPresenter;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluatePresenter;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.UserInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.WalletPresenter;
import com.app.pinealgland.ui.mine.presenter.WriteACommentPresenter;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.ActivityCommentMembersInjector;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecordsMembersInjector;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatisticsMembersInjector;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity;
import com.app.pinealgland.ui.mine.view.AddExperienceActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.BadgeActivity;
import com.app.pinealgland.ui.mine.view.BadgeActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.BlackOrderActivity;
import com.app.pinealgland.ui.mine.view.BlackOrderActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.CollectionActivity;
import com.app.pinealgland.ui.mine.view.CollectionActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivity;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.EarningActivity;
import com.app.pinealgland.ui.mine.view.EarningActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.FastServiceActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.FriendShareActivity;
import com.app.pinealgland.ui.mine.view.FriendShareActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.GiftActivity;
import com.app.pinealgland.ui.mine.view.GiftActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MineCenterActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.MyConcernActivity;
import com.app.pinealgland.ui.mine.view.MyConcernActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.MyConcernFragment;
import com.app.pinealgland.ui.mine.view.MyConcernFragmentMembersInjector;
import com.app.pinealgland.ui.mine.view.MyFansActivity;
import com.app.pinealgland.ui.mine.view.MyFansActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.MyWalletActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment;
import com.app.pinealgland.ui.mine.view.RadioPostListFragmentMembersInjector;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragmentMembersInjector;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.SelectTagActivity;
import com.app.pinealgland.ui.mine.view.SelectTagActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.SendOrderActivity;
import com.app.pinealgland.ui.mine.view.SendOrderActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity;
import com.app.pinealgland.ui.mine.view.TimeSettingActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity;
import com.app.pinealgland.ui.mine.view.TurnOrderActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.UserCommentView;
import com.app.pinealgland.ui.mine.view.UserCommentViewMembersInjector;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.WorkRoomMemberStatisticsPresenter;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity;
import com.app.pinealgland.ui.mine.view.WriteACommentActivityMembersInjector;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivityMembersInjector;
import com.app.pinealgland.ui.songYu.call.voice.SGCallPresenter;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallInPresenter;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;
import com.app.pinealgland.ui.songYu.call.voice.view.BaseCallInActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.BaseCallInActivityInjector;
import com.app.pinealgland.ui.songYu.call.voice.view.CallInActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.CallInActivityInjector;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivityInjector;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivityInjector;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity;
import com.app.pinealgland.ui.songYu.card.view.CardListActivityInjector;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivityInjector;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFilePresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListPresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivityMembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivityPresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivityMembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivityMembersInjector;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivityMembersInjector;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivityMembersInjector;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivityMembersInjector;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivityMembersInjector;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailMembersInjector;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultMembersInjector;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerMembersInjector;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderMembersInjector;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsMembersInjector;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleListMembersInjector;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.app.pinealgland.ui.topic.article.view.CompileArticleMembersInjector;
import com.squareup.otto.Bus;

import java.lang.reflect.Field;

import javax.inject.Provider;

/**
 * The per-activity component: each inject(X) runs X's own injector with the app's
 * singletons and a new presenter per injection.
 */
public class ActivityComponent {
    /**
     * Kept for the reflective overloads, which read bus() and dataManager() directly rather than
     * through providers.
     */
    private final ApplicationComponent app;
    /**
     * Copied from the ApplicationComponent in the constructor; every inject overload passes these
     * same provider objects and never makes new ones.
     */
    private final Provider<DataManager> dataManager;
    private final Provider<Account> account;
    /**
     * The otto Bus provider; only some screens receive it, and the rest are injected without it.
     */
    private final Provider<Bus> bus;
    /**
     * Built here rather than taken from the ApplicationComponent, because the client is reached
     * through the DataManager.
     */
    private final Provider<HttpClient> httpClient;

    /**
     * Copies the provider references once; all later inject calls reuse them.
     */
    public ActivityComponent(final ApplicationComponent app) {
        this.app = app;
        dataManager = app.dataManagerProvider();
        account = app.accountProvider();
        bus = app.busProvider();
        // Lazy: app.dataManager() and getHttpClient() run on each get(), not when this component
        // is built, so each get() returns whatever client the DataManager holds at that moment.
        httpClient = new Provider<HttpClient>() {
            @Override
            public HttpClient get() {
                return app.dataManager().getHttpClient();
            }
        };
    }

    /**
     * Only the DataManager and Account providers reach this injector; no presenter and no Bus are
     * supplied.
     */
    public void inject(IntroduceDialogActivity activity) {
        IntroduceDialogActivityInjector.create(dataManager, account).injectMembers(activity);
    }

    /**
     * The narrowest activity wiring: the DataManager provider alone, without Account, Bus or a
     * presenter.
     */
    public void inject(LoadingActivity activity) {
        LoadingActivityInjector.create(dataManager).injectMembers(activity);
    }

    /**
     * The only overload that passes two presenter providers, an SGCallPresenter and a
     * MainPresenter. Here the Bus provider comes before the presenters, so the arguments must
     * follow this injector's create order.
     */
    public void inject(MainActivity activity) {
        MainActivityInjector.create(dataManager, account,
                bus, newInstance(SGCallPresenter.class), newInstance(MainPresenter.class)).injectMembers(activity);
    }

    /**
     * Passes two presenter providers: a ComplementInfoPresenter and an upload presenter whose type
     * argument is inferred from this injector's create parameter.
     */
    public void inject(OnePressComplementinInfo activity) {
        OnePressComplementInfoInjector.create(dataManager, account,
                newInstance(ComplementInfoPresenter.class), uploadPresenter()).injectMembers(activity);
    }

    /**
     * Also pairs its screen presenter with an upload presenter provider. Each uploadPresenter()
     * call makes its own provider, and every get() builds a new object, so this screen and the
     * complement screen never share an upload presenter.
     */
    public void inject(OnePressOrderActivity activity) {
        OnePressOrderActivityInjector.create(dataManager, account,
                newInstance(OnePressOrderPresenter.class), uploadPresenter()).injectMembers(activity);
    }

    /**
     * The shared DataManager and Account providers plus a provider that builds a new
     * OnePressReplyPresenter on each get().
     */
    public void inject(OnePressReplyAcivity activity) {
        OnePressReplyActivityInjector.create(dataManager, account,
                newInstance(OnePressReplyPresenter.class)).injectMembers(activity);
    }

    /**
     * The same three-provider shape; OnePressTestPresenter is built by reflection through its
     * no-argument constructor on each get().
     */
    public void inject(OnePressTestActivity activity) {
        OnePressTestActivityInjector.create(dataManager, account,
                newInstance(OnePressTestPresenter.class)).injectMembers(activity);
    }

    /**
     * The shared DataManager and Account providers, then a ServiceEstimatePresenter provider, with
     * no Bus.
     */
    public void inject(ServiceEstimateActivity activity) {
        ServiceEstimateActivityInjector.create(dataManager, account,
                newInstance(ServiceEstimatePresenter.class)).injectMembers(activity);
    }

    /**
     * One of the screens that also receives the Bus provider, passed last after the presenter
     * provider.
     */
    public void inject(NeedPlazaCommentDetailActivity activity) {
        NeedPlazaCommentDetailMembersInjector.create(dataManager, account,
                newInstance(NeedPlazaCommentDetailPresenter.class), bus).injectMembers(activity);
    }

    /**
     * Mirrors the comment detail wiring: shared services, a NeedPlazaDetailActivityPresenter
     * provider, then the Bus provider last.
     */
    public void inject(NeedPlazaDetailActivity activity) {
        NeedPlazaDetailMembersInjector.create(dataManager, account,
                newInstance(NeedPlazaDetailActivityPresenter.class), bus).injectMembers(activity);
    }

    /**
     * Shared services and a LiveListActivityPresenter provider, without the Bus.
     */
    public void inject(LiveListActivity activity) {
        LiveListMembersInjector.create(dataManager, account,
                newInstance(LiveListActivityPresenter.class)).injectMembers(activity);
    }

    /**
     * A LiveRoomCallPresenter provider beside the shared DataManager and Account providers.
     */
    public void inject(LiveRoomCallActivity activity) {
        LiveRoomCallActivityMembersInjector.create(dataManager, account,
                newInstance(LiveRoomCallPresenter.class)).injectMembers(activity);
    }

    /**
     * A LiveRoomEndPresenter provider; the call screen and the end screen each get their own
     * presenter class.
     */
    public void inject(LiveRoomEndActivity activity) {
        LiveRoomEndActivityMembersInjector.create(dataManager, account,
                newInstance(LiveRoomEndPresenter.class)).injectMembers(activity);
    }

    /**
     * Receives the Bus provider after its MediaPlayerActivityPresenter provider, the same order
     * the need-plaza screens use.
     */
    public void inject(MediaPlayerActivity activity) {
        MediaPlayerActivityMembersInjector.create(dataManager, account,
                newInstance(MediaPlayerActivityPresenter.class), bus).injectMembers(activity);
    }

    /**
     * Like MainActivity, passes the Bus provider before the presenter provider rather than after
     * it.
     */
    public void inject(SpeechShowActivity activity) {
        SpeechShowActivityMembersInjector.create(dataManager, account,
                bus, newInstance(SpeechShowPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an UploadRadioResourcePresenter provider; unlike the one-press screens,
     * it gets no generic upload presenter.
     */
    public void inject(UploadRadioResourceActivity activity) {
        UploadRadioResourceActivityMembersInjector.create(dataManager, account,
                newInstance(UploadRadioResourcePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an AllListenerPresenter provider that builds a new presenter per get().
     */
    public void inject(AllListenerActivity activity) {
        AllListenerActivityMembersInjector.create(dataManager, account,
                newInstance(AllListenerPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a ConfidePresenter provider; the confide loading screen below does not
     * reuse this class.
     */
    public void inject(ConfideActivity activity) {
        ConfideActivityMembersInjector.create(dataManager, account,
                newInstance(ConfidePresenter.class)).injectMembers(activity);
    }

    /**
     * Takes an OrderLoadingPresenter, not a confide-specific one. This screen and
     * OrderLoadingActivity share the presenter class, though each get() still builds a separate
     * object.
     */
    public void inject(ConfideLoadingActivity activity) {
        ConfideLoadingActivityMembersInjector.create(dataManager, account,
                newInstance(OrderLoadingPresenter.class)).injectMembers(activity);
    }

    /**
     * The second screen that uses OrderLoadingPresenter, so changing that presenter's behaviour
     * affects the confide loading screen too.
     */
    public void inject(OrderLoadingActivity activity) {
        OrderLoadingActivityMembersInjector.create(dataManager, account,
                newInstance(OrderLoadingPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a PreciseSearchResultPresenter provider; the accuracy search screen
     * further down uses a different presenter class.
     */
    public void inject(PreciseSearchResultActivity activity) {
        PreciseSearchResultActivityMembersInjector.create(dataManager, account,
                newInstance(PreciseSearchResultPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a QuickMatchPresenter provider; the result screen has its own presenter.
     */
    public void inject(QuickMatchActivity activity) {
        QuickMatchActivityMembersInjector.create(dataManager, account,
                newInstance(QuickMatchPresenter.class)).injectMembers(activity);
    }

    /**
     * Gets QuickMatchResultPresenter, so injection shares no presenter object with
     * QuickMatchActivity.
     */
    public void inject(QuickMatchResultActivity activity) {
        QuickMatchResultActivityMembersInjector.create(dataManager, account,
                newInstance(QuickMatchResultPresenter.class)).injectMembers(activity);
    }

    /**
     * One of the screens that receives the Bus; its provider goes last, after the
     * TopicCategoryPresenter provider.
     */
    public void inject(TopicCategoryActivity activity) {
        TopicCategoryActivityMembersInjector.create(dataManager, account,
                newInstance(TopicCategoryPresenter.class), bus).injectMembers(activity);
    }

    /**
     * Shared services and an UploadCertificatePresenter provider, with no Bus.
     */
    public void inject(UploadCertificateActivity activity) {
        UploadCertificateActivityMembersInjector.create(dataManager, account,
                newInstance(UploadCertificatePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an AccuracySearchResultPresenter provider from the Search package.
     */
    public void inject(AccuracySearchResultActivity activity) {
        AccuracySearchResultActivityMembersInjector.create(dataManager, account,
                newInstance(AccuracySearchResultPresenter.class)).injectMembers(activity);
    }

    /**
     * The same wiring as the other search screen, with SearchTagPresenter as the presenter.
     */
    public void inject(SearchTagActivity activity) {
        SearchTagActivityMembersInjector.create(dataManager, account,
                newInstance(SearchTagPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an EarningsExplainPresenter provider; EarningActivity further down uses
     * EarningPresenter instead.
     */
    public void inject(EarningsExplainActivity activity) {
        EarningsExplainActivityMembersInjector.create(dataManager, account,
                newInstance(EarningsExplainPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an UnfinishedEarningsPresenter provider that builds a new presenter on
     * each get().
     */
    public void inject(UnfinishedEarningsActivity activity) {
        UnfinishedEarningsActivityMembersInjector.create(dataManager, account,
                newInstance(UnfinishedEarningsPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a GreenAislePresenter provider. Like every presenter built by
     * newInstance, it needs an accessible no-argument constructor.
     */
    public void inject(GreenAisleActivity activity) {
        GreenAisleActivityMembersInjector.create(dataManager, account,
                newInstance(GreenAislePresenter.class)).injectMembers(activity);
    }

    /**
     * No presenter: only the DataManager and Account providers, as for PackageServiceActivity
     * below.
     */
    public void inject(CustomQuestionActivity activity) {
        CustomQuestionActivityInjector.create(dataManager, account).injectMembers(activity);
    }

    /**
     * Shared services and a ListenerSettingsPresenter provider; each settings sub-screen that
     * follows gets its own presenter or none.
     */
    public void inject(ListenerSettingsActivity activity) {
        ListenerSettingsActivityInjector.create(dataManager, account,
                newInstance(ListenerSettingsPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an OnePressApplyPresenter provider, separate from the setting screen's
     * presenter.
     */
    public void inject(OnePressApplyActivity activity) {
        OnePressApplyActivityInjector.create(dataManager, account,
                newInstance(OnePressApplyPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an OnePressSettingPresenter provider, built fresh on each get().
     */
    public void inject(OnePressSettingActivity activity) {
        OnePressSettingActivityInjector.create(dataManager, account,
                newInstance(OnePressSettingPresenter.class)).injectMembers(activity);
    }

    /**
     * Receives only the DataManager and Account providers; this overload supplies no presenter.
     */
    public void inject(PackageServiceActivity activity) {
        PackageServiceActivityInjector.create(dataManager, account).injectMembers(activity);
    }

    /**
     * Shared services and an ActivityCommentPresenter provider, a class distinct from the
     * WriteACommentPresenter used further down.
     */
    public void inject(ActivityComment activity) {
        ActivityCommentMembersInjector.create(dataManager, account,
                newInstance(ActivityCommentPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an ActivityDebitRecordsPresenter provider.
     */
    public void inject(ActivityDebitRecords activity) {
        ActivityDebitRecordsMembersInjector.create(dataManager, account,
                newInstance(ActivityDebitRecordsPresenter.class)).injectMembers(activity);
    }

    /**
     * Its presenter class, WorkRoomMemberStatisticsPresenter, is imported from the view package
     * rather than the presenter package, but it is built the same way.
     */
    public void inject(ActivityWorkRoomMemberStatistics activity) {
        ActivityWorkRoomMemberStatisticsMembersInjector.create(dataManager, account,
                newInstance(WorkRoomMemberStatisticsPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an AddExperiencePresenter provider.
     */
    public void inject(AddExperienceActivity activity) {
        AddExperienceActivityMembersInjector.create(dataManager, account,
                newInstance(AddExperiencePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an ApplyListenerProgressPresenter provider.
     */
    public void inject(ApplyListenerProgressActivity activity) {
        ApplyListenerProgressActivityMembersInjector.create(dataManager, account,
                newInstance(ApplyListenerProgressPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a BadgePresenter provider.
     */
    public void inject(BadgeActivity activity) {
        BadgeActivityMembersInjector.create(dataManager, account,
                newInstance(BadgePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a BlackOrderPresenter provider.
     */
    public void inject(BlackOrderActivity activity) {
        BlackOrderActivityMembersInjector.create(dataManager, account,
                newInstance(BlackOrderPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a CollectionPresenter provider; the detail screen reuses the same
     * presenter class.
     */
    public void inject(CollectionActivity activity) {
        CollectionActivityMembersInjector.create(dataManager, account,
                newInstance(CollectionPresenter.class)).injectMembers(activity);
    }

    /**
     * Reuses CollectionPresenter with a new instance per get(). It is the only screen from the
     * mine packages here that also gets the Bus provider.
     */
    public void inject(CollectionDetailActivity activity) {
        CollectionDetailActivityMembersInjector.create(dataManager, account,
                newInstance(CollectionPresenter.class), bus).injectMembers(activity);
    }

    /**
     * Shared services and an EarningPresenter provider.
     */
    public void inject(EarningActivity activity) {
        EarningActivityMembersInjector.create(dataManager, account,
                newInstance(EarningPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a FastServicePresenter provider.
     */
    public void inject(FastServiceActivity activity) {
        FastServiceActivityMembersInjector.create(dataManager, account,
                newInstance(FastServicePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a FriendSharePresenter provider.
     */
    public void inject(FriendShareActivity activity) {
        FriendShareActivityMembersInjector.create(dataManager, account,
                newInstance(FriendSharePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a GiftPresenter provider.
     */
    public void inject(GiftActivity activity) {
        GiftActivityMembersInjector.create(dataManager, account,
                newInstance(GiftPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a MineCenterPresenter provider.
     */
    public void inject(MineCenterActivity activity) {
        MineCenterActivityMembersInjector.create(dataManager, account,
                newInstance(MineCenterPresenter.class)).injectMembers(activity);
    }

    /**
     * The activity gets no presenter; MyConcernPresenter goes to MyConcernFragment through the
     * next overload.
     */
    public void inject(MyConcernActivity activity) {
        MyConcernActivityMembersInjector.create(dataManager, account).injectMembers(activity);
    }

    /**
     * Fragment wiring: the injector gets only the MyConcernPresenter provider, with no DataManager
     * or Account providers.
     */
    public void inject(MyConcernFragment fragment) {
        MyConcernFragmentMembersInjector.create(newInstance(MyConcernPresenter.class)).injectMembers(fragment);
    }

    /**
     * Shared services and a MyFansPresenter provider.
     */
    public void inject(MyFansActivity activity) {
        MyFansActivityMembersInjector.create(dataManager, account,
                newInstance(MyFansPresenter.class)).injectMembers(activity);
    }

    /**
     * The wallet screen's presenter class is WalletPresenter, not one named after MyWallet.
     */
    public void inject(MyWalletActivity activity) {
        MyWalletActivityMembersInjector.create(dataManager, account,
                newInstance(WalletPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a NewCustomerRechargePresenter provider; ShareIncomeActivity below uses
     * the same presenter class.
     */
    public void inject(NewCustomerRechargeActivity activity) {
        NewCustomerRechargeActivityMembersInjector.create(dataManager, account,
                newInstance(NewCustomerRechargePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a NewCustomerSystemPresenter provider.
     */
    public void inject(NewCustomerSystemActivity activity) {
        NewCustomerSystemActivityMembersInjector.create(dataManager, account,
                newInstance(NewCustomerSystemPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a PersonalInfoPresenter provider.
     */
    public void inject(PersonalInfoActivity activity) {
        PersonalInfoActivityMembersInjector.create(dataManager, account,
                newInstance(PersonalInfoPresenter.class)).injectMembers(activity);
    }

    /**
     * Fragment wiring with the presenter provider alone, as for the other fragments in this
     * component.
     */
    public void inject(RadioPostListFragment fragment) {
        RadioPostListFragmentMembersInjector.create(newInstance(RadioPostListFragmentPresenter.class)).injectMembers(fragment);
    }

    /**
     * The activity gets ReceiveEvaluatePresenter, while its fragment, injected next, gets
     * ReceiveEvaluateFragmentPresenter. These are separate classes and separate objects.
     */
    public void inject(ReceiveEvaluateActivity activity) {
        ReceiveEvaluateActivityMembersInjector.create(dataManager, account,
                newInstance(ReceiveEvaluatePresenter.class)).injectMembers(activity);
    }

    /**
     * Fragment wiring with only a ReceiveEvaluateFragmentPresenter provider.
     */
    public void inject(ReceiveEvaluateFragment fragment) {
        ReceiveEvaluateFragmentMembersInjector.create(newInstance(ReceiveEvaluateFragmentPresenter.class)).injectMembers(fragment);
    }

    /**
     * Shared services and a RefundDetailsPresenter provider.
     */
    public void inject(RefundDetailsActivity activity) {
        RefundDetailsActivityMembersInjector.create(dataManager, account,
                newInstance(RefundDetailsPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a SelectTagPresenter provider; SearchTagActivity above uses
     * SearchTagPresenter instead.
     */
    public void inject(SelectTagActivity activity) {
        SelectTagActivityMembersInjector.create(dataManager, account,
                newInstance(SelectTagPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a SendOrderPresenter provider; the switch screen next gets
     * SendOrderSwitchPresenter.
     */
    public void inject(SendOrderActivity activity) {
        SendOrderActivityMembersInjector.create(dataManager, account,
                newInstance(SendOrderPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a SendOrderSwitchPresenter provider.
     */
    public void inject(SendOrderSwitchActivity activity) {
        SendOrderSwitchActivityMembersInjector.create(dataManager, account,
                newInstance(SendOrderSwitchPresenter.class)).injectMembers(activity);
    }

    /**
     * Supplies NewCustomerRechargePresenter, the same presenter class as
     * NewCustomerRechargeActivity, so changes to that presenter reach this screen too.
     */
    public void inject(ShareIncomeActivity activity) {
        ShareIncomeActivityMembersInjector.create(dataManager, account,
                newInstance(NewCustomerRechargePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a TimeSettingPresenter provider.
     */
    public void inject(TimeSettingActivity activity) {
        TimeSettingActivityMembersInjector.create(dataManager, account,
                newInstance(TimeSettingPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a TransactionStatisticsPresenter provider.
     */
    public void inject(TransactionStatisticsActivity activity) {
        TransactionStatisticsActivityMembersInjector.create(dataManager, account,
                newInstance(TransactionStatisticsPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a TurnOrderPresenter provider.
     */
    public void inject(TurnOrderActivity activity) {
        TurnOrderActivityMembersInjector.create(dataManager, account,
                newInstance(TurnOrderPresenter.class)).injectMembers(activity);
    }

    /**
     * The only overload that uses the httpClient provider; its injector gets nothing else, not
     * even DataManager or Account.
     */
    public void inject(UserCommentActivity activity) {
        UserCommentActivityMembersInjector.create(httpClient).injectMembers(activity);
    }

    /**
     * A view, not an activity or fragment; its injector receives only the DataManager provider.
     */
    public void inject(UserCommentView view) {
        UserCommentViewMembersInjector.create(dataManager).injectMembers(view);
    }

    /**
     * Shared services and a UserInfoPresenter provider.
     */
    public void inject(UserInfoActivity activity) {
        UserInfoActivityMembersInjector.create(dataManager, account,
                newInstance(UserInfoPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a VisitorListActivityPresenter provider.
     */
    public void inject(VisitorListActivity activity) {
        VisitorListActivityMembersInjector.create(dataManager, account,
                newInstance(VisitorListActivityPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a WriteACommentPresenter provider.
     */
    public void inject(WriteACommentActivity activity) {
        WriteACommentActivityMembersInjector.create(dataManager, account,
                newInstance(WriteACommentPresenter.class)).injectMembers(activity);
    }

    /**
     * The encourage screen's presenter class is EncouragePresenter.
     */
    public void inject(WriteEncourageActivity activity) {
        WriteEncourageActivityMembersInjector.create(dataManager, account,
                newInstance(EncouragePresenter.class)).injectMembers(activity);
    }

    /**
     * The base call-in activity gets only DataManager and Account; CallInActivity, next, adds a
     * CallInPresenter.
     */
    public void inject(BaseCallInActivity activity) {
        BaseCallInActivityInjector.create(dataManager, account).injectMembers(activity);
    }

    /**
     * Shared services and a CallInPresenter provider.
     */
    public void inject(CallInActivity activity) {
        CallInActivityInjector.create(dataManager, account,
                newInstance(CallInPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a CallVoicePresenter provider.
     */
    public void inject(CallVoiceActivity activity) {
        CallVoiceActivityInjector.create(dataManager, account,
                newInstance(CallVoicePresenter.class)).injectMembers(activity);
    }

    /**
     * Gets an SGCallPresenter provider, the same presenter class MainActivity receives, but
     * without the Bus.
     */
    public void inject(SGBaseCallActivity activity) {
        SGBaseCallActivityInjector.create(dataManager, account,
                newInstance(SGCallPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a CardListPresenter provider.
     */
    public void inject(CardListActivity activity) {
        CardListActivityInjector.create(dataManager, account,
                newInstance(CardListPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a ShareAllComboPresenter provider.
     */
    public void inject(ShareAllComboActivity activity) {
        ShareAllComboActivityInjector.create(dataManager, account,
                newInstance(ShareAllComboPresenter.class)).injectMembers(activity);
    }

    /**
     * Its presenter is GroupFileActivityPresenter from the view package, while the detail screen
     * next uses GroupFilePresenter from the presenter package.
     */
    public void inject(GroupFileActivity activity) {
        GroupFileActivityMembersInjector.create(dataManager, account,
                newInstance(GroupFileActivityPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a GroupFilePresenter provider.
     */
    public void inject(GroupFileDetailActivity activity) {
        GroupFileDetailActivityMembersInjector.create(dataManager, account,
                newInstance(GroupFilePresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a GroupListPresenter provider.
     */
    public void inject(GroupListActivity activity) {
        GroupListActivityMembersInjector.create(dataManager, account,
                newInstance(GroupListPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a MyGroupPresenter provider.
     */
    public void inject(MyGroupActivity activity) {
        MyGroupActivityMembersInjector.create(dataManager, account,
                newInstance(MyGroupPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an UploadFileListPresenter provider.
     */
    public void inject(UploadFileListActivity activity) {
        UploadFileListActivityMembersInjector.create(dataManager, account,
                newInstance(UploadFileListPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a ChatBigImagePresenter provider; SeeImageActivity, next, gets no
     * presenter.
     */
    public void inject(ChatBigImageActivity activity) {
        ChatBigImageActivityMembersInjector.create(dataManager, account,
                newInstance(ChatBigImagePresenter.class)).injectMembers(activity);
    }

    /**
     * Only DataManager and Account, with no presenter.
     */
    public void inject(SeeImageActivity activity) {
        SeeImageActivityMembersInjector.create(dataManager, account).injectMembers(activity);
    }

    /**
     * Shared services and a ContactGroupDetailPresenter provider.
     */
    public void inject(ContactGroupDetailActivity activity) {
        ContactGroupDetailMembersInjector.create(dataManager, account,
                newInstance(ContactGroupDetailPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a SearchContactResultPresenter provider.
     */
    public void inject(SearchContactResultActivity activity) {
        SearchContactResultMembersInjector.create(dataManager, account,
                newInstance(SearchContactResultPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a MyListenerPresenter provider.
     */
    public void inject(MyListenerActivity activity) {
        MyListenerMembersInjector.create(dataManager, account,
                newInstance(MyListenerPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a PlaceOrderPresenter provider.
     */
    public void inject(PlaceOrderActivity activity) {
        PlaceOrderMembersInjector.create(dataManager, account,
                newInstance(PlaceOrderPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an ArticleDetailsPresenter provider.
     */
    public void inject(ArticleDetailsActivity activity) {
        ArticleDetailsMembersInjector.create(dataManager, account,
                newInstance(ArticleDetailsPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and an ArticleListPresenter provider.
     */
    public void inject(ArticleListActivity activity) {
        ArticleListMembersInjector.create(dataManager, account,
                newInstance(ArticleListPresenter.class)).injectMembers(activity);
    }

    /**
     * Shared services and a CompileArticlePresenter provider.
     */
    public void inject(CompileArticleActivity activity) {
        CompileArticleMembersInjector.create(dataManager, account,
                newInstance(CompileArticlePresenter.class)).injectMembers(activity);
    }

    // No injector of their own: their @Inject fields (package-private, in other packages) are set here.

    public void inject(VoiceDetailActivity activity) {
        set(activity, "bus", app.bus());
        set(activity, "apiService", app.dataManager());
    }

    /**
     * Writes the presenter field directly with a PayPresenter built by new rather than through a
     * provider, so each call gives the activity its own presenter. The field must be declared by
     * PayActivity itself and named exactly presenter, or set throws IllegalStateException.
     */
    public void inject(PayActivity activity) {
        set(activity, "presenter", new PayPresenter());
    }

    /**
     * Writes two fields by name, bus and presenter. The Bus is app.bus(), fetched now rather than
     * through a provider, and the presenter is a new FindPresenter. If the first set succeeds and
     * the second throws, the fragment keeps its bus but gets no presenter.
     */
    public void inject(FindFragment fragment) {
        set(fragment, "bus", app.bus());
        set(fragment, "presenter", new FindPresenter());
    }

    /**
     * Writes only the presenter field, with a new RadioListenerPresenter. Renaming that field
     * still compiles, but this call then throws at injection time.
     */
    public void inject(RadioListenerFragment fragment) {
        set(fragment, "presenter", new RadioListenerPresenter());
    }

    /** A provider that makes a new instance of a class with a no-argument constructor per get(). */
    private static <T> Provider<T> newInstance(final Class<T> type) {
        // The Provider only wraps the class: nothing is built until get(), and each get() calls
        // the no-argument constructor again, so two gets give two distinct objects.
        return new Provider<T>() {
            @Override
            public T get() {
                try {
                    // Class.newInstance needs an accessible no-argument constructor. An abstract
                    // class, an interface or a missing constructor fails here, at get() time, not
                    // when the provider is created.
                    return type.newInstance();
                } catch (Exception e) {
                    // Any exception, including one thrown by the constructor itself, is rethrown
                    // unchecked with the original as its cause, so get() declares no checked
                    // exceptions.
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    /** A new upload presenter per get(), for whichever screen it serves. */
    @SuppressWarnings("unchecked")
    private static <T> Provider<OnePressUploadPresenter<T>> uploadPresenter() {
        // The raw cast lets one newInstance provider stand in for OnePressUploadPresenter<T> of
        // any T. Generics are erased at run time, so the object built is the same whatever T the
        // caller infers, and the cast itself never throws.
        return (Provider) newInstance(OnePressUploadPresenter.class);
    }

    /** Sets the named field, declared by the target's own class. */
    private static void set(Object target, String name, Object value) {
        try {
            // getDeclaredField searches only the target's run-time class, not its superclasses. A
            // field inherited from a base class, or a target that is a subclass instance of the
            // screen, makes this throw NoSuchFieldException.
            Field field = target.getClass().getDeclaredField(name);
            // setAccessible lifts the Java access check, so private or package-private fields in
            // other packages can be written.
            field.setAccessible(true);
            // The value must be assignable to the field's type; a mismatch raises
            // IllegalArgumentException, which the catch below wraps like any other failure.
            field.set(target, value);
        } catch (Exception e) {
            // Every reflective failure becomes an unchecked IllegalStateException at injection
            // time, with the cause attached.
            throw new IllegalStateException(e);
        }
    }
}
