package com.kotlin.android.api.api

/**
 * 字典数据类型
 */
enum class DictType(val type: String) {

    /**
     * 首页类型
     */
    HOME ( "bus_sy_type"),

    /**
     * 社区类型
     */
    COMMUNITY( "bus_sq_type"),

    /**
     * 圈子类型
     */
    CIRCLE ( "bus_circle_type"),

    /**
     * 车
     */
    CAR ("bus_car"),

    /**
     * 举报类型
     */
    REPORT_TYPE("report_type"),

    /**
     * 举报备注
     */
    REPORT_REMARK_TYPE ("report_remark_type"),

    /**
     * 举报状态
     */
    REPORT_STATUS("report_status"),


    /**
     * 纠错审核
     */
    PICKET_AUDIT("picket_audit"),

    /**
     * 纠错审核状态
     */
    PICKET_STATUS("picket_status"),

    /**
     * 动态删除类型
     */
    SYS_DEL("sys_del"),

}
