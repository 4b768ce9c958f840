// Stand-in for ksoap2-android (no registry serves it): writes a SoapObject request as the body and
// reads the reply's result, a SoapObject of SoapPrimitive records for a list or a SoapPrimitive
// for a plain value. dotNet puts the parameters in the method's namespace (document/literal).
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	public boolean dotNet;
	private SoapObject request;
	private Object response;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(SoapObject request) {
		this.request = request;
	}

	public Object getResponse() {
		return response;
	}

	public void write(XmlSerializer xml) throws IOException {
		String namespace = request.getNamespace();
		String paramNamespace = dotNet ? namespace : "";
		xml.startDocument("UTF-8", null);
		xml.setPrefix("soap", ENV);
		xml.setPrefix(dotNet ? "" : "n0", namespace);
		xml.startTag(ENV, "Envelope").startTag(ENV, "Body").startTag(namespace, request.getName());
		for (int i = 0; i < request.getPropertyCount(); i++) {
			xml.startTag(paramNamespace, request.getPropertyName(i));
			if (request.getProperty(i) != null) {
				xml.text(request.getProperty(i).toString());
			}
			xml.endTag(paramNamespace, request.getPropertyName(i));
		}
		xml.endTag(namespace, request.getName()).endTag(ENV, "Body").endTag(ENV, "Envelope");
		xml.endDocument();
	}

	public void parse(XmlPullParser xml) throws IOException, XmlPullParserException {
		while (xml.next() != XmlPullParser.START_TAG || !xml.getName().equals("Body")) {
			if (xml.getEventType() == XmlPullParser.END_DOCUMENT) {
				throw new XmlPullParserException("no SOAP Body in the reply");
			}
		}
		xml.nextTag();
		if (xml.getName().equals("Fault")) {
			while (xml.next() != XmlPullParser.START_TAG || !xml.getName().equals("faultstring")) {
			}
			throw new IOException(xml.nextText());
		}
		response = null;
		if (xml.nextTag() == XmlPullParser.END_TAG) {
			return;
		}
		String namespace = xml.getNamespace();
		String name = xml.getName();
		SoapObject list = new SoapObject(namespace, name);
		StringBuilder text = new StringBuilder();
		for (int event = xml.next(); event != XmlPullParser.END_TAG; event = xml.next()) {
			if (event == XmlPullParser.START_TAG) {
				// Each child's text becomes a SoapPrimitive, and a child that itself holds
				// elements makes nextText throw, whereas ksoap2 builds a nested SoapObject for
				// such a child.
				list.addProperty(xml.getName(), new SoapPrimitive(xml.nextText()));
			} else if (event == XmlPullParser.TEXT) {
				text.append(xml.getText());
			}
		}
		boolean plainValue = list.getPropertyCount() == 0 && text.toString().trim().length() > 0;
		response = plainValue ? new SoapPrimitive(text.toString()) : list;
	}
}
