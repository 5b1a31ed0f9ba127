/*
 * JAXB-bound body of an Sms_Send web-service call, where each field maps to one child element. The
 * main method shows the expected build order: fill the login fields, hash the password together
 * with a freshly generated timestamp, add recipients and content, then wrap the object in an
 * InvokeCmd. CxfInvokServiceImpl sends that command and uses SySmsSendResponse for the reply.
 */
package com.branovik.mc.sysms.model;

import com.branovik.base.service.InvokeCmd;
import com.branovik.base.service.InvokeResult;
import com.branovik.base.util.EncryptUtil;
import com.branovik.base.util.time.DateFormatUtil;
import com.branovik.service.model.DefaultInvokeCmd;
import com.branovik.service.ws.cxf.invok.impl.CxfInvokServiceImpl;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element sits in the tempuri namespace, and the package-level schema qualifies every
 * child element in that namespace as well.
 */
@XmlRootElement(name = "Sms_Send", namespace = "http://tempuri.org/")
public class SySmsSendRequest {
    @XmlElement
    protected Long CorpID;
    @XmlElement
    protected String LoginName;
    @XmlElement
    protected String Password;
    @XmlElement
    protected String TimeStamp;
    @XmlElement
    protected String AddNum;
    @XmlElement
    protected String Timer;
    /**
     * LongSms starts at 1, so it is written to the XML unless a caller sets it to null.
     */
    @XmlElement
    protected Long LongSms = 1L;
    /**
     * Recipients are written as entries under a MobileList wrapper element. The list is created
     * empty here and has no setter, so callers fill it through the getter.
     */
    @XmlElementWrapper(name = "MobileList")
    protected List<MobileListGroup> MobileListGroup = new ArrayList<>();
    @XmlElement
    protected String Content;

    public Long getCorpID() {
        return this.CorpID;
    }

    public void setCorpID(Long corpID) {
        this.CorpID = corpID;
    }

    public String getLoginName() {
        return this.LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getPassword() {
        return this.Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public String getTimeStamp() {
        return this.TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.TimeStamp = timeStamp;
    }

    public String getAddNum() {
        return this.AddNum;
    }

    public void setAddNum(String addNum) {
        this.AddNum = addNum;
    }

    public String getTimer() {
        return this.Timer;
    }

    public void setTimer(String timer) {
        this.Timer = timer;
    }

    public Long getLongSms() {
        return this.LongSms;
    }

    public void setLongSms(Long longSms) {
        this.LongSms = longSms;
    }

    /**
     * Returns the live list, not a copy; adding to it, as main does, changes what gets serialized.
     */
    public List<MobileListGroup> getMobileListGroup() {
        return this.MobileListGroup;
    }

    public String getContent() {
        return this.Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }


    public static void main(String[] args) throws Exception {
        String corpId = "xxx";
        String loginName = "xxx";
        String password = "xxx";

        SySmsSendRequest request = new SySmsSendRequest();
        request.setCorpID(Long.valueOf(corpId));

        request.setLoginName(loginName);
        //密码为 MD5(corpid+密码+时间戳)
        String timeStamp = DateFormatUtil.format(LocalDateTime.now(), "MMddHHmmss");
        // The hash input is the corp id, then the plain password, then the timestamp, and the MD5
        // digest is hex-encoded.
        String encPswd = EncryptUtil.md5Hex(corpId + password + timeStamp);
        request.setPassword(encPswd);

        request.setTimeStamp(timeStamp);

        // Empty strings are set rather than left null, because JAXB leaves out null elements by
        // default; this way Timer and AddNum still appear in the XML.
        request.setTimer("");
        request.setAddNum("");
        request.setLongSms(1L);
        request.setContent("测试手机短信");
        request.getMobileListGroup().add(new MobileListGroup("13800XXXXXX"));


        // The operator name and namespace match the root element declared on this class. The
        // request object is passed as the JAXB parameter, and SySmsSendResponse is given as the
        // class for the reply.
        InvokeCmd invokeCmd = new DefaultInvokeCmd();
        invokeCmd.setAddress("http://sms3.mobset.com:8080/SDK/Sms_Send.asp");
        invokeCmd.setOperatorName("Sms_Send");
        invokeCmd.setOperatorNamespace("http://tempuri.org/");
        invokeCmd.setNeedPrefix(true);
        invokeCmd.setJAXBObjectParam(request);
        invokeCmd.setType("webservice");
        invokeCmd.setJAXBRespClass(SySmsSendResponse.class);

        // Prints the raw response XML rather than reading fields from an unmarshalled
        // SySmsSendResponse.
        InvokeResult result = new CxfInvokServiceImpl().invoke(invokeCmd);
        System.out.println(result.getResponseXml());
    }

}
