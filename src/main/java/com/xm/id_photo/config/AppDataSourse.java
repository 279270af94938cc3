/*
 * Builds the fixed, in-memory catalogues the app shows: drawable ids for three groups of sample
 * pictures, colour ids for a backdrop picker, the entries of a settings menu, five category
 * titles, and several lists of photo-size rows. Every method is static, needs no prior setup and
 * builds a fresh list or array on each call, so a caller may sort or edit its result without
 * affecting later callers. getSearchResultList writes the category rows out again under its own
 * ids, so a change to one list is not mirrored in any other.
 */
package com.xm.id_photo.config;

import com.xm.id_photo.R;
import com.xm.id_photo.bean.CertificateResultBean;
import com.xm.id_photo.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

public class AppDataSourse {

    /**
     * Returns eight drawable ids whose suffixes skip 6, so list position and suffix stop matching
     * from position 5 on (position 5 holds ic_children_7).
     */
    public static List<Integer> getChildrenList() {
        List<Integer> imgList = new ArrayList<>();
        imgList.add(R.drawable.ic_children_1);
        imgList.add(R.drawable.ic_children_2);
        imgList.add(R.drawable.ic_children_3);
        imgList.add(R.drawable.ic_children_4);
        imgList.add(R.drawable.ic_children_5);
        imgList.add(R.drawable.ic_children_7);
        imgList.add(R.drawable.ic_children_8);
        imgList.add(R.drawable.ic_children_9);
        return imgList;
    }

    /**
     * Six ids in ascending suffix order with 4, 6 and 8 absent, so position 3 is ic_girl_5; a
     * caller indexing by position gets list order, not the suffix number.
     */
    public static List<Integer> getGirlList() {
        List<Integer> imgList = new ArrayList<>();
        imgList.add(R.drawable.ic_girl_1);
        imgList.add(R.drawable.ic_girl_2);
        imgList.add(R.drawable.ic_girl_3);
        imgList.add(R.drawable.ic_girl_5);
        imgList.add(R.drawable.ic_girl_7);
        imgList.add(R.drawable.ic_girl_9);
        return imgList;
    }

    /**
     * Six ids with suffixes 1 to 5 and then 8, so the last position (5) holds ic_man_8.
     */
    public static List<Integer> getManList() {
        List<Integer> imgList = new ArrayList<>();
        imgList.add(R.drawable.ic_man_1);
        imgList.add(R.drawable.ic_man_2);
        imgList.add(R.drawable.ic_man_3);
        imgList.add(R.drawable.ic_man_4);
        imgList.add(R.drawable.ic_man_5);
        imgList.add(R.drawable.ic_man_8);
        return imgList;
    }

    /**
     * 结婚登记照背景色（颜色资源id），第一个为默认
     */
    public static List<Integer> getMLColorList() {
        // Seven colour resource ids; because index 0 is the default, inserting a colour at the
        // front changes the default for every caller.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(R.color.wedding_red);
        colorList.add(R.color.wedding_dark_red);
        colorList.add(R.color.wedding_pink);
        colorList.add(R.color.wedding_blue);
        colorList.add(R.color.wedding_light_blue);
        colorList.add(R.color.wedding_white);
        colorList.add(R.color.wedding_grey);
        return colorList;
    }

    /**
     * Each MineBean gets an icon mipmap id, a label and a third string that is empty in all nine
     * entries; the list keeps the order of the add calls, ending with account deletion and logout.
     */
    public static List<MineBean> getMinne() {
        List<MineBean> listMap = new ArrayList<>();
        listMap.add(new MineBean(R.mipmap.ic_my_online_camera, "在线相机",""));
        listMap.add(new MineBean(R.mipmap.ic_my_photo_strategy, "拍照攻略",""));
        listMap.add(new MineBean(R.mipmap.ic_my_service, "客服QQ：123456789",""));
        listMap.add(new MineBean(R.mipmap.ic_hd, "免费领取VIP",""));
        listMap.add(new MineBean(R.mipmap.ic_yqm, "填写邀请码",""));
        listMap.add(new MineBean(R.mipmap.ic_my_feedback, "意见反馈",""));
        listMap.add(new MineBean(R.mipmap.ic_my_about_us, "关于我们",""));
        listMap.add(new MineBean(R.mipmap.ic_logoff, "注销账号",""));
        listMap.add(new MineBean(R.mipmap.ic_log_out, "退出登录",""));
        return listMap;
    }

    /**
     * Returns a new five-element array on each call, so a caller that overwrites an element does
     * not affect later calls.
     */
    public static String[] getTypeList(){
        String[] arrTitle = new String[]{"近期", "寸照", "语言", "旅游签证", "考试证件"};
        return arrTitle;
    }




