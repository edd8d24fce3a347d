/*
 * Gathers the app's server endpoints as public string constants, each made by appending a relative
 * path to one private base address. The constants are grouped by feature: account and settings,
 * circle posts and comments, scenic spots, hotels, group tours, custom trips, food merchants,
 * bargaining, voting, orders and business cards. They hold only addresses; the request method and
 * parameters are chosen by the code that uses them. Since each value is a constant expression
 * built from final strings, Java inlines it into every class that reads it, so a changed value
 * only reaches classes rebuilt with it.
 */
package com.dravotro.lvyou.http;

/**
 * Only static constants are declared here, so callers read them through the class name and never
 * create an instance.
 */
public class W_Url {

    /**
     * Ends in a slash, so every path below is written without a leading one. It is a separate
     * literal from UrlConstants.URL, so changing one base address leaves the other unchanged.
     * Paths are sent exactly as written, including letter case; for example "api/login" and
     * "api/Login" both appear below, so copy a path's case exactly when adding or editing entries.
     */
    private final static String XIN_WORD_URL = "https://api.travelapp.example/";

    //验证登陆密码
    public static final String URL_JIAOYAN = XIN_WORD_URL + "api/set/checkCode";
    //修改登陆密码
    public static final String URL_LOGIN_PASS = XIN_WORD_URL + "api/set/set_update_login";
    //修改密码
    public static final String URL_OTHER_PASS = XIN_WORD_URL + "api/set/editpassword";
    //修改登录手机号
    public static final String URL_UP_PHONE = XIN_WORD_URL + "api/login/update_phone";
    /**
     * Uses the login group's edit_password path, which is a different path from both the
     * settings-group password change (api/set/editpassword) and the login-password update
     * (api/set/set_update_login) above. Callers must pick the constant for the flow they are in,
     * because the three paths are not interchangeable strings.
     */
    public static final String URL_UP_PASS = XIN_WORD_URL + "api/login/edit_password";
    /**
     * Sits in the food_manage group used by the merchant-side food pages, beside the tag and
     * content edits below and the menu and photo endpoints further down. It changes the store's
     * icon, unlike URL_ICON, which lives under api/my and changes the user's own avatar.
     */
    public static final String URL_FOOD_HEAD = XIN_WORD_URL + "api/food_manage/edit_food_icon";

