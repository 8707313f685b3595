/*
 * Resolves data binding objects for this module's layouts. A static table turns each layout
 * resource id into a small index from 1 to 115. getDataBinder switches on that index, checks the
 * root view's tag against the exact string "layout/<name>_0" for that layout and constructs the
 * matching binding class; an id missing from the table gives index 0 and a null result.
 * getLayoutId runs the other way, turning a tag back into a layout id by reflection on R.layout
 * and accepting it only if the table knows it, while collectDependencies lists four further
 * mappers and convertBrIdToString names three binding variable ids. The table is filled once in a
 * static block, so it is complete before any method reads it.
 */
package com.cyverio.dfen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding2.NetErrorIconBinding;
import app.ui.binding2.IconTitleItemBinding;
import app.ui.binding2.TitleDivideActionBinding;
import app.ui.binding2.DateDetailsBindingImpl;
import com.cyverio.dfen.databinding.FragRankListBindingImpl;
import com.cyverio.dfen.databinding.FragMineBindingImpl;
import com.cyverio.dfen.databinding.ActSettingBindingImpl;
import com.cyverio.dfen.databinding.ActReportDetailBindingImpl;
import com.cyverio.dfen.databinding.ActReadValueBindingImpl;
import com.cyverio.dfen.databinding.ActRankBindingImpl;
import com.cyverio.dfen.databinding.ActPointsStoreBindingImpl;
import com.cyverio.dfen.databinding.ActNoticeMessageDetailBindingImpl;
import com.cyverio.dfen.databinding.ActMyNodeBindingImpl;

