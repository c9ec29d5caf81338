package com.pelnerio.doctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelnerio.doctor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baidu";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "3.4.6";
  /**
   * product_id
   * 产品id(决定服务哪些用户)
   */
  public static final int PRODUCT_ID = 1;
  /**
   * 业务id(决定对接哪些服务)
   */
  public static final int BUSINESS_ID = 1;
  /**
   * 默认的文件夹名
   */
  public static final String DEFAULT_LOG_NAME = "doctor";
  /**
   * 日志存放根目录
   */
  public static final String LOG_ROOT_PATH = "pelnerio/doctor/log";
  /**
   * 是否将日志写入文件
   */
  public static final boolean IS_LOG_TO_FILE = true;
  /**
   * 是否在控制台显示日志
   */
  public static final boolean IS_LOG_TO_CONSOLE = true;
  /**
   * 友盟是否接收异常信息
   */
  public static final boolean IS_YOUMENG_HANDLER_EXCEPTION = false;
  /**
   * 是否捕获异常
   */
  public static final boolean IS_HANDLER_EXCEPTION = true;
  public static final String BASE_URL = "http://api.clinic-app.example";
  public static final String H5_BASE_URL = "http://apph5.clinic-app.example";
  public static final String WEIXIN_H5_BASE_URL = "http://wx.clinic-app.example";
  public static final String XIAOMI_PUSH_APP_ID = "YOUR_XIAOMI_PUSH_APP_ID";
  public static final String XIAOMI_PUSH_APP_KEY = "YOUR_XIAOMI_PUSH_APP_KEY";
}