    //获取七牛token
    public static final String URL_HOME_GETQINIU = XIN_WORD_URL + "api/safe/uploadToken";
    //我的页面
    public static final String URL_PERSONAL = XIN_WORD_URL + "api/my/my";
    /**
     * Tag editing for a food store, under the same food_manage prefix as the icon edit above.
     * Resolves to the base address followed by api/food_manage/edit_tag.
     */
    public static final String URL_FOOD_BIAO = XIN_WORD_URL + "api/food_manage/edit_tag";
    /**
     * Food store introduction text, under food_manage. It is a different path from
     * URL_JIESHAO_DETAILS, which reads a store introduction through
     * api/Introduce/getStoreIntroduce.
     */
    public static final String URL_FOOD_JIESHAO = XIN_WORD_URL + "api/food_manage/food_content";
    //登录
    public static final String URL_LOGIN = XIN_WORD_URL + "api/Login/passwordLogin";
    //    注册
    public static final String URL_REGISTER = XIN_WORD_URL + "api/login/register";
    //    点赞
    public static final String URL_DIAN_ZAN = XIN_WORD_URL + "api/FriendsCircle/addLikeNum";
    //    取消点赞
    public static final String URL_CANCLE_ZAN = XIN_WORD_URL + "api/FriendsCircle/cancelLikeNum";
    //    获取短信
    public static final String URL_SEND_CODE = XIN_WORD_URL + "api/login/getCode";
    //    忘记密码
    public static final String URL_GIVE_PASS = XIN_WORD_URL + "api/login/forget_password";
    //    忘记密码 下一步
    public static final String URL_SET_PASS = XIN_WORD_URL + "api/login/update_password";
    //    升级认证
    public static final String URL_RENZHENG = XIN_WORD_URL + "api/Set/realName";
    //    绑定手机号
    public static final String URL_BANGDING = XIN_WORD_URL + "api/Set/editPhone";
    //    修改出生日期
    public static final String URL_BRITHDAY = XIN_WORD_URL + "api/Set/editBirthday";
    //    退出登录
    public static final String URL_LOGIN_EXIT = XIN_WORD_URL + "api/Set/logout";
    //      获取推广赚的列表
    public static final String TUDI_LIST = XIN_WORD_URL + "api/Aprentice/aprentice";
    //      扫码登录
    public static final String URL_CODE_LOGINS = XIN_WORD_URL + "api/my/scanninLogin";
    //      扫码登录啊
    public static final String URL_CODE_LAST = XIN_WORD_URL + "api/my/scanningEwm";
    //      更换微信号
    public static final String URL_OTHER_BANGDING = XIN_WORD_URL + "api/login/bind_phone";
    //      更换昵称
    public static final String URL_NICKNAME = XIN_WORD_URL + "api/my/update_nickname";
    //      更换性别
    public static final String URL_SEX = XIN_WORD_URL + "api/my/update_sex";
    //      更换头像
    public static final String URL_ICON = XIN_WORD_URL + "api/my/update_icon";
    //      更换首页封面
    public static final String URL_FOOD_FENG = XIN_WORD_URL + "api/my/update_covers";
    //      加入条件 type 1团队景区   2酒店  3美食  4摄影
    public static final String URL_JOIN_STATUS = XIN_WORD_URL + "api/my/enter_status";
    //      商家入驻
    public static final String SHOP_FOOD_JION = XIN_WORD_URL + "api/move/food";
    /**
     * Hotel merchant entry request under the api/move group, beside the food entry just above
     * (api/move/food) and the team entry below. The entry-status endpoint above separates these
     * kinds of business by a numeric type code, listed in its comment.
     */
    public static final String SHOP_HOTEL_JION = XIN_WORD_URL + "api/move/insertHotel";
    /**
     * Team and scenic-spot merchant entry request, the third of the api/move entry paths. It
     * resolves to the base address followed by api/move/insertTeam.
     */
    public static final String SHOP_LV_JION = XIN_WORD_URL + "api/move/insertTeam";
    //      客服中心--常见问题
    public static final String URL_USER_WENTI = XIN_WORD_URL + "api/my/commonProblem";
    //      反馈
    public static final String URL_FANKUI = XIN_WORD_URL + "api/my/feedBack";
    //      推广赚20个点赞
    public static final String URL_VIDEO_20 = XIN_WORD_URL + "api/task/task_look";
    //      推广赚阅读20篇文章
    public static final String URL_ZIXUN_20 = XIN_WORD_URL + "api/task/read_acticle";
    //     推广赚分享
    public static final String URL_SHARE = XIN_WORD_URL + "api/task/task_share";
    //      检查版本更新
    public static final String URL_MY_UPANDROID = XIN_WORD_URL + "api/Appversion/returnApk";
    //      首页闪屏
    public static final String URL_HOME_SHAN = XIN_WORD_URL + "api/index/start";
    //      首页接口
    public static final String URL_IDNEX_HOME = XIN_WORD_URL + "api/index/index";
    //     查看我的报名进行审核
    public static final String URL_CODE_LIST = XIN_WORD_URL + "api/jlou/my_code";
    //    新增短信
    public static final String MESSAGE_WEIDU = XIN_WORD_URL + "api/message/checkHavaNoRead";
    //    玩啥信息
    public static final String URL_WAN_SHA = XIN_WORD_URL + "api/index/play";
    //    我请人吃信息
    public static final String URL_MESSAGE_SYSTEM = XIN_WORD_URL + "api/my/message";
    //    赞和评论
    public static final String URL_MESSAGE_PING = XIN_WORD_URL + "api/my/engage_message";
    //    喜欢和被喜欢
    public static final String URL_MESSAGE_HUI = XIN_WORD_URL + "api/my/like";
    //      进游界面
    //    标签列表
    public static final String URL_QUAN_TITLE = XIN_WORD_URL + "api/FriendsCircle/getTagList";
    //      选择进游
    public static final String URL_QUAN_SELECT = XIN_WORD_URL + "api/FriendsCircle/getTourList";
    //      进游
    public static final String URL_QUAN_LIST = XIN_WORD_URL + "api/FriendsCircle/friendsCircle";
    //      我的发布
    public static final String PUBLIC_LIST = XIN_WORD_URL + "api/my/publish";
    //     进游详情
    public static final String URL_VIDEO_DETAILS = XIN_WORD_URL + "api/FriendsCircle/friendsCircleInfo";
    //     点赞评论
    public static final String URL_PINGLUN = XIN_WORD_URL + "api/comment/addCircleComment";
    //     评论点赞投票
    public static final String PINGLUN_LIST = XIN_WORD_URL + "api/comment/circleComment";
    //    方案详情
    public static final String URL_GONG_DETAILS = XIN_WORD_URL + "api/Method/methodInfo";
    /**
     * Builds the same string as URL_LVSHE_LIST in the custom-trip section,
     * api/Customization/getTeamGtourList, so both names reach the same endpoint, and a change to
     * one path must be repeated in the other to keep them equal.
     */
    public static final String LVSHE_LIST = XIN_WORD_URL + "api/Customization/getTeamGtourList";
    //    公有方案投票
    public static final String PINGLUN_PUBLIC_TOUPIAO = XIN_WORD_URL + "api/vote/up_vote";
    //    公有方案进游
    public static final String PINGLUN_PUBLIC_QUAN = XIN_WORD_URL + "api/FriendsCircle/addFriendsCircle";
    //    公有方案方案
    public static final String PINGLUN_PUBLIC_METHOD = XIN_WORD_URL + "api/Method/addMethod";
    //    评论二次列表
    public static final String PINGLUN_DETAILS_LIST = XIN_WORD_URL + "api/comment/replyDetail";
    //        方案回复
    public static final String URL_HUIFU_PINGLUN = XIN_WORD_URL + "api/comment/addCircleReplay";
    /**
     * The reply endpoint for video comments, under the same api/comment group as
     * URL_HUIFU_PINGLUN, which replies on circle posts. The two differ only in the final path
     * segment, addVideoReply versus addCircleReplay.
     */
    public static final String URL_HUIFU_PINGLUN_VIDEO = XIN_WORD_URL + "api/comment/addVideoReply";
    /**
     * Entry list path written as "Friendscircle" with a lower-case c, while most circle endpoints
     * above use "FriendsCircle". The value is sent exactly as spelled here, so keep the case when
     * editing.
     */
    public static final String URL_HUIFU_SORT = XIN_WORD_URL + "api/Friendscircle/getEntryList";


