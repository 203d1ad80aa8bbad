/*
 * Holds fixed error-message texts for paging and time checks, plus empty nested interfaces that
 * have no members and serve only as type tokens for code elsewhere. The messages name bounds of 1
 * and 500, but nothing here enforces them, so their wording must be kept in line with wherever
 * those limits are declared.
 */
package com.dranonix.easy7.common.common;

/**
 * 静态参数类.
 */
public class ValidConstants {
  /**
   * 每页条数最小为1的错误提示信息.
   */
  public static final String PAGE_SIZE_RANGE_MIN = "每页条数不能为空且最小为1";

  /**
   * 每页条数最大为500的错误提示信息.
   */
  public static final String PAGE_SIZE_RANGE_MAX = "每页条数不能为空且最大为500";

  /**
   * 当前页码最小为1的错误提示信息.
   */
  public static final String CURRENT_PAGE_RANGE_MIN = "当前页码不能为空且最小为1";

  /**
   * 结束时间不能为空.
   */
  public static final String DTSTOPTIME_IS_NULL = "结束时间不能为空";

  /**
   * 开始时间不能为空.
   */
  public static final String DTSTARTTIME_IS_NULL = "开始时间不能为空";

  /**
   * The private constructor stops instantiation, so only the static fields and nested interfaces
   * are meant to be used.
   */
  private ValidConstants() {
  }

  /**
   * 查询车辆信息列表分页.
   */
  public interface queryVehicleInfoPage {
  }

  /**
   * 查询车辆信息列表分页.
   */
  public interface QueryVehicleListPage {
  }

  /**
   * 查询联动列表.
   */
  public interface IllegalLinkageList {
  }

  /**
   * QueryDispositionRecordListPageS设置布控通知记录列表分页.
   */
  public interface QueryDispositionRecordListPage {
  }

  /**
   * 查询违法记录列表分页.
   */
  public interface QueryIllegalRecordListPage {
  }

  /**
   * 设置非机动车过车记录列表分页.
   */
  public interface QueryNonVehiclePassRecordListPage {
  }

  /**
   * 设置机动车过车记录列表分页.
   */
  public interface QueryVehiclePassRecordListPage {
  }

  /**
   * 修改布控通知状态.
   */
  public interface UpStatus {
  }

  /**
   * 添加布控任务.
   */
  public interface QueryControlTaskList {
  }

  /**
   * 分页 查询记录.
   */
  public interface QueryTargetListBylibraryId {
  }

  /**
   * 添加布控任务.
   */
  public interface QueryControlTaskListPage {
  }
}
