package com.branovik.base.util;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Stand-in for the platform framework's JAXB helpers.
 */
public class JAXBUtil {

	/** The object as XML text (UTF-8 declaration). */
	public static String marshall(Object obj, Class<?> cls) throws JAXBException {
		StringWriter writer = new StringWriter();
		JAXBContext.newInstance(cls).createMarshaller().marshal(obj, writer);
		return writer.toString();
	}
}
