/*
 * Maps one to-do task pushed in from an outside system, row for row with table mc_task_integrate.
 * It records the source system, the workflow process and its starter (user and organization), the
 * task and its node name, the to-do and done links, the task type, the assigned accounts, a
 * deadline, a level, process and task status codes, the task's own create and update times, and a
 * logical-delete flag. Three fields carry @NotBlank, so Bean Validation rejects the object when
 * they are missing. Every field is also a JAXB XML attribute, except the id. Apart from accessors
 * there is a toString that prints all twenty-three fields.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The table name is fixed by the annotation. The JAXB annotations give an XML form beside the
 * database one, with the id left out of it.
 */
@TableName("mc_task_integrate")
@ApiModel(value = "McTaskIntegrate", description = "mc_task_integrate")
public class McTaskIntegrate extends BaseModel<McTaskIntegrate> {
    /**
     * Fixed serial version, so Java serialization keeps accepting instances written before
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @XmlTransient
    @TableId("ID_")
    @ApiModelProperty("主键")
    protected String id;

    /**
     * 来源系统ID
     */
    @XmlAttribute(name = "fromSys")
    @TableField("FROM_SYS_")
    @ApiModelProperty("来源系统ID")
    @NotBlank
    protected String fromSys;
    /**
     * 系统名称
     */
    @XmlAttribute(name = "sysName")
    @TableField("SYS_NAME_")
    @ApiModelProperty("系统名称")
    @NotBlank
    protected String sysName;
    /**
     * 待办标题
     */
    @XmlAttribute(name = "title")
    @TableField("TITLE_")
    @ApiModelProperty("待办标题")
    @NotBlank
    protected String title;

    /**
     * 流程编号
     */
    @XmlAttribute(name = "processId")
    @TableField("PROCESS_ID_")
    @ApiModelProperty("流程编号")
    protected String processId;

    /**
     * 流程名称
     */
    @XmlAttribute(name = "processName")
    @TableField("PROCESS_NAME_")
    @ApiModelProperty("流程名称")
    protected String processName;

    /**
     * 发起人ID
     */
    @XmlAttribute(name = "startUserId")
    @TableField("START_USER_ID_")
    @ApiModelProperty("发起人ID")
    protected String startUserId;

    /**
     * 发起人
     */
    @XmlAttribute(name = "startUserName")
    @TableField("START_USER_NAME_")
    @ApiModelProperty("发起人")
    protected String startUserName;

    /**
     * 发起组织ID
     */
    @XmlAttribute(name = "startOrgId")
    @TableField("START_ORG_ID_")
    @ApiModelProperty("发起组织ID")
    protected String startOrgId;

    /**
     * 发起组织
     */
    @XmlAttribute(name = "startOrgName")
    @TableField("START_ORG_NAME_")
    @ApiModelProperty("发起组织")
    protected String startOrgName;

    /**
     * 任务编号
     */
    @XmlAttribute(name = "taskId")
    @TableField("TASK_ID_")
    @ApiModelProperty("任务编号")
    protected String taskId;

    /**
     * 任务节点名称
     */
    @XmlAttribute(name = "taskName")
    @TableField("TASK_NAME_")
    @ApiModelProperty("任务节点名称")
    protected String taskName;

    /**
     * 待办地址
     */
    @XmlAttribute(name = "taskUrl")
    @TableField("TASK_URL_")
    @ApiModelProperty("待办地址")
    protected String taskUrl;

    /**
     * 已办地址
     */
    @XmlAttribute(name = "finishUrl")
    @TableField("FINISH_URL_")
    @ApiModelProperty("已办地址")
    protected String finishUrl;

    /**
     * 待办类型 user：用户任务，sign：会签任务 , copyto: 抄送任务
     */
    @XmlAttribute(name = "taskType")
    @TableField("TASK_TYPE_")
    @ApiModelProperty("待办类型 user：用户任务，sign：会签任务 , copyto: 抄送任务")
    protected String taskType;

    /**
     * 任务用户账号 用户列表，逗号分隔，形如 admin,zhangsan
     */
    @XmlAttribute(name = "taskUsers")
    @TableField("TASK_USERS_")
    @ApiModelProperty("任务用户账号 用户列表，逗号分隔，形如 admin,zhangsan")
    protected String taskUsers;

    /**
     * 截止时间
     */
    @XmlAttribute(name = "endTime")
    @TableField("END_TIME_")
    @ApiModelProperty("截止时间")
    protected LocalDateTime endTime;

    /**
     * 低中高
     */
    @XmlAttribute(name = "emergemcyLevel")
    @TableField("EMERGEMCY_LEVEL_")
    @ApiModelProperty("低中高")
    protected String emergemcyLevel;

    /**
     * 流程状态 1=运行中、2=结束等
     */
    @XmlAttribute(name = "processStatus")
    @TableField("PROCESS_STATUS_")
    @ApiModelProperty("流程状态 1=运行中、2=结束等")
    protected Integer processStatus;

    /**
     * 待办状态 1=待办、2=已办等
     */
    @XmlAttribute(name = "taskStatus")
    @TableField("TASK_STATUS_")
    @ApiModelProperty("待办状态 1=待办、2=已办等")
    protected Integer taskStatus;

