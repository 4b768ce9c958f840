// Stand-in for ksoap2-android (no registry serves it): a SOAP 1.1 envelope that writes its request
// and reads the reply.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public final int version;

	public SoapEnvelope(int version) {
		this.version = version;
	}

	public abstract void write(XmlSerializer xml) throws IOException;

	/** Reads the reply; a SOAP fault is thrown as an IOException that carries its faultstring. */
	public abstract void parse(XmlPullParser xml) throws IOException, XmlPullParserException;
}