    /*
    景区
     */
    //    景区列表
    public static final String URL_JING_LIST = XIN_WORD_URL + "api/tour/tourList";
    //    景区详细
    public static final String URL_JING_DETAILS = XIN_WORD_URL + "api/Tour/getTourInfo";
    //  景区列表详情报名
    public static final String URL_TOUR_ORDER = XIN_WORD_URL + "api/TourOrder/submit";
    /*
    酒店
     */
    //      酒店列表
    public static final String URL_ZHU_LIST = XIN_WORD_URL + "api/hotel/hotelList";
    //     酒店详情
    public static final String URL_HOTEL_DETAILS = XIN_WORD_URL + "api/Hotel/getHotelInfo";
    //     列表详情下单
    public static final String URL_HOTEL_ORDER = XIN_WORD_URL + "api/Hotelorder/submitHotelOrder";

    /*
    跟团
     */
    //      跟团列表
    public static final String URL_GENTUAN_LIST = XIN_WORD_URL + "api/GroupTour/groupTourList";
    //    跟团详情
    public static final String URL_GENTUAN_DETAILS = XIN_WORD_URL + "api/GroupTour/getGroupTourInfo";
    //   跟团期数
    public static final String URL_SELECT_BANQI = XIN_WORD_URL + "api/Grouptour/gtourGscheduleList";
    //     列表详情下单
    public static final String URL_GENTUAN_ORDER = XIN_WORD_URL + "api/Gtourorder/submitGtourOrder";
    /*
    定制
     */
    //   订制列表
    public static final String URL_LVSHE_LIST = XIN_WORD_URL + "api/Customization/getTeamGtourList";
    //     人均消费
    public static final String URL_RENJUN = XIN_WORD_URL + "api/food_manage/food_people_money";
    //    料理点列表
    public static final String URL_FOOD_LIST = XIN_WORD_URL + "api/food/foodList";
    //    美食信息
    public static final String URL_FOOD_INFOR = XIN_WORD_URL + "api/food/foodInfo";
    //    美遇详情
    public static final String URL_FOOD_DETAILS = XIN_WORD_URL + "api/Food/getFoodStoreInfo";
    //    店铺介绍
    public static final String URL_JIESHAO_DETAILS = XIN_WORD_URL + "api/Introduce/getStoreIntroduce";
    //    美食商家管理
    public static final String URL_FOOD_INDEX = XIN_WORD_URL + "api/food/foodManage";
    //    新增美食
    public static final String URL_ADD_FOOD = XIN_WORD_URL + "api/food_manage/food_insert";
    //    获取入驻状态
    public static final String URL_FOOD_ZHANINDEX = XIN_WORD_URL + "api/food_manage/show_food";
    //    查看菜单
    public static final String URL_FOOD_MEISHI_LIST = XIN_WORD_URL + "api/food_manage/food_show";
    //    修改菜单
    public static final String URL_ALTER_FOOD = XIN_WORD_URL + "api/food_manage/food_update";
    //    时间段设置
    public static final String URL_TIME = XIN_WORD_URL + "api/food_manage/food_time";
    //    新增美食照片展示
    public static final String URL_FOOD_PHOTO_LIST = XIN_WORD_URL + "api/food_manage/store_img_show";
    //    删除美食照片
    public static final String URL_SHOP_PHOTO_DELECT_LIST = XIN_WORD_URL + "api/food_manage/store_delete_img";
    //    新增美食照片
    public static final String URL_ADD_SHOP_PHOTO = XIN_WORD_URL + "api/food_manage/store_upload_img";
    //    静楼
    public static final String URL_JIAN_LIST = XIN_WORD_URL + "api/jlou/index";
    //    静楼详情
    public static final String URL_JIAN_DETAILS = XIN_WORD_URL + "api/jlou/jlou_details";
    //    验证满意度
    public static final String URL_JIAN_YANZHENG = XIN_WORD_URL + "api/jlou/buy";
    //    获得奖
    public static final String URL_JIANLOU_JIANG = XIN_WORD_URL + "api/jlou/lucky";
    //    领取报名数据
    public static final String URL_JIAN_BUY = XIN_WORD_URL + "api/Jlou/submitJlouOrder";
    //    意见反馈
    public static final String URL_YIJIAN = XIN_WORD_URL + "/api/Jlou/yijian";