    /**
     * 待办创建时间
     */
    @XmlAttribute(name = "createTime")
    @TableField("CREATE_TIME_")
    @ApiModelProperty("待办创建时间")
    protected LocalDateTime createTime;

    /**
     * 待办更新时间
     */
    @XmlAttribute(name = "updateTime")
    @TableField("UPDATE_TIME_")
    @ApiModelProperty("待办更新时间")
    protected LocalDateTime updateTime;

    /**
     * 是否删除 0未删，1已删
     */
    @XmlAttribute(name = "isDele")
    @TableLogic
    @TableField("IS_DELE_")
    @ApiModelProperty("是否删除 0未删，1已删")
    protected Short isDele = 0;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setFromSys(String fromSys) {
        this.fromSys = fromSys;
    }

    public String getFromSys() {
        return this.fromSys;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getSysName() {
        return this.sysName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessId() {
        return this.processId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return this.processName;
    }

    /**
     * Starter id and name are separate columns and nothing here keeps them consistent; the same
     * holds for the organization id and name pair below.
     */
    public void setStartUserId(String startUserId) {
        this.startUserId = startUserId;
    }

    public String getStartUserId() {
        return this.startUserId;
    }

    public void setStartUserName(String startUserName) {
        this.startUserName = startUserName;
    }

    public String getStartUserName() {
        return this.startUserName;
    }

    public void setStartOrgId(String startOrgId) {
        this.startOrgId = startOrgId;
    }

    public String getStartOrgId() {
        return this.startOrgId;
    }

    public void setStartOrgName(String startOrgName) {
        this.startOrgName = startOrgName;
    }

    public String getStartOrgName() {
        return this.startOrgName;
    }

    /**
     * Task id and process id are plain strings from the source system; no link between them is
     * enforced here.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    /**
     * Two links are kept: this one for the pending state, and finishUrl for the done state. Which
     * one a reader uses depends on taskStatus.
     */
    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }

    public String getTaskUrl() {
        return this.taskUrl;
    }

    public void setFinishUrl(String finishUrl) {
        this.finishUrl = finishUrl;
    }

    public String getFinishUrl() {
        return this.finishUrl;
    }

    /**
     * Expected values are user, sign and copyto. The field is a free String, so any other value is
     * stored unchanged.
     */
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskType() {
        return this.taskType;
    }

    /**
     * Holds several accounts in one column, joined by commas (for example two accounts give
     * "a,b"); the entity stores the string as given and never splits it.
     */
    public void setTaskUsers(String taskUsers) {
        this.taskUsers = taskUsers;
    }

    public String getTaskUsers() {
        return this.taskUsers;
    }

    /**
     * The deadline is a LocalDateTime with no zone, and it may be null when the task has none.
     */
    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public LocalDateTime getEndTime() {
        return this.endTime;
    }

    /**
     * The level is a free string under the column name EMERGEMCY_LEVEL_ as spelled; renaming the
     * field would not change the column, but renaming the annotation value would.
     */
    public void setEmergemcyLevel(String emergemcyLevel) {
        this.emergemcyLevel = emergemcyLevel;
    }

    public String getEmergemcyLevel() {
        return this.emergemcyLevel;
    }

    /**
     * Status codes are boxed Integers: 1 means running and 2 means ended, and other codes are
     * allowed by the column. A null value unboxes to NullPointerException if compared with an int
     * using ==.
     */
    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public Integer getProcessStatus() {
        return this.processStatus;
    }

    /**
     * Task status uses 1 for pending and 2 for done. It is set independently of processStatus, so
     * a done task may still belong to a running process.
     */
    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Integer getTaskStatus() {
        return this.taskStatus;
    }

    /**
     * These timestamps carry no MyBatis-Plus fill setting, so they hold exactly what the caller
     * sets; they describe the task in the source system, not when this row was written.
     */
    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public LocalDateTime getCreateTime() {
        return this.createTime;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    public LocalDateTime getUpdateTime() {
        return this.updateTime;
    }

    public void setIsDele(Short isDele) {
        this.isDele = isDele;
    }

    public Short getIsDele() {
        return this.isDele;
    }

    @Override
    public String toString() {
        // All twenty-three fields are printed, including the URLs and account lists.
        // ToStringBuilder's default style shows nulls as <null> and prefixes the class name and
        // identity hash.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("fromSys", this.fromSys)
                .append("sysName", this.sysName)
                .append("title", this.title)
                .append("processId", this.processId)
                .append("processName", this.processName)
                .append("startUserId", this.startUserId)
                .append("startUserName", this.startUserName)
                .append("startOrgId", this.startOrgId)
                .append("startOrgName", this.startOrgName)
                .append("taskId", this.taskId)
                .append("taskName", this.taskName)
                .append("taskUrl", this.taskUrl)
                .append("finishUrl", this.finishUrl)
                .append("taskType", this.taskType)
                .append("taskUsers", this.taskUsers)
                .append("endTime", this.endTime)
                .append("emergemcyLevel", this.emergemcyLevel)
                .append("processStatus", this.processStatus)
                .append("taskStatus", this.taskStatus)
                .append("createTime", this.createTime)
                .append("updateTime", this.updateTime)
                .append("isDele", this.isDele)
                .toString();
    }

}
