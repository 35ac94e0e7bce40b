/*
 * Holds the online configuration as public fields: report and rule endpoints, timeouts, retry
 * counts, polling ranges and attribution limits. toString lists every field for logging.
 * attRetryLimit and attTimeout are read by AttributionService, which treats zero or below as
 * unset. In that case it falls back to 15 attempts and 60 seconds, and it multiplies a positive
 * attTimeout by 1000 to get milliseconds.
 */
package unnamed;

/**
 * 设置在线配置参数
 */
public final class SettingInfo {
    /**
     * sdk日志上报地址
     */
    public String receiverSDKLogDomain;
    /**
     * 数据上报地址
     */
    public String receiverDomain;
    /**
     * 事件拉取地址
     */
    public String ruleDomain;
    public long settingInterval;
    public int receiverTimeout;
    public int ruleTimeout;
    /**
     * 在线参数请求超时时间
     */
    public int settingTimeout;
    /**
     * disable开关:true不上报事件  false 默认可以上报事件
     */
    public boolean disableReportEvent;
    public long ruleInterval;
    /**
     * 事件批量上报失败重试次数
     */
    public int receiverRetryTimes;
    /**
     * 事件批量拉取失败重试次数
     */
    public int ruleRetryTimes;
    /**
     * 在线参数请求失败重试次数
     */
    public int settingRetryTimes;
    /**
     * GAID请求超时时间
     */
    public int gaidTimeout;
    /**
     * GAID请求失败重试次数
     */
    public int gaidRetryTimes;
    /**
     * Meta超时时间
     */
    public int metaTimeout;
    /**
     * 事件重新轮询的最小范围
     */
    public long settingPollingMinRange;
    /**
     * 事件重新轮询的最大范围
     */
    public long settingPollingMaxRange;
    /**
     * 规则拉取最大轮询间隔
     */
    public long rulePollingMaxRange;
    /**
     * 规则拉取最低轮询间隔
     */
    public long rulePollingMinRange;
    /**
     * 归因数据获取间隔
     */
    public int attDataInterval;
    /**
     * 轮询次数
     */
    public int eventPollingMaxCount;
    /**
     * 轮询间隔
     */
    public int eventPollingInterval;

    /**
     * 归因请求重试次数上限
     */
    public int attRetryLimit;

    /**
     * 获取归因接口的超时时间
     */
    public int attTimeout;
    /**
     * 归因缓存过期时间
     */
    public int attValidity;
    /**
     * 请求归因接口间隔
     */
    public int attRequestInterval;

    @Override
    public String toString() {
        // Log labels are printed as spelled here, and some differ from the field names. For
        // example, receiverRetryTimes appears as receivertRetryTimes and the polling ranges as
        // settingPolingMinRange and rulePolingMinRange, so search logs by these labels.
        return "SettingInfo{"
                + "receiverDomain='" + receiverDomain + '\'' + ", ruleDomain='" + ruleDomain + '\''
                + ", receiverSDKLogDomain='" + receiverSDKLogDomain + '\''
                + ", settingInterval=" + settingInterval + ", receiverTimeout=" + receiverTimeout
                + ", ruleTimeout=" + ruleTimeout + ", settingTimeout=" + settingTimeout
                + ", ruleInterval=" + ruleInterval + ", receivertRetryTimes=" + receiverRetryTimes
                + ", ruleRetryTimes=" + ruleRetryTimes + ", settingRetryTimes=" + settingRetryTimes
                + ", gaidTimeout=" + gaidTimeout
                + ", gaidRetryTimes=" + gaidRetryTimes + ", metaTimeout=" + metaTimeout
                + ", settingPolingMinRange=" + settingPollingMinRange
                + ", settingPolingMaxRange=" + settingPollingMaxRange
                + ", rulePolingMinRange=" + rulePollingMinRange + ", rulePolingMaxRange="
                + rulePollingMaxRange + ", attDataInterval=" + attDataInterval
                + ", attRetryLimit=" + attRetryLimit + ", attTimeout=" + attTimeout
                + ", attValidity=" + attValidity + ", attRequestInterval=" + attRequestInterval
                + ", eventPollingInterval=" + eventPollingInterval
                + ", eventPollingMaxCount=" + eventPollingMaxCount
                + ", disableReportEvent=" + disableReportEvent + '}';
    }
}