    /*
    砍价
     */
    //  砍价主页
    public static final String URL_PRICE_INDEX = XIN_WORD_URL + "api/Bargain/productlist";
    //  发起砍价
    public static final String URL_PRICE_CAN = XIN_WORD_URL + "api/Bargain/bargainstart";
    //  砍价详情
    public static final String URL_KAN_DETAILS = XIN_WORD_URL + "api/Bargain/bargainInfo";
    //  砍价
    public static final String URL_PRICE_FIRED = XIN_WORD_URL + "api/Bargain/bargain";
    //  砍价详情是否支付
    public static final String URL_PRICE_YIDU = XIN_WORD_URL + "api/Bargain/isRead";
    //  砍价订单
    public static final String URL_PRICE_ORDER = XIN_WORD_URL + "api/Bargain/submitBargainOrder";
    //  砍价订单记录
    public static final String URL_PRICE_HISTORY = XIN_WORD_URL + "api/Bargain/haveBargainRecord";
    //   砍价支付宝
    public static final String URL_ALI_PAY = XIN_WORD_URL + "api/Alipays/getalipays";
    //   砍价微信
    public static final String URL_WECHAT_PAY = XIN_WORD_URL + "api/Wxpays/getWxpays";
    //   取消订单
    public static final String URL_CAN_ORDER = XIN_WORD_URL + "api/Order/cancelOrder";
    /**
     * A second cancel endpoint, api/order/d_cancel, beside URL_CAN_ORDER just above, which points
     * to api/Order/cancelOrder. The two constants build different addresses, so the caller's
     * choice decides which server path is hit. Both sit next to URL_DEL_ORDER, which deletes
     * rather than cancels an order.
     */
    public static final String URL_CANCLE_ORDER = XIN_WORD_URL + "api/order/d_cancel";
    //   删除订单
    public static final String URL_DEL_ORDER = XIN_WORD_URL + "api/order/del_order";
    /*
    投票
     */
    //    投票列表
    public static final String URL_TOUPIAO_INDEX = XIN_WORD_URL + "api/vote/vote_list";
    //    投票详细
    public static final String URL_TOUPIAO_DETAILS = XIN_WORD_URL + "api/vote/vote_details";
    //    购买选票
    public static final String URL_TOUPIAO_BUY = XIN_WORD_URL + "api/vote/order";
    //    收藏方案
    public static final String URL_COLLECT = XIN_WORD_URL + "api/collect/collect";
    //    取消收藏方案
    public static final String URL_CANCLECOLLECT = XIN_WORD_URL + "api/collect/nocollect";
    //    奖励列表
    public static final String URL_LIWU_LIST = XIN_WORD_URL + "api/vote/prize";
    //    礼物投票
    public static final String URL_LIWU_TTOUPIAO = XIN_WORD_URL + "api/vote/yes_vote";