    /**
     * Six rows; each CertificateResultBean gets an id, a label, two pairs of numbers and a
     * trailing value that is 0 in every row here. Most rows keep the second pair close to 11.8
     * times the first, e.g. 25 × 11.8 = 295 and 35 × 11.8 = 413.
     */
    public static List<CertificateResultBean> getCommonResultList() {
        List<CertificateResultBean> listMap = new ArrayList<>();
        listMap.add(new CertificateResultBean(0, "一寸",  25, 35,295, 413, 0));
        listMap.add(new CertificateResultBean(1, "二寸",35,49,413,579, 0));
        listMap.add(new CertificateResultBean(2, "小二寸",35,45,413,531, 0));
        listMap.add(new CertificateResultBean(3, "小一寸",22,32,260,378, 0));
        listMap.add(new CertificateResultBean(4, "大一寸",33,48,390,567, 0));
        listMap.add(new CertificateResultBean(4, "事业单位",10,13,120,160, 0));
        return listMap;
    }


    /**
     * Eight rows with ids 0 to 7 matching their positions, so within this list an id doubles as an
     * index. The larger rows keep the same 11.8 factor after rounding: 89 × 11.8 = 1050.2 → 1050
     * and 127 × 11.8 = 1498.6 → 1499.
     */
    public static List<CertificateResultBean> getSizeResultList() {
        List<CertificateResultBean> listMap = new ArrayList<>();
        listMap.add(new CertificateResultBean(0, "一寸",  25, 35,295, 413, 0));
        listMap.add(new CertificateResultBean(1, "小一寸",22,32,260,378, 0));
        listMap.add(new CertificateResultBean(2, "大一寸",33,48,390,567, 0));
        listMap.add(new CertificateResultBean(3, "二寸",35,49,413,579, 0));
        listMap.add(new CertificateResultBean(4, "小二寸",35,45,413,531, 0));
        listMap.add(new CertificateResultBean(5, "三寸",55,84,649,991, 0));
        listMap.add(new CertificateResultBean(6, "四寸",76,102,898,1205, 0));
        listMap.add(new CertificateResultBean(7, "五寸",89,127,1050,1499, 0));
        return listMap;
    }

    /**
     * Five rows sharing one label, with ids 0 to 4; these ids overlap those of getSizeResultList,
     * so an id alone does not tell which list a row came from.
     */
    public static List<CertificateResultBean> getTouristVisaResultList() {
        List<CertificateResultBean> listMap = new ArrayList<>();
        listMap.add(new CertificateResultBean(0, "英语四六级考试",  12, 16,144, 192, 0));
        listMap.add(new CertificateResultBean(1, "英语四六级考试",33,48,144,192, 0));
        listMap.add(new CertificateResultBean(2, "英语四六级考试",25,35,295,413, 0));
        listMap.add(new CertificateResultBean(3, "英语四六级考试",12,16,144,192, 0));
        listMap.add(new CertificateResultBean(4, "英语四六级考试",12,16,144,192, 0));
        return listMap;
    }

    /**
     * Nineteen rows with ids 54 to 72 in order, the same rows that getSearchResultList carries as
     * ids 14 to 32.
     */
    public static List<CertificateResultBean> getLanguageResultList() {
        List<CertificateResultBean> listMap = new ArrayList<>();
        listMap.add(new CertificateResultBean(54,"日本签证",45,45,531,531, 0));
        listMap.add(new CertificateResultBean(55,"美国签证",51,51,600,600, 0));
        listMap.add(new CertificateResultBean(56,"泰国签证",40,60,472,708, 0));
        listMap.add(new CertificateResultBean(57,"缅甸签证",35,45,413,531, 0));
        listMap.add(new CertificateResultBean(58,"意大利签证",35,40,413,472, 0));
        listMap.add(new CertificateResultBean(59,"印度签证（二英寸）",50,50,590,590, 0));
        listMap.add(new CertificateResultBean(60,"阿根廷签证",40,40,472,472, 0));
        listMap.add(new CertificateResultBean(61,"新加坡签证",34,44,400,514, 0));
        listMap.add(new CertificateResultBean(62,"马来西亚签证",35,50,413,590, 0));
        listMap.add(new CertificateResultBean(63,"肯尼亚签证",50,50,591,591, 0));
        listMap.add(new CertificateResultBean(64,"以色列签证",51,51,591,591, 0));
        listMap.add(new CertificateResultBean(65,"中国签证",33,48,390,567, 0));
        listMap.add(new CertificateResultBean(66,"越南签证",40,60,472,708, 0));
        listMap.add(new CertificateResultBean(67,"墨西哥签证",31,39,366,461, 0));
        listMap.add(new CertificateResultBean(68,"冰岛签证",40,50,413,531, 0));
        listMap.add(new CertificateResultBean(69,"巴西签证",40,50,413,531, 0));
        listMap.add(new CertificateResultBean(70,"签证采集",30,40,354,472, 0));
        listMap.add(new CertificateResultBean(71,"挪威签证",40,50,472,590, 0));
        listMap.add(new CertificateResultBean(72,"通用签证（小二寸）",35,45,413,531, 0));
        return listMap;
    }

