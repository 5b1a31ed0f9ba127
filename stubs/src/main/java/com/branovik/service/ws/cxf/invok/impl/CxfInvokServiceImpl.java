package com.branovik.service.ws.cxf.invok.impl;

import com.branovik.base.service.InvokeCmd;
import com.branovik.base.service.InvokeResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the platform framework's CXF web service invoker, without CXF: the JAXB parameter becomes the
 * body element (operatorNamespace:operatorName) of a SOAP 1.1 envelope, POSTed with SOAPAction
 * "namespace + operatorName"; the first element of the answer's body is read into the JAXB response class.
 * Both XML texts are kept in the result; a failure is set as its exception instead of thrown.
 */
public class CxfInvokServiceImpl {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public InvokeResult invoke(InvokeCmd cmd) {
		InvokeResult result = new InvokeResult();
		try {
			Object param = cmd.getJAXBObjectParam();
			Marshaller marshaller = JAXBContext.newInstance(param.getClass()).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
			if (!cmd.isNeedPrefix()) {
				// the operation's namespace as the default one instead of a prefix
				marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new com.sun.xml.bind.marshaller.NamespacePrefixMapper() {
					public String getPreferredPrefix(String uri, String suggestion, boolean requirePrefix) {
						return uri.equals(cmd.getOperatorNamespace()) ? "" : suggestion;
					}
				});
			}
			StringWriter body = new StringWriter();
			marshaller.marshal(new JAXBElement(new QName(cmd.getOperatorNamespace(), cmd.getOperatorName()), param.getClass(), param), body);
			String request = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body>"
					+ body + "</soap:Body></soap:Envelope>";
			result.setRequestXml(request);

			HttpURLConnection conn = (HttpURLConnection) new URL(cmd.getAddress()).openConnection();
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
			conn.setRequestProperty("SOAPAction", "\"" + cmd.getOperatorNamespace() + cmd.getOperatorName() + "\"");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(request.getBytes(StandardCharsets.UTF_8));
			}
			int status = conn.getResponseCode();
			try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
				result.setResponseXml(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
			if (status >= 400) {
				throw new IOException("SOAP call failed with HTTP " + status + ": " + result.getResponseXml());
			}

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element soapBody = (Element) factory.newDocumentBuilder()
					.parse(new ByteArrayInputStream(result.getResponseXml().getBytes(StandardCharsets.UTF_8)))
					.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
			Node answer = soapBody == null ? null : soapBody.getFirstChild();
			while (answer != null && answer.getNodeType() != Node.ELEMENT_NODE) {
				answer = answer.getNextSibling();
			}
			if (answer == null || "Fault".equals(answer.getLocalName())) {
				throw new IOException("SOAP call failed: " + result.getResponseXml());
			}
			Class<?> respClass = cmd.getJAXBRespClass();
			result.setObject(JAXBContext.newInstance(respClass).createUnmarshaller().unmarshal(answer, respClass).getValue());
		} catch (Exception e) {
			result.setException(e);
		}
		return result;
	}
}
