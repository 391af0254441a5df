/*
 * Static environment settings and result-code tables shared by the SDK. envIndex selects the entry
 * taken from each two-element per-environment array, and baseIndex and altIndex map it to the even
 * and odd slots of the four-element host arrays. activeHosts starts as wooHosts and, being public
 * and non-final, can be pointed at another host array. ignorableErrorCodes lists the server codes
 * that MobileLoginTask retries while polling or treats as grounds to drop a stored uuid.
 * errorMessages maps result codes to Chinese message text.
 */
package com.e.agent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SdkConfig {
    /**
     * Valid values are 0 and 1, the length of the per-environment arrays. The derived statics
     * below are computed once at class initialization, so assigning envIndex later does not update
     * them.
     */
    public static int envIndex = 0;

    /**
     * envIndex 0 gives baseIndex 0 and altIndex 1, and envIndex 1 gives 2 and 3, which stay within
     * the four-element host arrays.
     */
    public static int baseIndex = envIndex * 2 + 0;
    public static int altIndex = envIndex * 2 + 1;

    public static final String[] apiPaths = {"/woa", "/woa"};
    public static String apiPath = apiPaths[envIndex];

    public static final String[] envNames = {"WO", "YO"};
    public static String envName = envNames[envIndex];

    public static final String[] dbPaths = {"/sample-wpayandroid-data.db", "/sample-yoa-android-data.db"};
    public static String dbPath = dbPaths[envIndex];

    public static final String[] hostNames = {"test.api.example", "test.api.example", "alt.api.example", "alt.api.example"};

    public static final String[] wooHosts = {"api.example", "api.example", "api.example", "api.example"};

    public static final String[] prepHosts = {"prep.api.example", "prep.api.example", "prep.api.example", "prep.api.example"};

    public static final String[] huiduHosts = {"huidu.api.example", "huidu.api.example", "huidu.api.example", "huidu.api.example"};

	public static final String[] localHosts = { "192.168.90.22:10090",
    "192.168.90.22:10090", "192.168.90.22:10090", "192.168.90.22:10090" };

    /**
     * Refers to the same array object as wooHosts, so writing an element through either name
     * changes both.
     */
    public static String[] activeHosts = wooHosts;

    public static final int[] errorCodes = new int[]{-10256309, -10256310, -10256330, -10256331, -10256332, -10256334, -10256703, -10256701, -10256231};

    public static final String[] dataDirNames = {"woa2_sdk_data", "yoa2_sdk_data"};
    public static String dataDirName = dataDirNames[envIndex];

    /**
     * Raw set of boxed Integers. MobileLoginTask passes an int to contains, which autoboxes it, so
     * matching uses Integer equality. The set is public and mutable, so more codes can be added at
     * runtime.
     */
    public static final Set ignorableErrorCodes = new HashSet(0);

    static {
        ignorableErrorCodes.add(-10256304);
    }


    /**
     * Raw map keyed by autoboxed Integer codes. Several network codes share identical text, so a
     * message does not identify its code uniquely.
     */
    public static final Map errorMessages = new HashMap(0) ;

    static {
        errorMessages.put(0, "成功");
        errorMessages.put(-10801001, "未知错误");
        errorMessages.put(-10801002, "处理失败");
        errorMessages.put(-10801003, "网络异常");
        errorMessages.put(-10801011, "等待安全校验");
        errorMessages.put(-10801021, "示例通行证登录中");
        errorMessages.put(-10801004, "没有SIM卡");
        errorMessages.put(-10801010, "需要密宝验证");
        errorMessages.put(-10801020, "需要A8密宝验证");
        errorMessages.put(-10801030, "需要安全卡验证");
        errorMessages.put(-10801040, "需要验证码验证");
        errorMessages.put(-10801005, "没有自动登录标识");
        errorMessages.put(-10801006, "发送短信失败");

        errorMessages.put(-10801101, "需要输入手机号码");
        errorMessages.put(-10801102, "需要输入验证码");
        errorMessages.put(-10801103, "请先使用通行证登录");
        errorMessages.put(-10801099, "SDK没有初始化");
        errorMessages.put(-10801007, "请先使用本机号码登录");
        errorMessages.put(-10801008, "其他服务正在运行,请稍候重试");
        errorMessages.put(-10801104, "需要输入通行证");

        errorMessages.put(-10801009, "SIM卡所属运营商不是国内的");
        errorMessages.put(-10801012, "超时");
        errorMessages.put(-10801013, "SIM卡无效");
        errorMessages.put(-10801014, "网络运营商不是国内的");
        errorMessages.put(-10801015, "SIM卡不是国内的");
        errorMessages.put(-10801016, "无法上行短信");
        errorMessages.put(-10801017, "被取消");




        errorMessages.put(-10801603, "应用程序禁止发送短信");

        errorMessages.put(-10801303, "手机没有联网");
        errorMessages.put(-10801304, "网络连接异常，请检测您的网络是否连接正常");
        errorMessages.put(-10801305, "网络连接异常，请检测您的网络是否连接正常");
        errorMessages.put(-10801306, "网络连接异常，请检测您的网络是否连接正常");
        errorMessages.put(-10801307, "网络连接异常，请检测您的网络是否连接正常");
        errorMessages.put(-10801308, "wifi连接异常,请检测您的网络");
        errorMessages.put(-10801309, "您设置了飞行模式");

        errorMessages.put(-10801019, "已经有其他服务在运行,请稍候再试");
        errorMessages.put(-10801022, "已经存在自动登录标识");
        errorMessages.put(-10801023, "参数无效");
        errorMessages.put(-10801024, "无法读取短信内容");
        errorMessages.put(-10801025, "自动登录标识被清除");

        errorMessages.put(-10801026, "快速登录执行sessionid回调当前type未知");
        errorMessages.put(-10801027, "快速登录执行ekey回调当前type未知");
        errorMessages.put(-10801028, "快速登录执行ecard回调当前type未知");
        errorMessages.put(-10801029, "sessionid生成失败");

        errorMessages.put(-10801031, "应用不符合体验账号的要求");
        errorMessages.put(-10801032, "没有用体验账号登录");

        errorMessages.put(-10801018, "没有获取到配置信息，请检测您的网络是否连接正常");


        //密码检测的错误信息
        errorMessages.put(-10801201, "密码长度小于6位，请重新输入");
        errorMessages.put(-10801202, "密码长度大于30位，请重新输入");
        errorMessages.put(-10801203, "密码字符只能包含字母、数字，请重新输入");
        errorMessages.put(-10242221, "对不起，你的密码使用过，请使用其他密码");

        errorMessages.put(-10801205, "您输入的号码长度不对，请重新输入");
        errorMessages.put(-10801204, "首位含0为无效号码，请去掉后重新输入");
        errorMessages.put(-10801207, "输入号码中，不要包含+号和国家码");
        errorMessages.put(-10801206, "申请手机号码注册，请使用本手机号码登录注册");

    }
}