import app.ui.binding2.AboutInfoBinding;
import app.ui.binding2.AccountSecurityBinding;
import app.ui.binding2.PlaceholderBinding;
import app.ui.binding2.ActCircleMemberAuditBinding;
import app.ui.binding2.TabViewPagerBinding;
import app.ui.binding2.TabPagerBindingImpl;
import app.ui.binding2.CreateCircleActBindingImpl;
import app.ui.binding2.ActRateBinding;
import app.ui.binding2.LoanCalcBinding;
import app.ui.binding2.CertInfoBindingImpl;
import app.ui.binding2.CommentInputBinding;
import app.ui.binding2.ShareCardBindingImpl;
import app.ui.binding2.ActHomeRankBindingImpl;
import app.ui.binding2.InputFieldBinding;
import app.ui.binding2.RegisterBinding;
import app.ui.binding2.TextPairBinding;
import app.ui.binding2.PersonalCertActBindingImpl;
import app.ui.binding2.ItemProfileBinding;
import app.ui.binding2.DateTabsBinding;
import app.ui.binding2.PicketTabsBindingImpl;
import app.ui.binding2.PublishBindingImpl;
import app.ui.binding2.NoteDetailBindingImpl;
import app.ui.binding2.PhoneVerifyBinding;
import app.ui.binding2.StrengthActBindingImpl;
import app.ui.binding2.TaskItemBinding2;
import app.ui.binding2.HomeTabBinding;
import app.ui.binding2.TeamRankBindingImpl;
import app.ui.binding2.LevelStatsBindingImpl;
import app.ui.binding2.PointsPledgeBindingImpl;
import app.ui.binding2.DialogEditBindingImpl;
import app.ui.binding2.AgreementFormBinding;
import app.ui.binding2.LoginBinding;
import app.ui.binding2.ItemImageVideoBinding;
import app.ui.binding2.DialogOptionTaskBindingImpl;
import app.ui.binding2.VerifyCodeBindingImpl;
import app.ui.binding2.AgreementActBindingImpl;
import app.ui.binding2.DialogRegisterVerifyBinding;
import app.ui.binding2.PayPasswordBinding;
import app.ui.binding2.ProgressContentBinding;
import app.ui.binding2.VerificationLoginBindingImpl;
import app.ui.binding2.GuideCertBindingImpl;
import com.cyverio.dfen.databinding.FragRankListNodeBindingImpl;
import app.ui.binding2.EnergyListBinding;
import app.ui.binding2.RecyclerListBinding;
import app.ui.binding2.CircleItemBindingImpl;
import app.ui.binding2.CircleInfoBinding;
import app.ui.binding2.ItemCircleHeaderBindingImpl;
import com.cyverio.dfen.databinding.ItemCircleHeaderItemBindingImpl;
import com.cyverio.dfen.databinding.ItemCircleNoticeBindingImpl;
import com.cyverio.dfen.databinding.ItemDiamondStoreItemBindingImpl;
import com.cyverio.dfen.databinding.ItemFeedBindingImpl;
import com.cyverio.dfen.databinding.ItemFeedDetailCommentBindingImpl;
import com.cyverio.dfen.databinding.ItemFeedDetailHeaderBindingImpl;
import com.cyverio.dfen.databinding.ItemFeedImageItemBindingImpl;
import com.cyverio.dfen.databinding.ItemFeedNightBindingImpl;
import com.cyverio.dfen.databinding.ItemLabelBindingImpl;
import app.ui.binding2.ItemGridBinding;
import app.ui.binding2.IncomeBinding2;
import app.ui.binding2.LocationEnergyStateBinding;
import com.cyverio.dfen.databinding.ItemNodeItemBindingImpl;
import com.cyverio.dfen.databinding.ItemNoticeMessageItemBindingImpl;
import com.cyverio.dfen.databinding.ItemPersonalDetailHeaderBindingImpl;
import com.cyverio.dfen.databinding.ItemPointsDetailsItemBindingImpl;
import com.cyverio.dfen.databinding.ItemPointsStoreHeaderBindingImpl;
import com.cyverio.dfen.databinding.ItemPointsStoreItemBindingImpl;
import com.cyverio.dfen.databinding.ItemRankListBindingImpl;
import com.cyverio.dfen.databinding.ItemRankListNodeBindingImpl;
import com.cyverio.dfen.databinding.ItemRankListTeamBindingImpl;
import com.cyverio.dfen.databinding.ItemReportBindingImpl;
import com.cyverio.dfen.databinding.ItemSearchLocationBindingImpl;
import com.cyverio.dfen.databinding.ItemSearchUserBindingImpl;
import com.cyverio.dfen.databinding.ItemStrengthRecordBindingImpl;
import com.cyverio.dfen.databinding.ItemStrengthRecordLabelBindingImpl;
import com.cyverio.dfen.databinding.ItemTaskItemBindingImpl;
import com.cyverio.dfen.databinding.ItemTeamUserBindingImpl;
import com.cyverio.dfen.databinding.ItemUserFollowBindingImpl;
import app.ui.binding2.ItemUserManagerBindingImpl;
import com.cyverio.dfen.databinding.ItemUserMemberBindingImpl;
import com.cyverio.dfen.databinding.ItemUserVerifyBindingImpl;
import app.ui.binding2.NetErrorBinding;
import app.ui.binding2.EmptyPageBindingImpl;
import com.cyverio.dfen.databinding.ViewErrorPageBindingImpl;
import com.cyverio.dfen.databinding.ViewSearchDataEmptyPageBindingImpl;
import com.cyverio.dfen.databinding.ActCommunityAutonomyBindingImpl;
import com.cyverio.dfen.databinding.ActLogoffBindingImpl;
import com.cyverio.dfen.databinding.ActStoreListBindingImpl;
import com.cyverio.dfen.databinding.ActVipBindingImpl;
import com.cyverio.dfen.databinding.ActVoteDetailBindingImpl;
import com.cyverio.dfen.databinding.DialogOptionBlockBindingImpl;
import com.cyverio.dfen.databinding.DialogOptionCancelBlockBindingImpl;
import com.cyverio.dfen.databinding.DialogOptionDeleteBindingImpl;
import com.cyverio.dfen.databinding.FragContainerBindingImpl;
import com.cyverio.dfen.databinding.FragFindBindingImpl;
import com.cyverio.dfen.databinding.ActCircleBindingImpl;
import com.cyverio.dfen.databinding.ActPublishVoteBindingImpl;
import com.cyverio.dfen.databinding.ActReadBindingImpl;
import com.cyverio.dfen.databinding.ItemCommunityCategoryBindingImpl;
import com.cyverio.dfen.databinding.ItemFeedNightStaggeredBindingImpl;
import com.cyverio.dfen.databinding.ItemHomeHeaderRecommendBindingImpl;
import com.cyverio.dfen.databinding.ItemSelectSubjectBindingImpl;
import com.cyverio.dfen.databinding.ItemVoteBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through the static layoutIds table, so any number of
 * instances give the same answers. The table and the switch in getDataBinder must agree entry for
 * entry. Adding a layout means a put call with a fresh index plus a case with that label that
 * checks the tag and builds the binding. getLayoutId picks the new layout up without change,
 * because it only consults the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to this module's internal binding indices (1-based).
    public static final SparseIntArray layoutIds = new SparseIntArray(115);
    static {
        // Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
        // hold, so 0 is kept to mean that the layout is not one of this mapper's. For example,
        // R.layout.act_about_us is stored as 1, while an id for a layout absent from this table
        // returns 0 from get and is turned away by the positive check in getDataBinder. Two
        // layouts must never share an index, or the second layout's views would meet the first
        // one's tag literal in the switch and throw.
        layoutIds.put(R.layout.act_about_us, 1);
        layoutIds.put(R.layout.act_account_security, 2);
        layoutIds.put(R.layout.act_circle_detail, 3);
        layoutIds.put(R.layout.act_circle_member_list_more, 4);
        layoutIds.put(R.layout.act_circle_tab, 5);
        layoutIds.put(R.layout.act_city_node_rank, 6);
        layoutIds.put(R.layout.act_create_circle, 7);
        layoutIds.put(R.layout.act_df_store, 8);
        // act_df_store and act_dfen_store are separate layouts with separate indices, 8 and 9, and
        // their cases build different binding classes. The near-identical names must be kept apart
        // when this table is edited.
        layoutIds.put(R.layout.act_dfen_store, 9);
        layoutIds.put(R.layout.act_enterprise_cert, 10);
        layoutIds.put(R.layout.act_feed_detail, 11);
        layoutIds.put(R.layout.act_friends, 12);
        layoutIds.put(R.layout.act_home_rank, 13);
        layoutIds.put(R.layout.act_info_service, 14);
        layoutIds.put(R.layout.act_modify_password, 15);
        layoutIds.put(R.layout.act_my_node, 16);
        layoutIds.put(R.layout.act_node_city_map, 17);
        layoutIds.put(R.layout.act_notice_message_detail, 18);
        layoutIds.put(R.layout.act_personal_cert, 19);
        layoutIds.put(R.layout.act_personal_profile, 20);
        layoutIds.put(R.layout.act_personal_rank, 21);
        layoutIds.put(R.layout.act_picket, 22);
        layoutIds.put(R.layout.act_points_store, 23);
        layoutIds.put(R.layout.act_publish, 24);
        layoutIds.put(R.layout.act_publish_task, 25);
        layoutIds.put(R.layout.act_rank, 26);
        layoutIds.put(R.layout.act_read_value, 27);
        layoutIds.put(R.layout.act_report_detail, 28);
        layoutIds.put(R.layout.act_security_password, 29);
        layoutIds.put(R.layout.act_setting, 30);
        layoutIds.put(R.layout.act_strength, 31);
        layoutIds.put(R.layout.act_task_detail, 32);
        layoutIds.put(R.layout.act_team, 33);
        layoutIds.put(R.layout.act_team_rank, 34);
        layoutIds.put(R.layout.act_user_level, 35);
        layoutIds.put(R.layout.act_wallet, 36);
        // Dialog layouts take indices 37 to 47, and 103 to 105 further down. They go through the
        // same lookup and tag check as activity and list item layouts, because nothing in this
        // class treats them differently.
        layoutIds.put(R.layout.dialog_edit, 37);
        layoutIds.put(R.layout.dialog_first_password, 38);
        layoutIds.put(R.layout.dialog_login, 39);
        layoutIds.put(R.layout.dialog_option_publish, 40);
        layoutIds.put(R.layout.dialog_option_task, 41);
        layoutIds.put(R.layout.dialog_password, 42);
        layoutIds.put(R.layout.dialog_privacy, 43);
        layoutIds.put(R.layout.dialog_register, 44);
        layoutIds.put(R.layout.dialog_security_password, 45);
        layoutIds.put(R.layout.dialog_upgrade, 46);
        layoutIds.put(R.layout.dialog_verification_login, 47);
        // Fragment layouts 48 to 53, and 106 and 107 further down, are mapped the same way. The
        // frag_ prefix is part of both the resource name and the tag literal that their cases
        // compare.
        layoutIds.put(R.layout.frag_guide_cert, 48);
        layoutIds.put(R.layout.frag_mine, 49);
        layoutIds.put(R.layout.frag_rank_list, 50);
        layoutIds.put(R.layout.frag_rank_list_node, 51);
        layoutIds.put(R.layout.frag_rank_list_team, 52);
        layoutIds.put(R.layout.frag_search_list, 53);
        // This layout name itself ends in a digit, so its root tag is "layout/item_circle_1_0".
        // getLayoutId still recovers "item_circle_1" because it cuts at the last underscore, not
        // the first.
        layoutIds.put(R.layout.item_circle_1, 54);
        layoutIds.put(R.layout.item_circle_detail_header, 55);
        layoutIds.put(R.layout.item_circle_header, 56);
        layoutIds.put(R.layout.item_circle_header_item, 57);
        layoutIds.put(R.layout.item_circle_notice, 58);
        layoutIds.put(R.layout.item_diamond_store_item, 59);
        layoutIds.put(R.layout.item_energy_details, 60);
        layoutIds.put(R.layout.item_feed, 61);
        layoutIds.put(R.layout.item_feed_detail_comment, 62);
        layoutIds.put(R.layout.item_feed_detail_header, 63);
        layoutIds.put(R.layout.item_feed_image_item, 64);
        layoutIds.put(R.layout.item_feed_night, 65);
        layoutIds.put(R.layout.item_home_header, 66);
        layoutIds.put(R.layout.item_label, 67);
        layoutIds.put(R.layout.item_mine, 68);
        layoutIds.put(R.layout.item_my_node_header, 69);
        layoutIds.put(R.layout.item_my_node_item, 70);
        layoutIds.put(R.layout.item_node_item, 71);
        layoutIds.put(R.layout.item_notice_message_item, 72);
        layoutIds.put(R.layout.item_personal_detail_header, 73);
        layoutIds.put(R.layout.item_points_details_item, 74);
        layoutIds.put(R.layout.item_points_store_header, 75);
        layoutIds.put(R.layout.item_points_store_item, 76);
        layoutIds.put(R.layout.item_rank_list, 77);
        layoutIds.put(R.layout.item_rank_list_node, 78);
        layoutIds.put(R.layout.item_rank_list_team, 79);
        layoutIds.put(R.layout.item_report, 80);
        layoutIds.put(R.layout.item_search_location, 81);
        layoutIds.put(R.layout.item_search_user, 82);
        layoutIds.put(R.layout.item_select_community, 83);
        layoutIds.put(R.layout.item_strength_record, 84);
        layoutIds.put(R.layout.item_strength_record_label, 85);
        layoutIds.put(R.layout.item_task_item, 86);
        layoutIds.put(R.layout.item_team_user, 87);
        layoutIds.put(R.layout.item_user_follow, 88);
        layoutIds.put(R.layout.item_user_manager, 89);
        layoutIds.put(R.layout.item_user_member, 90);
        layoutIds.put(R.layout.item_user_verify, 91);
        // The six view_ pages at 92 to 97 are distinct layouts, each with its own case. Each page
        // has to be passed with its own layout id: if a view from one of them is passed with
        // another page's id, its tag fails that case's comparison and the call throws.
        layoutIds.put(R.layout.view_comment_empty_page, 92);
        layoutIds.put(R.layout.view_data_empty_page, 93);
        layoutIds.put(R.layout.view_error_page, 94);
        layoutIds.put(R.layout.view_need_location_page, 95);
        layoutIds.put(R.layout.view_net_error_page, 96);
        layoutIds.put(R.layout.view_search_data_empty_page, 97);
        // Entries from here on, indices 98 to 115, leave the alphabetical order of 1 to 97. The
        // order of the put calls has no effect on lookups, because SparseIntArray keeps its keys
        // sorted by layout id itself. Only the index paired with each id matters, and that index
        // must equal a case label below.
        layoutIds.put(R.layout.act_community_autonomy, 98);
        layoutIds.put(R.layout.act_logoff, 99);
        layoutIds.put(R.layout.act_store_list, 100);
        layoutIds.put(R.layout.act_vip, 101);
        layoutIds.put(R.layout.act_vote_detail, 102);
        layoutIds.put(R.layout.dialog_option_block, 103);
        layoutIds.put(R.layout.dialog_option_cancel_block, 104);
        layoutIds.put(R.layout.dialog_option_delete, 105);
        layoutIds.put(R.layout.frag_container, 106);
        layoutIds.put(R.layout.frag_find, 107);
        layoutIds.put(R.layout.act_circle, 108);
        layoutIds.put(R.layout.act_publish_vote, 109);
        layoutIds.put(R.layout.act_read, 110);
        layoutIds.put(R.layout.item_community_category, 111);
        layoutIds.put(R.layout.item_feed_night_staggered, 112);
        layoutIds.put(R.layout.item_home_header_recommend, 113);
        layoutIds.put(R.layout.item_select_subject, 114);
        // 115 is the highest index and matches both the initial capacity and the last case below.
        // A new layout placed after this one would take 116. It would still be stored, since
        // SparseIntArray grows past its initial capacity.
        layoutIds.put(R.layout.item_vote, 115);
    }
    /**
     * Turns a layout id and its inflated root view into a binding object. It first maps the id
     * through layoutIds. For a known layout it then requires a non-null tag, and the matching case
     * compares that tag and constructs the binding with the given component and view. Each call
     * builds a new binding; nothing is cached in this class.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // For an id this table does not hold, the lookup yields 0, the default of
        // SparseIntArray.get, and control skips straight to the final return.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices enter the switch. The table holds no value at or below zero, so
        // this test is the only membership check.
        if(localizedLayoutId > 0) {
            // The tag is read once and shared by every case, so the single null check below covers
            // all 115 comparisons.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be matched to any binding, so it
                // fails here with a plain RuntimeException. A tag that is present but different
                // reaches the IllegalArgumentException in the cases instead.
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: compare the tag with the literal "layout/<name>_0"
            // for its layout, return a new binding on a match, otherwise throw. equals is called
            // on the string literal, so a tag of another type, such as an Integer, fails the match
            // and reaches the throw; it does not cause a ClassCastException.
            switch(localizedLayoutId) {
                case 1: {
                    // Worked trace: layoutId R.layout.act_about_us gives index 1 from the table,
                    // and a root view tagged "layout/act_about_us_0" makes this test true, so an
                    // AboutInfoBinding is returned. The same layout id with a view tagged
                    // "layout/act_account_security_0" fails here and throws below, even though
                    // that string would be valid for case 2.
                    if ("layout/act_about_us_0".equals(tag)) {
                        // A new binding object is created on every successful call, even for the
                        // same view. Keeping one binding per view is left to the caller.
                        return new AboutInfoBinding(component, view);
                    }
                    // The message includes the tag that arrived, which separates a view inflated
                    // from another layout from one whose tag is misspelled or differently
                    // prefixed. A tag such as "layout-land/act_about_us_0" also lands here,
                    // because only the exact "layout/" form is accepted.
                    throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/act_account_security_0".equals(tag)) {
                        return new AccountSecurityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_account_security is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/act_circle_detail_0".equals(tag)) {
                        // The class built for a case need not share its layout's name, as here
                        // with act_circle_detail. The pairing exists only in this case body, so
                        // renaming either the layout or the class means updating this line and the
                        // tag literal together.
                        return new PlaceholderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_circle_detail is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/act_circle_member_list_more_0".equals(tag)) {
                        return new ActCircleMemberAuditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_circle_member_list_more is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/act_circle_tab_0".equals(tag)) {
                        return new TabViewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_circle_tab is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/act_city_node_rank_0".equals(tag)) {
                        return new TabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_city_node_rank is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/act_create_circle_0".equals(tag)) {
                        return new CreateCircleActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_create_circle is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/act_df_store_0".equals(tag)) {
                        // act_df_store is served by ActRateBinding, and act_dfen_store, in case 9,
                        // by LoanCalcBinding. The two cases are independent. If their indices were
                        // swapped in the table without swapping the case bodies, each layout would
                        // throw on its own correct tag, because case 9 would then compare
                        // "layout/act_dfen_store_0" with "layout/act_df_store_0".
                        return new ActRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_df_store is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/act_dfen_store_0".equals(tag)) {
                        return new LoanCalcBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_dfen_store is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/act_enterprise_cert_0".equals(tag)) {
                        return new CertInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_enterprise_cert is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/act_feed_detail_0".equals(tag)) {
                        return new CommentInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_feed_detail is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/act_friends_0".equals(tag)) {
                        return new ShareCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_friends is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/act_home_rank_0".equals(tag)) {
                        // The caller's component and the root view are passed straight to the
                        // constructor. This method adds nothing of its own, so whatever component
                        // arrives, null included, reaches the binding unchanged.
                        return new ActHomeRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_home_rank is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/act_info_service_0".equals(tag)) {
                        return new InputFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_info_service is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/act_modify_password_0".equals(tag)) {
                        return new RegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_modify_password is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/act_my_node_0".equals(tag)) {
                        return new ActMyNodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_my_node is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/act_node_city_map_0".equals(tag)) {
                        return new TextPairBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_node_city_map is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/act_notice_message_detail_0".equals(tag)) {
                        return new ActNoticeMessageDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_notice_message_detail is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/act_personal_cert_0".equals(tag)) {
                        return new PersonalCertActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_personal_cert is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/act_personal_profile_0".equals(tag)) {
                        return new ItemProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_personal_profile is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/act_personal_rank_0".equals(tag)) {
                        return new DateTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_personal_rank is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/act_picket_0".equals(tag)) {
                        return new PicketTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_picket is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/act_points_store_0".equals(tag)) {
                        return new ActPointsStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_points_store is invalid. Received: " + tag);
                }
                case 24: {
                    // act_publish and act_publish_task share a prefix, but each case matches its
                    // full literal. equals compares the whole string rather than a prefix, so the
                    // tag for one layout never satisfies the other's case.
                    if ("layout/act_publish_0".equals(tag)) {
                        return new PublishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_publish is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/act_publish_task_0".equals(tag)) {
                        return new NoteDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_publish_task is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/act_rank_0".equals(tag)) {
                        return new ActRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_rank is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/act_read_value_0".equals(tag)) {
                        return new ActReadValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_read_value is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/act_report_detail_0".equals(tag)) {
                        return new ActReportDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_report_detail is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/act_security_password_0".equals(tag)) {
                        return new PhoneVerifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_security_password is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/act_setting_0".equals(tag)) {
                        return new ActSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/act_strength_0".equals(tag)) {
                        return new StrengthActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_strength is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/act_task_detail_0".equals(tag)) {
                        // Some cases build classes named with Impl and some without; this method
                        // does not care, since it returns each as a ViewDataBinding. The return
                        // statement compiles only because every constructed class is a
                        // ViewDataBinding subclass.
                        return new TaskItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_task_detail is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/act_team_0".equals(tag)) {
                        return new HomeTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_team is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/act_team_rank_0".equals(tag)) {
                        return new TeamRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_team_rank is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/act_user_level_0".equals(tag)) {
                        return new LevelStatsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_user_level is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/act_wallet_0".equals(tag)) {
                        return new PointsPledgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_wallet is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/dialog_edit_0".equals(tag)) {
                        return new DialogEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/dialog_first_password_0".equals(tag)) {
                        return new AgreementFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_first_password is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/dialog_option_publish_0".equals(tag)) {
                        return new ItemImageVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_option_publish is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/dialog_option_task_0".equals(tag)) {
                        return new DialogOptionTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_option_task is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/dialog_password_0".equals(tag)) {
                        return new VerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
                }
                case 43: {
                    if ("layout/dialog_privacy_0".equals(tag)) {
                        return new AgreementActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
                }
                case 44: {
                    if ("layout/dialog_register_0".equals(tag)) {
                        return new DialogRegisterVerifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_register is invalid. Received: " + tag);
                }
                case 45: {
                    if ("layout/dialog_security_password_0".equals(tag)) {
                        return new PayPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_security_password is invalid. Received: " + tag);
                }
                case 46: {
                    if ("layout/dialog_upgrade_0".equals(tag)) {
                        return new ProgressContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/dialog_verification_login_0".equals(tag)) {
                        return new VerificationLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_verification_login is invalid. Received: " + tag);
                }
                case 48: {
                    if ("layout/frag_guide_cert_0".equals(tag)) {
                        return new GuideCertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_guide_cert is invalid. Received: " + tag);
                }
                case 49: {
                    if ("layout/frag_mine_0".equals(tag)) {
                        // Cases draw their classes from two packages, app.ui.binding2 and
                        // com.cyverio.dfen.databinding, as the imports show. The case body alone
                        // decides which package's class is constructed for a given layout.
                        return new FragMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
                }
                case 50: {
                    if ("layout/frag_rank_list_0".equals(tag)) {
                        return new FragRankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_rank_list is invalid. Received: " + tag);
                }
                case 51: {
                    if ("layout/frag_rank_list_node_0".equals(tag)) {
                        return new FragRankListNodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_rank_list_node is invalid. Received: " + tag);
                }
                case 52: {
                    if ("layout/frag_rank_list_team_0".equals(tag)) {
                        // The three rank list fragments, indices 50 to 52, each have their own
                        // case and class. Only the table index links a layout id to one of them,
                        // so the three put calls and these three cases must stay in step.
                        return new EnergyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_rank_list_team is invalid. Received: " + tag);
                }
                case 53: {
                    if ("layout/frag_search_list_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_search_list is invalid. Received: " + tag);
                }
                case 54: {
                    if ("layout/item_circle_1_0".equals(tag)) {
                        return new CircleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_1 is invalid. Received: " + tag);
                }
                case 55: {
                    if ("layout/item_circle_detail_header_0".equals(tag)) {
                        return new CircleInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_detail_header is invalid. Received: " + tag);
                }
                case 56: {
                    // Cases 56 and 57 differ only by the "_item" part of their names. The tag
                    // "layout/item_circle_header_item_0" fails this comparison and is accepted
                    // only by case 57.
                    if ("layout/item_circle_header_0".equals(tag)) {
                        return new ItemCircleHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_header is invalid. Received: " + tag);
                }
                case 57: {
                    if ("layout/item_circle_header_item_0".equals(tag)) {
                        return new ItemCircleHeaderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_header_item is invalid. Received: " + tag);
                }
                case 58: {
                    if ("layout/item_circle_notice_0".equals(tag)) {
                        return new ItemCircleNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_notice is invalid. Received: " + tag);
                }
                case 59: {
                    if ("layout/item_diamond_store_item_0".equals(tag)) {
                        return new ItemDiamondStoreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_diamond_store_item is invalid. Received: " + tag);
                }
                case 60: {
                    if ("layout/item_energy_details_0".equals(tag)) {
                        return new DateDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_energy_details is invalid. Received: " + tag);
                }
                case 61: {
                    if ("layout/item_feed_0".equals(tag)) {
                        return new ItemFeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
                }
                case 62: {
                    if ("layout/item_feed_detail_comment_0".equals(tag)) {
                        return new ItemFeedDetailCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_detail_comment is invalid. Received: " + tag);
                }
                case 63: {
                    if ("layout/item_feed_detail_header_0".equals(tag)) {
                        return new ItemFeedDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_detail_header is invalid. Received: " + tag);
                }
                case 64: {
                    if ("layout/item_feed_image_item_0".equals(tag)) {
                        return new ItemFeedImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_image_item is invalid. Received: " + tag);
                }
                case 65: {
                    if ("layout/item_feed_night_0".equals(tag)) {
                        return new ItemFeedNightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_night is invalid. Received: " + tag);
                }
                case 66: {
                    if ("layout/item_home_header_0".equals(tag)) {
                        // This class is written with its full package name because it has no
                        // import at the top. It is used the same way as the imported classes, and
                        // adding an import would not change behaviour.
                        return new app.ui.binding2.BannerRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
                }
                case 67: {
                    if ("layout/item_label_0".equals(tag)) {
                        return new ItemLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
                }
                case 68: {
                    if ("layout/item_mine_0".equals(tag)) {
                        return new ItemGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
                }
                case 69: {
                    if ("layout/item_my_node_header_0".equals(tag)) {
                        return new IncomeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_node_header is invalid. Received: " + tag);
                }
                case 70: {
                    if ("layout/item_my_node_item_0".equals(tag)) {
                        return new LocationEnergyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_node_item is invalid. Received: " + tag);
                }
                case 71: {
                    if ("layout/item_node_item_0".equals(tag)) {
                        return new ItemNodeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_node_item is invalid. Received: " + tag);
                }
                case 72: {
                    if ("layout/item_notice_message_item_0".equals(tag)) {
                        return new ItemNoticeMessageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_message_item is invalid. Received: " + tag);
                }
                case 73: {
                    if ("layout/item_personal_detail_header_0".equals(tag)) {
                        return new ItemPersonalDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_detail_header is invalid. Received: " + tag);
                }
                case 74: {
                    if ("layout/item_points_details_item_0".equals(tag)) {
                        return new ItemPointsDetailsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_points_details_item is invalid. Received: " + tag);
                }
                case 75: {
                    if ("layout/item_points_store_header_0".equals(tag)) {
                        return new ItemPointsStoreHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_points_store_header is invalid. Received: " + tag);
                }
                case 76: {
                    if ("layout/item_points_store_item_0".equals(tag)) {
                        return new ItemPointsStoreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_points_store_item is invalid. Received: " + tag);
                }
                case 77: {
                    if ("layout/item_rank_list_0".equals(tag)) {
                        return new ItemRankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
                }
                case 78: {
                    if ("layout/item_rank_list_node_0".equals(tag)) {
                        return new ItemRankListNodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_list_node is invalid. Received: " + tag);
                }
                case 79: {
                    if ("layout/item_rank_list_team_0".equals(tag)) {
                        return new ItemRankListTeamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_list_team is invalid. Received: " + tag);
                }
                case 80: {
                    if ("layout/item_report_0".equals(tag)) {
                        return new ItemReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
                }
                case 81: {
                    if ("layout/item_search_location_0".equals(tag)) {
                        return new ItemSearchLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
                }
                case 82: {
                    if ("layout/item_search_user_0".equals(tag)) {
                        return new ItemSearchUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
                }
                case 83: {
                    if ("layout/item_select_community_0".equals(tag)) {
                        return new TitleDivideActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_community is invalid. Received: " + tag);
                }
                case 84: {
                    if ("layout/item_strength_record_0".equals(tag)) {
                        return new ItemStrengthRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_strength_record is invalid. Received: " + tag);
                }
                case 85: {
                    if ("layout/item_strength_record_label_0".equals(tag)) {
                        return new ItemStrengthRecordLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_strength_record_label is invalid. Received: " + tag);
                }
                case 86: {
                    if ("layout/item_task_item_0".equals(tag)) {
                        return new ItemTaskItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task_item is invalid. Received: " + tag);
                }
                case 87: {
                    if ("layout/item_team_user_0".equals(tag)) {
                        return new ItemTeamUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_user is invalid. Received: " + tag);
                }
                case 88: {
                    if ("layout/item_user_follow_0".equals(tag)) {
                        return new ItemUserFollowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_follow is invalid. Received: " + tag);
                }
                case 89: {
                    if ("layout/item_user_manager_0".equals(tag)) {
                        return new ItemUserManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_manager is invalid. Received: " + tag);
                }
                case 90: {
                    if ("layout/item_user_member_0".equals(tag)) {
                        return new ItemUserMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_member is invalid. Received: " + tag);
                }
                case 91: {
                    if ("layout/item_user_verify_0".equals(tag)) {
                        return new ItemUserVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_verify is invalid. Received: " + tag);
                }
                case 92: {
                    // view_comment_empty_page and view_net_error_page, cases 92 and 96, construct
                    // different classes. A view inflated from one of them cannot be bound through
                    // the other's id, because its tag fails that case's comparison.
                    if ("layout/view_comment_empty_page_0".equals(tag)) {
                        return new NetErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_comment_empty_page is invalid. Received: " + tag);
                }
                case 93: {
                    if ("layout/view_data_empty_page_0".equals(tag)) {
                        return new EmptyPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_data_empty_page is invalid. Received: " + tag);
                }
                case 94: {
                    if ("layout/view_error_page_0".equals(tag)) {
                        return new ViewErrorPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_error_page is invalid. Received: " + tag);
                }
                case 95: {
                    if ("layout/view_need_location_page_0".equals(tag)) {
                        return new IconTitleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_need_location_page is invalid. Received: " + tag);
                }
                case 96: {
                    if ("layout/view_net_error_page_0".equals(tag)) {
                        return new NetErrorIconBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_net_error_page is invalid. Received: " + tag);
                }
                case 97: {
                    if ("layout/view_search_data_empty_page_0".equals(tag)) {
                        return new ViewSearchDataEmptyPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_data_empty_page is invalid. Received: " + tag);
                }
                case 98: {
                    if ("layout/act_community_autonomy_0".equals(tag)) {
                        return new ActCommunityAutonomyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_community_autonomy is invalid. Received: " + tag);
                }
                case 99: {
                    if ("layout/act_logoff_0".equals(tag)) {
                        return new ActLogoffBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_logoff is invalid. Received: " + tag);
                }
                case 100: {
                    if ("layout/act_store_list_0".equals(tag)) {
                        return new ActStoreListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_store_list is invalid. Received: " + tag);
                }
                case 101: {
                    if ("layout/act_vip_0".equals(tag)) {
                        return new ActVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
                }
                case 102: {
                    if ("layout/act_vote_detail_0".equals(tag)) {
                        return new ActVoteDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_vote_detail is invalid. Received: " + tag);
                }
                case 103: {
                    if ("layout/dialog_option_block_0".equals(tag)) {
                        return new DialogOptionBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_option_block is invalid. Received: " + tag);
                }
                case 104: {
                    if ("layout/dialog_option_cancel_block_0".equals(tag)) {
                        return new DialogOptionCancelBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_option_cancel_block is invalid. Received: " + tag);
                }
                case 105: {
                    if ("layout/dialog_option_delete_0".equals(tag)) {
                        return new DialogOptionDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_option_delete is invalid. Received: " + tag);
                }
                case 106: {
                    if ("layout/frag_container_0".equals(tag)) {
                        return new FragContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_container is invalid. Received: " + tag);
                }
                case 107: {
                    if ("layout/frag_find_0".equals(tag)) {
                        return new FragFindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_find is invalid. Received: " + tag);
                }
                case 108: {
                    if ("layout/act_circle_0".equals(tag)) {
                        return new ActCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_circle is invalid. Received: " + tag);
                }
                case 109: {
                    if ("layout/act_publish_vote_0".equals(tag)) {
                        return new ActPublishVoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_publish_vote is invalid. Received: " + tag);
                }
                case 110: {
                    if ("layout/act_read_0".equals(tag)) {
                        return new ActReadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_read is invalid. Received: " + tag);
                }
                case 111: {
                    if ("layout/item_community_category_0".equals(tag)) {
                        return new ItemCommunityCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_community_category is invalid. Received: " + tag);
                }
                case 112: {
                    if ("layout/item_feed_night_staggered_0".equals(tag)) {
                        return new ItemFeedNightStaggeredBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_night_staggered is invalid. Received: " + tag);
                }
                case 113: {
                    if ("layout/item_home_header_recommend_0".equals(tag)) {
                        return new ItemHomeHeaderRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_header_recommend is invalid. Received: " + tag);
                }
                case 114: {
                    if ("layout/item_select_subject_0".equals(tag)) {
                        return new ItemSelectSubjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
                }
                // The last case label has to match the index in the final put call. A put whose
                // index has no case would pass the positive check, match no label, leave the
                // switch and reach the return null below, so that layout would get no binding and
                // no error.
                case 115: {
                    if ("layout/item_vote_0".equals(tag)) {
                        return new ItemVoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vote is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId maps to 0, because every index from 1 to 115 has a case that
        // either returns or throws. Null here means the layout belongs to another mapper; it does
        // not signal a failure.
        return null;
    }

    /**
     * Variant of getDataBinder for a layout given as several root views. After the empty-array
     * guard and the tag check it returns null every time, including for ids in the table, so a
     * binding for any of this module's layouts comes only from the single-view method.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view method; an id the table does not hold again yields
        // 0 and skips the check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a known layout with an untagged first view throws
                // rather than returning null. It is the only input to this method that does not
                // end in null.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for ids the table does not hold and for known ids whose first view carries a
        // tag. No switch follows, so no binding is built here.
        return null;
    }

    /**
     * Returns a fresh list on each call, holding one new instance of each of four other mappers.
     * The initial capacity of 4 equals the number of add calls, so the list never has to grow.
     * These are the mappers this class declares as its dependencies; any layout outside layoutIds
     * gets null or 0 from this class and must be resolved elsewhere.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The androidx base adapters mapper is added first. The list keeps the order of the add
        // calls, so this is its first element, followed by the media, share and widget mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kotlin.android.media.DataBinderMapperImpl());
        result.add(new com.kotlin.android.share.DataBinderMapperImpl());
        result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
        return result;
    }

    /** Returns the layout id for a root tag "layout/<name>_0" of one of this module's layouts, else 0. */
    @Override
    public int getLayoutId(String tag) {
        // The guard rejects null, any tag without the "layout/" prefix, and any tag whose last
        // underscore lies before index 7, the end of that seven-character prefix. For example
        // "layout/main" has no underscore, so lastIndexOf gives -1 and the method returns 0
        // without using reflection. The check also keeps the substring call below from getting an
        // end index smaller than its start, which would throw StringIndexOutOfBoundsException.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            // Worked example: in "layout/item_vote_0" the last underscore is at index 16, so
            // substring(7, 16) is "item_vote", and getField finds the public static field
            // R.layout.item_vote; getInt(null) reads it because a static field needs no instance.
            // Cutting at the last underscore keeps names with inner underscores whole and discards
            // whatever follows without checking it, so "layout/item_vote_3" yields the same id as
            // "layout/item_vote_0".
            int id = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
            // Reflection can find fields for layouts that this table does not hold; the table
            // check turns those ids into 0, so every non-zero result is an id that getDataBinder
            // has a case for. For item_vote the table holds 115, which is positive, so the
            // resource id itself is returned, not the index.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Maps a binding variable id to its name for the three BR ids listed; any other id gives null.
     * The case labels compile only because these BR fields are compile-time constants with
     * distinct values.
     */
    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            // _all is listed along with data and item, so its id returns the string "_all" rather
            // than null.
            case BR._all: return "_all";
            case BR.data: return "data";
            case BR.item: return "item";
            // Null, not an exception, signals an id outside these three, so a caller has to allow
            // for a null name.
            default: return null;
        }
    }
}
