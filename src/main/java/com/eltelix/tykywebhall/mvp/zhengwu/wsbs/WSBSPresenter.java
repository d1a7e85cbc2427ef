/*
 * Builds the flat list behind the online-services grid for the current area and pushes it to the
 * view. loadWSBSData reads AppConfig.AREANAME on each call and picks one of three layouts: 福泉市,
 * 贵阳高新区 or a default. Each layout has three headed sections of tiles built from parallel title and
 * icon arrays, with blank cells padding out the rows. This order and padding set the positions
 * that WSBSFragment switches on, so any change to an array shifts the click routing there.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.wsbs;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.MainTabCommonItem;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

//用于处理逻辑操作
public class WSBSPresenter extends BasePresenter implements WSBSContract.Presenter {

    /**
     * Each title array is paired index by index with the icon array after it; the loops run over
     * the icon length, so a title array shorter than its icons throws
     * ArrayIndexOutOfBoundsException, and extra titles are ignored.
     */
    private String[] WSBSFuquanTitle = {"在线证明", "部门办事", "组织办事", "个人办事", "窗口预约", "进度查询"};
    private int[] WSBSFuquanIcon = {R.mipmap.wsbs_zxzm, R.mipmap.wsbs_bmbs, R.mipmap.wsbs_zzbs, R.mipmap.wsbs_grbs, R.mipmap.wsbs_bsfw_4, R.mipmap.wsbs_bsfw_6};

    /**
     * Tiles for the default area; the 政民互动 and 政务公开 arrays below are shared with 福泉市.
     */
    private String[] WSBStitle = {"事项查询","注册认证","事项续办","事项申报","窗口预约","进度查询","缴费支付"};
    private int[] WSBSicon = {R.mipmap.wsbs_bsfw_1,R.mipmap.wsbs_bsfw_2,R.mipmap.wsbs_bsfw_3,R.mipmap.wsbs_shenbao,R.mipmap.wsbs_bsfw_4,R.mipmap.wsbs_bsfw_6,R.mipmap.wsbs_jiaofei};
    private String[] ZMHDtitle = {"网上咨询","网上投诉"};
    private int[] ZMHDicon = {R.mipmap.wsbs_zmhd_1,R.mipmap.wsbs_zmhd_2};
    private String[] ZWGKtitle = {"政务信息","政府公报"};
    private int[] ZWGKicon = {R.mipmap.wsbs_zwgk_1,R.mipmap.wsbs_zwgk_2};

    /**
     * Arrays for 贵阳高新区: seven tiles, then two sections of four that each fill one row, so only the
     * first section needs padding.
     */
    private String[] WSBSGaoxinTitle = {"办事指南", "我要取号", "我要申报", "我要预约", "我要查询", "我要缴费","大厅导航"};
    private int[] WSBSGaoxinIcon = {R.mipmap.wsbs_bszn, R.mipmap.wsbs_wyqh, R.mipmap.wsbs_shenbao, R.mipmap.wsbs_bsfw_4, R.mipmap.wsbs_bsfw_6, R.mipmap.wsbs_jiaofei,R.mipmap.wsbs_daohang};
    private String[] ZMHDGaoxinTitle = {"我要咨询","我要投诉","我要评价","我要建议"};
    private int[] ZMHDGaoxinIcon = {R.mipmap.wsbs_zmhd_1,R.mipmap.wsbs_zmhd_2,R.mipmap.wsbs_wypj,R.mipmap.wsbs_wyjy};
    private String[] ZWGKGaoxinTitle = {"权利清单","责任清单","通知公告","政务资讯"};
    private int[] ZWGKGaoxinIcon = {R.mipmap.wsbs_qlqd,R.mipmap.wsbs_zrqd,R.mipmap.wsbs_tzgg,R.mipmap.wsbs_zwzx};

    @NonNull
    private WSBSContract.View mView;


    /**
     * Fails at once with a NullPointerException carrying the message if the view is null, so later
     * showWSBSList calls need no check.
     */
    public WSBSPresenter(@NonNull WSBSContract.View mView) {
        this.mView = Preconditions.checkNotNull(mView, "view cannot be null!");
    }

    @Override
    public void loadWSBSData() {

        // 图标为0、标题为空的项是占位用的空白格
        List<MainTabCommonEntity> wsbsList = new ArrayList<>();
        // Every branch keeps this header at index 0 except 贵阳高新区, which starts a new list and adds
        // its own.
        wsbsList.add(new MainTabCommonEntity(true,"网上办事",false));
        if (AppConfig.AREANAME.equals("福泉市")) {
            // For 福泉市, six tiles plus two blanks fill positions 1 to 8, the header sits at 9, two
            // tiles plus two blanks fill 10 to 13, the header sits at 14 and two tiles plus two
            // blanks fill 15 to 18, making 19 entries in all.
            for (int i=0;i<WSBSFuquanIcon.length;i++){
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(WSBSFuquanIcon[i],WSBSFuquanTitle[i])));
            }
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(true,"政民互动",false));
            for (int i=0;i<ZMHDicon.length;i++){
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(ZMHDicon[i],ZMHDtitle[i])));
            }
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(true,"政务公开",false));
            for (int i=0;i<ZWGKicon.length;i++){
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(ZWGKicon[i],ZWGKtitle[i])));
            }
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));

            mView.showWSBSList(wsbsList);
        }else if (AppConfig.AREANAME.equals("贵阳高新区")) {
            // Replaces the list begun above and drops its header, so 网上办事 appears once.
            wsbsList = new ArrayList<>();
            wsbsList.add(new MainTabCommonEntity(true, "网上办事", false));
                for (int i = 0; i < WSBSGaoxinIcon.length; i++) {
                    wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(WSBSGaoxinIcon[i], WSBSGaoxinTitle[i])));
                }
                // One blank brings seven tiles to eight, two rows of four; the four-tile sections
                // need none, so the headers land at 9 and 14.
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0, "")));

            wsbsList.add(new MainTabCommonEntity(true, "政民互动", false));

            for (int i = 0; i < ZMHDGaoxinIcon.length; i++) {
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(ZMHDGaoxinIcon[i], ZMHDGaoxinTitle[i])));
            }

            wsbsList.add(new MainTabCommonEntity(true, "政务公开", false));
                for (int i = 0; i < ZWGKGaoxinIcon.length; i++) {
                    wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(ZWGKGaoxinIcon[i], ZWGKGaoxinTitle[i])));
                }

            mView.showWSBSList(wsbsList);
        }else {
            // For the default area, seven tiles plus one blank fill 1 to 8, and the two-tile
            // sections get two blanks each as in 福泉市, giving the same header positions of 9 and
            // 14.
            for (int i=0;i<WSBSicon.length;i++){
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(WSBSicon[i],WSBStitle[i])));
            }
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(true,"政民互动",false));
            for (int i=0;i<ZMHDicon.length;i++){
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(ZMHDicon[i],ZMHDtitle[i])));
            }
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(true,"政务公开",false));
            for (int i=0;i<ZWGKicon.length;i++){
                wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(ZWGKicon[i],ZWGKtitle[i])));
            }
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            wsbsList.add(new MainTabCommonEntity(new MainTabCommonItem(0,"")));
            mView.showWSBSList(wsbsList);
        }
    }
}