    /**
     * Seven rows with ids 8 to 14; only the last row passes 2 as the trailing argument, and
     * getSearchResultList keeps that 2 on its copy at id 39.
     */
    public static List<CertificateResultBean> getExamResultList() {
        List<CertificateResultBean> listMap = new ArrayList<>();
        listMap.add(new CertificateResultBean(8, "成人自考",  30, 40,360, 480, 0));
        listMap.add(new CertificateResultBean(9, "高考报名",46,65,545,763, 0));
        listMap.add(new CertificateResultBean(10, "成人自考",34,51,400,600, 0));
        listMap.add(new CertificateResultBean(11, "高考报名",41,54,480,640, 0));
        listMap.add(new CertificateResultBean(12, "专升本考试",25,38,300,450, 0));
        listMap.add(new CertificateResultBean(13, "小学登记报名",11,15,125,175, 0));
        listMap.add(new CertificateResultBean(14, "全国高等教育自学考试",12,16,144,192, 2));
        return listMap;
    }


    /**
     * Concatenates the rows of getSizeResultList, the 事业单位 row, and the rows of
     * getTouristVisaResultList, getLanguageResultList and getExamResultList, in that order,
     * renumbering ids 0 to 39 so that id equals position across all 40 entries. The rows are typed
     * out again rather than taken from those methods, so editing a category list leaves this one
     * unchanged; e.g. 日本签证 is id 54 there but id 14 here.
     */
    public static List<CertificateResultBean> getSearchResultList() {
        List<CertificateResultBean> listMap = new ArrayList<>();
        listMap.add(new CertificateResultBean(0, "一寸",  25, 35,295, 413, 0));
        listMap.add(new CertificateResultBean(1, "小一寸",22,32,260,378, 0));
        listMap.add(new CertificateResultBean(2, "大一寸",33,48,390,567, 0));
        listMap.add(new CertificateResultBean(3, "二寸",35,49,413,579, 0));
        listMap.add(new CertificateResultBean(4, "小二寸",35,45,413,531, 0));
        listMap.add(new CertificateResultBean(5, "三寸",55,84,649,991, 0));
        listMap.add(new CertificateResultBean(6, "四寸",76,102,898,1205, 0));
        listMap.add(new CertificateResultBean(7, "五寸",89,127,1050,1499, 0));
        // The one row of getCommonResultList that getSizeResultList lacks.
        listMap.add(new CertificateResultBean(8, "事业单位",10,13,120,160, 0));
        listMap.add(new CertificateResultBean(9, "英语四六级考试",  12, 16,144, 192, 0));
        listMap.add(new CertificateResultBean(10, "英语四六级考试",33,48,144,192, 0));
        listMap.add(new CertificateResultBean(11, "英语四六级考试",25,35,295,413, 0));
        listMap.add(new CertificateResultBean(12, "英语四六级考试",12,16,144,192, 0));
        listMap.add(new CertificateResultBean(13, "英语四六级考试",12,16,144,192, 0));
        listMap.add(new CertificateResultBean(14,"日本签证",45,45,531,531, 0));
        listMap.add(new CertificateResultBean(15,"美国签证",51,51,600,600, 0));
        listMap.add(new CertificateResultBean(16,"泰国签证",40,60,472,708, 0));
        listMap.add(new CertificateResultBean(17,"缅甸签证",35,45,413,531, 0));
        listMap.add(new CertificateResultBean(18,"意大利签证",35,40,413,472, 0));
        listMap.add(new CertificateResultBean(19,"印度签证（二英寸）",50,50,590,590, 0));
        listMap.add(new CertificateResultBean(20,"阿根廷签证",40,40,472,472, 0));
        listMap.add(new CertificateResultBean(21,"新加坡签证",34,44,400,514, 0));
        listMap.add(new CertificateResultBean(22,"马来西亚签证",35,50,413,590, 0));
        listMap.add(new CertificateResultBean(23,"肯尼亚签证",50,50,591,591, 0));
        listMap.add(new CertificateResultBean(24,"以色列签证",51,51,591,591, 0));
        listMap.add(new CertificateResultBean(25,"中国签证",33,48,390,567, 0));
        listMap.add(new CertificateResultBean(26,"越南签证",40,60,472,708, 0));
        listMap.add(new CertificateResultBean(27,"墨西哥签证",31,39,366,461, 0));
        listMap.add(new CertificateResultBean(28,"冰岛签证",40,50,413,531, 0));
        listMap.add(new CertificateResultBean(29,"巴西签证",40,50,413,531, 0));
        listMap.add(new CertificateResultBean(30,"签证采集",30,40,354,472, 0));
        listMap.add(new CertificateResultBean(31,"挪威签证",40,50,472,590, 0));
        listMap.add(new CertificateResultBean(32,"通用签证（小二寸）",35,45,413,531, 0));
        listMap.add(new CertificateResultBean(33, "成人自考",  30, 40,360, 480, 0));
        listMap.add(new CertificateResultBean(34, "高考报名",46,65,545,763, 0));
        listMap.add(new CertificateResultBean(35, "成人自考",34,51,400,600, 0));
        listMap.add(new CertificateResultBean(36, "高考报名",41,54,480,640, 0));
        listMap.add(new CertificateResultBean(37, "专升本考试",25,38,300,450, 0));
        listMap.add(new CertificateResultBean(38, "小学登记报名",11,15,125,175, 0));
        listMap.add(new CertificateResultBean(39, "全国高等教育自学考试",12,16,144,192, 2));



        return listMap;
    }
}
