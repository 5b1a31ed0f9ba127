/*
 * Maps one message template row of table mc_msg_template, with code, name, description, template
 * and message types, content, link, enable status, batch flag, tenant and a category given as id,
 * name and key. The same fields are marked as JAXB XML attributes, so a template can also be
 * written to or read from XML. The id is excluded from XML, so templates carried that way have no
 * key. MyBatis-Plus reads the isDele field as a logical-delete flag. The class defines batch and
 * default-type constants for callers but never reads them itself; it has only accessors and a
 * short toString.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.AutoFillModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The table name is given explicitly, and the JAXB annotations on the fields let an XML form sit
 * beside the database one.
 */
@TableName("mc_msg_template")
@ApiModel(value = "McMsgTemplate", description = "mc_msg_template")
public class McMsgTemplate extends AutoFillModel<McMsgTemplate> {
    /**
     * Besides the fixed serial version, the class declares SUPPORT_BATCH (1) and NOT_BATCH (0) for
     * the isBatch column, plus two string constants for the default type group and type; none of
     * them is read inside this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 是否支持批量发送
     */
    public static final short SUPPORT_BATCH = 1;
    /**
     * 不支持批量
     */
    public static final short NOT_BATCH = 0;

    /**
     * 默认模板组
     */
    public static final String DEFAULT_TYPE_GROUP="MSG_TPL";
    /**
     * 默认
     */
    public static final String DEFAULT_TYPE="default";

    /**
     * 主键
     */
    @XmlTransient
    @TableId("ID_")
    @ApiModelProperty("主键")
    protected String id;

    /**
     * 模板编码
     */
    @XmlAttribute(name = "code")
    @TableField("CODE_")
    @ApiModelProperty("模板编码")
    protected String code;
    /**
     * 模板名称
     */
    @XmlAttribute(name = "name")
    @TableField("NAME_")
    @ApiModelProperty("模板名称")
    protected String name;
    /**
     * 模板描述
     */
    @XmlAttribute(name = "desc")
    @TableField("DESC_")
    @ApiModelProperty("模板描述")
    protected String desc;


    /**
     * 是否批量
     */
    @XmlAttribute(name = "isBatch")
    @TableField("IS_BATCH_")
    @ApiModelProperty("是否批量")
    protected Short isBatch;

    /**
     * 模板类型
     */
    @XmlAttribute(name = "tplType")
    @TableField("TPL_TYPE_")
    @ApiModelProperty("模板类型")
    protected String tplType;

    /**
     * 消息类型
     */
    @XmlAttribute(name = "msgType")
    @TableField("MSG_TYPE_")
    @ApiModelProperty("消息类型")
    protected String msgType;

    /**
     * 模板内容
     */
    @XmlAttribute(name = "content")
    @TableField("CONTENT_")
    @ApiModelProperty("模板内容")
    protected String content;

    /**
     * 消息链接
     */
    @XmlAttribute(name = "msgUrl")
    @TableField("MSG_URL_")
    @ApiModelProperty("消息链接")
    protected String msgUrl;

    /**
     * 状态 0禁用，1启用
     */
    @XmlAttribute(name = "status")
    @TableField("STATUS_")
    @ApiModelProperty("模板状态 0禁用，1启用")
    protected Short status;

    /**
     * 是否删除 0未删，1已删
     */
    @XmlAttribute(name = "isDele")
    @TableLogic
    @TableField("IS_DELE_")
    @ApiModelProperty("是否删除 0未删，1已删")
    protected Short isDele = 0;

    /**
     * 租户id
     */
    @XmlAttribute(name = "tenantId")
    @TableField("tenant_id_")
    @ApiModelProperty("租户id")
    protected String tenantId;

    /**
     * 分类ID
     */
    @XmlAttribute(name = "typeId")
    @TableField("type_id_")
    @ApiModelProperty("分类ID")
    protected String typeId;

    /**
     * 分类名称
     */
    @XmlAttribute(name = "typeName")
    @TableField("type_name_")
    @ApiModelProperty("分类名称")
    protected String typeName;

    /**
     * 分类Key
     */
    @XmlAttribute(name = "typeKey")
    @TableField("type_key_")
    @ApiModelProperty("分类Key")
    protected String typeKey;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The code is mapped to the XML attribute "code" as well as column CODE_; nothing here
     * enforces uniqueness.
     */
    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setTplType(String tplType) {
        this.tplType = tplType;
    }

    public String getTplType() {
        return this.tplType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * The link is stored and returned as given; no URL format is checked.
     */
    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    /**
     * Status uses 0 for disabled and 1 for enabled. It is a boxed Short and may be null, so
     * comparing it with == against a primitive short unboxes it and throws NullPointerException
     * when it is null.
     */
    public Short getStatus() {
        return this.status;
    }

    public Short getIsDele() {
        return isDele;
    }

    public void setIsDele(Short isDele) {
        this.isDele = isDele;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Compare against SUPPORT_BATCH or NOT_BATCH. Because the value is a boxed Short that may be
     * null, getIsBatch() == SUPPORT_BATCH throws NullPointerException when the column was never
     * set.
     */
    public Short getIsBatch() {
        return isBatch;
    }

    public void setIsBatch(Short isBatch) {
        this.isBatch = isBatch;
    }

    /**
     * Category id, name and key are three independent columns; changing the category means setting
     * all three, since nothing here derives one from another.
     */
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        // Only seven fields appear (id, code, name, desc, tplType, content, status); isBatch,
        // msgType, msgUrl, isDele, tenant and category fields are left out. ToStringBuilder's
        // default style prints the class name and identity hash before the bracketed fields.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("code", this.code)
                .append("name", this.name)
                .append("desc", this.desc)
                .append("tplType", this.tplType)
                .append("content", this.content)
                .append("status", this.status)
                .toString();
    }

}