    /*
    订单列表
     */
    public static final String URL_ORDER_LIST = XIN_WORD_URL + "api/order/order";
    //   订单详情
    public static final String URL_ORDER_DETAILS = XIN_WORD_URL + "api/order/order_details";
    //   投诉
    public static final String URL_TOUSU_COMMINT = XIN_WORD_URL + "api/order/complaint";
    //   分享成功后
    public static final String URL_SHARE_BE = XIN_WORD_URL + "api/details/share_success";
    //   文章详情
    public static final String URL_ZIXUN_DETAILS = XIN_WORD_URL + "api/details/articleInfoNum";
    //   文章推荐
    public static final String URL_ZIXUNTUIJIAN = XIN_WORD_URL + "api/details/articleTui";
    //   评价
    public static final String URL_ASSESS_COMMINT = XIN_WORD_URL + "api/order/insert";
    //   删除食物FOOOD
    public static final String URL_FOOD_DELECT_LIST = XIN_WORD_URL + "api/food_manage/food_delete";

    //  用户协议
    public static final String URL_USER_XIEYI = XIN_WORD_URL + "api/Set/userAgreement";
    //   名片录
    //    上传正面照
    public static final String URL_ADD_QIANG_SHOP_PHOTO = XIN_WORD_URL + "api/card/card_img_insert";
    //    删除上传照片
    public static final String URL_QIANG_PHOTO_DELECT_LIST = XIN_WORD_URL + "api/card/card_img_delete";
    //    展示上传照片
    public static final String URL_SHOP_QIANG = XIN_WORD_URL + "api/card/card_img_show";
    //    获得自己的店铺名片
    public static final String URL_SELECTDIANPU = XIN_WORD_URL + "api/card/merchant";
    //    获取职位
    public static final String ZHIWEI_LIST = XIN_WORD_URL + "api/card/card_zw";
    //    提交名片录
    public static final String URL_COMMINT_MINGPIAN = XIN_WORD_URL + "api/card/insert_card";
    //   个人名片
    public static final String URL_MY_PERSONAL_MING = XIN_WORD_URL + "api/card/card_info";
    //   修改头像
    public static final String URL_ADD_PERSONAL_ICON = XIN_WORD_URL + "api/card/update_icon";
    //    获取店铺名片
    public static final String URL_MY_SHOP_MING = XIN_WORD_URL + "api/card/is_merchant";
}
