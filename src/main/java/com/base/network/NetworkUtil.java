package com.base.network;

/**
 * Holds relative API paths as interface constants, which are implicitly public static final. Each
 * path is prefixed with rootPath, so changing it moves every endpoint at once.
 */
public interface NetworkUtil {

    String rootPath = "";
    /**
     * Each value is a compile-time constant, so code compiled against an older value keeps it
     * until that code is rebuilt.
     */
    String getConfig = rootPath + "suapi/softupdate/getglconfig";//获取配置信息
    String mainPopular = rootPath + "vidapi/film/getfirlist";//获取热门推荐
    String popularBanner = rootPath + "wbapi/ads/getadslist";//获取热门推荐轮播
    String videoOptions = rootPath + "ctapi/genre/getlist";//获取热门推荐筛选条件

    String getVideoByOptions = rootPath + "vidapi/film/getctelist";//获取列表根据条件
    String searchVideo = rootPath + "vidapi/film/getfindlist";//获取Search的列表数据
    String videoInfo = rootPath + "vidapi/film/getinfo";//获取影片详细

    String videoPlay = rootPath + "vidapi/film/getvolumeinfo";//获取影片地址
    String videoRelated = rootPath + "vidapi/film/getmatchlist";//获取相关影片
    String seasonfo = rootPath + "vidapi/film/getserieslist";//获取电视剧所有季集合
    String episodeInfo = rootPath + "vidapi/film/getseasoninfo";//获取电视剧某很季的所有集数
    String loginout = rootPath + "memapi/umembers/loginout";//账号退出
    String getVersionInfo = rootPath + "suapi/softupdate/getinfo";//获取更新信息
}
