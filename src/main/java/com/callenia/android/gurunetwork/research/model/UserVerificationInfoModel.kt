package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * 认证的内容
 */
@Serializable
data class UserVerificationInfoModel(
    /**
     * 用户头像
     */
    val avatar: String? = null,

    /**
     * 公司名称
     */
    val companyName: String? = null,

    /**
     * 手机号国别代码（如中国 +86）
     */
    val countryCode: String? = null,

    /**
     * 身份类型
     */
    val identity: Type? = null,

    /**
     * 机构类型
     */
    val institutionType: String? = null,

    /**
     * 负责市场
     */
    val market: String? = null,

    /**
     * 姓名
     */
    val name: String? = null,

    /**
     * 名片URL
     */
    val nameCardUrl: String? = null,

    /**
     * 手机号
     */
    val phone: String? = null,

    /**
     * 职位（[Position]）
     */
    override val position: String? = null,

    /**
     * 自定义职位
     */
    override val customPosition: String? = null,

    /**
     * 拒绝原因（如果被拒绝）
     */
    val reason: String? = null,

    /**
     * 认证状态
     */
    val status: Status? = null,

    /**
     * 用户ID
     */
    val userId: Int? = null,

    /**
     * 执业证编号或从业资格编号
     */
    val practiceNumber: String? = null,

    /**
     * 研究行业
     */
    val researchIndustry: String? = null,

    /**
     * 研究机构名称
     */
    val researchInstitution: String? = null

    ): Position {

    /** 认证身份类型 */
    @Serializable
    enum class Type {
        /** 公司 */
        COMPANY,
        /** 机构 */
        INSTITUTION,
        /** 券商分析师 */
        BROKERAGE_ANALYST

    }

    /** 认证状态 */
    @Serializable
    enum class Status {
        /** 待审批 */
        PENDING,
        /** 已通过 */
        APPROVED,
        /** 被拒绝 */
        REJECTED
    }
}
